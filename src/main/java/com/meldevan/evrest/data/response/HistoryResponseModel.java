/*
 * Gson target for the history reply: a top-level status, a HistoryData wrapper holding one list of
 * entries and the last page number, and a Data class per charging session with station, timing,
 * energy, distance, vehicle and outcome fields. Fields are private and have only getters, so every
 * value comes from deserialization, and absent keys leave null, 0 or false. Measurements arrive as
 * a number paired with a unit string, and the units are kept as sent without conversion.
 */
package com.meldevan.evrest.data.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of the charging history, or the result of a history search. The entries use the keys of
 * HistoryDetailsModel, which the history screen copies them into.
 */
public class HistoryResponseModel {

    @SerializedName("status")
    private String status;
    /**
     * Null if the history_data key is missing; the entries and the page count sit one level down,
     * inside this wrapper.
     */
    @SerializedName("history_data")
    private HistoryData historyData;

    public String getStatus() {
        return status;
    }

    public HistoryData getHistoryData() {
        return historyData;
    }

    public static class HistoryData {

        @SerializedName("data")
        private List<Data> data;
        /**
         * A missing key leaves 0. The number of the page just fetched is not part of this model,
         * so the caller must track it to compare against lastPage.
         */
        @SerializedName("last_page")
        private int lastPage;

        public List<Data> getData() {
            return data;
        }

        public int getLastPage() {
            return lastPage;
        }
    }

    /**
     * Declared beside HistoryData rather than inside it, yet it is the element type of
     * HistoryData's list.
     */
    public static class Data {

        @SerializedName("id")
        private int id;
        @SerializedName("station_id")
        private int stationId;
        @SerializedName("station_name")
        private String stationName;
        @SerializedName("station_address")
        private String stationAddress;
        @SerializedName("evse_type")
        private String evseType;
        @SerializedName("chargebox_scb_id")
        private String chargeboxScbId;
        @SerializedName("port_name")
        private String portName;
        /**
         * Coordinates arrive as text, so map code must parse them, e.g. with Double.parseDouble,
         * which throws NumberFormatException on non-numeric text and NullPointerException on null.
         */
        @SerializedName("station_latitude")
        private String stationLatitude;
        @SerializedName("station_longitude")
        private String stationLongitude;
        /**
         * Typed Object, so Gson stores whatever JSON arrives: a string becomes a String, a number
         * a Double, an object a LinkedTreeMap, and null stays null. Check the type before casting.
         */
        @SerializedName("station_image")
        private Object stationImage;
        @SerializedName("station_downscaled_image")
        private Object stationDownscaledImage;
        @SerializedName("station_thumbnail_image")
        private Object stationThumbnailImage;
        @SerializedName("station_type")
        private String stationType;
        @SerializedName("start_time")
        private String startTime;
        @SerializedName("end_time")
        private String endTime;
        /**
         * An int, unlike chargeDuration below, which is an Object and so may come back as a Double
         * such as 3600.0 rather than an Integer.
         */
        @SerializedName("session_duration")
        private int sessionDuration;
        @SerializedName("charge_duration")
        private Object chargeDuration;
        /**
         * The value is kept exactly as sent; totalEnergyUnit names its unit, and nothing here
         * converts between units.
         */
        @SerializedName("total_energy")
        private double totalEnergy;
        @SerializedName("total_energy_unit")
        private String totalEnergyUnit;
        /**
         * Object for the same reason as the image fields: a JSON number arrives as a Double, so
         * cast with care.
         */
        @SerializedName("distance")
        private Object distance;
        @SerializedName("distance_unit")
        private String distanceUnit;
        @SerializedName("ev_mileage")
        private double evMileage;
        @SerializedName("vehicle_name")
        private String vehicleName;
        @SerializedName("reservation_status")
        private String reservationStatus;
        @SerializedName("behavior_score")
        private String behaviorScore;
        @SerializedName("is_favorite")
        private boolean isFavorite;
        /**
         * The flag and notUtilizedMessage travel as separate keys, and nothing here checks one
         * against the other.
         */
        @SerializedName("not_utilized_status")
        private boolean notUtilizedStatus;
        @SerializedName("not_utilized_message")
        private String notUtilizedMessage;
        @SerializedName("reservation_end_reason")
        private String reservationEndReason;
        /**
         * Both averages are doubles, each paired with its own unit string, and neither is
         * recomputed here.
         */
        @SerializedName("avg_charging_speed")
        private double avgChargingSpeed;
        @SerializedName("charging_speed_unit")
        private String chargingSpeedUnit;
        @SerializedName("avg_power")
        private double avgPower;
        @SerializedName("avg_power_unit")
        private String avgPowerUnit;

        public int getId() {
            return id;
        }

        public int getStationId() {
            return stationId;
        }

        public String getStationName() {
            return stationName;
        }

        public String getStationAddress() {
            return stationAddress;
        }

        public String getEvseType() {
            return evseType;
        }

        public String getChargeboxScbId() {
            return chargeboxScbId;
        }

        public String getPortName() {
            return portName;
        }

        public String getStationLatitude() {
            return stationLatitude;
        }

        public String getStationLongitude() {
            return stationLongitude;
        }

        public Object getStationImage() {
            return stationImage;
        }

        public Object getStationDownscaledImage() {
            return stationDownscaledImage;
        }

        public Object getStationThumbnailImage() {
            return stationThumbnailImage;
        }

        public String getStationType() {
            return stationType;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public int getSessionDuration() {
            return sessionDuration;
        }

        public Object getChargeDuration() {
            return chargeDuration;
        }

        public double getTotalEnergy() {
            return totalEnergy;
        }

        public String getTotalEnergyUnit() {
            return totalEnergyUnit;
        }

        public Object getDistance() {
            return distance;
        }

        public String getDistanceUnit() {
            return distanceUnit;
        }

        public double getEvMileage() {
            return evMileage;
        }

        public String getVehicleName() {
            return vehicleName;
        }

        public String getReservationStatus() {
            return reservationStatus;
        }

        public String getBehaviorScore() {
            return behaviorScore;
        }

        /**
         * Named isIsFavorite because of the field name; Gson maps by the field and its
         * SerializedName, so renaming this getter does not change parsing.
         */
        public boolean isIsFavorite() {
            return isFavorite;
        }

        public boolean isNotUtilizedStatus() {
            return notUtilizedStatus;
        }

        public String getNotUtilizedMessage() {
            return notUtilizedMessage;
        }

        public String getReservationEndReason() {
            return reservationEndReason;
        }

        public double getAvgChargingSpeed() {
            return avgChargingSpeed;
        }

        public String getChargingSpeedUnit() {
            return chargingSpeedUnit;
        }

        public double getAvgPower() {
            return avgPower;
        }

        public String getAvgPowerUnit() {
            return avgPowerUnit;
        }
    }
}
