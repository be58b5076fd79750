/*
 * Holds one staff attendance day as text fields with getters only. Nothing here parses the date or
 * the in and out times.
 */
package com.renrira.ssms.model;

/**
 * A staff member's attendance on one date.
 */
public class Attendance {

    private String date;
    /**
     * holiday_status and leave_type_name are separate strings next to status, and this class does
     * not combine them.
     */
    private String holiday_status;
    private String in_time;
    private String leave_type_name;
    private String out_time;
    private String status;

    public String getDate() {
        return date;
    }

    public String getHoliday_status() {
        return holiday_status;
    }

    public String getIn_time() {
        return in_time;
    }

    public String getLeave_type_name() {
        return leave_type_name;
    }

    public String getOut_time() {
        return out_time;
    }

    public String getStatus() {
        return status;
    }
}
