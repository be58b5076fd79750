package com.renrira.ssms.attendance.student.model;

import com.google.gson.annotations.SerializedName;

/**
 * A student absent in the report's period, with the contacts to call and the class-section he
 * is listed under.
 */
public class AbsentStudent {
    private long pk;
    private String name;
    private String image;
    @SerializedName("admission_no")
    private String admissionNo;
    @SerializedName("father_name")
    private String fatherName;
    @SerializedName("class_name")
    private String className;
    @SerializedName("section_name")
    private String sectionName;
    private String mobile;
    @SerializedName("father_phone")
    private String fatherPhone;
    @SerializedName("mother_phone")
    private String motherPhone;
    /** Absentees of his class-section in the whole report, set from the report's class-wise counts. */
    private transient int totalAbsentees;

    public long getPk() {
        return pk;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getAdmissionNo() {
        return admissionNo;
    }

    public String getFatherName() {
        return fatherName;
    }

    public String getClassName() {
        return className;
    }

    public String getSectionName() {
        return sectionName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getFatherPhone() {
        return fatherPhone;
    }

    public String getMotherPhone() {
        return motherPhone;
    }

    public int getTotalAbsentees() {
        return totalAbsentees;
    }

    public void setTotalAbsentees(int totalAbsentees) {
        this.totalAbsentees = totalAbsentees;
    }

    /** "X-A": the key of his class-section in the class-wise counts. */
    public String getClassSection() {
        return className + "-" + sectionName;
    }
}
