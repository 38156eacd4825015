/*
 * Maps JSON about favourite stations onto plain objects for Gson. The outer model carries success,
 * status and message strings plus a list of FavoriteStations, each station carries location, port,
 * pricing and image fields plus a list of StationAsFavorite links, and each link ties a station_id
 * to a driver_id. Each of the three classes has a static factory that turns a JSON array string
 * into a list of that class. @SerializedName binds each snake_case key to its field, so a Java
 * field can be renamed freely, but changing an annotation value stops that key from being read.
 */
package com.meldevan.evrest.data.response;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class FavoriteResponseModel {

    /**
     * Both success and status stay raw strings; nothing here compares or converts them, so callers
     * choose which one signals the outcome.
     */
    @SerializedName("success")
    private String success;
    /**
     * If the key is missing from the JSON, Gson leaves this null rather than an empty list, so
     * callers must check before iterating.
     */
    @SerializedName("favorite_stations")
    private List<FavoriteStations> favoriteStations;

    @SerializedName("status")
    private String status;
    @SerializedName("message")
    private String message;

    /**
     * Parses a top-level JSON array into one FavoriteResponseModel per element; a JSON object at
     * top level instead makes Gson throw JsonSyntaxException.
     */
    public static List<FavoriteResponseModel> arrayFavoriteResponseModelFromData(String str) {

        // The empty anonymous TypeToken subclass keeps the generic argument
        // ArrayList<FavoriteResponseModel> at runtime despite erasure; without it Gson would fill
        // the list with untyped maps instead of model objects.
        Type listType = new TypeToken<ArrayList<FavoriteResponseModel>>() {
        }.getType();

        // A fresh Gson with default settings is built on every call, so no configuration is shared
        // between parses.
        return new Gson().fromJson(str, listType);
    }

    /**
     * Returns the held list itself, so changes made through it show up in this model.
     */
    public List<FavoriteStations> getFavoriteStations() {
        return favoriteStations;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public String getSuccess() {
        return success;
    }

    public void setFavoriteStations(List<FavoriteStations> favoriteStations) {
        this.favoriteStations = favoriteStations;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    /**
     * One favourite station as sent in the JSON; being a static nested class, it can be built and
     * parsed without an outer FavoriteResponseModel.
     */
    public static class FavoriteStations {

        /**
         * Primitive fields such as id, distance, portsCount, power and the two booleans fall back
         * to 0, 0.0 or false when their key is absent, so a missing value cannot be told apart
         * from a real zero.
         */
        @SerializedName("id")
        private int id;
        @SerializedName("address")
        private String address;
        @SerializedName("name")
        private String name;
        @SerializedName("distance")
        private double distance;
        @SerializedName("port_type")
        private String portType;
        /**
         * Read from station_port, a separate key from port_type; the accessors keep this field's
         * lower-case spelling, as in getStationport.
         */
        @SerializedName("station_port")
        private String stationport;
        @SerializedName("ports_count")
        private int portsCount;
        @SerializedName("power")
        private int power;
        @SerializedName("station_status")
        private String stationStatus;
        /**
         * Coordinates arrive and stay as strings, so a caller needing numbers must parse them
         * first.
         */
        @SerializedName("latitude")
        private String latitude;
        @SerializedName("longitude")
        private String longitude;
        @SerializedName("is_favorite")
        private boolean isFavorite;
        @SerializedName("evse_type")
        private String evseType;
        @SerializedName("is_free")
        private boolean isFree;
        /**
         * The three image URL fields keep snake_case Java names, so their accessors are
         * getImage_url, getThumbnail_image_url and getDownscaled_image_url.
         */
        @SerializedName("image_url")
        private String image_url;
        @SerializedName("thumbnail_image_url")
        private String thumbnail_image_url;
        /**
         * Declared as Object, so Gson picks the runtime type from the JSON: a number such as 7
         * becomes Double 7.0, a string stays a String, an object becomes a map and null stays
         * null; callers must check the type before casting.
         */
        @SerializedName("pricing_id")
        private Object pricingId;
        @SerializedName("downscaled_image_url")
        private String downscaled_image_url;
        /**
         * Each element links this station to one driver through station_id and driver_id; null
         * when the key is absent.
         */
        @SerializedName("station_as_favorite")
        private List<StationAsFavorite> stationAsFavorite;

        /**
         * Same parsing pattern as the outer factory, but for a bare JSON array of stations, such
         * as the value under favorite_stations.
         */
        public static List<FavoriteStations> arrayFavoriteStationsFromData(String str) {

            Type listType = new TypeToken<ArrayList<FavoriteStations>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        public String getAddress() {
            return address;
        }

        public double getDistance() {
            return distance;
        }

        public String getDownscaled_image_url() {
            return downscaled_image_url;
        }

        public String getEvseType() {
            return evseType;
        }

        public int getId() {
            return id;
        }

        public String getImage_url() {
            return image_url;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getName() {
            return name;
        }

        public String getPortType() {
            return portType;
        }

        public int getPortsCount() {
            return portsCount;
        }

        public int getPower() {
            return power;
        }

        public Object getPricingId() {
            return pricingId;
        }

        public List<StationAsFavorite> getStationAsFavorite() {
            return stationAsFavorite;
        }

        public String getStationStatus() {
            return stationStatus;
        }

        public String getStationport() {
            return stationport;
        }

        public String getThumbnail_image_url() {
            return thumbnail_image_url;
        }

        public boolean isIsFavorite() {
            return isFavorite;
        }

        public boolean isIsFree() {
            return isFree;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }

        public void setDownscaled_image_url(String downscaled_image_url) {
            this.downscaled_image_url = downscaled_image_url;
        }

        public void setEvseType(String evseType) {
            this.evseType = evseType;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public void setIsFavorite(boolean isFavorite) {
            this.isFavorite = isFavorite;
        }

        public void setIsFree(boolean isFree) {
            this.isFree = isFree;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPortType(String portType) {
            this.portType = portType;
        }

        public void setPortsCount(int portsCount) {
            this.portsCount = portsCount;
        }

        public void setPower(int power) {
            this.power = power;
        }

        public void setPricingId(Object pricingId) {
            this.pricingId = pricingId;
        }

        public void setStationAsFavorite(List<StationAsFavorite> stationAsFavorite) {
            this.stationAsFavorite = stationAsFavorite;
        }

        public void setStationStatus(String stationStatus) {
            this.stationStatus = stationStatus;
        }

        public void setStationport(String stationport) {
            this.stationport = stationport;
        }

        public void setThumbnail_image_url(String thumbnail_image_url) {
            this.thumbnail_image_url = thumbnail_image_url;
        }

        /**
         * A single favourite link holding its own id, a station_id and a driver_id; any missing
         * int reads as 0.
         */
        public static class StationAsFavorite {

            @SerializedName("id")
            private int id;
            @SerializedName("station_id")
            private int stationId;
            @SerializedName("driver_id")
            private int driverId;

            /**
             * Turns a JSON array of links, such as the value under station_as_favorite, into a
             * typed list with a fresh default Gson.
             */
            public static List<StationAsFavorite> arrayStationAsFavoriteFromData(String str) {

                Type listType = new TypeToken<ArrayList<StationAsFavorite>>() {
                }.getType();

                return new Gson().fromJson(str, listType);
            }

            public int getDriverId() {
                return driverId;
            }

            public int getId() {
                return id;
            }

            public int getStationId() {
                return stationId;
            }

            public void setDriverId(int driverId) {
                this.driverId = driverId;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setStationId(int stationId) {
                this.stationId = stationId;
            }
        }
    }


}
