/*
 * Gathers the data behind a full student view: yearly and monthly attendance, profile, exams, fees
 * and class-test summaries. parse builds the whole object in one step from a JSON object. No field
 * carries @SerializedName, so Gson matches JSON keys to the field names exactly.
 */
package com.renrira.ssms.model;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

@SuppressWarnings({"unused"})
public class Student360View {
    private AnnuallyAttendance annually_attendance;
    private AttendanceData[] monthly_attendance;
    private StudentProfile profile;
    private Exam[] exam;
    private Fee fee;
    // This field has only a getter. Gson writes it directly by reflection, so parse is what fills
    // it.
    private ClassTestData[] class_test_summary;

    public Exam[] getExam() {
        return exam;
    }

    public void setExam(Exam[] exam) {
        this.exam = exam;
    }

    public StudentProfile getProfile() {
        return profile;
    }

    public void setProfile(StudentProfile profile) {
        this.profile = profile;
    }

    public AttendanceData[] getMonthly_attendance() {
        return monthly_attendance;
    }

    public void setMonthly_attendance(AttendanceData[] monthly_attendance) {
        this.monthly_attendance = monthly_attendance;
    }

    public AnnuallyAttendance getAnnually_attendance() {
        return annually_attendance;
    }

    public void setAnnually_attendance(AnnuallyAttendance annually_attendance) {
        this.annually_attendance = annually_attendance;
    }

    public Fee getFee() {
        return fee;
    }

    public void setFee(Fee fee) {
        this.fee = fee;
    }

    public static Student360View parse(JsonObject jsonObject) {
        // Creates a new Gson on each call; keys missing from the JSON leave their fields null.
        return new Gson().fromJson(jsonObject, Student360View.class);
    }

    public ClassTestData[] getClass_test_summary() {
        return class_test_summary;
    }

}
