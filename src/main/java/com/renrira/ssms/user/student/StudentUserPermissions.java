/*
 * Describes which app modules a student user may open, as a flat set of boolean flags plus two
 * nested permission objects, all filled by Gson through SerializedName keys. Missing keys leave
 * flags false and nested objects null, because Gson sets only the fields present in the JSON. A
 * static DEFAULT instance has every flag false, no fee permission, and MyProfilePermission.DEFAULT
 * as its profile permission. Implementing UserPermissions lets the object be passed wherever that
 * type is expected.
 */
package com.renrira.ssms.user.student;

import com.google.gson.annotations.SerializedName;
import com.renrira.ssms.user.model.UserPermissions;

public class StudentUserPermissions implements UserPermissions {
    /**
     * One shared instance, created once when the class is initialized. It is mutable, so any
     * setter called on DEFAULT changes it for every caller that reads it.
     */
    public static final StudentUserPermissions DEFAULT;
    /**
     * The annotation string, not the field name, decides which JSON key is read. Renaming a field
     * leaves parsing unchanged, but editing a key string changes which server value is used.
     */
    @SerializedName("communication")
    private boolean communicationEnable;

    @SerializedName("class_tests")
    private boolean classTestEnable;

    /**
     * The "fees" key gates the fee module as a whole. The online-payment, head-wise, ledger and
     * challan flags come from separate keys and are not derived from it.
     */
    @SerializedName("fees")
    private boolean feeModuleEnable;

    @SerializedName("attendance")
    private boolean attendanceEnable;

    /**
     * "mark_attendance" is a separate key from "attendance", so the two attendance flags are
     * stored independently and neither implies the other.
     */
    @SerializedName("mark_attendance")
    private boolean markAttendance;

    @SerializedName("time_table")
    private boolean timeTableEnable;

    @SerializedName("leave_requests")
    private boolean leaveRequestsEnable;

    @SerializedName("pay_fee_online")
    private boolean onlineFeePaymentEnable;

    @SerializedName("pay_fee_head_wise")
    private boolean payFeeOnlineHeadwiseEnable;

    @SerializedName("online_test")
    private boolean onlineTestEnable;

    @SerializedName("image_gallery")
    private boolean galleryEnable;

    /**
     * The annotation string must match the JSON key character for character; otherwise Gson leaves
     * this flag false.
     */
    @SerializedName("event_calender")
    private boolean eventCalendarEnable;

    @SerializedName("circulars")
    private boolean circularsEnable;

    @SerializedName("news")
    private boolean newsEnable;

    /**
     * "media_gallery", "image_gallery" and "video_gallery" are three distinct keys, and no code
     * links them.
     */
    @SerializedName("media_gallery")
    private boolean mediaGalleryEnable;

    @SerializedName("homework")
    private boolean homeworkEnable;

    /**
     * "lectures" maps to lectureEnabled and "assignments" to assignmentsEnabled. These two and
     * group downloads use an "Enabled" suffix while the rest use "Enable"; this affects only
     * accessor names, not parsing.
     */
    @SerializedName("lectures")
    private boolean lectureEnabled;

    @SerializedName("assignments")
    private boolean assignmentsEnabled;

    @SerializedName("group_downloads")
    private boolean groupDownloadsEnabled;

    @SerializedName("classwork")
    private boolean classworkEnable;

    @SerializedName("transport")
    private boolean transportEnable;

    /**
     * Read from "ledger" on its own; no code ties it to the fee module switch.
     */
    @SerializedName("ledger")
    private boolean ledgerEnable;

    @SerializedName("gate_pass")
    private boolean gatePassEnable;

    @SerializedName("sms_inbox")
    private boolean smsInboxEnable;

    @SerializedName("today_thoughts")
    private boolean todayThoughtEnable;

    @SerializedName("learn_with_fun")
    private boolean learnWithFunEnable;

    /**
     * "exam_result" and "exam_report_card" are separate keys, so the data can grant one without
     * the other.
     */
    @SerializedName("exam_result")
    private boolean examResultEnable;

    @SerializedName("exam_report_card")
    private boolean examReportCardEnable;

    /**
     * Nested object from "my_profile". In a parsed instance it stays null when the key is missing,
     * because Gson does not apply MyProfilePermission.DEFAULT; only the DEFAULT constant gets that
     * value.
     */
    @SerializedName("my_profile")
    private MyProfilePermission myProfile;

    /**
     * Nested object from "pay_fee". It is null when the key is absent, and also null in DEFAULT,
     * which never sets it.
     */
    @SerializedName("pay_fee")
    private PayFeePermission payFeePermission;

    /**
     * Read from "my_classmates"; named as a show flag rather than an enable flag, but parsed the
     * same way and false when absent.
     */
    @SerializedName("my_classmates")
    private boolean showMyClassmates;

    @SerializedName("staff_on_leave")
    private boolean staffOnLeaveEnable;

    @SerializedName("bus_location")
    private boolean busLocationEnable;

    @SerializedName("bus_tracking")
    private boolean busTrackingEnable;

    @SerializedName("video_gallery")
    private boolean videoGalleryEnable;

    /**
     * Read from "trophy", although the getter and setter are named for achievements.
     */
    @SerializedName("trophy")
    private boolean achievementsEnable;

    @SerializedName("downloads")
    private boolean downloadsEnable;

    @SerializedName("help_desk")
    private boolean helpDeskEnable;

    @SerializedName("website")
    private boolean websiteEnable;

    @SerializedName("facebook")
    private boolean facebookEnable;

    @SerializedName("instagram")
    private boolean instagramEnable;

    @SerializedName("library")
    private boolean libraryEnable;

    @SerializedName("fee_challan")
    private boolean feeChallanEnable;

    /**
     * Uses the same key as the staff gallery permission's download flag, but sits in this separate
     * object, so the two are parsed and stored independently.
     */
    @SerializedName("download_gallery_image")
    private boolean downloadGalleryImage;

    static {
        // Runs once at class initialization. DEFAULT is assigned here rather than inline so the
        // profile permission is set on it before any other code can read it. Referencing
        // MyProfilePermission.DEFAULT first initializes that class.
        DEFAULT = new StudentUserPermissions();
        // Stores a reference to MyProfilePermission.DEFAULT, so DEFAULT.getMyProfile() returns
        // that same object.
        DEFAULT.setMyProfile(MyProfilePermission.DEFAULT);
    }

    public boolean isDownloadGalleryImage() {
        return downloadGalleryImage;
    }

    public void setDownloadGalleryImage(boolean downloadGalleryImage) {
        this.downloadGalleryImage = downloadGalleryImage;
    }

    /**
     * Accepts null, which getMyProfile then returns.
     */
    public void setMyProfile(MyProfilePermission myProfile) {
        this.myProfile = myProfile;
    }

    /**
     * Returns null when the "pay_fee" key was absent, and also for DEFAULT, so callers must check
     * before reading its flags.
     */
    public PayFeePermission getPayFeePermission() {
        return payFeePermission;
    }

    public void setPayFeePermission(PayFeePermission payFeePermission) {
        this.payFeePermission = payFeePermission;
    }

    /**
     * Returns only the "mark_attendance" flag; it does not consult attendanceEnable.
     */
    public boolean isMarkAttendance() {
        return markAttendance;
    }

    public void setMarkAttendance(boolean markAttendance) {
        this.markAttendance = markAttendance;
    }

    public boolean isFeeChallanEnable() {
        return feeChallanEnable;
    }

    public void setFeeChallanEnable(boolean feeChallanEnable) {
        this.feeChallanEnable = feeChallanEnable;
    }

    public boolean isGroupDownloadsEnabled() {
        return groupDownloadsEnabled;
    }

    public void setGroupDownloadsEnabled(boolean groupDownloadsEnabled) {
        this.groupDownloadsEnabled = groupDownloadsEnabled;
    }

    public boolean isLectureEnabled() {
        return lectureEnabled;
    }

    public void setLectureEnabled(boolean lectureEnabled) {
        this.lectureEnabled = lectureEnabled;
    }

    public boolean isAssignmentsEnabled() {
        return assignmentsEnabled;
    }

    public void setAssignmentsEnabled(boolean assignmentsEnabled) {
        this.assignmentsEnabled = assignmentsEnabled;
    }

    public boolean isShowMyClassmates() {
        return showMyClassmates;
    }

    public void setShowMyClassmates(boolean showMyClassmates) {
        this.showMyClassmates = showMyClassmates;
    }

    public boolean isAttendanceEnable() {
        return attendanceEnable;
    }

    public void setAttendanceEnable(boolean attendanceEnable) {
        this.attendanceEnable = attendanceEnable;
    }

    public boolean isLeaveRequestsEnable() {
        return leaveRequestsEnable;
    }

    public void setLeaveRequestsEnable(boolean leaveRequestsEnable) {
        this.leaveRequestsEnable = leaveRequestsEnable;
    }

    public boolean isCommunicationEnable() {
        return communicationEnable;
    }

    public void setCommunicationEnable(boolean communicationEnable) {
        this.communicationEnable = communicationEnable;
    }

    public boolean isClassTestEnable() {
        return classTestEnable;
    }

    public void setClassTestEnable(boolean classTestEnable) {
        this.classTestEnable = classTestEnable;
    }

    public boolean isOnlineTestEnable() {
        return onlineTestEnable;
    }

    public void setOnlineTestEnable(boolean onlineTestEnable) {
        this.onlineTestEnable = onlineTestEnable;
    }

    public boolean isFeeModuleEnable() {
        return feeModuleEnable;
    }

    public void setFeeModuleEnable(boolean feeModuleEnable) {
        this.feeModuleEnable = feeModuleEnable;
    }

    public boolean isStaffOnLeaveEnable() {
        return staffOnLeaveEnable;
    }

    public void setStaffOnLeaveEnable(boolean staffOnLeaveEnable) {
        this.staffOnLeaveEnable = staffOnLeaveEnable;
    }

    /**
     * Read from "pay_fee_online", independently of "fees"; nothing here forces it off when the fee
     * module flag is false.
     */
    public boolean isOnlineFeePaymentEnable() {
        return onlineFeePaymentEnable;
    }

    public void setOnlineFeePaymentEnable(boolean onlineFeePaymentEnable) {
        this.onlineFeePaymentEnable = onlineFeePaymentEnable;
    }

    /**
     * Read from "pay_fee_head_wise" and stored separately from the online-payment flag, so callers
     * that need both must test both.
     */
    public boolean isPayFeeOnlineHeadwiseEnable() {
        return payFeeOnlineHeadwiseEnable;
    }

    public void setPayFeeOnlineHeadwiseEnable(boolean payFeeOnlineHeadwiseEnable) {
        this.payFeeOnlineHeadwiseEnable = payFeeOnlineHeadwiseEnable;
    }

    public boolean isTimeTableEnable() {
        return timeTableEnable;
    }

    public void setTimeTableEnable(boolean timeTableEnable) {
        this.timeTableEnable = timeTableEnable;
    }

    public boolean isGalleryEnable() {
        return galleryEnable;
    }

    public void setGalleryEnable(boolean galleryEnable) {
        this.galleryEnable = galleryEnable;
    }

    public boolean isEventCalendarEnable() {
        return eventCalendarEnable;
    }

    public void setEventCalendarEnable(boolean eventCalendarEnable) {
        this.eventCalendarEnable = eventCalendarEnable;
    }

    public boolean isCircularsEnable() {
        return circularsEnable;
    }

    public void setCircularsEnable(boolean circularsEnable) {
        this.circularsEnable = circularsEnable;
    }

    public boolean isNewsEnable() {
        return newsEnable;
    }

    public void setNewsEnable(boolean newsEnable) {
        this.newsEnable = newsEnable;
    }

    public boolean isMediaGalleryEnable() {
        return mediaGalleryEnable;
    }

    public void setMediaGalleryEnable(boolean mediaGalleryEnable) {
        this.mediaGalleryEnable = mediaGalleryEnable;
    }

    public boolean isHomeworkEnable() {
        return homeworkEnable;
    }

    public void setHomeworkEnable(boolean homeworkEnable) {
        this.homeworkEnable = homeworkEnable;
    }

    public boolean isClassworkEnable() {
        return classworkEnable;
    }

    public void setClassworkEnable(boolean classworkEnable) {
        this.classworkEnable = classworkEnable;
    }

    public boolean isLearnWithFunEnable() {
        return learnWithFunEnable;
    }

    public void setLearnWithFunEnable(boolean learnWithFunEnable) {
        this.learnWithFunEnable = learnWithFunEnable;
    }

    public boolean isTodayThoughtEnable() {
        return todayThoughtEnable;
    }

    public void setTodayThoughtEnable(boolean todayThoughtEnable) {
        this.todayThoughtEnable = todayThoughtEnable;
    }

    public boolean isExamResultEnable() {
        return examResultEnable;
    }

    public void setExamResultEnable(boolean examResultEnable) {
        this.examResultEnable = examResultEnable;
    }

    public boolean isTransportEnable() {
        return transportEnable;
    }

    public void setTransportEnable(boolean transportEnable) {
        this.transportEnable = transportEnable;
    }

    public boolean isLedgerEnable() {
        return ledgerEnable;
    }

    public void setLedgerEnable(boolean ledgerEnable) {
        this.ledgerEnable = ledgerEnable;
    }

    public boolean isGatePassEnable() {
        return gatePassEnable;
    }

    public void setGatePassEnable(boolean gatePassEnable) {
        this.gatePassEnable = gatePassEnable;
    }

    public boolean isSmsInboxEnable() {
        return smsInboxEnable;
    }

    public void setSmsInboxEnable(boolean smsInboxEnable) {
        this.smsInboxEnable = smsInboxEnable;
    }

    /**
     * "bus_location" and "bus_tracking" are distinct keys, and each getter returns only its own
     * flag.
     */
    public boolean isBusLocationEnable() {
        return busLocationEnable;
    }

    public void setBusLocationEnable(boolean busLocationEnable) {
        this.busLocationEnable = busLocationEnable;
    }

    public boolean isBusTrackingEnable() {
        return busTrackingEnable;
    }

    public void setBusTrackingEnable(boolean busTrackingEnable) {
        this.busTrackingEnable = busTrackingEnable;
    }

    public boolean isExamReportCardEnable() {
        return examReportCardEnable;
    }

    public void setExamReportCardEnable(boolean examReportCardEnable) {
        this.examReportCardEnable = examReportCardEnable;
    }

    public boolean isVideoGalleryEnable() {
        return videoGalleryEnable;
    }

    public void setVideoGalleryEnable(boolean videoGalleryEnable) {
        this.videoGalleryEnable = videoGalleryEnable;
    }

    public boolean isAchievementsEnable() {
        return achievementsEnable;
    }

    public void setAchievementsEnable(boolean achievementsEnable) {
        this.achievementsEnable = achievementsEnable;
    }

    public boolean isDownloadsEnable() {
        return downloadsEnable;
    }

    public void setDownloadsEnable(boolean downloadsEnable) {
        this.downloadsEnable = downloadsEnable;
    }

    public boolean isHelpDeskEnable() {
        return helpDeskEnable;
    }

    public void setHelpDeskEnable(boolean helpDeskEnable) {
        this.helpDeskEnable = helpDeskEnable;
    }

    public boolean isWebsiteEnable() {
        return websiteEnable;
    }

    public void setWebsiteEnable(boolean websiteEnable) {
        this.websiteEnable = websiteEnable;
    }

    /**
     * The website, Facebook and Instagram flags each come from their own key and are false when
     * that key is absent.
     */
    public boolean isFacebookEnable() {
        return facebookEnable;
    }

    public void setFacebookEnable(boolean facebookEnable) {
        this.facebookEnable = facebookEnable;
    }

    public boolean isInstagramEnable() {
        return instagramEnable;
    }

    public void setInstagramEnable(boolean instagramEnable) {
        this.instagramEnable = instagramEnable;
    }

    public boolean isLibraryEnable() {
        return libraryEnable;
    }

    public void setLibraryEnable(boolean libraryEnable) {
        this.libraryEnable = libraryEnable;
    }

    /**
     * Returns null for a parsed instance whose JSON lacked "my_profile", and the shared
     * MyProfilePermission.DEFAULT object for DEFAULT.
     */
    public MyProfilePermission getMyProfile() {
        return myProfile;
    }
}
