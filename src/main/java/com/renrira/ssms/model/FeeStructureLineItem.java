package com.renrira.ssms.model;

/**
 * One fee head of a fee structure, with its amount and due date.
 */
public class FeeStructureLineItem {

    private String amount;
    private String due_date;
    private String remarks;
    private String title;

    public String getAmount() {
        return amount;
    }

    public String getDue_date() {
        return due_date;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getTitle() {
        return title;
    }
}
