/*
 * Holds a staff member's class-attendance switches as Gson reads them from JSON. Each field is
 * bound to one key by its SerializedName annotation and has plain getters and setters, with no
 * logic linking the flags. Seven flags are primitives that read false when their key is absent.
 * Edit rights are a boxed Boolean that stays null in that case, so callers must tell "not sent"
 * apart from false.
 */
package com.renrira.ssms.user.staff.permissions;

import com.google.gson.annotations.SerializedName;

public class ClassAttendancePermission {

    /**
     * "class_attendance" maps to enable. The Java field can be renamed freely, but changing the
     * annotation string changes which JSON key is read.
     */
    @SerializedName("class_attendance")
    private boolean enable;
    @SerializedName("my_class_attendance")
    private boolean isCanTakeAttendanceForMyClassOnly;
    @SerializedName("take_class_attendance")
    private boolean canTakeAttendance;
    @SerializedName("publish_student_attendance")
    private boolean canPublishAttendance;
    @SerializedName("send_sms_on_class_attendance")
    private boolean smsEnable;
    @SerializedName("send_notification_on_class_attendance")
    private boolean notificationEnable;
    @SerializedName("mark_back_date_student_attendance")
    private boolean markBackDateStudentAttendanceAllowed;
    /**
     * Boxed, so an absent "edit_class_attendance" key leaves null rather than false. Once set
     * through setEditClassAttendance it can no longer be null, because the setter boxes a
     * primitive.
     */
    @SerializedName("edit_class_attendance")
    private Boolean editClassAttendance;

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public boolean isCanTakeAttendanceForMyClassOnly() {
        return isCanTakeAttendanceForMyClassOnly;
    }

    public void setCanTakeAttendanceForMyClassOnly(boolean canTakeAttendanceForMyClassOnly) {
        isCanTakeAttendanceForMyClassOnly = canTakeAttendanceForMyClassOnly;
    }

    public boolean isCanTakeAttendance() {
        return canTakeAttendance;
    }

    public void setCanTakeAttendance(boolean canTakeAttendance) {
        this.canTakeAttendance = canTakeAttendance;
    }

    public boolean isCanPublishAttendance() {
        return canPublishAttendance;
    }

    public void setCanPublishAttendance(boolean canPublishAttendance) {
        this.canPublishAttendance = canPublishAttendance;
    }

    public boolean isSmsEnable() {
        return smsEnable;
    }

    public void setSmsEnable(boolean smsEnable) {
        this.smsEnable = smsEnable;
    }

    public boolean isNotificationEnable() {
        return notificationEnable;
    }

    public void setNotificationEnable(boolean notificationEnable) {
        this.notificationEnable = notificationEnable;
    }

    public boolean isMarkBackDateStudentAttendanceAllowed() {
        return markBackDateStudentAttendanceAllowed;
    }

    public void setMarkBackDateStudentAttendanceAllowed(boolean markBackDateStudentAttendanceAllowed) {
        this.markBackDateStudentAttendanceAllowed = markBackDateStudentAttendanceAllowed;
    }

    /**
     * Returns the boxed value unchanged, so it may be null; unboxing it in a condition without a
     * null check throws NullPointerException.
     */
    public Boolean isEditClassAttendance() {
        return editClassAttendance;
    }

    public void setEditClassAttendance(boolean editClassAttendance) {
        this.editClassAttendance = editClassAttendance;
    }
}
