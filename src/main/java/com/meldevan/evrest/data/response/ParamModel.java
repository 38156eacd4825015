/*
 * Shared request body filled through setters and turned into JSON by Gson. Numeric fields are
 * boxed (Integer, Double), so an untouched one stays null instead of defaulting to 0. Setters only
 * assign and never clear, so a reused instance carries every earlier value into the next request;
 * build a new one for each call.
 */
package com.meldevan.evrest.data.response;

import com.google.gson.annotations.SerializedName;

/**
 * The request body shared by the login, password, profile, favourite, vehicle and report calls. Each call
 * fills only its own fields; the others stay null, and Gson leaves null fields out of the JSON.
 */
public class ParamModel {

    @SerializedName("email")
    private String email;
    @SerializedName("username")
    private String username;
    /**
     * Two password pairs use different keys, password with password_confirmation and old_password
     * with new_password; only the fields whose setters were called reach the JSON.
     */
    @SerializedName("password")
    private String password;
    @SerializedName("password_confirmation")
    private String password_confirmation;
    @SerializedName("old_password")
    private String old_password;
    @SerializedName("new_password")
    private String new_password;
    @SerializedName("token")
    private String token;
    @SerializedName("driver_token_id")
    private String driver_token_id;
    @SerializedName("device_token")
    private String device_token;
    @SerializedName("user_id")
    private Integer user_id;
    @SerializedName("first_name")
    private String first_name;
    @SerializedName("last_name")
    private String last_name;
    @SerializedName("address1")
    private String address1;
    @SerializedName("address2")
    private String address2;
    @SerializedName("city")
    private String city;
    /**
     * The name and the id of a state or country are separate keys; each setter fills only its own,
     * so sending both takes both calls.
     */
    @SerializedName("state")
    private String state;
    @SerializedName("state_id")
    private Integer state_id;
    @SerializedName("country")
    private String country;
    @SerializedName("country_id")
    private Integer country_id;
    @SerializedName("postal_code")
    private String postal_code;
    /**
     * Two keys for the secret question with different types: secret_question is a number and
     * secret_question_id is text, e.g. 3 versus "3" in the JSON. Which one is sent depends only on
     * which setter was called.
     */
    @SerializedName("secret_question")
    private Integer secret_question;
    @SerializedName("secret_question_id")
    private String secret_question_id;
    @SerializedName("secret_answer")
    private String secret_answer;
    /**
     * Text, even though station ids in the response models are ints, so a numeric id must be
     * converted first, e.g. 42 becomes "42" and serializes as a JSON string.
     */
    @SerializedName("station_id")
    private String station_id;
    @SerializedName("reservation_id")
    private Integer reservation_id;
    @SerializedName("latitude")
    private Double latitude;
    @SerializedName("longitude")
    private Double longitude;
    @SerializedName("subject")
    private String subject;
    @SerializedName("description")
    private String description;
    /**
     * The vehicle fields are all text, year included, so a year taken from the catalogue list is
     * sent as its string.
     */
    @SerializedName("year")
    private String year;
    @SerializedName("make")
    private String make;
    @SerializedName("model")
    private String model;
    @SerializedName("alias")
    private String alias;
    @SerializedName("driver_vehicle_id")
    private Integer driver_vehicle_id;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPassword_confirmation(String password_confirmation) {
        this.password_confirmation = password_confirmation;
    }

    public void setOld_password(String old_password) {
        this.old_password = old_password;
    }

    public void setNew_password(String new_password) {
        this.new_password = new_password;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getDriver_token_id() {
        return driver_token_id;
    }

    public void setDriver_token_id(String driver_token_id) {
        this.driver_token_id = driver_token_id;
    }

    public void setDevice_token(String device_token) {
        this.device_token = device_token;
    }

    public Integer getUser_id() {
        return user_id;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * Takes an int and boxes it, so once this is called the field cannot return to null, and a 0
     * is sent as 0 rather than omitted.
     */
    public void setState_id(int state_id) {
        this.state_id = state_id;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCountry_id(int country_id) {
        this.country_id = country_id;
    }

    public void setPostal_code(String postal_code) {
        this.postal_code = postal_code;
    }

    public void setSecret_question(int secret_question) {
        this.secret_question = secret_question;
    }

    public void setSecret_question_id(String secret_question_id) {
        this.secret_question_id = secret_question_id;
    }

    public void setSecret_answer(String secret_answer) {
        this.secret_answer = secret_answer;
    }

    public void setStation_id(String station_id) {
        this.station_id = station_id;
    }

    /**
     * As with the other int setters, boxing means a call with 0 still sends reservation_id: 0.
     */
    public void setReservation_id(int reservation_id) {
        this.reservation_id = reservation_id;
    }

    /**
     * Takes a boxed Double, so passing null clears the value and drops latitude from the JSON
     * again.
     */
    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setDriver_vehicle_id(int driver_vehicle_id) {
        this.driver_vehicle_id = driver_vehicle_id;
    }
}
