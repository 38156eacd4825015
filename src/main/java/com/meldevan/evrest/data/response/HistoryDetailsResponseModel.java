/*
 * Models a transaction-detail reply: status and success strings plus a nested Transaction_detail
 * record. Nothing in this file is annotated, so a reflection-based JSON mapper would match keys by
 * the field names exactly as written, and the snake_case names line up with keys used by
 * HistoryDetailsModel. Transaction_detail is a non-static inner class with only getters and
 * setters. It carries fewer keys than HistoryDetailsModel, with no end_time or detail_url for
 * example. Some fields also have narrower types, such as String for station_image and int for
 * charge_duration.
 */
package com.meldevan.evrest.data.response;

public class HistoryDetailsResponseModel {
    /**
     * Both status and success are kept as raw strings, and no code here parses or compares them.
     */
    private String status;
    private String success;
    /**
     * Stays null until set or mapped, so callers must check it before reading the detail's fields.
     */
    private Transaction_detail transaction_detail;


    public String getStatus() {
        return status;
    }

    public String getSuccess() {
        return success;
    }

    public Transaction_detail getTransaction_detail() {
        return transaction_detail;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public void setTransaction_detail(Transaction_detail transaction_detail) {
        this.transaction_detail = transaction_detail;
    }

    /**
     * Not static, so the Java new expression needs an enclosing instance, as outer.new
     * Transaction_detail(). Each detail then holds a reference to the response that created it.
     */
    public class Transaction_detail {
        private int id;
        private int station_id;
        private String station_name;
        private String station_address;
        private double charging_price;
        private String reservation_status;
        private double estimated_price;
        private String behavior_score;
        private String station_latitude;
        private String station_longitude;
        /**
         * A String here, while HistoryDetailsModel keeps the same key as Object. A JSON object or
         * array under station_image fits only the latter.
         */
        private String station_image;
        private boolean is_favorite;
        private String start_time;
        private String station_type;
        private String port_name;
        private String chargebox_scb_id;
        /**
         * Both durations are int, so a JSON value such as 12.5 cannot map into them without
         * conversion.
         */
        private int session_duration;
        /**
         * charge_duration is a plain int here, so an absent key reads as 0 rather than null,
         * unlike the Object field in HistoryDetailsModel.
         */
        private int charge_duration;
        private double total_energy;
        private double ev_mileage;
        private double avg_power;
        private double avg_charging_speed;
        private String vehicle_name;

        /**
         * Primitive boolean, so a missing key reads as false and absence cannot be told apart from
         * an explicit false.
         */
        private boolean not_utilized_status;
        private String reservation_end_reason;
        private String not_utilized_message;

        public String getNot_utilized_message() {
            return not_utilized_message;
        }

        public void setNot_utilized_message(String not_utilized_message) {
            this.not_utilized_message = not_utilized_message;
        }

        /**
         * Boolean getters in this class use the get prefix, such as getNot_utilized_status and
         * getIs_favorite, not is.
         */
        public boolean getNot_utilized_status() {
            return not_utilized_status;
        }

        public void setNot_utilized_status(boolean not_utilized_status) {
            this.not_utilized_status = not_utilized_status;
        }

        public String getReservation_end_reason() {
            return reservation_end_reason;
        }

        public void setReservation_end_reason(String reservation_end_reason) {
            this.reservation_end_reason = reservation_end_reason;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getStation_id() {
            return station_id;
        }

        public void setStation_id(int station_id) {
            this.station_id = station_id;
        }

        public String getStation_name() {
            return station_name;
        }

        public void setStation_name(String station_name) {
            this.station_name = station_name;
        }

        public String getStation_address() {
            return station_address;
        }

        public void setStation_address(String station_address) {
            this.station_address = station_address;
        }

        public double getCharging_price() {
            return charging_price;
        }

        public void setCharging_price(double charging_price) {
            this.charging_price = charging_price;
        }

        public String getReservation_status() {
            return reservation_status;
        }

        public void setReservation_status(String reservation_status) {
            this.reservation_status = reservation_status;
        }

        public double getEstimated_price() {
            return estimated_price;
        }

        public void setEstimated_price(double estimated_price) {
            this.estimated_price = estimated_price;
        }

        public String getBehavior_score() {
            return behavior_score;
        }

        public void setBehavior_score(String behavior_score) {
            this.behavior_score = behavior_score;
        }

        public String getStation_latitude() {
            return station_latitude;
        }

        public void setStation_latitude(String station_latitude) {
            this.station_latitude = station_latitude;
        }

        public String getStation_longitude() {
            return station_longitude;
        }

        public void setStation_longitude(String station_longitude) {
            this.station_longitude = station_longitude;
        }

        public String getStation_image() {
            return station_image;
        }

        public void setStation_image(String station_image) {
            this.station_image = station_image;
        }

        public boolean getIs_favorite() {
            return is_favorite;
        }

        public void setIs_favorite(boolean is_favorite) {
            this.is_favorite = is_favorite;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getStation_type() {
            return station_type;
        }

        public void setStation_type(String station_type) {
            this.station_type = station_type;
        }

        public String getPort_name() {
            return port_name;
        }

        public void setPort_name(String port_name) {
            this.port_name = port_name;
        }

        public String getChargebox_scb_id() {
            return chargebox_scb_id;
        }

        public void setChargebox_scb_id(String chargebox_scb_id) {
            this.chargebox_scb_id = chargebox_scb_id;
        }

        public int getSession_duration() {
            return session_duration;
        }

        public void setSession_duration(int session_duration) {
            this.session_duration = session_duration;
        }

        /**
         * Returns 0 when the key was absent, the same as a real zero-length charge.
         */
        public int getCharge_duration() {
            return charge_duration;
        }

        public void setCharge_duration(int charge_duration) {
            this.charge_duration = charge_duration;
        }

        public double getTotal_energy() {
            return total_energy;
        }

        public void setTotal_energy(double total_energy) {
            this.total_energy = total_energy;
        }

        public double getEv_mileage() {
            return ev_mileage;
        }

        public void setEv_mileage(double ev_mileage) {
            this.ev_mileage = ev_mileage;
        }

        public double getAvg_power() {
            return avg_power;
        }

        public void setAvg_power(double avg_power) {
            this.avg_power = avg_power;
        }

        public double getAvg_charging_speed() {
            return avg_charging_speed;
        }

        public void setAvg_charging_speed(double avg_charging_speed) {
            this.avg_charging_speed = avg_charging_speed;
        }

        public String getVehicle_name() {
            return vehicle_name;
        }

        public void setVehicle_name(String vehicle_name) {
            this.vehicle_name = vehicle_name;
        }
    }
}
