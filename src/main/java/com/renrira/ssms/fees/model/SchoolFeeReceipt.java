package com.renrira.ssms.fees.model;

import com.google.gson.annotations.SerializedName;

/**
 * One receipt in the collection detail list, grouped by session (group) with the group's total.
 * Field names are the JSON keys.
 */
public class SchoolFeeReceipt {
    private long pk;
    private String name, admission_no, class_name, session;
    private String receipt_no, payment_mode;
    private String paid_amount, discount, late_charges, balance;
    private String group;
    @SerializedName("group_total")
    private String groupTotal;

    public long getPk() {
        return pk;
    }

    public String getName() {
        return name;
    }

    public String getAdmission_no() {
        return admission_no;
    }

    public String getClass_name() {
        return class_name;
    }

    public String getSession() {
        return session;
    }

    public String getReceipt_no() {
        return receipt_no;
    }

    public String getPayment_mode() {
        return payment_mode;
    }

    public String getPaid_amount() {
        return paid_amount;
    }

    public String getDiscount() {
        return discount;
    }

    public String getLate_charges() {
        return late_charges;
    }

    public String getBalance() {
        return balance;
    }

    /**
     * Never null, because the adapter hashes it for the sticky header id.
     */
    public String getGroup() {
        return group == null ? "" : group;
    }

    public String getGroupTotal() {
        return groupTotal;
    }
}
