package com.renrira.ssms.model;

import com.google.gson.annotations.SerializedName;

/**
 * One staff member's attendance on a day, with in and out times and contact numbers.
 */
public class AllStaffAttendance {

    private String department;
    private String designation;
    private String image;
    private String in_time;
    private String mobile;
    private String name;
    private String out_time;
    private String phone;
    private long pk;
    private String status;

    public String getDepartment() {
        return department;
    }

    public String getDesignation() {
        return designation;
    }

    public String getImage() {
        return image;
    }

    public String getIn_time() {
        return in_time;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getOut_time() {
        return out_time;
    }

    public String getPhone() {
        return phone;
    }

    public long getPk() {
        return pk;
    }

    public String getStatus() {
        return status;
    }

    /**
     * True when the staff member has a mobile or phone number to dial.
     */
    public boolean isCallingAvailable() {
        return (mobile != null && !mobile.trim().isEmpty()) || (phone != null && !phone.trim().isEmpty());
    }
}
