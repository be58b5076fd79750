/*
 * Carries a department category through a picker as a Parcelable. Unlike Department it has no
 * setters, so checked holds only what was parceled or parsed.
 */
package com.renrira.ssms.model;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;

/**
 * A category of staff departments offered for selection.
 */
public class DepartmentCat implements Parcelable {

    public DepartmentCat() {
    }

    protected DepartmentCat(Parcel in) {
        // Reads pk as a long first, matching writeToParcel's order of pk, name, checked. Changing
        // the order on only one side would shift every value read.
        pk = in.readLong();
        name = in.readString();
        checked = in.readByte() != 0;
    }

    public static final Creator<DepartmentCat> CREATOR = new Creator<DepartmentCat>() {
        @Override
        public DepartmentCat createFromParcel(Parcel in) {
            return new DepartmentCat(in);
        }

        @Override
        public DepartmentCat[] newArray(int size) {
            return new DepartmentCat[size];
        }
    };

    private long pk;
    private String name;
    private boolean checked;

    public long getPk() {
        return pk;
    }

    public String getName() {
        return name;
    }

    /**
     * Named getChecked rather than isChecked. Nothing in this class changes the flag after it is
     * built.
     */
    public boolean getChecked() {
        return checked;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeLong(pk);
        dest.writeString(name);
        dest.writeByte((byte) (checked ? 1 : 0));
    }

    /**
     * Lists and spinners show the name.
     */
    @NonNull
    @Override
    public String toString() {
        // A null name gives an empty string, so a list row never shows the word null.
        return name == null ? "" : name;
    }
}
