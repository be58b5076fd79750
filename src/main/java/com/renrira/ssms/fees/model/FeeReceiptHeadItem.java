package com.renrira.ssms.fees.model;

/**
 * One fee head of a collection receipt, with its period and any discount on it.
 */
public class FeeReceiptHeadItem {
    private String head;
    private String period;
    private String amount;
    private String discount;

    public String getHead() {
        return head;
    }

    public String getPeriod() {
        return period;
    }

    public String getAmount() {
        return amount;
    }

    public String getDiscount() {
        return discount;
    }
}
