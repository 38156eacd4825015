/*
 * Bundles the five values a reservation request needs, miles to charge, timezone, start time,
 * duration and driver vehicle id, each with a plain getter and setter.
 */
package com.meldevan.evrest.data.response;

public class ReserveParamModel {

    /**
     * Every field, numeric ones included, is a String that starts null; nothing here checks that a
     * value is set or numeric before it is read.
     */
    private String miles_to_charge;
    private String timezone;
    private String start_time;
    private String duration;
    private String driver_vehicle_id;

    public String getMiles_to_charge() {
        return miles_to_charge;
    }

    public String getTimezone() {
        return timezone;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getDuration() {
        return duration;
    }

    public String getDriver_vehicle_id() {
        return driver_vehicle_id;
    }

    public void setMiles_to_charge(String miles_to_charge) {
        this.miles_to_charge = miles_to_charge;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setDriver_vehicle_id(String driver_vehicle_id) {
        this.driver_vehicle_id = driver_vehicle_id;
    }
}
