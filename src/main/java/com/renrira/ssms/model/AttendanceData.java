/*
 * Stores one month's counts as boxed Integers, so a count the server leaves out reads as null
 * rather than zero. Unboxing such a value into an int throws.
 */
package com.renrira.ssms.model;

/**
 * A student's attendance in one month.
 */
public class AttendanceData {

    private Integer absent;
    private Integer leave;
    private String month;
    private Integer present;

    public Integer getAbsent() {
        return absent;
    }

    public Integer getLeave() {
        return leave;
    }

    public String getMonth() {
        return month;
    }

    public Integer getPresent() {
        return present;
    }
}
