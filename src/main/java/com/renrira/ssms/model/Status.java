/*
 * One approver's name, designation, decision and time of update, all strings, parceled so arrays
 * of it can travel inside Leaves.
 */
package com.renrira.ssms.model;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;

/**
 * One approver's decision on a leave request.
 */
public class Status implements Parcelable {

    public Status() {
    }

    /**
     * Four strings read in the order writeToParcel writes them; both sides must change together.
     */
    protected Status(Parcel in) {
        staff = in.readString();
        staff_des = in.readString();
        status_name = in.readString();
        updated_on = in.readString();
    }

    /**
     * Leaves passes this to createTypedArray to rebuild its leave_approval array from a parcel.
     */
    public static final Creator<Status> CREATOR = new Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel in) {
            return new Status(in);
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };

    private String staff;
    private String staff_des;
    private String status_name;
    /**
     * Kept as a display string; nothing here parses it as a date.
     */
    private String updated_on;

    public String getStaff() {
        return staff;
    }

    public String getStaff_des() {
        return staff_des;
    }

    public String getStatus_name() {
        return status_name;
    }

    public String getUpdated_on() {
        return updated_on;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(staff);
        dest.writeString(staff_des);
        dest.writeString(status_name);
        dest.writeString(updated_on);
    }
}
