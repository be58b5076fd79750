/*
 * Names the fee figures shown to users and maps server-side snake_case keys onto them; each
 * constant carries the display title that getTitle returns.
 */
package com.renrira.ssms.model;

import android.text.TextUtils;

public enum FeeOption {
    TOTAL_FEE("Total Fee"),
    FEE_PAID("Fee Paid"),
    FEE_DUE("Fee Due"),
    BALANCE_FEE("Balance Fee"),
    OPENING_BALANCE_FEE("Previous Balance"),
    TOTAL_STUDENT_FEE("Total Student Fee"),
    DISCOUNT("Concession");
    private final String title;

    FeeOption(String title) {
        this.title = title;
    }

    /**
     * Exact, case-sensitive key match; null, empty or unknown keys return null. Some keys differ
     * from their constant: next_installment gives FEE_DUE titled Fee Due, and discount gives
     * DISCOUNT titled Concession.
     */
    public static FeeOption getFeeOption(String option) {
        if (TextUtils.isEmpty(option)) {
            return null;
        }
        FeeOption feeOption = null;
        switch (option) {
            case "total_fee":
                feeOption = TOTAL_FEE;
                break;
            case "paid_fee":
                feeOption = FEE_PAID;
                break;
            case "next_installment":
                feeOption = FEE_DUE;
                break;
            case "balance_fee":
                feeOption = BALANCE_FEE;
                break;
            case "total_student_fee":
                feeOption = TOTAL_STUDENT_FEE;
                break;
            case "opening_balance_fee":
                feeOption = OPENING_BALANCE_FEE;
                break;
            case "discount":
                feeOption = DISCOUNT;
                break;
        }
        return feeOption;
    }

    public String getTitle() {
        return title;
    }
}
