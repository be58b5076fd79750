/*
 * Seven fee figures of one student, each kept as a string as received, so amounts reach the screen
 * without parsing or rounding here.
 */
package com.renrira.ssms.model;

/**
 * A student's fee totals for the 360 view.
 */
public class Fee {

    /**
     * No setters exist, so nothing in this class changes a value once the fields are filled.
     */
    private String balance_fee;
    private String current_fee;
    private String discount;
    private String due_fee;
    private String late_fee;
    private String paid_fee;
    private String previous_fee;

    public String getBalance_fee() {
        return balance_fee;
    }

    public String getCurrent_fee() {
        return current_fee;
    }

    public String getDiscount() {
        return discount;
    }

    public String getDue_fee() {
        return due_fee;
    }

    public String getLate_fee() {
        return late_fee;
    }

    public String getPaid_fee() {
        return paid_fee;
    }

    public String getPrevious_fee() {
        return previous_fee;
    }
}
