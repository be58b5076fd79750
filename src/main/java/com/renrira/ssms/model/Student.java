/*
 * A student record that Gson fills from JSON and that can travel between Android components as a
 * Parcelable, plus a checked flag that setChecked toggles. Three fields carry camel-case names
 * mapped from snake_case keys; the parcel constructor and writeToParcel must keep the same order,
 * with the two booleans last as bytes.
 */
package com.renrira.ssms.model;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import com.google.gson.annotations.SerializedName;

/**
 * A student as search results and pickers list them, with the picker's checked state.
 */
public class Student implements Parcelable {

    public Student() {
    }

    /**
     * Ten strings, the long pk, then checked and newAdmission as bytes, matching writeToParcel; a
     * field added out of step shifts every value read after it.
     */
    protected Student(Parcel in) {
        admissionNo = in.readString();
        className = in.readString();
        father_name = in.readString();
        father_phone = in.readString();
        gender = in.readString();
        image = in.readString();
        ledger_no = in.readString();
        mobile = in.readString();
        mother_phone = in.readString();
        name = in.readString();
        pk = in.readLong();
        // Each flag travels as a byte: 1 for true, 0 for false, and any non-zero byte reads back
        // as true.
        checked = in.readByte() != 0;
        newAdmission = in.readByte() != 0;
    }

    public static final Creator<Student> CREATOR = new Creator<Student>() {
        @Override
        public Student createFromParcel(Parcel in) {
            return new Student(in);
        }

        @Override
        public Student[] newArray(int size) {
            return new Student[size];
        }
    };

    /**
     * Gson reads admission_no, class_name and new_admission into these camel-case fields; the rest
     * match their JSON keys by name.
     */
    @SerializedName("admission_no")
    private String admissionNo;
    @SerializedName("class_name")
    private String className;
    private String father_name;
    private String father_phone;
    private String gender;
    private String image;
    private String ledger_no;
    private String mobile;
    private String mother_phone;
    private String name;
    private long pk;
    /**
     * No SerializedName; it stays false unless the JSON has a checked key or setChecked runs, and
     * it is parceled so the selection passes along with the student.
     */
    private boolean checked;
    @SerializedName("new_admission")
    private boolean newAdmission;

    public String getAdmissionNo() {
        return admissionNo;
    }

    public String getClassName() {
        return className;
    }

    public String getFather_name() {
        return father_name;
    }

    public String getFather_phone() {
        return father_phone;
    }

    public String getGender() {
        return gender;
    }

    public String getImage() {
        return image;
    }

    public String getLedger_no() {
        return ledger_no;
    }

    public String getMobile() {
        return mobile;
    }

    /**
     * mobile and name have setters, so a caller can build or edit a Student without JSON.
     */
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMother_phone() {
        return mother_phone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getPk() {
        return pk;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isNewAdmission() {
        return newAdmission;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(admissionNo);
        dest.writeString(className);
        dest.writeString(father_name);
        dest.writeString(father_phone);
        dest.writeString(gender);
        dest.writeString(image);
        dest.writeString(ledger_no);
        dest.writeString(mobile);
        dest.writeString(mother_phone);
        dest.writeString(name);
        dest.writeLong(pk);
        dest.writeByte((byte) (checked ? 1 : 0));
        dest.writeByte((byte) (newAdmission ? 1 : 0));
    }

    /**
     * Lists and spinners show the name.
     */
    @NonNull
    @Override
    public String toString() {
        // A null name gives an empty string, so a list showing toString never prints null.
        return name == null ? "" : name;
    }
}
