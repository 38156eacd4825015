/*
 * Gson target for the year list: a status and a list of entries, each an int id with the year as
 * text.
 */
package com.meldevan.evrest.data.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The model years of the sign-up vehicle catalogue (signup/getyearlist).
 */
public class YearListResponseModel {

    @SerializedName("status")
    private String status;
    @SerializedName("year_list")
    private List<YearBean> year_list;

    public String getStatus() {
        return status;
    }

    public List<YearBean> getYear_list() {
        return year_list;
    }

    public static class YearBean {

        @SerializedName("id")
        private int id;
        /**
         * Text, not a number, so numeric sorting or comparison needs a parse first.
         */
        @SerializedName("year")
        private String year;

        public int getId() {
            return id;
        }

        public String getYear() {
            return year;
        }
    }
}
