/*
 * Holds one student's record as read from JSON: name, class, photo, amounts due and phone numbers,
 * each exposed through a plain getter.
 */
package com.renrira.ssms.fees.model;

/**
 * A student absent for some days who still owes fee of earlier sessions. Field names are the JSON
 * keys.
 */
public class AbsentStudentsPreviousFee {
    /**
     * A missing pk stays 0, because the field is a primitive long.
     */
    private long pk;
    private String name, father_name, class_name, image;
    private String amount, amount_formatted, section_wise_due_fee;
    private String mobile, father_phone, mother_phone;

    public long getPk() {
        return pk;
    }

    public String getName() {
        return name;
    }

    public String getFather_name() {
        return father_name;
    }

    public String getClass_name() {
        return class_name;
    }

    public String getImage() {
        return image;
    }

    public String getAmount() {
        return amount;
    }

    public String getAmount_formatted() {
        // Falls back to the raw amount when the reply has no formatted amount.
        return amount_formatted != null ? amount_formatted : amount;
    }

    public String getSection_wise_due_fee() {
        return section_wise_due_fee;
    }

    public String getMobile() {
        return mobile;
    }

    public String getFather_phone() {
        return father_phone;
    }

    public String getMother_phone() {
        return mother_phone;
    }
}
