/*
 * Turns a reservation reply in JSON into objects: objectFromData hands the text to Gson, which
 * fills status, message and the nested Reservation by the key names in the @SerializedName
 * annotations. The Reservation then exposes the booked driver, vehicle, station, port, miles,
 * duration and start and end times through getters. Reservation has its own objectFromData for
 * parsing a reservation object given alone.
 */
package com.meldevan.evrest.data.response;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class StationReserveResponseModel {

    @SerializedName("reservation")
    private Reservation reservation;
    @SerializedName("message")
    private String message;
    @SerializedName("status")
    private String status;

    /**
     * A new Gson is built on each call; fromJson returns null for a null argument and throws
     * JsonSyntaxException when the text is not valid JSON for this shape, so callers must handle
     * both.
     */
    public static StationReserveResponseModel objectFromData(String str) {

        return new Gson().fromJson(str, StationReserveResponseModel.class);
    }

    public Reservation getReservation() {
        return reservation;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public void setReservation(Reservation reservation) {
        this.reservation = reservation;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Keys absent from the JSON leave the matching int at 0 and String at null, so a reply without
     * a reservation key gives getReservation() null, and a reservation missing its id reads id 0.
     */
    public static class Reservation {

        @SerializedName("driver_vehicle_id")
        private int driverVehicleId;
        @SerializedName("station_id")
        private int stationId;
        @SerializedName("duration")
        private int duration;
        @SerializedName("port_id")
        private int portId;
        @SerializedName("miles_to_charge")
        private int milesToCharge;
        @SerializedName("driver_id")
        private int driverId;
        /**
         * endTime and startTime stay as the strings received; unlike the int fields, no number
         * conversion is applied to them.
         */
        @SerializedName("end_time")
        private String endTime;
        @SerializedName("start_time")
        private String startTime;
        @SerializedName("id")
        private int id;


        public static Reservation objectFromData(String str) {

            return new Gson().fromJson(str, Reservation.class);
        }

        public int getDriverVehicleId() {
            return driverVehicleId;
        }

        public int getStationId() {
            return stationId;
        }

        public int getDuration() {
            return duration;
        }

        public int getPortId() {
            return portId;
        }

        public int getMilesToCharge() {
            return milesToCharge;
        }

        public int getDriverId() {
            return driverId;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getStartTime() {
            return startTime;
        }

        public int getId() {
            return id;
        }

        public void setDriverVehicleId(int driverVehicleId) {
            this.driverVehicleId = driverVehicleId;
        }

        public void setStationId(int stationId) {
            this.stationId = stationId;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setPortId(int portId) {
            this.portId = portId;
        }

        public void setMilesToCharge(int milesToCharge) {
            this.milesToCharge = milesToCharge;
        }

        public void setDriverId(int driverId) {
            this.driverId = driverId;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
