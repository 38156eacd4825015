/*
 * Gson target holding a status, a success and an error string alongside two lists of id-and-name
 * entries, one for countries and one for states.
 */
package com.meldevan.evrest.data.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The reply of both the country and the state list; success names which of the two lists it
 * carries.
 */
public class ProfileCountryStateResponseModel {

    @SerializedName("status")
    private String status;
    @SerializedName("success")
    private String success;
    @SerializedName("error")
    private String error;
    /**
     * Whichever list the reply does not carry stays null, so read the one that success names and
     * null-check it.
     */
    @SerializedName("country_list")
    private List<CountryListBean> country_list;
    @SerializedName("states_list")
    private List<StateListBean> states_list;

    public String getStatus() {
        return status;
    }

    public String getSuccess() {
        return success;
    }

    public String getError() {
        return error;
    }

    public List<CountryListBean> getCountry_list() {
        return country_list;
    }

    public List<StateListBean> getStates_list() {
        return states_list;
    }

    public static class CountryListBean {

        @SerializedName("id")
        private int id;
        @SerializedName("name")
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Same shape as CountryListBean but a separate type, so a state list cannot be passed where a
     * country list is expected without copying.
     */
    public static class StateListBean {

        @SerializedName("id")
        private int id;
        @SerializedName("name")
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
