/*
 * Presents a FeeReceipt, whose amount, discount and pk arrive as strings, through the
 * FeeReceiptDetail getters by delegating each call to the wrapped receipt. The numeric getters
 * parse on every call and pass zero as the fallback to TryExpression.executeAndGet, and the four
 * student fields return empty strings.
 */
package com.renrira.ssms.fees.model;

import com.renrira.ssms.common.ExceptionHandler.TryExpression;

import java.util.List;

public class FeeReceiptAdapter extends FeeReceiptDetail {
    private final FeeReceipt feeReceipt;

    public FeeReceiptAdapter(FeeReceipt feeReceipt) {
        this.feeReceipt = feeReceipt;
    }

    @Override
    public String getDate() {
        return feeReceipt.getDate();
    }

    @Override
    public double getAmount() {
        // A value such as "1250.50" becomes 1250.5; the parse runs again on each call and nothing
        // is cached.
        return TryExpression.executeAndGet(() -> Double.parseDouble(feeReceipt.getAmount()), 0d);
    }

    @Override
    public String getReceipt_no() {
        return feeReceipt.getReceipt_no();
    }

    @Override
    public String getMode() {
        return feeReceipt.getMode();
    }

    @Override
    public String getReceipt_by() {
        return feeReceipt.getReceipt_by();
    }

    @Override
    public String getRemarks() {
        return feeReceipt.getRemarks();
    }

    @Override
    public double getDiscount() {
        return TryExpression.executeAndGet(() -> Double.parseDouble(feeReceipt.getDiscount()), 0d);
    }

    @Override
    public String getLate_charges() {
        return feeReceipt.getLate_charges();
    }

    @Override
    public long getPk() {
        return TryExpression.executeAndGet(() -> Long.parseLong(feeReceipt.getPk()), 0L);
    }

    @Override
    public List<FeeReceiptLineItem> getHeads() {
        return feeReceipt.getHeads();
    }

    @Override
    public String getAdmission_no() {
        // Each of the four student getters returns an empty string, not null.
        return "";
    }

    @Override
    public String getClass_name() {
        return "";
    }

    @Override
    public String getFather_name() {
        return "";
    }

    @Override
    public String getName() {
        return "";
    }
}
