/*
 * Holds a staff member's name and pk with a checked flag for selection lists, and is Parcelable so
 * instances can be written into intents or saved state. The Parcel constructor reads name, pk and
 * checked in the order writeToParcel writes them. checked travels as a byte: 1 for true, 0 for
 * false.
 */
package com.renrira.ssms.common.model;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;

/**
 * A staff member offered for selection, with the picker's checked state.
 */
public class Employee implements Parcelable {

    public Employee() {
    }

    protected Employee(Parcel in) {
        name = in.readString();
        pk = in.readLong();
        // Any non-zero byte reads as checked.
        checked = in.readByte() != 0;
    }

    public static final Creator<Employee> CREATOR = new Creator<Employee>() {
        @Override
        public Employee createFromParcel(Parcel in) {
            return new Employee(in);
        }

        @Override
        public Employee[] newArray(int size) {
            return new Employee[size];
        }
    };

    /**
     * No setter exists for name or pk; in this class only the Parcel constructor assigns them.
     */
    private String name;
    private long pk;
    private boolean checked;

    public String getName() {
        return name;
    }

    public long getPk() {
        return pk;
    }

    public boolean getChecked() {
        return checked;
    }

    /**
     * The only field with a setter, so selection state can change after the object is built.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeLong(pk);
        dest.writeByte((byte) (checked ? 1 : 0));
    }
}
