package com.renrira.ssms.app.model.student;

/**
 * Student leave settings: the status a new request gets and the instructions shown above the form.
 */
public class LeaveSetting {

    private String default_leave_status;
    private String[] leave_application_instruction;

    public String getDefault_leave_status() {
        return default_leave_status;
    }

    public String[] getLeave_application_instruction() {
        return leave_application_instruction;
    }
}
