package com.meldevan.evrest.data.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The makes of a year (signup/getmakelist, make_list) or the models of a year and make
 * (signup/getmodellist, model_list); each reply fills one of the two lists.
 */
public class MakeModelResponseModel {

    @SerializedName("status")
    private String status;
    @SerializedName("make_list")
    private List<MakeBean> make_list;
    @SerializedName("model_list")
    private List<ModelBean> model_list;

    public String getStatus() {
        return status;
    }

    public List<MakeBean> getMake_list() {
        return make_list;
    }

    public List<ModelBean> getModel_list() {
        return model_list;
    }

    public static class MakeBean {

        @SerializedName("make")
        private String make;

        public String getMake() {
            return make;
        }
    }

    public static class ModelBean {

        @SerializedName("id")
        private int id;
        @SerializedName("model")
        private String model;

        public int getId() {
            return id;
        }

        public String getModel() {
            return model;
        }
    }
}
