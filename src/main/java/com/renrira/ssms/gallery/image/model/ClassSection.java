package com.renrira.ssms.gallery.image.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A class section offered as a recipient of an album. checked is selection state of the picker.
 */
public class ClassSection implements Parcelable {
    private long pk;
    private String name;
    private transient boolean checked;

    public ClassSection() {
    }

    protected ClassSection(Parcel in) {
        pk = in.readLong();
        name = in.readString();
        checked = in.readByte() != 0;
    }

    public static final Creator<ClassSection> CREATOR = new Creator<ClassSection>() {
        @Override
        public ClassSection createFromParcel(Parcel in) {
            return new ClassSection(in);
        }

        @Override
        public ClassSection[] newArray(int size) {
            return new ClassSection[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(pk);
        dest.writeString(name);
        dest.writeByte((byte) (checked ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public long getPk() {
        return pk;
    }

    public void setPk(long pk) {
        this.pk = pk;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /** The same section from two lists is equal, so distinct() keeps one of them. */
    @Override
    public boolean equals(Object o) {
        return o instanceof ClassSection && ((ClassSection) o).pk == pk;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(pk);
    }

    /** The section name, which the picker's search filters on. */
    @Override
    public String toString() {
        return name == null ? "" : name;
    }
}
