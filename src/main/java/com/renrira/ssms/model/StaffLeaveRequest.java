package com.renrira.ssms.model;

/**
 * One of the staff member's own leave requests, as the history lists it.
 */
public class StaffLeaveRequest {

    private String date;
    private Status[] leave_approval;
    private LeaveType[] leave_bal;
    private String leave_status;
    private long pk;
    private String reason;
    private String request_date;
    private String status;
    private boolean cancellable;

    public String getDate() {
        return date;
    }

    public Status[] getLeave_approval() {
        return leave_approval;
    }

    public LeaveType[] getLeave_bal() {
        return leave_bal;
    }

    public String getLeave_status() {
        return leave_status;
    }

    public long getPk() {
        return pk;
    }

    public String getReason() {
        return reason;
    }

    public String getRequest_date() {
        return request_date;
    }

    public String getStatus() {
        return status;
    }

    public boolean isCancellable() {
        return cancellable;
    }

    /**
     * The request as a leave detail: date and leave_status read "from-to" (a single value stands
     * for both ends). Staff fields are left for the caller.
     */
    public Leaves toLeavesModel() {
        Leaves leaves = new Leaves();
        String[] dates = date == null ? new String[]{""} : date.split("-");
        String[] statuses = leave_status == null ? new String[]{""} : leave_status.split("-");
        leaves.setFrom_date(dates[0].trim());
        leaves.setTo_date((dates.length > 1 ? dates[1] : dates[0]).trim());
        leaves.setFrom_status(statuses[0].trim());
        leaves.setTo_status((statuses.length > 1 ? statuses[1] : statuses[0]).trim());
        leaves.setPk(pk);
        leaves.setStatus(status);
        leaves.setReason(reason);
        leaves.setLeave_date(request_date);
        leaves.setLeave_bal(leave_bal);
        leaves.setLeave_approval(leave_approval);
        return leaves;
    }
}
