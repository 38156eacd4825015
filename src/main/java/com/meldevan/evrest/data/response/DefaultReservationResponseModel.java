/*
 * Holds the reply to a reservation request: a status string, a message, a cancel_reservation flag
 * and an optional Reservation_details block describing the booked slot. The types only store and
 * return values and do no parsing or checking. Under Gson's default naming each field name is its
 * JSON key, and any missing key leaves its field at null, 0 or false.
 */
package com.meldevan.evrest.data.response;

public class DefaultReservationResponseModel {

    /**
     * Null when the response carries no details block, so callers must check before reading from
     * it.
     */
    private Reservation_details reservation_details;
    private String status;
    /**
     * False when the key is absent, indistinguishable from an explicit false.
     */
    private boolean cancel_reservation;
    private String message;

    public boolean getCancel_reservation() {
        return cancel_reservation;
    }

    public String getMessage() {
        return message;
    }

    public Reservation_details getReservation_details() {
        return reservation_details;
    }

    public String getStatus() {
        return status;
    }

    public void setCancel_reservation(boolean cancel_reservation) {
        this.cancel_reservation = cancel_reservation;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setReservation_details(Reservation_details reservation_details) {
        this.reservation_details = reservation_details;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Static nested, so it can be instantiated without an outer response object. Ids are ints and
     * read 0 when absent, except reservation_end_reason_id, which is a String and reads null.
     * start_time, end_time, duration, miles_to_charge and reservation_efficiency are kept as raw
     * Strings for the caller to parse.
     */
    public static class Reservation_details {

        private int driver_id;
        private int driver_vehicle_id;
        private int station_reservation_type_id;
        private int reservation_status_id;
        private String start_time;
        private String end_time;
        /**
         * duration is stored as given; nothing here derives it from start_time and end_time or
         * checks that they agree.
         */
        private String duration;
        private String miles_to_charge;
        private String reservation_efficiency;
        private int port_id;
        private int id;
        private String reservation_end_reason_id;

        public int getDriver_id() {
            return driver_id;
        }

        public int getDriver_vehicle_id() {
            return driver_vehicle_id;
        }

        public String getDuration() {
            return duration;
        }

        public String getEnd_time() {
            return end_time;
        }

        public int getId() {
            return id;
        }

        public String getMiles_to_charge() {
            return miles_to_charge;
        }

        public int getPort_id() {
            return port_id;
        }

        public String getReservation_efficiency() {
            return reservation_efficiency;
        }

        public String getReservation_end_reason_id() {
            return reservation_end_reason_id;
        }

        public int getReservation_status_id() {
            return reservation_status_id;
        }

        public String getStart_time() {
            return start_time;
        }

        public int getStation_reservation_type_id() {
            return station_reservation_type_id;
        }

        public void setDriver_id(int driver_id) {
            this.driver_id = driver_id;
        }

        public void setDriver_vehicle_id(int driver_vehicle_id) {
            this.driver_vehicle_id = driver_vehicle_id;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMiles_to_charge(String miles_to_charge) {
            this.miles_to_charge = miles_to_charge;
        }

        public void setPort_id(int port_id) {
            this.port_id = port_id;
        }

        public void setReservation_efficiency(String reservation_efficiency) {
            this.reservation_efficiency = reservation_efficiency;
        }

        public void setReservation_end_reason_id(String reservation_end_reason_id) {
            this.reservation_end_reason_id = reservation_end_reason_id;
        }

        public void setReservation_status_id(int reservation_status_id) {
            this.reservation_status_id = reservation_status_id;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public void setStation_reservation_type_id(int station_reservation_type_id) {
            this.station_reservation_type_id = station_reservation_type_id;
        }
    }
}
