/*
 * Holds a notification-settings reply: status and message strings plus a nested detail object with
 * a driver_id and one int per notification kind. Everything is plain fields with getters and
 * setters and no annotations, so Gson or any name-based mapper would see these exact snake_case
 * names.
 */
package com.meldevan.evrest.data.response;

public class GetNotificationModel {

    private String status;
    /**
     * Null until set, so callers must check it before reading any detail value.
     */
    private Notification_detail notification_detail;
    private String message;

    /**
     * status and message pass through as strings with no parsing or checks.
     */
    public String getMessage() {
        return message;
    }

    public Notification_detail getNotification_detail() {
        return notification_detail;
    }

    public String getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNotification_detail(Notification_detail notification_detail) {
        this.notification_detail = notification_detail;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * A non-static inner class, so each instance holds a hidden reference to a
     * GetNotificationModel, and code outside must create one as outer.new Notification_detail().
     */
    public class Notification_detail {

        /**
         * Every field is a primitive int that reads 0 until set, and no setter limits its range;
         * for example setNext_in_waitlist(5) simply stores 5.
         */
        private int driver_id;
        private int charge_reservation_starts_soon;
        private int charge_reservation_complete;
        private int charge_port_available;
        private int charge_time_ends_soon;
        private int reservation_ends_soon;
        private int is_ev_fully_charged;
        private int change_in_waitlist;
        private int is_time_to_plugin;
        private int next_in_waitlist;

        public int getChange_in_waitlist() {
            return change_in_waitlist;
        }

        public int getCharge_port_available() {
            return charge_port_available;
        }

        public int getCharge_reservation_complete() {
            return charge_reservation_complete;
        }

        public int getCharge_reservation_starts_soon() {
            return charge_reservation_starts_soon;
        }

        public int getCharge_time_ends_soon() {
            return charge_time_ends_soon;
        }

        public int getDriver_id() {
            return driver_id;
        }

        public int getIs_ev_fully_charged() {
            return is_ev_fully_charged;
        }

        public int getIs_time_to_plugin() {
            return is_time_to_plugin;
        }

        public int getNext_in_waitlist() {
            return next_in_waitlist;
        }

        public int getReservation_ends_soon() {
            return reservation_ends_soon;
        }

        /**
         * Setters only store their argument; nothing ties one notification value to another or to
         * driver_id.
         */
        public void setChange_in_waitlist(int change_in_waitlist) {
            this.change_in_waitlist = change_in_waitlist;
        }

        public void setCharge_port_available(int charge_port_available) {
            this.charge_port_available = charge_port_available;
        }

        public void setCharge_reservation_complete(int charge_reservation_complete) {
            this.charge_reservation_complete = charge_reservation_complete;
        }

        public void setCharge_reservation_starts_soon(int charge_reservation_starts_soon) {
            this.charge_reservation_starts_soon = charge_reservation_starts_soon;
        }

        public void setCharge_time_ends_soon(int charge_time_ends_soon) {
            this.charge_time_ends_soon = charge_time_ends_soon;
        }

        public void setDriver_id(int driver_id) {
            this.driver_id = driver_id;
        }

        public void setIs_ev_fully_charged(int is_ev_fully_charged) {
            this.is_ev_fully_charged = is_ev_fully_charged;
        }

        public void setIs_time_to_plugin(int is_time_to_plugin) {
            this.is_time_to_plugin = is_time_to_plugin;
        }

        public void setNext_in_waitlist(int next_in_waitlist) {
            this.next_in_waitlist = next_in_waitlist;
        }

        public void setReservation_ends_soon(int reservation_ends_soon) {
            this.reservation_ends_soon = reservation_ends_soon;
        }
    }
}
