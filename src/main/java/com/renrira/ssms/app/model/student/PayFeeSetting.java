/*
 * Holds the online fee payment settings that the fee payment screen reads: whether part payment is
 * allowed and its minimum, which fee heads and installments show, whether due and paid amounts
 * show, and which payment gateways are offered. The class has only getters, so the values come
 * from whatever fills the fields.
 */
package com.renrira.ssms.app.model.student;

import com.renrira.ssms.fees.OnlineFeePaymentActivity;

import java.util.List;

/**
 * How online fee payment behaves: part payment and its minimum, which installments and heads show, and the gateways offered.
 */
public class PayFeeSetting {

    /**
     * The fee heads to show; null when no list was set.
     */
    private List<OnlineFeePaymentActivity.FeeHead> fee_heads;
    /**
     * The smallest amount accepted when part payment is allowed; 0 when never set, since a
     * primitive double defaults to 0.
     */
    private double min_fee_payment;
    private List<String> payment_gateways;
    /**
     * Each flag below reads false when never set.
     */
    private boolean allow_part_fee_payment;
    private boolean hide_due_detail;
    private boolean hide_installments;
    private boolean show_paid_amount;
    private boolean show_zero_paid_fee;
    private boolean unselect_due_installments;

    public List<OnlineFeePaymentActivity.FeeHead> getFee_heads() {
        return fee_heads;
    }

    public double getMin_fee_payment() {
        return min_fee_payment;
    }

    public List<String> getPayment_gateways() {
        return payment_gateways;
    }

    public boolean isAllow_part_fee_payment() {
        return allow_part_fee_payment;
    }

    public boolean isHide_due_detail() {
        return hide_due_detail;
    }

    public boolean isHide_installments() {
        return hide_installments;
    }

    public boolean isShow_paid_amount() {
        return show_paid_amount;
    }

    public boolean isShow_zero_paid_fee() {
        return show_zero_paid_fee;
    }

    public boolean isUnselect_due_installments() {
        return unselect_due_installments;
    }
}
