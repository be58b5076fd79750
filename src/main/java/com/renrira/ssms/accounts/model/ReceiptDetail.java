package com.renrira.ssms.accounts.model;

/**
 * One voucher entry of a register (receipt, payment, income or expense): the account, the other
 * accounts of the voucher, narration, amount and date.
 */
public class ReceiptDetail {
    private long pk;
    private String account;
    private String effected_accounts;
    private String narration;
    private String amount;
    private String date;

    public long getPk() {
        return pk;
    }

    public String getAccount() {
        return account == null ? "" : account;
    }

    public String getEffected_accounts() {
        return effected_accounts;
    }

    public String getNarration() {
        return narration;
    }

    public String getAmount() {
        return amount;
    }

    public String getDate() {
        return date == null ? "" : date;
    }
}
