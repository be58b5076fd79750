/*
 * Holds one class section's attendance summary, shaped for Gson mapping and read back through
 * plain getters and setters. Unannotated fields match JSON keys by their own snake_case names,
 * while the teacher name and the two attendance permission flags take other keys through
 * SerializedName. The counts and the percentage stay as text exactly as received; nothing here
 * parses or checks them.
 */
package com.renrira.ssms.model;

import com.google.gson.annotations.SerializedName;

public class ClassAttendance {

    /**
     * The section key is the only integer here; the counts below are strings.
     */
    private int section_pk;
    private String class_name;
    private String student_count;
    private boolean attendance_taken;
    /**
     * Present, absent and leave counts are kept as strings, so any arithmetic on them needs
     * parsing by the caller.
     */
    private String present_count;
    private String absent_count;
    private String leave_count;
    /**
     * Also text; no percentage is computed from the counts in this class.
     */
    private String availability_per;
    private boolean holiday;
    /**
     * The in-charge teacher's name arrives under the incharge_name key, not teacher_name.
     */
    @SerializedName("incharge_name")
    private String teacher_name;
    /**
     * Filled from take_class_attendance; like editClassAttendance it stays false when the key is
     * absent, since the implicit constructor leaves booleans at false.
     */
    @SerializedName("take_class_attendance")
    private boolean takeClassAttendance;
    @SerializedName("edit_class_attendance")
    private boolean editClassAttendance;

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

    public int getSection_pk() {
        return section_pk;
    }

    public void setSection_pk(int section_pk) {
        this.section_pk = section_pk;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public String getStudent_count() {
        return student_count;
    }

    public void setStudent_count(String student_count) {
        this.student_count = student_count;
    }

    public boolean isAttendance_taken() {
        return attendance_taken;
    }

    public void setAttendance_taken(boolean attendance_taken) {
        this.attendance_taken = attendance_taken;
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

    public String getAvailability_per() {
        return availability_per;
    }

    public void setAvailability_per(String availability_per) {
        this.availability_per = availability_per;
    }

    public boolean isHoliday() {
        return holiday;
    }

    public void setHoliday(boolean holiday) {
        this.holiday = holiday;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }
}
