/*
 * Models the staff app's settings as one object whose fields Gson fills from named JSON sections,
 * each key given by @SerializedName. Attendance, communication, fee and transport sections reuse
 * the student-package types. The general section, by contrast, uses the staff-package
 * GeneralSetting. There are no setters, so values come only from deserialization. Any section
 * missing from the input leaves its getter returning null, so callers must check before use.
 */
package com.renrira.ssms.app.model.staff;

import com.google.gson.annotations.SerializedName;
import com.renrira.ssms.app.model.student.AttendanceSetting;
import com.renrira.ssms.app.model.student.CommunicationSetting;
import com.renrira.ssms.app.model.student.FeeSetting;
import com.renrira.ssms.app.model.student.TransportSetting;
import com.renrira.ssms.user.helper.AppSetting;

public class StaffAppSetting implements AppSetting {

    /**
     * The staff_settings key fills the staff GeneralSetting, not the student class of the same
     * simple name.
     */
    @SerializedName("staff_settings")
    private GeneralSetting generalSetting;

    @SerializedName("my_communication_inbox")
    private CommunicationSetting communicationSetting;

    /**
     * Live tracking reuses the student TransportSetting, so both apps read the same tracker
     * fields.
     */
    @SerializedName("live_tracking")
    private TransportSetting transportSetting;

    @SerializedName("class_attendance")
    private ClassAttendanceSetting classAttendanceSetting;

    @SerializedName("lectures")
    private LectureSetting lectureSetting;

    @SerializedName("my_leave_requests")
    private MyLeaveRequestSetting myLeaveRequestSetting;

    /**
     * The my_attendance section is parsed with the student AttendanceSetting type.
     */
    @SerializedName("my_attendance")
    private AttendanceSetting attendanceSetting;

    /**
     * The student_fee_ledger section shares FeeSetting with the student fees section.
     */
    @SerializedName("student_fee_ledger")
    private FeeSetting feeSetting;

    @SerializedName("assignments")
    private AssignmentSettings assignmentSettings;

    /**
     * The absent_report key is parsed as AbsentReportSettings; if it is absent the getter returns
     * null rather than an object holding 0.
     */
    @SerializedName("absent_report")
    private AbsentReportSettings absentReportSettings;
    @SerializedName("assign_class_homework")
    private ClassHomework assignClassHomework;

    @SerializedName("assign_class_classwork")
    private ClassClasswork assignClassClasswork;

    /**
     * Filled from the add_notebook_checking_schedule key.
     */
    @SerializedName("add_notebook_checking_schedule")
    private NotebookCheckingSettings notebookCheckingSettings;


    /**
     * Returns the staff-package GeneralSetting to satisfy AppSetting.
     */
    @Override
    public GeneralSetting getGeneralSetting() {
        return generalSetting;
    }

    @Override
    public CommunicationSetting getCommunicationSetting() {
        return communicationSetting;
    }

    public TransportSetting getTransportSetting() {
        return transportSetting;
    }

    public ClassAttendanceSetting getClassAttendanceSetting() {
        return classAttendanceSetting;
    }

    public LectureSetting getLectureSetting() {
        return lectureSetting;
    }

    public MyLeaveRequestSetting getMyLeaveRequestSetting() {
        return myLeaveRequestSetting;
    }

    public AttendanceSetting getAttendanceSetting() {
        return attendanceSetting;
    }

    public FeeSetting getFeeSetting() {
        return feeSetting;
    }

    public AssignmentSettings getAssignmentSettings() {
        return assignmentSettings;
    }

    public AbsentReportSettings getAbsentReportSettings() {
        return absentReportSettings;
    }

    public ClassHomework getAssignClassHomework() {
        return assignClassHomework;
    }

    public ClassClasswork getAssignClassClasswork() {
        return assignClassClasswork;
    }

    public NotebookCheckingSettings getNotebookCheckingSettings() {
        return notebookCheckingSettings;
    }
}
