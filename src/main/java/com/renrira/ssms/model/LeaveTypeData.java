package com.renrira.ssms.model;

/**
 * What the staff leave form offers: leave types with balances, duty leave and holidays in the range.
 */
public class LeaveTypeData {

    private String duty_leave_name;
    private long duty_leave_pk;
    private String holiday_count;
    private LeaveType[] leave_types;

    public String getDuty_leave_name() {
        return duty_leave_name;
    }

    public long getDuty_leave_pk() {
        return duty_leave_pk;
    }

    public String getHoliday_count() {
        return holiday_count;
    }

    public LeaveType[] getLeave_types() {
        return leave_types;
    }
}
