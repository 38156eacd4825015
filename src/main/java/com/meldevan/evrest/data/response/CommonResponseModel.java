package com.meldevan.evrest.data.response;

import com.google.gson.annotations.SerializedName;

/**
 * The reply most endpoints share: status "1" for success, a message, and on failure an error
 * text. The signup and token-validation replies also carry the user's id, type and tokens.
 */
public class CommonResponseModel {

    @SerializedName("status")
    private String status;
    @SerializedName("message")
    private String message;
    @SerializedName("error")
    private String error;
    @SerializedName("success")
    private String success;
    @SerializedName("user_id")
    private int user_id;
    @SerializedName("user_type")
    private String userType;
    @SerializedName("driver_token_id")
    private String driver_token_id;
    @SerializedName("auth_token")
    private String auth_token;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getError() {
        return error;
    }

    public String getSuccess() {
        return success;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getUserType() {
        return userType;
    }

    public String getDriver_token_id() {
        return driver_token_id;
    }

    public String getAuth_token() {
        return auth_token;
    }
}
