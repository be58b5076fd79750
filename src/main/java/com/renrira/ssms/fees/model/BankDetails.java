package com.renrira.ssms.fees.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

/**
 * Bank, cheque or online transaction details of a receipt not paid in cash.
 */
public class BankDetails {
    @SerializedName("bank_name")
    private String bankName;
    @SerializedName("account_no")
    private String accountNo;
    @SerializedName("issue_date")
    private String issueDate;
    @SerializedName("ref_no")
    private String refNo;

    public String getBankName() {
        return bankName;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getIssueDate() {
        return issueDate;
    }

    /**
     * "label: number", or an empty text when there is no reference number.
     */
    public String getRefNo(String label) {
        return TextUtils.isEmpty(refNo) ? "" : String.format("%s: %s", label, refNo);
    }
}
