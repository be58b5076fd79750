/*
 * Holds one cash or bank voucher. Being Serializable lets it be passed whole, for example as an
 * Intent extra or in a Bundle.
 */
package com.renrira.ssms.model;

import java.io.Serializable;

/**
 * One voucher of a cash or bank book, with its formatted amount and running balance.
 */
public class CashBankTransaction implements Serializable {

    /**
     * amount is the raw number, while amount_formatted and balance_formatted are ready-made text.
     * The running balance exists only as text here.
     */
    private double amount;
    private String amount_formatted;
    private String balance_formatted;
    private String effected_accounts;
    private String narration;
    private String type;
    private String voucher_date;

    public double getAmount() {
        return amount;
    }

    public String getAmount_formatted() {
        return amount_formatted;
    }

    public String getBalance_formatted() {
        return balance_formatted;
    }

    public String getEffected_accounts() {
        return effected_accounts;
    }

    public String getNarration() {
        return narration;
    }

    public String getType() {
        return type;
    }

    public String getVoucher_date() {
        return voucher_date;
    }
}
