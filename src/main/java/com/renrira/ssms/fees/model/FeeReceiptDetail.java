/*
 * Holds one receipt as the receipt-detail call returns it; FeeReceipt.detail hands this object to
 * its caller. Unlike FeeReceipt, amount and discount are numbers here. The formatted amount is
 * derived locally when the server leaves it out, and the heads list falls back to empty.
 */
package com.renrira.ssms.fees.model;

import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * A receipt as the receipt-detail call returns it, with the paying student's details.
 */
public class FeeReceiptDetail {
    private long pk;
    private String receipt_no;
    private String date;
    /**
     * Parsed as a number, so a missing amount reads as 0.0, and getAmount_formatted would then
     * format zero.
     */
    private double amount;
    private String amount_formatted;
    private String mode;
    private String receipt_by;
    private String remarks;
    private double discount;
    private String late_charges;
    private List<FeeReceiptLineItem> heads;
    private String admission_no;
    private String class_name;
    private String father_name;
    private String name;

    public long getPk() {
        return pk;
    }

    public String getReceipt_no() {
        return receipt_no;
    }

    public String getDate() {
        return date;
    }

    public double getAmount() {
        return amount;
    }

    /**
     * The server's text when it sent one, else the amount formatted here.
     */
    public String getAmount_formatted() {
        // Util.formatCurrency is reached only when amount_formatted was missing or null in the
        // JSON. An empty string is returned as it is.
        return amount_formatted != null ? amount_formatted : Util.formatCurrency(getAmount());
    }

    public String getMode() {
        return mode;
    }

    public String getReceipt_by() {
        return receipt_by;
    }

    public String getRemarks() {
        return remarks;
    }

    public double getDiscount() {
        return discount;
    }

    public String getLate_charges() {
        return late_charges;
    }

    public List<FeeReceiptLineItem> getHeads() {
        return heads == null ? new ArrayList<>() : heads;
    }

    public String getAdmission_no() {
        return admission_no;
    }

    public String getClass_name() {
        return class_name;
    }

    public String getFather_name() {
        return father_name;
    }

    public String getName() {
        return name;
    }
}
