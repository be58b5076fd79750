/*
 * Holds a search result that Gson fills from snake_case keys through @SerializedName and that
 * moves between screens as a Parcelable. The parcel constructor reads fields in exactly the order
 * writeToParcel writes them, and equality and hashing depend on pk alone.
 */
package com.renrira.ssms.gallery.image.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A student found by the gallery's student search, picked as a recipient of an album. checked is
 * selection state of the picker.
 */
public class GalleryStudent implements Parcelable {
    private long pk;
    private String name;
    @SerializedName("father_name")
    private String fatherName;
    @SerializedName("class_name")
    private String className;
    @SerializedName("admission_no")
    private String admissionNo;
    private boolean deactivated;
    /**
     * transient keeps the selection out of Gson reading and writing. It is still parceled, so a
     * picked state survives being passed to another screen.
     */
    private transient boolean checked;

    public GalleryStudent() {
    }

    /**
     * Must read pk, name, father name, class, admission number, deactivated and checked in this
     * order; changing one side without the other shifts every later field.
     */
    protected GalleryStudent(Parcel in) {
        pk = in.readLong();
        name = in.readString();
        fatherName = in.readString();
        className = in.readString();
        admissionNo = in.readString();
        deactivated = in.readByte() != 0;
        checked = in.readByte() != 0;
    }

    public static final Creator<GalleryStudent> CREATOR = new Creator<GalleryStudent>() {
        @Override
        public GalleryStudent createFromParcel(Parcel in) {
            return new GalleryStudent(in);
        }

        @Override
        public GalleryStudent[] newArray(int size) {
            return new GalleryStudent[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(pk);
        dest.writeString(name);
        dest.writeString(fatherName);
        dest.writeString(className);
        dest.writeString(admissionNo);
        dest.writeByte((byte) (deactivated ? 1 : 0));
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

    public String getFatherName() {
        return fatherName;
    }

    public String getClassName() {
        return className;
    }

    public String getAdmissionNo() {
        return admissionNo;
    }

    public boolean isDeactivated() {
        return deactivated;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void toggleChecked() {
        checked = !checked;
    }

    /** Two entries for the same student are equal, so distinct() keeps one of them. */
    @Override
    public boolean equals(Object o) {
        // Ignores every field but pk, so a checked copy and an unchecked copy of the same student
        // are equal and list lookups match either one.
        return o instanceof GalleryStudent && ((GalleryStudent) o).pk == pk;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(pk);
    }

    /** Shown in the recipient field, for example "Asha (V-A)". */
    @Override
    public String toString() {
        // With a null or empty class only the name shows, printed as "null" if the name is null
        // too.
        return className == null || className.isEmpty() ? String.valueOf(name) : name + " (" + className + ")";
    }
}
