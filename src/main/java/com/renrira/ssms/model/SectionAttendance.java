/*
 * Carries one class section's attendance for a date: per-status totals, holiday and permission
 * flags, and the per-student rows. The whole set can pass between Android components as a Parcel.
 * Gson uses the field names as JSON keys, except for the two permission flags, which
 * @SerializedName maps from snake_case keys. writeToParcel and the Parcel constructor walk the
 * fields in one fixed order, so a field added to one must be added at the same position in the
 * other.
 */
package com.renrira.ssms.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.renrira.ssms.attendance.student.model.StudentAttendance;

@SuppressWarnings({"unused"})
public class SectionAttendance implements Parcelable {
    private long section_pk;
    private String class_name;
    // Present, absent and leave totals are strings while the unmarked total is an int, so the
    // first three must be parsed before any arithmetic.
    private String present_count;
    private String absent_count;
    private String leave_count;
    private int unmarked_count;
    private boolean holiday;
    // Binds the snake_case JSON key to this camelCase field. Without it Gson would look for a key
    // named editClassAttendance and leave the flag false.
    @SerializedName("edit_class_attendance")
    private boolean editClassAttendance;
    @SerializedName("take_class_attendance")
    private boolean takeClassAttendance;
    private String date;
    // Parcelled as a typed array: a length followed by each element's own fields. A null array
    // writes a negative length and reads back as null.
    private StudentAttendance[] attendance;
    private int notification_type;
    private int sms_type;

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public String getPresent_count() {
        return present_count;
    }

    public void setPresent_count(String present_count) {
        this.present_count = present_count;
    }

    public String getAbsent_count() {
        return absent_count;
    }

    public void setAbsent_count(String absent_count) {
        this.absent_count = absent_count;
    }

    public String getLeave_count() {
        return leave_count;
    }

    public void setLeave_count(String leave_count) {
        this.leave_count = leave_count;
    }

    public boolean isHoliday() {
        return holiday;
    }

    public void setHoliday(boolean holiday) {
        this.holiday = holiday;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public StudentAttendance[] getAttendance() {
        return attendance;
    }

    public void setAttendance(StudentAttendance[] attendance) {
        this.attendance = attendance;
    }

    public int getUnmarked_count() {
        return unmarked_count;
    }

    public void setUnmarked_count(int unmarked_count) {
        this.unmarked_count = unmarked_count;
    }

    public int getNotification_type() {
        return notification_type;
    }

    public void setNotification_type(int notification_type) {
        this.notification_type = notification_type;
    }

    public int getSms_type() {
        return sms_type;
    }

    public void setSms_type(int sms_type) {
        this.sms_type = sms_type;
    }

    public long getSection_pk() {
        return section_pk;
    }

    public void setSection_pk(long section_pk) {
        this.section_pk = section_pk;
    }

    public boolean isEditClassAttendance() {
        return editClassAttendance;
    }

    public void setEditClassAttendance(boolean editClassAttendance) {
        this.editClassAttendance = editClassAttendance;
    }

    public boolean isTakeClassAttendance() {
        return takeClassAttendance;
    }

    public void setTakeClassAttendance(boolean takeClassAttendance) {
        this.takeClassAttendance = takeClassAttendance;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeLong(section_pk);
        dest.writeString(class_name);
        dest.writeString(present_count);
        dest.writeString(absent_count);
        dest.writeString(leave_count);
        dest.writeInt(unmarked_count);
        // Each boolean is stored as one byte, 1 for true and 0 for false. The reader treats any
        // non-zero byte as true.
        dest.writeByte((byte) (holiday ? 1 : 0));
        dest.writeByte((byte) (editClassAttendance ? 1 : 0));
        dest.writeByte((byte) (takeClassAttendance ? 1 : 0));
        dest.writeString(date);
        dest.writeTypedArray(attendance, flags);
        dest.writeInt(notification_type);
        dest.writeInt(sms_type);
    }

    protected SectionAttendance(Parcel in) {
        section_pk = in.readLong();
        class_name = in.readString();
        present_count = in.readString();
        absent_count = in.readString();
        leave_count = in.readString();
        unmarked_count = in.readInt();
        holiday = in.readByte() != 0;
        editClassAttendance = in.readByte() != 0;
        takeClassAttendance = in.readByte() != 0;
        date = in.readString();
        // StudentAttendance.CREATOR rebuilds each element, and the element count comes from the
        // length that writeTypedArray wrote first.
        attendance = in.createTypedArray(StudentAttendance.CREATOR);
        notification_type = in.readInt();
        sms_type = in.readInt();
    }

    public static final Creator<SectionAttendance> CREATOR = new Creator<SectionAttendance>() {
        @Override
        public SectionAttendance createFromParcel(Parcel in) {
            return new SectionAttendance(in);
        }

        @Override
        public SectionAttendance[] newArray(int size) {
            return new SectionAttendance[size];
        }
    };
}
