/*
 * A leave request kept as strings plus a long key, which Gson fills from JSON and which can travel
 * between Android components as a Parcelable. The parcel constructor and writeToParcel must stay
 * in step, field for field.
 */
package com.renrira.ssms.model;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import com.google.gson.annotations.SerializedName;

/**
 * A student's leave request as the class teacher sees it.
 */
public class LeaveRequest implements Parcelable {

    /**
     * Leaves every field null or zero; Gson can create instances through it.
     */
    public LeaveRequest() {
    }

    /**
     * Reads in exactly writeToParcel's order: six strings, the long pk, then five strings. A field
     * added to one method must go at the same place in the other, or every later value shifts.
     */
    protected LeaveRequest(Parcel in) {
        class_name = in.readString();
        father_name = in.readString();
        from_date = in.readString();
        gender = in.readString();
        inChargeName = in.readString();
        leave_date = in.readString();
        pk = in.readLong();
        reason = in.readString();
        remarks = in.readString();
        status = in.readString();
        student_name = in.readString();
        to_date = in.readString();
    }

    /**
     * Android finds this static field by name to rebuild a LeaveRequest from a parcel; newArray
     * only allocates a null-filled array.
     */
    public static final Creator<LeaveRequest> CREATOR = new Creator<LeaveRequest>() {
        @Override
        public LeaveRequest createFromParcel(Parcel in) {
            return new LeaveRequest(in);
        }

        @Override
        public LeaveRequest[] newArray(int size) {
            return new LeaveRequest[size];
        }
    };

    private String class_name;
    private String father_name;
    private String from_date;
    private String gender;
    /**
     * Gson maps the JSON key in_charge_name here; the other fields use their own names as keys.
     */
    @SerializedName("in_charge_name")
    private String inChargeName;
    private String leave_date;
    private long pk;
    private String reason;
    private String remarks;
    private String status;
    private String student_name;
    private String to_date;

    public String getClass_name() {
        return class_name;
    }

    public String getFather_name() {
        return father_name;
    }

    public String getFrom_date() {
        return from_date;
    }

    public String getGender() {
        return gender;
    }

    public String getInChargeName() {
        return inChargeName;
    }

    public String getLeave_date() {
        return leave_date;
    }

    public long getPk() {
        return pk;
    }

    public String getReason() {
        return reason;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getStatus() {
        return status;
    }

    public String getStudent_name() {
        return student_name;
    }

    public String getTo_date() {
        return to_date;
    }

    /**
     * Zero because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the order the parcel constructor reads them back.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(class_name);
        dest.writeString(father_name);
        dest.writeString(from_date);
        dest.writeString(gender);
        dest.writeString(inChargeName);
        dest.writeString(leave_date);
        dest.writeLong(pk);
        dest.writeString(reason);
        dest.writeString(remarks);
        dest.writeString(status);
        dest.writeString(student_name);
        dest.writeString(to_date);
    }
}
