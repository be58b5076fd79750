package com.renrira.ssms.accounts.model;

import com.renrira.ssms.fees.model.SchoolFeeReceipt;

/**
 * Fee receipts of a date range with their paid and discount totals.
 */
public class DayFeeReceipts {
    private String total_paid_amount;
    private String total_discount;
    private SchoolFeeReceipt[] receipts;

    public String getTotal_paid_amount() {
        return total_paid_amount;
    }

    public String getTotal_discount() {
        return total_discount;
    }

    public SchoolFeeReceipt[] getReceipts() {
        return receipts == null ? new SchoolFeeReceipt[0] : receipts;
    }
}
