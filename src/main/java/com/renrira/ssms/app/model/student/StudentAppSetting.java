/*
 * Models the student app's settings as named JSON sections that Gson maps to fields through
 * @SerializedName. It implements AppSetting, exposing the general and communication sections
 * through the interface, and the rest through plain getters. Unlike the staff settings, each
 * section also has a setter, so the object can be built or patched in code as well as parsed. A
 * missing section leaves its field null.
 */
package com.renrira.ssms.app.model.student;

import com.google.gson.annotations.SerializedName;
import com.renrira.ssms.user.helper.AppSetting;

public class StudentAppSetting implements AppSetting {

    /**
     * The student_settings key fills the student-package GeneralSetting, which adds the
     * affiliation-number flag.
     */
    @SerializedName("student_settings")
    private GeneralSetting generalSetting;

    @SerializedName("communication")
    private CommunicationSetting communicationSetting;

    @SerializedName("leave_requests")
    private LeaveSetting leaveSetting;

    @SerializedName("attendance")
    private AttendanceSetting attendanceSetting;

    @SerializedName("transport")
    private TransportSetting transportSetting;

    /**
     * The pay_fee and fees keys are separate sections held by different types, PayFeeSetting and
     * FeeSetting.
     */
    @SerializedName("pay_fee")
    private PayFeeSetting payFeeSetting;

    @SerializedName("fees")
    private FeeSetting feeSetting;

    /**
     * The assignments key here maps to AssignmentSetting, a different type from the staff
     * AssignmentSettings under the same key.
     */
    @SerializedName("assignments")
    private AssignmentSetting assignmentSetting;

    /**
     * Interface method; returns null until parsing or the setter supplies a value.
     */
    @Override
    public CommunicationSetting getCommunicationSetting() {
        return communicationSetting;
    }

    public void setCommunicationSetting(final CommunicationSetting communicationSetting) {
        this.communicationSetting = communicationSetting;
    }

    @Override
    public GeneralSetting getGeneralSetting() {
        return generalSetting;
    }

    public void setGeneralSetting(final GeneralSetting generalSetting) {
        this.generalSetting = generalSetting;
    }

    public LeaveSetting getLeaveSetting() {
        return leaveSetting;
    }

    public void setLeaveSetting(final LeaveSetting leaveSetting) {
        this.leaveSetting = leaveSetting;
    }

    public AttendanceSetting getAttendanceSetting() {
        return attendanceSetting;
    }

    public void setAttendanceSetting(final AttendanceSetting attendanceSetting) {
        this.attendanceSetting = attendanceSetting;
    }

    public TransportSetting getTransportSetting() {
        return transportSetting;
    }

    public void setTransportSetting(final TransportSetting transportSetting) {
        this.transportSetting = transportSetting;
    }

    public PayFeeSetting getPayFeeSetting() {
        return payFeeSetting;
    }

    public void setPayFeeSetting(final PayFeeSetting payFeeSetting) {
        this.payFeeSetting = payFeeSetting;
    }

    public FeeSetting getFeeSetting() {
        return feeSetting;
    }

    public void setFeeSetting(final FeeSetting feeSetting) {
        this.feeSetting = feeSetting;
    }

    public AssignmentSetting getAssignmentSetting() {
        return assignmentSetting;
    }

    public void setAssignmentSetting(final AssignmentSetting assignmentSetting) {
        this.assignmentSetting = assignmentSetting;
    }
}
