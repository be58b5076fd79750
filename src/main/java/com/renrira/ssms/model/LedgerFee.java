package com.renrira.ssms.model;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import java.io.Serializable;

/**
 * A student's fee ledger: its number, the closing balance and the vouchers posted to it.
 */
public class LedgerFee implements Serializable {

    private String ledger_no;
    private String final_balance;
    private CashBankTransaction[] transactions;

    public String getLedger_no() {
        return ledger_no;
    }

    public String getFinal_balance() {
        return final_balance;
    }

    public CashBankTransaction[] getTransactions() {
        return transactions;
    }

    public static LedgerFee parseJson(JsonObject object) {
        return object == null ? new LedgerFee() : new Gson().fromJson(object, LedgerFee.class);
    }
}
