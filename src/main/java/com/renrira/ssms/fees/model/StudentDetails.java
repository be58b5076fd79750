/*
 * Holds the student named on a collection receipt. Gson fills it from keys such as adm_no and
 * fathers_name that differ from the field names. ReceiptDetail carries it under the student key
 * and leaves it null when that key is absent.
 */
package com.renrira.ssms.fees.model;

import com.google.gson.annotations.SerializedName;

/**
 * The student a collection receipt was made for.
 */
public class StudentDetails {
    private String name;
    @SerializedName("adm_no")
    private String admNo;
    @SerializedName("class_name")
    private String className;
    @SerializedName("fathers_name")
    private String fathersName;
    @SerializedName("roll_no")
    private String rollNo;

    public String getName() {
        return name;
    }

    public String getAdmNo() {
        return admNo;
    }

    public String getClassName() {
        return className;
    }

    public String getFathersName() {
        return fathersName;
    }

    public String getRollNo() {
        return rollNo;
    }
}
