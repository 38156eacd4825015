/*
 * Holds the parsed JSON reply for a calendar day request: a top-level code, status and message, a
 * Data block with a reservation id and two URLs, and a list of Reservations records. Gson fills
 * every field by reflection, so the outer objectFromData builds the whole tree in one call, while
 * Data.objectFromData parses a lone data object. Fields with @SerializedName bind to the key in
 * the annotation; all other fields, including every Reservations field, bind to a JSON key spelled
 * exactly like the Java field name. Setters only store values, so callers can also build or patch
 * instances by hand.
 */
package com.meldevan.evrest.data.response;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CalendarDayResponseModel {

    /**
     * A primitive int, so a missing or null code in the JSON leaves 0 here, and callers cannot
     * tell an absent code from a real 0.
     */
    @SerializedName("code")
    private int code;
    @SerializedName("data")
    private Data data;
    /**
     * No annotation, so Gson reads the JSON key named message, and likewise reservations and
     * status below; renaming any of these three fields changes the key it binds to.
     */
    private String message;
    /**
     * Null when the reply has no reservations key, while an empty JSON array gives an empty list,
     * so callers that iterate need to handle both.
     */
    private List<Reservations> reservations;
    private String status;

    /**
     * Parses a whole reply with a new Gson instance on each call. A null argument returns null,
     * and malformed JSON throws JsonSyntaxException instead of returning a partly filled object.
     * JSON keys with no matching field are skipped.
     */
    public static CalendarDayResponseModel objectFromData(String str) {

        return new Gson().fromJson(str, CalendarDayResponseModel.class);
    }

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public List<Reservations> getReservations() {
        return reservations;
    }

    public String getStatus() {
        return status;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(Data data) {
        this.data = data;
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
     * Static nested, so it can be created without an outer instance, either by Gson during a full
     * parse or alone through its own objectFromData.
     */
    public static class Data {

        @SerializedName("report_issue_url")
        private String reportIssueUrl;
        /**
         * Reads as 0 when the key is absent.
         */
        @SerializedName("reservation_id")
        private int reservationId;
        @SerializedName("station_details_url")
        private String stationDetailsUrl;

        /**
         * Parses a JSON object holding only the data fields, in the same way the outer
         * objectFromData handles a full reply.
         */
        public static Data objectFromData(String str) {

            return new Gson().fromJson(str, Data.class);
        }

        public String getReportIssueUrl() {
            return reportIssueUrl;
        }

        public int getReservationId() {
            return reservationId;
        }

        public String getStationDetailsUrl() {
            return stationDetailsUrl;
        }

        public void setReportIssueUrl(String reportIssueUrl) {
            this.reportIssueUrl = reportIssueUrl;
        }

        public void setReservationId(int reservationId) {
            this.reservationId = reservationId;
        }

        public void setStationDetailsUrl(String stationDetailsUrl) {
            this.stationDetailsUrl = stationDetailsUrl;
        }
    }

    /**
     * An inner class, not a static nested one, so code that creates an instance directly needs an
     * enclosing object, as in model.new Reservations(). Its fields are spelled in snake_case so
     * that they match the JSON keys without annotations; renaming one to Java style would stop it
     * from being filled.
     */
    public class Reservations {

        /**
         * The numeric fields here are primitives, so an absent key reads back as 0 or 0.0 and
         * looks the same as a real zero.
         */
        private double avg_charging_speed;
        private double avg_power;
        private String avg_power_unit;
        private String behavior_score;
        /**
         * Primitive boolean, so a missing can_cancel key reads as false.
         */
        private boolean can_cancel;
        private String charge_duration;
        private String chargebox_scb_id;
        private double charging_price;
        /**
         * An int while avg_charging_speed is a double, so a fractional charging_speed such as 7.5
         * in the JSON makes the whole parse throw.
         */
        private int charging_speed;
        private String charging_speed_unit;
        private double distance;
        private String distance_unit;
        private String driver_vehicle_id;
        private String end_time;
        private double estimated_price;
        private double ev_mileage;
        private int id;
        /**
         * Held as text, not a boolean, so callers must compare the string themselves.
         */
        private String is_favorite;
        private String not_utilized_message;
        private String port_name;
        private String reservation_end_reason;
        private String reservation_end_reason_status;
        private String reservation_status;
        private String session_duration;
        private String start_time;
        private String station_address;
        private int station_id;
        /**
         * Typed Object, so Gson chooses the Java type from the JSON value: a string gives String,
         * a number Double, an object a Map, an array a List, and null stays null. Callers must
         * check the runtime type before using it.
         */
        private Object station_image;
        /**
         * Latitude and longitude arrive as text; callers convert them to numbers, and a
         * non-numeric value fails only at that point.
         */
        private String station_latitude;
        private String station_longitude;
        private String station_name;
        private String station_type;
        private double total_energy;
        private String total_energy_unit;
        private String vehicle_name;

        public double getAvg_charging_speed() {
            return avg_charging_speed;
        }

        public double getAvg_power() {
            return avg_power;
        }

        public String getAvg_power_unit() {
            return avg_power_unit;
        }

        public String getBehavior_score() {
            return behavior_score;
        }

        /**
         * Named getCan_cancel rather than isCan_cancel; Gson does not use it, because it reads and
         * writes fields directly.
         */
        public boolean getCan_cancel() {
            return can_cancel;
        }

        public String getCharge_duration() {
            return charge_duration;
        }

        public String getChargebox_scb_id() {
            return chargebox_scb_id;
        }

        public double getCharging_price() {
            return charging_price;
        }

        public int getCharging_speed() {
            return charging_speed;
        }

        public String getCharging_speed_unit() {
            return charging_speed_unit;
        }

        public double getDistance() {
            return distance;
        }

        public String getDistance_unit() {
            return distance_unit;
        }

        public String getDriver_vehicle_id() {
            return driver_vehicle_id;
        }

        public String getEnd_time() {
            return end_time;
        }

        public double getEstimated_price() {
            return estimated_price;
        }

        public double getEv_mileage() {
            return ev_mileage;
        }

        public int getId() {
            return id;
        }

        public String getIs_favorite() {
            return is_favorite;
        }

        public String getNot_utilized_message() {
            return not_utilized_message;
        }

        public String getPort_name() {
            return port_name;
        }

        public String getReservation_end_reason() {
            return reservation_end_reason;
        }

        public String getReservation_end_reason_status() {
            return reservation_end_reason_status;
        }

        public String getReservation_status() {
            return reservation_status;
        }

        public String getSession_duration() {
            return session_duration;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getStation_address() {
            return station_address;
        }

        public int getStation_id() {
            return station_id;
        }

        /**
         * Returns the value exactly as Gson built it; see the field for the runtime types it can
         * hold.
         */
        public Object getStation_image() {
            return station_image;
        }

        public String getStation_latitude() {
            return station_latitude;
        }

        public String getStation_longitude() {
            return station_longitude;
        }

        public String getStation_name() {
            return station_name;
        }

        public String getStation_type() {
            return station_type;
        }

        public double getTotal_energy() {
            return total_energy;
        }

        public String getTotal_energy_unit() {
            return total_energy_unit;
        }

        public String getVehicle_name() {
            return vehicle_name;
        }

        public void setAvg_charging_speed(double avg_charging_speed) {
            this.avg_charging_speed = avg_charging_speed;
        }

        public void setAvg_power(double avg_power) {
            this.avg_power = avg_power;
        }

        public void setAvg_power_unit(String avg_power_unit) {
            this.avg_power_unit = avg_power_unit;
        }

        public void setBehavior_score(String behavior_score) {
            this.behavior_score = behavior_score;
        }

        public void setCan_cancel(boolean can_cancel) {
            this.can_cancel = can_cancel;
        }

        public void setCharge_duration(String charge_duration) {
            this.charge_duration = charge_duration;
        }

        public void setChargebox_scb_id(String chargebox_scb_id) {
            this.chargebox_scb_id = chargebox_scb_id;
        }

        public void setCharging_price(double charging_price) {
            this.charging_price = charging_price;
        }

        public void setCharging_speed(int charging_speed) {
            this.charging_speed = charging_speed;
        }

        public void setCharging_speed_unit(String charging_speed_unit) {
            this.charging_speed_unit = charging_speed_unit;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }

        public void setDistance_unit(String distance_unit) {
            this.distance_unit = distance_unit;
        }

        public void setDriver_vehicle_id(String driver_vehicle_id) {
            this.driver_vehicle_id = driver_vehicle_id;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public void setEstimated_price(double estimated_price) {
            this.estimated_price = estimated_price;
        }

        public void setEv_mileage(double ev_mileage) {
            this.ev_mileage = ev_mileage;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIs_favorite(String is_favorite) {
            this.is_favorite = is_favorite;
        }

        public void setNot_utilized_message(String not_utilized_message) {
            this.not_utilized_message = not_utilized_message;
        }

        public void setPort_name(String port_name) {
            this.port_name = port_name;
        }

        public void setReservation_end_reason(String reservation_end_reason) {
            this.reservation_end_reason = reservation_end_reason;
        }

        public void setReservation_end_reason_status(String reservation_end_reason_status) {
            this.reservation_end_reason_status = reservation_end_reason_status;
        }

        public void setReservation_status(String reservation_status) {
            this.reservation_status = reservation_status;
        }

        public void setSession_duration(String session_duration) {
            this.session_duration = session_duration;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public void setStation_address(String station_address) {
            this.station_address = station_address;
        }

        public void setStation_id(int station_id) {
            this.station_id = station_id;
        }

        /**
         * Accepts any Object, with no check that it matches one of the types Gson would produce
         * from JSON.
         */
        public void setStation_image(Object station_image) {
            this.station_image = station_image;
        }

        public void setStation_latitude(String station_latitude) {
            this.station_latitude = station_latitude;
        }

        public void setStation_longitude(String station_longitude) {
            this.station_longitude = station_longitude;
        }

        public void setStation_name(String station_name) {
            this.station_name = station_name;
        }

        public void setStation_type(String station_type) {
            this.station_type = station_type;
        }

        public void setTotal_energy(double total_energy) {
            this.total_energy = total_energy;
        }

        public void setTotal_energy_unit(String total_energy_unit) {
            this.total_energy_unit = total_energy_unit;
        }

        public void setVehicle_name(String vehicle_name) {
            this.vehicle_name = vehicle_name;
        }
    }
}
