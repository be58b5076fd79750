/*
 * Holds one student's attendance row and passes it between components as a Parcelable, writing and
 * reading its eight fields in the same fixed order. absentStudentReport builds the report request
 * from the given filters and paging. It then hands the call, the callback and
 * AbsentStudentReportApiModel as the result type to callService, which it inherits from Entity.
 */
package com.renrira.ssms.attendance.student.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.renrira.ssms.app.callback.Callback;
import com.renrira.ssms.attendance.student.StudentAttendanceService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.user.model.Entity;

/**
 * A student's attendance of one day in a section. status is what the server holds (null when
 * not marked); updated_status is what the teacher has marked on the screen and is what gets
 * submitted.
 */
public class StudentAttendance extends Entity implements Parcelable {
    private long pk;
    private String name;
    private String father_name;
    private String image;
    private String reg_no;
    private String roll_no;
    private String status;
    private String updated_status;

    /**
     * One page of the absentees report: the last days (days) or a date range, limited to the
     * given sections and stations (JSON arrays of pks).
     */
    public static void absentStudentReport(Context context, String token, Integer days, String fromDate, String toDate,
                                           String classSections, String stations, int offset, int pageSize,
                                           Callback<AbsentStudentReportApiModel> callback) {
        // Days and the date range are passed through as given; days is an Integer, so it can be
        // null.
        callService(context, callback, ServiceLoader.createService(StudentAttendanceService.class)
                .absentStudentReport("mobile", token, days, fromDate, toDate, classSections, stations, offset, pageSize),
                true, AbsentStudentReportApiModel.class);
    }

    public long getPk() {
        return pk;
    }

    public String getName() {
        return name;
    }

    public String getFather_name() {
        return father_name;
    }

    public String getImage() {
        return image;
    }

    public String getReg_no() {
        return reg_no;
    }

    public String getRoll_no() {
        return roll_no;
    }

    public String getStatus() {
        return status;
    }

    public String getUpdated_status() {
        return updated_status;
    }

    /**
     * Only updated_status has a setter: marking on screen changes it, while status stays as
     * loaded.
     */
    public void setUpdated_status(String updated_status) {
        this.updated_status = updated_status;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A new field must be added
     * at the same position in both, or every later field is read into the wrong one.
     */
    protected StudentAttendance(Parcel in) {
        pk = in.readLong();
        name = in.readString();
        father_name = in.readString();
        image = in.readString();
        reg_no = in.readString();
        roll_no = in.readString();
        status = in.readString();
        updated_status = in.readString();
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeLong(pk);
        dest.writeString(name);
        dest.writeString(father_name);
        dest.writeString(image);
        dest.writeString(reg_no);
        dest.writeString(roll_no);
        dest.writeString(status);
        dest.writeString(updated_status);
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    /**
     * Used by Android to rebuild instances, and arrays of them, from a Parcel.
     */
    public static final Creator<StudentAttendance> CREATOR = new Creator<StudentAttendance>() {
        @Override
        public StudentAttendance createFromParcel(Parcel in) {
            return new StudentAttendance(in);
        }

        @Override
        public StudentAttendance[] newArray(int size) {
            return new StudentAttendance[size];
        }
    };
}
