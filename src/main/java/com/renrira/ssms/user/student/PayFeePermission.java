/*
 * Holds two student fee-payment switches that Gson reads from "edit_previous_fee_payment" and
 * "edit_late_fee". Both are false when their key is absent, and the class has no other logic.
 */
package com.renrira.ssms.user.student;

import com.google.gson.annotations.SerializedName;

public class PayFeePermission {
    @SerializedName("edit_previous_fee_payment")
    private boolean canSelectPreviousFee;
    @SerializedName("edit_late_fee")
    private boolean canSelectLateFee;

    public boolean isCanSelectPreviousFee() {
        return canSelectPreviousFee;
    }

    public void setCanSelectPreviousFee(boolean canSelectPreviousFee) {
        this.canSelectPreviousFee = canSelectPreviousFee;
    }

    public boolean isCanSelectLateFee() {
        return canSelectLateFee;
    }

    public void setCanSelectLateFee(boolean canSelectLateFee) {
        this.canSelectLateFee = canSelectLateFee;
    }
}
