/*
 * The school-wide fee figures, nearly all held as strings exactly as received, with one long time
 * field; the class only exposes them through getters and computes nothing, so percentages and
 * totals are whatever the data says.
 */
package com.renrira.ssms.model;

/**
 * The school's fee overview: receivable, collected, discount and due, in totals and by mode.
 */
public class SchoolFee {

    /**
     * A string, so any percent sign or rounding arrives as sent.
     */
    private String collection_percentage;
    private String concession;
    private String pending_fee;
    /**
     * pending_fee, total_collection and total_discount each come as a raw and a _formatted string;
     * the two are stored separately and nothing here derives one from the other.
     */
    private String pending_fee_formatted;
    private String pre_fee;
    /**
     * The only non-string field; nothing in this class turns it into a date.
     */
    private long time;
    private String today_collection;
    private String total_bank_collection;
    /**
     * Cash and bank collection sit beside total_collection as separate strings; no code here adds
     * them or checks them against the total.
     */
    private String total_cash_collection;
    private String total_collection;
    private String total_collection_formatted;
    private String total_current_fee;
    private String total_discount;
    private String total_discount_formatted;
    private String total_due_fee;
    private String total_fee;
    private String total_fee_amount;
    private String total_fee_received;

    public String getCollection_percentage() {
        return collection_percentage;
    }

    public String getConcession() {
        return concession;
    }

    public String getPending_fee() {
        return pending_fee;
    }

    public String getPending_fee_formatted() {
        return pending_fee_formatted;
    }

    public String getPre_fee() {
        return pre_fee;
    }

    public long getTime() {
        return time;
    }

    public String getToday_collection() {
        return today_collection;
    }

    public String getTotal_bank_collection() {
        return total_bank_collection;
    }

    public String getTotal_cash_collection() {
        return total_cash_collection;
    }

    public String getTotal_collection() {
        return total_collection;
    }

    public String getTotal_collection_formatted() {
        return total_collection_formatted;
    }

    public String getTotal_current_fee() {
        return total_current_fee;
    }

    public String getTotal_discount() {
        return total_discount;
    }

    public String getTotal_discount_formatted() {
        return total_discount_formatted;
    }

    public String getTotal_due_fee() {
        return total_due_fee;
    }

    public String getTotal_fee() {
        return total_fee;
    }

    public String getTotal_fee_amount() {
        return total_fee_amount;
    }

    public String getTotal_fee_received() {
        return total_fee_received;
    }
}
