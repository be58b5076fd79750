package com.renrira.ssms.accounts.model;

/**
 * One page of the day book (or day summary): the voucher lines with the debit and credit totals of
 * the whole date range.
 */
public class DayBook {
    private String from_date;
    private String to_date;
    private String debit_total;
    private String credit_total;
    private AccountTransaction[] transactions;

    public String getFrom_date() {
        return from_date;
    }

    public String getTo_date() {
        return to_date;
    }

    public String getDebit_total() {
        return debit_total;
    }

    public String getCredit_total() {
        return credit_total;
    }

    public AccountTransaction[] getTransactions() {
        return transactions == null ? new AccountTransaction[0] : transactions;
    }
}
