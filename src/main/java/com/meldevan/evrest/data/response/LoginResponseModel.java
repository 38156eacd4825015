/*
 * Gson target for the login reply: outcome text in status, message and error, plus the identity a
 * successful login returns, namely user id, user type, auth token and email.
 */
package com.meldevan.evrest.data.response;

import com.google.gson.annotations.SerializedName;

public class LoginResponseModel {

    @SerializedName("status")
    private String status;
    @SerializedName("message")
    private String message;
    @SerializedName("error")
    private String error;
    /**
     * A missing key leaves user_id at 0 rather than null, so 0 is the only sign that it was
     * absent.
     */
    @SerializedName("user_id")
    private int user_id;
    @SerializedName("user_type")
    private String userType;
    @SerializedName("auth_token")
    private String auth_token;
    @SerializedName("email")
    private String email;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getError() {
        return error;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getUserType() {
        return userType;
    }

    public String getAuth_token() {
        return auth_token;
    }

    public String getEmail() {
        return email;
    }
}
