/*
 * Voucher line as received from the server. Dates, amounts and texts stay the strings that were
 * sent, except amount, which is a double. The getters return fields as stored, so any string may
 * be null. DayBookListAdapter checks debit to decide which amount to show.
 */
package com.renrira.ssms.accounts.model;

/**
 * One voucher line of an account's ledger: debit or credit and the running balance.
 */
public class AccountTransaction {
    private long pk;
    private String type;
    private String voucher_date;
    private String effected_accounts;
    private String narration;
    /**
     * Holds an amount only for debit lines; DayBookListAdapter treats null or empty text as a
     * credit line.
     */
    private String debit;
    private String credit;
    private double amount;
    private String balance;

    public long getPk() {
        return pk;
    }

    public String getType() {
        return type;
    }

    public String getVoucher_date() {
        return voucher_date;
    }

    public String getEffected_accounts() {
        return effected_accounts;
    }

    public String getNarration() {
        return narration;
    }

    public String getDebit() {
        return debit;
    }

    public String getCredit() {
        return credit;
    }

    public double getAmount() {
        return amount;
    }

    public String getBalance() {
        return balance;
    }
}
