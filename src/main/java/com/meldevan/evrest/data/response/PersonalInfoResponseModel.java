/*
 * Holds a profile lookup result: a status string, a message and one nested Profile_detail carrying
 * the user's identity, address, secret question and score fields. Callers read the outer status
 * and message, then reach the profile through getProfile_detail. Every field is private with a
 * plain getter and setter, and neither class declares a constructor, so a fresh instance has null
 * strings, zero ints and a 0.0 score until its setters run.
 */
package com.meldevan.evrest.data.response;

public class PersonalInfoResponseModel {

    private String status;
    private String message;
    /**
     * Stays null until setProfile_detail is called, so a caller reading getProfile_detail on a
     * result whose profile was never set must check for null before calling its getters.
     */
    private Profile_detail profile_detail;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Profile_detail getProfile_detail() {
        return profile_detail;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setProfile_detail(Profile_detail profile_detail) {
        this.profile_detail = profile_detail;
    }

    /**
     * Static nested class, so it can be created on its own with new
     * PersonalInfoResponseModel.Profile_detail() without an outer instance, and it keeps no
     * reference back to the response that holds it.
     */
    public static class Profile_detail {

        /**
         * Every int id here defaults to 0 when unset, so an id of 0 cannot be told apart from a
         * missing id.
         */
        private int id;
        private int role_id;
        private String first_name;
        private String last_name;
        private String username;
        private String email;
        private String address;
        private String address2;
        private String city;
        private String state;
        /**
         * state_id and country_id are kept beside the state and country text, and nothing here
         * checks that an id and its text agree, so code that changes one must set the other too.
         */
        private int state_id;
        private String country;
        private int country_id;
        private String postal_code;
        /**
         * secret_question_id and secret_question are stored independently in the same way, and
         * secret_answer is held as given, with no change on set or get.
         */
        private int secret_question_id;
        private String secret_question;
        private String secret_answer;
        /**
         * active is an int rather than a boolean, so any int value can be stored and read back;
         * code that treats it as a flag decides for itself which values count as active.
         */
        private int active;
        /**
         * A double, so it keeps fractional scores; an unset score reads as 0.0, which cannot be
         * told apart from a real score of zero.
         */
        private double behavior_score;

        public int getId() {
            return id;
        }

        public int getRole_id() {
            return role_id;
        }

        public String getFirst_name() {
            return first_name;
        }

        public String getLast_name() {
            return last_name;
        }

        public String getUsername() {
            return username;
        }

        public String getEmail() {
            return email;
        }

        public String getAddress() {
            return address;
        }

        public String getAddress2() {
            return address2;
        }

        public String getCity() {
            return city;
        }

        public String getState() {
            return state;
        }

        public int getState_id() {
            return state_id;
        }

        public String getCountry() {
            return country;
        }

        public int getCountry_id() {
            return country_id;
        }

        public String getPostal_code() {
            return postal_code;
        }

        public int getSecret_question_id() {
            return secret_question_id;
        }

        public String getSecret_question() {
            return secret_question;
        }

        public String getSecret_answer() {
            return secret_answer;
        }

        public int getActive() {
            return active;
        }

        public double getBehavior_score() {
            return behavior_score;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setRole_id(int role_id) {
            this.role_id = role_id;
        }

        public void setFirst_name(String first_name) {
            this.first_name = first_name;
        }

        public void setLast_name(String last_name) {
            this.last_name = last_name;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setAddress(String address) {
            this.address = address;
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

        public void setSecret_question_id(int secret_question_id) {
            this.secret_question_id = secret_question_id;
        }

        public void setSecret_question(String secret_question) {
            this.secret_question = secret_question;
        }

        public void setSecret_answer(String secret_answer) {
            this.secret_answer = secret_answer;
        }

        public void setActive(int active) {
            this.active = active;
        }

        public void setBehavior_score(double behavior_score) {
            this.behavior_score = behavior_score;
        }
    }
}
