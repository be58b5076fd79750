package com.renrira.ssms.pg;

import android.app.Activity;

/**
 * Pays a student's fee through one payment gateway. The screen sets the fee group and type, then
 * calls makePayment; the gateway's result comes back to the screen (Razorpay through its
 * PaymentResultWithDataListener), which asks the server to verify it.
 */
public abstract class PaymentHandler {

    protected final Activity activity;
    protected final String gateway;
    protected Integer feeGroupPk;
    protected String feeType;

    protected PaymentHandler(Activity activity, String gateway) {
        this.activity = activity;
        this.gateway = gateway;
    }

    public void setFeeGroupPk(Integer feeGroupPk) {
        this.feeGroupPk = feeGroupPk;
    }

    public void setFeeType(String feeType) {
        this.feeType = feeType;
    }

    /**
     * Pays the amount for the installments up to installmentIndex (due on dueDate, null when none
     * is selected); otherData is JSON that travels with the transaction.
     */
    public abstract void makePayment(double amount, int installmentIndex, String dueDate, String otherData);
}
