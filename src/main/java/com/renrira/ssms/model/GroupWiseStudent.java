/*
 * A read-only record of one student's identity, class and contact numbers, all strings, with
 * getters and no setters.
 */
package com.renrira.ssms.model;

/**
 * A student in the student summary's detail list.
 */
public class GroupWiseStudent {

    private String admission_no;
    private String class_name;
    private String father_name;
    /**
     * Father, mother and the student's own mobile are separate fields; any of them may be null
     * when the data omits it.
     */
    private String father_phone;
    private String gender;
    /**
     * Kept as given; nothing here loads or checks it.
     */
    private String image;
    private String mobile;
    private String mother_phone;
    private String name;

    public String getAdmission_no() {
        return admission_no;
    }

    public String getClass_name() {
        return class_name;
    }

    public String getFather_name() {
        return father_name;
    }

    public String getFather_phone() {
        return father_phone;
    }

    public String getGender() {
        return gender;
    }

    public String getImage() {
        return image;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMother_phone() {
        return mother_phone;
    }

    public String getName() {
        return name;
    }
}
