/*
 * One leave type's name, key and the balance left in it; Leaves and StaffLeaveRequest carry it in
 * arrays, so it parcels itself for passing between Android components.
 */
package com.renrira.ssms.model;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;

/**
 * A leave type with the staff member's balance in it.
 */
public class LeaveType implements Parcelable {

    public LeaveType() {
    }

    /**
     * Reads double, string, long, the order writeToParcel uses; changing one side alone corrupts
     * every value after it.
     */
    protected LeaveType(Parcel in) {
        leave_balance = in.readDouble();
        leave_type_name = in.readString();
        leave_type_pk = in.readLong();
    }

    /**
     * Leaves uses this through createTypedArray to rebuild its balance arrays.
     */
    public static final Creator<LeaveType> CREATOR = new Creator<LeaveType>() {
        @Override
        public LeaveType createFromParcel(Parcel in) {
            return new LeaveType(in);
        }

        @Override
        public LeaveType[] newArray(int size) {
            return new LeaveType[size];
        }
    };

    /**
     * A double, so fractional balances such as 1.5 fit.
     */
    private double leave_balance;
    private String leave_type_name;
    private long leave_type_pk;

    public double getLeave_balance() {
        return leave_balance;
    }

    public String getLeave_type_name() {
        return leave_type_name;
    }

    public long getLeave_type_pk() {
        return leave_type_pk;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeDouble(leave_balance);
        dest.writeString(leave_type_name);
        dest.writeLong(leave_type_pk);
    }
}
