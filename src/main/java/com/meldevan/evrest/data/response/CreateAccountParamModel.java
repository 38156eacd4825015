package com.meldevan.evrest.data.response;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * The signup draft: the account, vehicle and notification choices collected over the signup
 * screens, kept in the local database until the account is created, and then sent as the
 * registration body. One row per email.
 */
@Entity(tableName = "CreateAccountParamModel", indices = {@Index(value = {"email"}, unique = true)})
public class CreateAccountParamModel {

    // When rowId is 0, as in a new object, Room lets SQLite assign the next id on insert; a
    // nonzero value is stored as given.
    @PrimaryKey(autoGenerate = true)
    private int rowId;
    // Covered by the unique index, so inserting a second row with the same email fails or replaces
    // the first, according to the DAO's conflict strategy. SQLite does not treat null emails as
    // equal, so several rows may have none.
    private String email;
    private String username;
    private String password;
    // An int, so it defaults to 0 when no question has been picked, whereas the string fields
    // default to null.
    private int secret_question;
    private String secret_answer;
    private String first_name;
    private String last_name;
    private String address1;
    private String address2;
    private String city;
    // The state name and state_id are separate columns, and setting one does not change the other,
    // so the form must keep both in step; the same holds for country and country_id.
    private String state;
    private String country;
    private String postal_code;
    private String alias;
    private String year;
    private String make;
    private String model;
    // Stored as text; nothing here checks its format or that it matches user_timezone.
    private String user_datetime;
    private String user_timezone;
    private String state_id;
    private String country_id;
    // terms_of_service and personal_information are kept as strings, like the notification
    // choices, and no value is set by default.
    private String terms_of_service;
    private String personal_information;
    // The notification choices from here on are strings with no default, so a choice never set
    // stays null in the row and in the draft passed to createAccount.
    private String charge_reservation_complete;
    private String is_ev_fully_charged;
    private String charge_reservation_starts_soon;
    private String is_time_to_plugin;
    private String charge_port_available;
    private String reservation_ends_soon;
    private String charge_time_ends_soon;
    private String next_in_waitlist;
    // Column names come from the field names, since no ColumnInfo is given, so renaming any field
    // here changes the table's schema.
    private String change_in_waitlist;

    public int getRowId() {
        return rowId;
    }

    // Room uses this to fill rowId when reading a row; setting it by hand on a new draft makes the
    // insert use that id instead of a generated one.
    public void setRowId(int rowId) {
        this.rowId = rowId;
    }

    public String getEmail() {
        return email;
    }

    // Changing the email of a stored row and writing it back meets the unique index, so it clashes
    // if another row already has that address.
    public void setEmail(String email) {
        this.email = email;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getSecret_question() {
        return secret_question;
    }

    // Takes the number as given, with no range check against the loaded question list.
    public void setSecret_question(int secret_question) {
        this.secret_question = secret_question;
    }

    public String getSecret_answer() {
        return secret_answer;
    }

    public void setSecret_answer(String secret_answer) {
        this.secret_answer = secret_answer;
    }

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getPostal_code() {
        return postal_code;
    }

    public void setPostal_code(String postal_code) {
        this.postal_code = postal_code;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getMake() {
        return make;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getUser_datetime() {
        return user_datetime;
    }

    public void setUser_datetime(String user_datetime) {
        this.user_datetime = user_datetime;
    }

    public String getUser_timezone() {
        return user_timezone;
    }

    public void setUser_timezone(String user_timezone) {
        this.user_timezone = user_timezone;
    }

    public String getState_id() {
        return state_id;
    }

    public void setState_id(String state_id) {
        this.state_id = state_id;
    }

    public String getCountry_id() {
        return country_id;
    }

    public void setCountry_id(String country_id) {
        this.country_id = country_id;
    }

    public String getTerms_of_service() {
        return terms_of_service;
    }

    public void setTerms_of_service(String terms_of_service) {
        this.terms_of_service = terms_of_service;
    }

    public String getPersonal_information() {
        return personal_information;
    }

    public void setPersonal_information(String personal_information) {
        this.personal_information = personal_information;
    }

    public String getCharge_reservation_complete() {
        return charge_reservation_complete;
    }

    public void setCharge_reservation_complete(String charge_reservation_complete) {
        this.charge_reservation_complete = charge_reservation_complete;
    }

    public String getIs_ev_fully_charged() {
        return is_ev_fully_charged;
    }

    public void setIs_ev_fully_charged(String is_ev_fully_charged) {
        this.is_ev_fully_charged = is_ev_fully_charged;
    }

    public String getCharge_reservation_starts_soon() {
        return charge_reservation_starts_soon;
    }

    public void setCharge_reservation_starts_soon(String charge_reservation_starts_soon) {
        this.charge_reservation_starts_soon = charge_reservation_starts_soon;
    }

    public String getIs_time_to_plugin() {
        return is_time_to_plugin;
    }

    public void setIs_time_to_plugin(String is_time_to_plugin) {
        this.is_time_to_plugin = is_time_to_plugin;
    }

    public String getCharge_port_available() {
        return charge_port_available;
    }

    public void setCharge_port_available(String charge_port_available) {
        this.charge_port_available = charge_port_available;
    }

    public String getReservation_ends_soon() {
        return reservation_ends_soon;
    }

    public void setReservation_ends_soon(String reservation_ends_soon) {
        this.reservation_ends_soon = reservation_ends_soon;
    }

    public String getCharge_time_ends_soon() {
        return charge_time_ends_soon;
    }

    public void setCharge_time_ends_soon(String charge_time_ends_soon) {
        this.charge_time_ends_soon = charge_time_ends_soon;
    }

    public String getNext_in_waitlist() {
        return next_in_waitlist;
    }

    public void setNext_in_waitlist(String next_in_waitlist) {
        this.next_in_waitlist = next_in_waitlist;
    }

    public String getChange_in_waitlist() {
        return change_in_waitlist;
    }

    public void setChange_in_waitlist(String change_in_waitlist) {
        this.change_in_waitlist = change_in_waitlist;
    }
}
