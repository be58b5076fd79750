/*
 * Holds the header of a collection receipt, filled by Gson from snake_case keys, and answers
 * whether the payment was by cheque.
 */
package com.renrira.ssms.fees.model;

import com.google.gson.annotations.SerializedName;

/**
 * Header fields of a collection receipt.
 */
public class ReceiptDetailFields {
    @SerializedName("receipt_no")
    private String receiptNo;
    private String session;
    @SerializedName("receipt_date")
    private String receiptDate;
    @SerializedName("receipt_of_date")
    private String receiptOfDate;
    private String mode;
    @SerializedName("total_amount")
    private String receiptTotalAmount;
    @SerializedName("total_discount")
    private String receiptTotalDiscount;
    @SerializedName("receipt_by")
    private String receiptBy;

    public String getReceiptNo() {
        return receiptNo;
    }

    public String getSession() {
        return session;
    }

    public String getReceiptDate() {
        return receiptDate;
    }

    public String getReceiptOfDate() {
        return receiptOfDate;
    }

    public String getMode() {
        return mode;
    }

    public String getReceiptTotalAmount() {
        return receiptTotalAmount;
    }

    public String getReceiptTotalDiscount() {
        return receiptTotalDiscount;
    }

    public String getReceiptBy() {
        return receiptBy;
    }

    public boolean isModeCheque() {
        // Leading spaces and case are ignored, and only the start of the text is compared. "
        // cheque", "Cheque No 12" and "CHEQUE" give true, while "BY CHEQUE" and null give false.
        // toUpperCase uses the default locale.
        return mode != null && mode.trim().toUpperCase().startsWith("CHEQUE");
    }
}
