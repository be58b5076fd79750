/*
 * Holds one row of the receipt register as Gson fills it from JSON, with the amounts kept as
 * display strings. Two helpers shape values for display: hasDiscount decides from the discount
 * text whether there is any discount, and getRefNo builds a labelled reference text. The student
 * fields can be absent, as on a suspense receipt.
 */
package com.renrira.ssms.fees.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

/**
 * One receipt in the collection register. Suspense receipts carry no student.
 */
public class FeeReceiptCollection {
    private long pk;
    @SerializedName("receipt_no")
    private String receiptNo;
    private String date;
    private String session;
    private String amount;
    @SerializedName("balance_amount")
    private String balanceAmount;
    @SerializedName("discount_amount")
    private String discountAmount;
    @SerializedName("session_amount")
    private String sessionAmount;
    @SerializedName("session_amount_label")
    private String sessionAmountLabel;
    private String mode;
    private boolean suspense;
    @SerializedName("ref_no")
    private String refNo;
    private String name;
    @SerializedName("admission_no")
    private String admissionNo;
    @SerializedName("class_name")
    private String className;

    public long getPk() {
        return pk;
    }

    public String getReceiptNo() {
        return receiptNo;
    }

    public String getDate() {
        return date;
    }

    public String getSession() {
        return session;
    }

    public String getAmount() {
        return amount;
    }

    public String getBalanceAmount() {
        return balanceAmount;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    /**
     * True when the discount holds a non-zero digit, so "0.00" counts as none.
     */
    public boolean hasDiscount() {
        // Looks for any digit from 1 to 9 anywhere in the text: "0.00" and "0" give false, while
        // "150.00" and "0.50" give true. matches must match the whole string, hence the leading
        // and trailing .* in the pattern. A null or empty discount gives false before matches is
        // reached.
        return !TextUtils.isEmpty(discountAmount) && discountAmount.matches(".*[1-9].*");
    }

    public String getSessionAmount() {
        return sessionAmount;
    }

    public String getSessionAmountLabel() {
        return sessionAmountLabel;
    }

    public String getMode() {
        return mode;
    }

    public boolean isSuspense() {
        return suspense;
    }

    /**
     * "label: number", or an empty text when the receipt has no reference number.
     */
    public String getRefNo(String label) {
        // With label "Ref" and refNo "000123" this gives "Ref: 000123". A null or empty refNo
        // gives "", so the row can be left blank without a null check.
        return TextUtils.isEmpty(refNo) ? "" : String.format("%s: %s", label, refNo);
    }

    public String getName() {
        return name;
    }

    public String getAdmissionNo() {
        return admissionNo;
    }

    public String getClassName() {
        return className;
    }
}
