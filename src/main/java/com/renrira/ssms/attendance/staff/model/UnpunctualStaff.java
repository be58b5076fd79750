package com.renrira.ssms.attendance.staff.model;

import android.text.TextUtils;

/**
 * A staff member who came late (or left early) on a day: the expected and actual times and the
 * difference between them, as the server words them.
 */
public class UnpunctualStaff {
    private long pk;
    private String name;
    private String designation;
    private String department;
    private String image;
    private String expected;
    private String actual;
    private String diff;
    private String mobile;
    private String phone;

    public long getPk() {
        return pk;
    }

    public String getName() {
        return name;
    }

    public String getDesignation() {
        return designation;
    }

    public String getDepartment() {
        return department;
    }

    public String getImage() {
        return image;
    }

    public String getExpected() {
        return expected;
    }

    public String getActual() {
        return actual;
    }

    public String getDiff() {
        return diff;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPhone() {
        return phone;
    }

    /** True when there is a mobile or a phone number to call. */
    public boolean isCallingAvailable() {
        return !TextUtils.isEmpty(mobile) || !TextUtils.isEmpty(phone);
    }
}
