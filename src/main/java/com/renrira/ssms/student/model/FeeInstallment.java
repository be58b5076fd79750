package com.renrira.ssms.student.model;

/**
 * One installment of a student's current-year fee, as sent in the student fee detail.
 */
public class FeeInstallment {
    private String name;
    private double amount;
    private boolean due;
    private String due_date;

    public String getName() {
        return name;
    }

    public double getAmount() {
        return amount;
    }

    public boolean isDue() {
        return due;
    }

    public String getDue_date() {
        return due_date;
    }
}
