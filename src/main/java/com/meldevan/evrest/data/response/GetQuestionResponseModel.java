/*
 * Gson target for the question list: a status and an error string, and entries that each pair a
 * numeric id with the question text.
 */
package com.meldevan.evrest.data.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The secret questions offered at signup and in the profile.
 */
public class GetQuestionResponseModel {

    @SerializedName("status")
    private String status;
    @SerializedName("error")
    private String error;
    /**
     * Null when the key is absent, so check it before iterating; an empty JSON array gives an
     * empty list.
     */
    @SerializedName("questions")
    private List<QuestionsBean> questions;

    public String getStatus() {
        return status;
    }

    public String getError() {
        return error;
    }

    public List<QuestionsBean> getQuestions() {
        return questions;
    }

    public static class QuestionsBean {

        @SerializedName("id")
        private int id;
        @SerializedName("question")
        private String question;

        public int getId() {
            return id;
        }

        public String getQuestion() {
            return question;
        }
    }
}
