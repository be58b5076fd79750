package com.renrira.ssms.app.model.student;

/**
 * Attendance settings: whether the dashboard offers marking attendance, whether it is required, and the status it marks.
 */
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
