/*
 * Holds the school-wide fee totals as numbers together with an array of ClassFeeSummary rows, all
 * mapped by Gson from one JSON object. parse maps a server object; for null it gives a summary
 * whose numbers are all zero and whose classes array is null. generateSampleData maps a fixed JSON
 * string the same way.
 */
package com.renrira.ssms.fees.model;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.renrira.ssms.model.ClassFeeSummary;

/**
 * School-wide fee totals with one ClassFeeSummary row per class, station or pick point.
 */
public class SchoolFeeSummary {
    /**
     * Kept as doubles, so a key missing from the JSON reads as 0.0 rather than null.
     */
    private double total, balance, paid;
    @SerializedName("previous_balance")
    private double previousBalance;
    @SerializedName("current_balance")
    private double currentBalance;
    @SerializedName("total_balance")
    private double totalBalance;
    @SerializedName("paid_percentage")
    private double paidPercentage;
    private int count;
    /**
     * Null when parse got null or when the JSON had no classes key.
     */
    private ClassFeeSummary[] classes;

    public static SchoolFeeSummary parse(JsonObject object) {
        return object == null ? new SchoolFeeSummary() : new Gson().fromJson(object, SchoolFeeSummary.class);
    }

    /**
     * Sample totals for FakeFeesRepository: two classes and their sum.
     */
    public static SchoolFeeSummary generateSampleData(Context context) {
        // The sample's numbers add up. The two classes total 125000 + 125000 = 250000 and pay
        // 100000 + 80000 = 180000, leaving 25000 + 45000 = 70000, and paid_percentage 72.0 equals
        // 180000 / 250000. The context argument is not used.
        String json = "{\"total\": 250000, \"paid\": 180000, \"balance\": 70000, \"previous_balance\": 10000,"
                + " \"current_balance\": 60000, \"total_balance\": 70000, \"paid_percentage\": 72.0, \"count\": 50,"
                + " \"classes\": [{\"group_id\": 1, \"group_name\": \"I\", \"total\": 125000, \"paid\": 100000, \"balance\": 25000, \"count\": 25},"
                + " {\"group_id\": 2, \"group_name\": \"II\", \"total\": 125000, \"paid\": 80000, \"balance\": 45000, \"count\": 25}]}";
        return new Gson().fromJson(json, SchoolFeeSummary.class);
    }

    public double getTotal() {
        return total;
    }

    public double getBalance() {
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

    public ClassFeeSummary[] getClasses() {
        // Returns the array field itself, which may be null, so callers must check before looping.
        return classes;
    }
}
