/*
 * Holds a staff user's per-feature permissions as Gson reads them from a JSON object, each field
 * filled from the key in its @SerializedName or from its own name. Features with sub-rights are
 * nested permission objects, and simple switches are booleans. Gson writes the fields directly, so
 * a key missing from the JSON leaves its object field null and its boolean false. Callers must
 * therefore null-check object getters before reading them. Several fields have only a getter, so
 * deserialization is the only way they get a value. The setters let code change the rest
 * afterwards.
 */
package com.renrira.ssms.user.staff;

import com.google.gson.annotations.SerializedName;
import com.renrira.ssms.user.model.UserPermissions;
import com.renrira.ssms.user.staff.permissions.AchievementPermission;
import com.renrira.ssms.user.staff.permissions.AssignmentPermission;
import com.renrira.ssms.user.staff.permissions.CircularPermission;
import com.renrira.ssms.user.staff.permissions.ClassAttendancePermission;
import com.renrira.ssms.user.staff.permissions.ClassTestPermission;
import com.renrira.ssms.user.staff.permissions.ClassworkPermission;
import com.renrira.ssms.user.staff.permissions.CommunicationPermission;
import com.renrira.ssms.user.staff.permissions.CompetitionTestPermission;
import com.renrira.ssms.user.staff.permissions.EnquiryPermission;
import com.renrira.ssms.user.staff.permissions.EventPermission;
import com.renrira.ssms.user.staff.permissions.FeeReceiptRegisterPermission;
import com.renrira.ssms.user.staff.permissions.HomeworkPermission;
import com.renrira.ssms.user.staff.permissions.ImageGalleryPermission;
import com.renrira.ssms.user.staff.permissions.LecturePermission;
import com.renrira.ssms.user.staff.permissions.MediaGalleryPermission;
import com.renrira.ssms.user.staff.permissions.MyTrainings;
import com.renrira.ssms.user.staff.permissions.NotebookSchedulePermission;
import com.renrira.ssms.user.staff.permissions.SmsPermission;
import com.renrira.ssms.user.staff.permissions.StaffLeaveRequestPermission;
import com.renrira.ssms.user.staff.permissions.StaffListPermission;
import com.renrira.ssms.user.staff.permissions.StaffTrainingPermission;
import com.renrira.ssms.user.staff.permissions.StudentLeaveRequestPermission;
import com.renrira.ssms.user.staff.permissions.StudentListPermission;
import com.renrira.ssms.user.staff.permissions.VideoGalleryPermission;
import com.renrira.ssms.user.student.MyProfilePermission;

/**
 * Every member only stores or returns a field. No getter derives, defaults or combines values, so
 * the shape of each value depends only on the JSON that was deserialized and on later setter
 * calls.
 */
public class StaffUserPermissions implements UserPermissions {

    /**
     * A null nested permission means its key was absent from the response. That is distinct from
     * an object Gson built from an empty JSON object, whose own fields then hold their defaults.
     */
    @SerializedName("student_list") private StudentListPermission studentListPermission;
    @SerializedName("student_leave_requests") private StudentLeaveRequestPermission studentLeaveRequest;
    /**
     * This field uses the student package's MyProfilePermission, while myProfile below uses the
     * staff package's class of the same name. The import binds the short name to the student
     * class, which is why the staff one is written fully qualified wherever it appears.
     */
    @SerializedName("edit_student_permissions") private MyProfilePermission editStudentPermissions;
    /**
     * This switch has no setter, so only the JSON key can turn it on; a missing key leaves it
     * false.
     */
    @SerializedName("today_student_birthday_list")private boolean todayStudentBirthdayList;

    /**
     * Only the annotation strings tie fields to JSON keys. A field such as staffLeaveRequest, read
     * from daily_staff_leave_requests, can be renamed freely, but editing the string changes which
     * key is read.
     */
    @SerializedName("staff_list") private StaffListPermission staffListPermission;
    @SerializedName("daily_staff_leave_requests") private StaffLeaveRequestPermission staffLeaveRequest;

    @SerializedName("sms_outbox") private SmsPermission sms;
    @SerializedName("my_communication_inbox") private CommunicationPermission communicationPermission;
    @SerializedName("fee_receipt_register") private FeeReceiptRegisterPermission feeReceiptRegister;
    @SerializedName("enquiry_register")private EnquiryPermission enquiryPermission;
    @SerializedName("competition_test") private CompetitionTestPermission competitionTestPermission;
    /**
     * These three fee switches have no matching key check. A response lacking any of them still
     * parses and simply leaves that switch false.
     */
    @SerializedName("student_fee_ledger")private boolean studentFeeLedger;
    @SerializedName("pending_fee_summary")private boolean showPendingFeeSummary;
    @SerializedName("fee_ledger_transaction")private boolean showFeeLedgerTransactions;

    @SerializedName("class_attendance") private ClassAttendancePermission classAttendance;
    @SerializedName("class_test") private ClassTestPermission classTest;
    @SerializedName("homework") private HomeworkPermission homework;
    @SerializedName("classwork")private ClassworkPermission classwork;

    /**
     * With no setter, this field keeps whatever Gson read, or null when notebook_checking_schedule
     * was absent.
     */
    @SerializedName("notebook_checking_schedule")private NotebookSchedulePermission notebookSchedulePermission;


    @SerializedName("staff_trainings") private StaffTrainingPermission staffTrainings;
    /**
     * The fully qualified staff type here must match getMyProfile and setMyProfile. Assigning the
     * student MyProfilePermission would not compile.
     */
    @SerializedName("my_profile") private com.renrira.ssms.user.staff.permissions.MyProfilePermission myProfile;
    @SerializedName("media_gallery")private MediaGalleryPermission mediaGallery;
    @SerializedName("video_gallery")private VideoGalleryPermission videoGallery;
    @SerializedName("photo_gallery")private ImageGalleryPermission imageGallery;
    @SerializedName("mark_self_attendance")private boolean markSelfAttendance;
    private AchievementPermission achievements;
    @SerializedName("events_list")private EventPermission events;
    @SerializedName("my_leave_requests")private boolean myLeaveRequestEnabled;
    @SerializedName("exam_skill_marks_entry") private boolean examSkillMarksEntry;
    /**
     * Because the binding is by field name, renaming this field also changes the JSON key it
     * reads.
     */
    private LecturePermission lectures;
    private AssignmentPermission assignments;
    private CircularPermission circulars;
    @SerializedName("my_trainings") private MyTrainings myTrainings;
    /**
     * This is the one switch named as a prohibition. Since a missing key leaves it false,
     * isSessionChangeNotAllowed() answers false by default.
     */
    @SerializedName("session_change_not_allowed")private boolean sessionChangeNotAllowed;

    /**
     * Returns null when the response had no notebook_checking_schedule key.
     */
    public NotebookSchedulePermission getNotebookSchedulePermission() {
        return notebookSchedulePermission;
    }

    public AssignmentPermission getAssignments() {
        return assignments;
    }

    public void setAssignments(AssignmentPermission assignments) {
        this.assignments = assignments;
    }

    public LecturePermission getLectures() {
        return lectures;
    }

    public void setLectures(LecturePermission lectures) {
        this.lectures = lectures;
    }

    public com.renrira.ssms.user.staff.permissions.MyProfilePermission getMyProfile() {
        return myProfile;
    }

    public void setMyProfile(com.renrira.ssms.user.staff.permissions.MyProfilePermission myProfile) {
        this.myProfile = myProfile;
    }

    public SmsPermission getSms() {
        return sms;
    }

    public void setSms(SmsPermission sms) {
        this.sms = sms;
    }

    public MediaGalleryPermission getMediaGallery() {
        return mediaGallery;
    }

    public void setMediaGallery(MediaGalleryPermission mediaGallery) {
        this.mediaGallery = mediaGallery;
    }

    public VideoGalleryPermission getVideoGallery() {
        return videoGallery;
    }

    public void setVideoGallery(VideoGalleryPermission videoGallery) {
        this.videoGallery = videoGallery;
    }

    public ImageGalleryPermission getImageGallery() {
        return imageGallery;
    }

    /**
     * The parameter name differs from the field, but the value lands in imageGallery, the field
     * read from photo_gallery.
     */
    public void setImageGallery(ImageGalleryPermission imageGalleryPermission) {
        this.imageGallery = imageGalleryPermission;
    }

    public CircularPermission getCirculars() {
        return circulars;
    }

    public void setCirculars(CircularPermission circulars) {
        this.circulars = circulars;
    }

    public AchievementPermission getAchievements() {
        return achievements;
    }

    public void setAchievements(AchievementPermission achievements) {
        this.achievements = achievements;
    }

    public EventPermission getEvents() {
        return events;
    }

    public void setEvents(EventPermission events) {
        this.events = events;
    }

    public ClassAttendancePermission getClassAttendance() {
        return classAttendance;
    }

    public void setClassAttendance(ClassAttendancePermission classAttendance) {
        this.classAttendance = classAttendance;
    }

    public StaffListPermission getStaffListPermission() {
        return staffListPermission;
    }

    public void setStaffListPermission(StaffListPermission staffListPermission) {
        this.staffListPermission = staffListPermission;
    }

    public StudentListPermission getStudentListPermission() {
        return studentListPermission;
    }

    public void setStudentListPermission(StudentListPermission studentListPermission) {
        this.studentListPermission = studentListPermission;
    }

    public StaffLeaveRequestPermission getStaffLeaveRequest() {
        return staffLeaveRequest;
    }

    public void setStaffLeaveRequest(StaffLeaveRequestPermission staffLeaveRequest) {
        this.staffLeaveRequest = staffLeaveRequest;
    }

    public ClassTestPermission getClassTest() {
        return classTest;
    }

    public void setClassTest(ClassTestPermission classTest) {
        this.classTest = classTest;
    }

    public HomeworkPermission getHomework() {
        return homework;
    }

    public void setHomework(HomeworkPermission homework) {
        this.homework = homework;
    }

    public ClassworkPermission getClasswork() {
        return classwork;
    }

    public void setClasswork(ClassworkPermission classwork) {
        this.classwork = classwork;
    }

    public StudentLeaveRequestPermission getStudentLeaveRequest() {
        return studentLeaveRequest;
    }

    public void setStudentLeaveRequest(StudentLeaveRequestPermission studentLeaveRequest) {
        this.studentLeaveRequest = studentLeaveRequest;
    }

    public FeeReceiptRegisterPermission getFeeReceiptRegister() {
        return feeReceiptRegister;
    }

    public void setFeeReceiptRegister(FeeReceiptRegisterPermission feeReceiptRegister) {
        this.feeReceiptRegister = feeReceiptRegister;
    }

    public CommunicationPermission getCommunicationPermission() {
        return communicationPermission;
    }

    public void setCommunicationPermission(CommunicationPermission communicationPermission) {
        this.communicationPermission = communicationPermission;
    }

    public EnquiryPermission getEnquiryPermission() {
        return enquiryPermission;
    }

    public void setEnquiryPermission(EnquiryPermission enquiryPermission) {
        this.enquiryPermission = enquiryPermission;
    }

    public CompetitionTestPermission getCompetitionTestPermission() {
        return competitionTestPermission;
    }

    public void setCompetitionTestPermission(CompetitionTestPermission competitionTestPermission) {
        this.competitionTestPermission = competitionTestPermission;
    }

    public boolean isMarkSelfAttendance() {
        return markSelfAttendance;
    }

    public void setMarkSelfAttendance(boolean markSelfAttendance) {
        this.markSelfAttendance = markSelfAttendance;
    }

    public boolean isMyLeaveRequestEnabled() {
        return myLeaveRequestEnabled;
    }

    public void setMyLeaveRequestEnabled(boolean myLeaveRequestEnabled) {
        this.myLeaveRequestEnabled = myLeaveRequestEnabled;
    }

    public boolean isShowFeeLedgerTransactions() {
        return showFeeLedgerTransactions;
    }

    public void setShowFeeLedgerTransactions(boolean showFeeLedgerTransactions) {
        this.showFeeLedgerTransactions = showFeeLedgerTransactions;
    }

    public boolean isShowPendingFeeSummary() {
        return showPendingFeeSummary;
    }

    public void setShowPendingFeeSummary(boolean showPendingFeeSummary) {
        this.showPendingFeeSummary = showPendingFeeSummary;
    }

    /**
     * Getter only; this returns the MyTrainings object exactly as deserialized, or null when
     * my_trainings was absent.
     */
    public MyTrainings getMyTrainings() {
        return myTrainings;
    }

    public StaffTrainingPermission getStaffTrainings() {
        return staffTrainings;
    }

    public boolean isTodayStudentBirthdayList() {
        return todayStudentBirthdayList;
    }

    public boolean isSessionChangeNotAllowed() {
        return sessionChangeNotAllowed;
    }

    public boolean isExamSkillMarksEntry() {
        return examSkillMarksEntry;
    }

    public boolean isStudentFeeLedger() {
        return studentFeeLedger;
    }

    /**
     * Returns the student-package MyProfilePermission, not the staff one from getMyProfile. Mixing
     * the two up shows as a compile error rather than at runtime.
     */
    public MyProfilePermission getEditStudentPermissions() {
        return editStudentPermissions;
    }

    public void setEditStudentPermissions(MyProfilePermission editStudentPermissions) {
        this.editStudentPermissions = editStudentPermissions;
    }
}
