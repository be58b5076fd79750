/*
 * Carries a subject offered in a picker, together with whether it is checked, between Android
 * components as a Parcelable. writeToParcel writes the name, pk and checked flag in that order,
 * and the protected constructor, reached through CREATOR, reads them back in the same order.
 */
package com.renrira.ssms.model;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;

/**
 * A subject offered for selection, with the picker's checked state.
 */
public class Subject implements Parcelable {

    public Subject() {
    }

    /**
     * The reads must follow writeToParcel's writes exactly (string, int, byte); changing the order
     * on one side alone makes every later field come back wrong.
     */
    protected Subject(Parcel in) {
        name = in.readString();
        pk = in.readInt();
        // Any nonzero byte reads as checked; writeToParcel only ever writes 1 or 0.
        checked = in.readByte() != 0;
    }

    public static final Creator<Subject> CREATOR = new Creator<Subject>() {
        @Override
        public Subject createFromParcel(Parcel in) {
            return new Subject(in);
        }

        @Override
        public Subject[] newArray(int size) {
            return new Subject[size];
        }
    };

    private String name;
    private int pk;
    private boolean checked;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPk() {
        return pk;
    }

    public void setPk(int pk) {
        this.pk = pk;
    }

    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries only a string, an int and a byte, with no file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(pk);
        dest.writeByte((byte) (checked ? 1 : 0));
    }

    /**
     * Lists and spinners show the name.
     */
    @NonNull
    @Override
    public String toString() {
        // A null name shows as an empty row instead of the text "null".
        return name == null ? "" : name;
    }
}
