/*
 * Gson-filled model of one dashboard test; field names equal the JSON keys except totalQuestions,
 * which is read from "total_questions". The app only reads it, through getters.
 */
package com.renrira.ssms.onlinetest.model;

import com.google.gson.annotations.SerializedName;

/**
 * An online test of the student's dashboard. A taken test carries its marks, percentage and rank.
 */
public class OnlineTest {
    private long pk;
    /**
     * Every display value arrives as a string and is shown unchanged by the list adapter.
     */
    private String name, date, marks, max_marks, per, rank, message;
    @SerializedName("total_questions")
    private String totalQuestions;
    /**
     * A reply without "taken" leaves false, so that test shows as not taken.
     */
    private boolean taken;

    public long getPk() { return pk; }
    public String getName() { return name; }
    public String getDate() { return date; }
    public String getMarks() { return marks; }
    public String getMax_marks() { return max_marks; }
    public String getPer() { return per; }
    public String getRank() { return rank; }
    public String getMessage() { return message; }
    public String getTotalQuestions() { return totalQuestions; }
    public boolean isTaken() { return taken; }
}
