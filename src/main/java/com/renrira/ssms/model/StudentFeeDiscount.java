/*
 * Holds one student's fee discount as read from JSON, with field names matching the snake_case
 * keys; each field is read through its getter, and the amount arrives as ready text.
 */
package com.renrira.ssms.model;

/**
 * A student's fee discount.
 */
public class StudentFeeDiscount {

    private String amount_formatted;
    private String class_name;
    private String father_name;
    private String image;
    private String name;
    /**
     * A primitive long, so a reply without this key leaves it at 0.
     */
    private long pk;
    private String section_wise_discount;

    public String getAmount_formatted() {
        return amount_formatted;
    }

    public String getClass_name() {
        return class_name;
    }

    public String getFather_name() {
        return father_name;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public long getPk() {
        return pk;
    }

    public String getSection_wise_discount() {
        return section_wise_discount;
    }
}
