/*
 * Carries a student's yearly attendance as whole-day counts, each paired with a percentage kept as
 * server-formatted text.
 */
package com.renrira.ssms.model;

/**
 * A student's attendance totals for the year, in days and percentages.
 */
public class AnnuallyAttendance {

    private int absent;
    /**
     * The percentages are strings, so they are shown as given and are never computed here from the
     * day counts.
     */
    private String absent_percent;
    private int leave;
    private String leave_percent;
    private int present;
    private String present_percent;

    public int getAbsent() {
        return absent;
    }

    public String getAbsent_percent() {
        return absent_percent;
    }

    public int getLeave() {
        return leave;
    }

    public String getLeave_percent() {
        return leave_percent;
    }

    public int getPresent() {
        return present;
    }

    public String getPresent_percent() {
        return present_percent;
    }
}
