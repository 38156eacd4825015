/*
 * Holds a month-view calendar response: a status, a message and a list of Reservations, each
 * pairing a date String with a boolean flag. With no @SerializedName, Gson's default naming
 * matches JSON keys to these field names exactly.
 */
package com.meldevan.evrest.data.response;

import java.util.List;

public class CalendarMonthViewResponseModel {

    private String status;
    private String message;
    private List<Reservations> reservations;

    public String getMessage() {
        return message;
    }

    public List<Reservations> getReservations() {
        return reservations;
    }

    public String getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setReservations(List<Reservations> reservations) {
        this.reservations = reservations;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * This is a non-static inner class, so creating one in code needs an enclosing instance.
     * reservation_status is false when its key is absent.
     */
    public class Reservations {

        private String reservation_date;
        private boolean reservation_status;

        public String getReservation_date() {
            return reservation_date;
        }

        public boolean getReservation_status() {
            return reservation_status;
        }

        public void setReservation_date(String reservation_date) {
            this.reservation_date = reservation_date;
        }

        public void setReservation_status(boolean reservation_status) {
            this.reservation_status = reservation_status;
        }
    }
}
