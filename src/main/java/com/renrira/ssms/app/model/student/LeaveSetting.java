package com.renrira.ssms.app.model.student;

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
