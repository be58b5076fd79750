/*
 * Groups line items under a title and carries the total both raw and formatted as strings; nothing
 * here sums the items.
 */
package com.renrira.ssms.model;

/**
 * A fee structure group with its line items and total.
 */
public class FeeStructure {

    private String amount_formatted;
    /**
     * Null when the data has no items key.
     */
    private FeeStructureLineItem[] items;
    private String title;
    private String total_amount;

    public String getAmount_formatted() {
        return amount_formatted;
    }

    public FeeStructureLineItem[] getItems() {
        return items;
    }

    public String getTitle() {
        return title;
    }

    public String getTotal_amount() {
        return total_amount;
    }
}
