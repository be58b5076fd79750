package com.renrira.ssms.model;

/**
 * A staff member's attendance totals for the year.
 */
public class AnnualAttendance {

    private int absent_count;
    private int leave_count;
    private int present_count;

    public int getAbsent_count() {
        return absent_count;
    }

    public int getLeave_count() {
        return leave_count;
    }

    public int getPresent_count() {
        return present_count;
    }
}
