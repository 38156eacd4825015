package com.meldevan.evrest.data.response;

import com.google.gson.annotations.SerializedName;

/**
 * The body of the time-slot request: the day and the caller's time zone.
 */
public class CalendarParamModel {

    @SerializedName("date")
    private String date;
    @SerializedName("timezone")
    private String timezone;

    public void setDate(String date) {
        this.date = date;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }
}
