/*
 * Holds the map action-button reply, filled by Gson from the JSON keys named in each
 * SerializedName. The top level carries status and message, and a nested Result carries the
 * reservation, port, type, timestamp and duration.
 */
package com.meldevan.evrest.data.response;

import com.google.gson.annotations.SerializedName;

/**
 * The user's current action on the map: the reservation and port it concerns, the screen type,
 * and when it started and for how long.
 */
public class ActionButtonMapResponse {

    @SerializedName("status")
    private String status;
    @SerializedName("message")
    private String message;
    /**
     * Null when the reply has no result object, so callers must check it before reading ids.
     */
    @SerializedName("result")
    private Result result;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Result getResult() {
        return result;
    }

    public static class Result {

        /**
         * A missing id stays 0, since Gson leaves absent fields at their defaults.
         */
        @SerializedName("reservation_id")
        private int reservation_id;
        @SerializedName("port_id")
        private int port_id;
        @SerializedName("type")
        private String type;
        @SerializedName("timestamp")
        private String timestamp;
        @SerializedName("duration")
        private int duration;

        public int getReservation_id() {
            return reservation_id;
        }

        public int getPort_id() {
            return port_id;
        }

        public String getType() {
            return type;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public int getDuration() {
            return duration;
        }
    }
}
