package com.renrira.ssms.app.model.student;

public class AttendanceSetting {

    private String status;
    private boolean mark_attendance;
    private boolean mark_attendance_required;

    public String getStatus() {
        return status;
    }

    public boolean isMark_attendance() {
        return mark_attendance;
    }

    public boolean isMark_attendance_required() {
        return mark_attendance_required;
    }
}
