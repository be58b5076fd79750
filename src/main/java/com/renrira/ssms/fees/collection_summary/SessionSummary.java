package com.renrira.ssms.fees.collection_summary;

import android.text.TextUtils;

/**
 * Collection of one academic session within the summary's date range, split by payment mode.
 * Amounts arrive formatted.
 */
public class SessionSummary {
    private long pk;
    private String session;
    private String total, cash, bank, online, discount;

    public long getPk() {
        return pk;
    }

    public String getSession() {
        return session;
    }

    public String getTotal() {
        return total;
    }

    public String getCash() {
        return cash;
    }

    public String getBank() {
        return bank;
    }

    public String getOnline() {
        return online;
    }

    public String getDiscount() {
        return discount;
    }

    /**
     * True when the formatted discount holds a non-zero digit, so "0.00" counts as none.
     */
    public boolean hasDiscount() {
        return !TextUtils.isEmpty(discount) && discount.matches(".*[1-9].*");
    }
}
