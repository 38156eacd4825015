/*
 * Carries the outcome of a pre-charging request: a status, a message and one nested Details block
 * that combines a driver's vehicle, the chosen station and port, and the time window of a
 * reservation. Details is reached through getDetails and read field by field. Nothing here parses,
 * validates or converts values, so times, coordinates, vehicle year and hours to charge stay as
 * the strings they were set with, and every int defaults to 0.
 */
package com.meldevan.evrest.data.response;

public class PreChargingResponseModel {

    private String status;
    private String message;
    /**
     * Null until setDetails runs; check details for null before calling its getters.
     */
    private Details details;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Details getDetails() {
        return details;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setDetails(Details details) {
        this.details = details;
    }

    /**
     * Static nested class, so it can be built and filled on its own without an outer response
     * instance.
     */
    public static class Details {

        private int driver_vehicle_id;
        /**
         * Held as text, so a caller doing arithmetic with it must parse it and handle text that is
         * not a number; mph is an int by contrast and needs no parsing.
         */
        private String hours_to_charge;
        private int mph;
        private int station_id;
        private String station_name;
        private String station_address;
        /**
         * Latitude and longitude are strings; turning them into numbers with Double.parseDouble
         * throws NumberFormatException on non-numeric text and NullPointerException when the field
         * was never set.
         */
        private String station_latitude;
        private String station_longitude;
        private String station_description;
        private String make;
        private String model;
        /**
         * year is a String here, unlike the numeric ids around it, so it compares as text unless
         * parsed.
         */
        private String year;
        private String chargebox_id;
        private int port_id;
        private String port_name;
        /**
         * An int with no unit recorded in this class, so any conversion to a time span needs the
         * unit agreed with whoever sets it.
         */
        private int plug_in_grace_period;
        private String port_type;
        private String connector_status;
        private String charge_type;
        /**
         * start_time, end_time and created_time are plain strings with no format enforced; sorting
         * them as text matches time order only when every value uses the same zero-padded format,
         * for example "09:00" sorts before "10:00" but "9:00" sorts after it.
         */
        private String start_time;
        private String end_time;
        private String created_time;
        /**
         * The window length exists twice, as duration text and as the int time_duration; they are
         * set separately and nothing keeps them in step, so code that updates one should update
         * the other.
         */
        private String duration;
        private int time_duration;
        private String reservation_status;

        public int getDriver_vehicle_id() {
            return driver_vehicle_id;
        }

        public String getHours_to_charge() {
            return hours_to_charge;
        }

        public int getMph() {
            return mph;
        }

        public int getStation_id() {
            return station_id;
        }

        public String getStation_name() {
            return station_name;
        }

        public String getStation_address() {
            return station_address;
        }

        public String getStation_latitude() {
            return station_latitude;
        }

        public String getStation_longitude() {
            return station_longitude;
        }

        public String getStation_description() {
            return station_description;
        }

        public String getMake() {
            return make;
        }

        public String getModel() {
            return model;
        }

        public String getYear() {
            return year;
        }

        public String getChargebox_id() {
            return chargebox_id;
        }

        public int getPort_id() {
            return port_id;
        }

        public String getPort_name() {
            return port_name;
        }

        public int getPlug_in_grace_period() {
            return plug_in_grace_period;
        }

        public String getPort_type() {
            return port_type;
        }

        public String getConnector_status() {
            return connector_status;
        }

        public String getCharge_type() {
            return charge_type;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getCreated_time() {
            return created_time;
        }

        public String getDuration() {
            return duration;
        }

        public int getTime_duration() {
            return time_duration;
        }

        public String getReservation_status() {
            return reservation_status;
        }

        public void setDriver_vehicle_id(int driver_vehicle_id) {
            this.driver_vehicle_id = driver_vehicle_id;
        }

        public void setHours_to_charge(String hours_to_charge) {
            this.hours_to_charge = hours_to_charge;
        }

        public void setMph(int mph) {
            this.mph = mph;
        }

        public void setStation_id(int station_id) {
            this.station_id = station_id;
        }

        public void setStation_name(String station_name) {
            this.station_name = station_name;
        }

        public void setStation_address(String station_address) {
            this.station_address = station_address;
        }

        public void setStation_latitude(String station_latitude) {
            this.station_latitude = station_latitude;
        }

        public void setStation_longitude(String station_longitude) {
            this.station_longitude = station_longitude;
        }

        public void setStation_description(String station_description) {
            this.station_description = station_description;
        }

        public void setMake(String make) {
            this.make = make;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public void setChargebox_id(String chargebox_id) {
            this.chargebox_id = chargebox_id;
        }

        public void setPort_id(int port_id) {
            this.port_id = port_id;
        }

        public void setPort_name(String port_name) {
            this.port_name = port_name;
        }

        public void setPlug_in_grace_period(int plug_in_grace_period) {
            this.plug_in_grace_period = plug_in_grace_period;
        }

        public void setPort_type(String port_type) {
            this.port_type = port_type;
        }

        public void setConnector_status(String connector_status) {
            this.connector_status = connector_status;
        }

        public void setCharge_type(String charge_type) {
            this.charge_type = charge_type;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public void setCreated_time(String created_time) {
            this.created_time = created_time;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public void setTime_duration(int time_duration) {
            this.time_duration = time_duration;
        }

        public void setReservation_status(String reservation_status) {
            this.reservation_status = reservation_status;
        }
    }
}
