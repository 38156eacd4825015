/*
 * Holds a vehicle-list reply as decoded by Gson. The outer model carries a status, a message and a
 * list of nested VehicleList records, and @SerializedName binds each field to its JSON key, so the
 * Java names may differ from the wire names. The static helpers on both classes turn a JSON array
 * string into a list of the matching type, and the getters and setters only read and write the
 * decoded fields.
 */
package com.meldevan.evrest.data.response;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class VehicleListItemsResponseModel {

    /**
     * Filled from the "vehicle_list" array; when the key is absent this stays null, not an empty
     * list.
     */
    @SerializedName("vehicle_list")
    private List<VehicleList> vehicleList;
    @SerializedName("status")
    private String status;
    @SerializedName("message")
    private String message;

    /**
     * Expects a JSON array of whole responses rather than one object; an object here makes Gson
     * throw JsonSyntaxException, and a null or empty str yields null.
     */
    public static List<VehicleListItemsResponseModel> arrayVehicleListItemsResponseModelFromData(String str) {

        // The anonymous TypeToken subclass keeps the element type at runtime, so Gson builds
        // VehicleListItemsResponseModel elements instead of generic maps.
        Type listType = new TypeToken<ArrayList<VehicleListItemsResponseModel>>(){}.getType();

        return new Gson().fromJson(str, listType);
    }

    public List<VehicleList> getVehicleList() {
        return vehicleList;
    }

    public void setVehicleList(List<VehicleList> vehicleList) {
        this.vehicleList = vehicleList;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * One vehicle entry: numeric fields missing from the JSON stay 0 and strings stay null, so an
     * absent id reads the same as id 0.
     */
    public static class VehicleList {
        @SerializedName("rangeA")
        private String rangeA;
        @SerializedName("year")
        private String year;
        @SerializedName("combE")
        private double combE;
        @SerializedName("driver_vehicle_id")
        private int driverVehicleId;
        @SerializedName("range")
        private String range;
        @SerializedName("make")
        private String make;
        @SerializedName("id")
        private int id;
        /**
         * An int, so the JSON must carry a number here; a true or false value fails parsing.
         */
        @SerializedName("default_vehicle")
        private int defaultVehicle;
        @SerializedName("model")
        private String model;
        @SerializedName("alias")
        private String alias;


        /**
         * Same TypeToken parsing as the outer helper, for a bare array of vehicle objects such as
         * the contents of "vehicle_list".
         */
        public static List<VehicleList>arrayVehicleListFromData(String str) {
            Type listType = new TypeToken<ArrayList<VehicleList>>(){}.getType();
            return new Gson().fromJson(str, listType);
        }



        public String getRangeA() {
            return rangeA;
        }

        public void setRangeA(String rangeA) {
            this.rangeA = rangeA;
        }

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public double getCombE() {
            return combE;
        }

        public void setCombE(double combE) {
            this.combE = combE;
        }

        public int getDriverVehicleId() {
            return driverVehicleId;
        }

        public void setDriverVehicleId(int driverVehicleId) {
            this.driverVehicleId = driverVehicleId;
        }

        public String getRange() {
            return range;
        }

        public void setRange(String range) {
            this.range = range;
        }

        public String getMake() {
            return make;
        }

        public void setMake(String make) {
            this.make = make;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getDefaultVehicle() {
            return defaultVehicle;
        }

        public void setDefaultVehicle(int defaultVehicle) {
            this.defaultVehicle = defaultVehicle;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getAlias() {
            return alias;
        }
    }
}
