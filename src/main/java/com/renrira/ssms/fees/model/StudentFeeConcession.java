package com.renrira.ssms.fees.model;

/**
 * A student's fee concession, with the concession total of the student's section for the list
 * header. Field names are the JSON keys.
 */
public class StudentFeeConcession {
    private long pk;
    private String name, father_name, class_name, image;
    private String amount, amount_formatted, concession_head, section_wise_concession;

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
        return amount_formatted != null ? amount_formatted : amount;
    }

    public String getConcession_head() {
        return concession_head;
    }

    public String getSection_wise_concession() {
        return section_wise_concession;
    }
}
