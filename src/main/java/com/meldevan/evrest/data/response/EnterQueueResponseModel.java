/*
 * Gson target for the queue reply: a status and message, plus a nested Data object with the queue
 * entry's numbers. All fields are private and have only getters, so their values come solely from
 * deserialization.
 */
package com.meldevan.evrest.data.response;

import com.google.gson.annotations.SerializedName;

/**
 * The reply of the queue endpoints: the driver's place in the station queue and the wait.
 */
public class EnterQueueResponseModel {

    @SerializedName("status")
    private String status;
    @SerializedName("message")
    private String message;
    /**
     * Null when the reply carries no data key, so check it before reading any queue number.
     */
    @SerializedName("data")
    private Data data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("reservation_queue_id")
        private int reservation_queue_id;
        /**
         * Milliseconds.
         */
        @SerializedName("waiting_time")
        private int waiting_time;
        @SerializedName("reservation_queue_number")
        private int reservation_queue_number;
        @SerializedName("driver_vehicle_current")
        private int driver_vehicle_current;

        public int getReservation_queue_id() {
            return reservation_queue_id;
        }

        /**
         * A whole number of milliseconds, e.g. 90000 is a wait of 1.5 minutes; as an int it tops
         * out near 24.8 days.
         */
        public int getWaiting_time() {
            return waiting_time;
        }

        public int getReservation_queue_number() {
            return reservation_queue_number;
        }

        public int getDriver_vehicle_current() {
            return driver_vehicle_current;
        }
    }
}
