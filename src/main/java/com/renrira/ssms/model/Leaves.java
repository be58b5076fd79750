/*
 * A staff leave request with its dates, per-end status, reason, the approvers' decisions and the
 * leave balances, which can travel between Android components as a Parcelable. Unlike the other
 * leave models it has setters, so StaffLeaveRequest.toLeavesModel can build one from a history
 * entry. The parcel constructor must read fields in the order writeToParcel writes them, including
 * the two nested arrays.
 */
package com.renrira.ssms.model;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;

/**
 * A staff leave request as its detail screen shows it, with each approver's decision and the balances.
 */
public class Leaves implements Parcelable {

    public Leaves() {
    }

    /**
     * Five strings, the approval array, the balance array, leave_date, the long pk, then six
     * strings; this mirrors writeToParcel exactly, and a mismatch would shift every later value.
     */
    protected Leaves(Parcel in) {
        department_name = in.readString();
        father_name = in.readString();
        from_date = in.readString();
        from_status = in.readString();
        gender = in.readString();
        // createTypedArray reads a length and then each element through the given CREATOR; a null
        // array written by writeTypedArray comes back as null, not empty, so callers of the
        // getters must handle null.
        leave_approval = in.createTypedArray(Status.CREATOR);
        leave_bal = in.createTypedArray(LeaveType.CREATOR);
        leave_date = in.readString();
        pk = in.readLong();
        reason = in.readString();
        remarks = in.readString();
        staff_name = in.readString();
        status = in.readString();
        to_date = in.readString();
        to_status = in.readString();
    }

    /**
     * Android finds this static field by name when unparceling a Leaves.
     */
    public static final Creator<Leaves> CREATOR = new Creator<Leaves>() {
        @Override
        public Leaves createFromParcel(Parcel in) {
            return new Leaves(in);
        }

        @Override
        public Leaves[] newArray(int size) {
            return new Leaves[size];
        }
    };

    private String department_name;
    private String father_name;
    private String from_date;
    /**
     * Status of the first and the last day, paired with from_date and to_date; toLeavesModel fills
     * them from the two halves of a dash-separated leave_status.
     */
    private String from_status;
    private String gender;
    private Status[] leave_approval;
    private LeaveType[] leave_bal;
    private String leave_date;
    private long pk;
    private String reason;
    private String remarks;
    private String staff_name;
    private String status;
    private String to_date;
    private String to_status;

    public String getDepartment_name() {
        return department_name;
    }

    /**
     * Setters let a caller assemble a detail piece by piece instead of from JSON.
     */
    public void setDepartment_name(String department_name) {
        this.department_name = department_name;
    }

    public String getFather_name() {
        return father_name;
    }

    public void setFather_name(String father_name) {
        this.father_name = father_name;
    }

    public String getFrom_date() {
        return from_date;
    }

    public void setFrom_date(String from_date) {
        this.from_date = from_date;
    }

    public String getFrom_status() {
        return from_status;
    }

    public void setFrom_status(String from_status) {
        this.from_status = from_status;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public Status[] getLeave_approval() {
        return leave_approval;
    }

    public void setLeave_approval(Status[] leave_approval) {
        this.leave_approval = leave_approval;
    }

    public LeaveType[] getLeave_bal() {
        return leave_bal;
    }

    public void setLeave_bal(LeaveType[] leave_bal) {
        this.leave_bal = leave_bal;
    }

    public String getLeave_date() {
        return leave_date;
    }

    public void setLeave_date(String leave_date) {
        this.leave_date = leave_date;
    }

    public long getPk() {
        return pk;
    }

    public void setPk(long pk) {
        this.pk = pk;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * remarks has no setter, so a Leaves built through setters, as toLeavesModel does, keeps
     * remarks null; it is filled by Gson or by the parcel constructor.
     */
    public String getRemarks() {
        return remarks;
    }

    public String getStaff_name() {
        return staff_name;
    }

    public void setStaff_name(String staff_name) {
        this.staff_name = staff_name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTo_date() {
        return to_date;
    }

    public void setTo_date(String to_date) {
        this.to_date = to_date;
    }

    public String getTo_status() {
        return to_status;
    }

    public void setTo_status(String to_status) {
        this.to_status = to_status;
    }

    /**
     * Zero because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(department_name);
        dest.writeString(father_name);
        dest.writeString(from_date);
        dest.writeString(from_status);
        dest.writeString(gender);
        // Each array is written as a length plus elements, with flags passed on to every Status
        // and LeaveType writeToParcel.
        dest.writeTypedArray(leave_approval, flags);
        dest.writeTypedArray(leave_bal, flags);
        dest.writeString(leave_date);
        dest.writeLong(pk);
        dest.writeString(reason);
        dest.writeString(remarks);
        dest.writeString(staff_name);
        dest.writeString(status);
        dest.writeString(to_date);
        dest.writeString(to_status);
    }
}
