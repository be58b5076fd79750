package com.renrira.ssms.student.model;

/**
 * A fee still owed from an earlier session.
 */
public class PreviousFee {
    private String name;
    private double amount;

    public String getName() {
        return name;
    }

    public double getAmount() {
        return amount;
    }
}
