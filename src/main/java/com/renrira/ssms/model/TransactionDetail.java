package com.renrira.ssms.model;

import android.content.Context;

import com.renrira.ssms.accounts.model.AccountTransaction;
import com.renrira.ssms.app.callback.Callback;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.user.model.Entity;

/**
 * One page of an account's ledger between two dates, with the opening and closing balances and
 * the debit and credit totals of the period.
 */
public class TransactionDetail extends Entity {

    private String from_date;
    private String to_date;
    private String opening_balance;
    private String closing_balance;
    private String debit_total;
    private String credit_total;
    private AccountTransaction[] transactions;

    public static void accountLedgerTransactions(Context context, String token, String fromDate, String toDate, long accountPk, int offset, int pageSize, Callback<TransactionDetail> callback) {
        callService(context, callback, ServiceLoader.createService(AppService.class)
                .liquidityTransactions("mobile", token, fromDate, toDate, accountPk, offset, pageSize), true, TransactionDetail.class);
    }

    public String getFrom_date() {
        return from_date;
    }

    public String getTo_date() {
        return to_date;
    }

    public String getOpening_balance() {
        return opening_balance;
    }

    public String getClosing_balance() {
        return closing_balance;
    }

    public String getDebit_total() {
        return debit_total;
    }

    public String getCredit_total() {
        return credit_total;
    }

    /**
     * Never null: a page without transactions gives an empty array.
     */
    public AccountTransaction[] getTransactions() {
        return transactions == null ? new AccountTransaction[0] : transactions;
    }
}
