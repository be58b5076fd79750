/*
 * Carries a class section through a selection screen. Parcelable lets it travel in Intents and
 * Bundles, and setChecked records the pick. writeToParcel and the Parcel constructor must handle
 * classname, name, pk, section and checked in the same order, because a Parcel holds values by
 * position.
 */
package com.renrira.ssms.model;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;

/**
 * A class section offered for selection, with the picker's checked state.
 */
public class ClassSection implements Parcelable {

    public ClassSection() {
    }

    protected ClassSection(Parcel in) {
        classname = in.readString();
        name = in.readString();
        pk = in.readInt();
        section = in.readString();
        // Reads back the single byte written for checked; any non-zero byte means true.
        checked = in.readByte() != 0;
    }

    /**
     * Android looks up CREATOR by this exact name to rebuild instances, so it must stay public
     * static final.
     */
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

    private String classname;
    private String name;
    private int pk;
    private String section;
    private boolean checked;

    public String getClassname() {
        return classname;
    }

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

    public String getSection() {
        return section;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(classname);
        dest.writeString(name);
        dest.writeInt(pk);
        dest.writeString(section);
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
