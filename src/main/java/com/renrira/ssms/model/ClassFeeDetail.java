/*
 * Builds a class's fee totals from a JSON object through parse, which uses Gson to map keys onto
 * the fields, with SerializedName naming the snake_case ones. The students array fills
 * studentsSummary. A null object yields an empty instance rather than null, so callers can read
 * the getters at once.
 */
package com.renrira.ssms.model;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * Fee totals of one class (or station, or pick point) with one StudentFeeSummary row per student.
 * total and balance come formatted from the server.
 */
public class ClassFeeDetail {

    /**
     * total and balance are strings, unlike the numeric amounts below, so they are for display and
     * not for arithmetic.
     */
    private String total;
    private String balance;
    private double paid;
    @SerializedName("previous_balance")
    private double previousBalance;
    @SerializedName("current_balance")
    private double currentBalance;
    @SerializedName("total_balance")
    private double totalBalance;
    @SerializedName("paid_percentage")
    private double paidPercentage;
    private int count;
    @SerializedName("students")
    private StudentFeeSummary[] studentsSummary;

    public static ClassFeeDetail parse(JsonObject object) {
        // On a null object every number reads 0, the strings read null, and getStudentsSummary
        // returns null, so callers still check the array.
        return object == null ? new ClassFeeDetail() : new Gson().fromJson(object, ClassFeeDetail.class);
    }

    public String getTotal() {
        return total;
    }

    public String getBalance() {
        return balance;
    }

    public double getPaid() {
        return paid;
    }

    public double getPreviousBalance() {
        return previousBalance;
    }

    public double getCurrentBalance() {
        return currentBalance;
    }

    public double getTotalBalance() {
        return totalBalance;
    }

    public double getPaidPercentage() {
        return paidPercentage;
    }

    public int getCount() {
        return count;
    }

    public StudentFeeSummary[] getStudentsSummary() {
        return studentsSummary;
    }
}
