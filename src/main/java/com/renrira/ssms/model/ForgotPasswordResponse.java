package com.renrira.ssms.model;

import com.renrira.ssms.staff.model.Staff;

/**
 * The profiles found for a mobile number when a user has forgotten the password.
 */
public class ForgotPasswordResponse {

    private String message;
    private Staff[] staffs;
    private StudentProfile[] students;

    public String getMessage() {
        return message;
    }

    public Staff[] getStaffs() {
        return staffs;
    }

    public StudentProfile[] getStudents() {
        return students;
    }
}
