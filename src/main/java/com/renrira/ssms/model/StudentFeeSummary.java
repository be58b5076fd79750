/*
 * Holds one student's row of a class fee summary as read from JSON; @SerializedName maps the
 * snake_case keys onto camelCase fields, while father_name and name match their keys as they
 * stand.
 */
package com.renrira.ssms.model;

import com.google.gson.annotations.SerializedName;

/**
 * One student's fee totals within a class summary.
 */
public class StudentFeeSummary {

    @SerializedName("adm_no")
    private String admNo;
    /**
     * balance, paid and total are numbers, read as doubles and 0 when missing, while the current,
     * previous and total balances below come as text, so they need parsing before any arithmetic.
     */
    private double balance;
    @SerializedName("class_name")
    private String className;
    @SerializedName("current_balance")
    private String currentBalance;
    private String father_name;
    private String name;
    private double paid;
    @SerializedName("previous_balance")
    private String previousBalance;
    private double total;
    @SerializedName("total_balance")
    private String totalBalance;

    public String getAdmNo() {
        return admNo;
    }

    public double getBalance() {
        return balance;
    }

    public String getClassName() {
        return className;
    }

    public String getCurrentBalance() {
        return currentBalance;
    }

    public String getFather_name() {
        return father_name;
    }

    public String getName() {
        return name;
    }

    public double getPaid() {
        return paid;
    }

    public String getPreviousBalance() {
        return previousBalance;
    }

    public double getTotal() {
        return total;
    }

    public String getTotalBalance() {
        return totalBalance;
    }
}
