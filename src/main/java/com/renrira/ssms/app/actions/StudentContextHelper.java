/*
 * Supplies the student side of the app's context-helper setup: which dashboard activities can be
 * picked, which menu titles open which screens with which drawables, how permission and setting
 * JSON is parsed, and under what key module settings are cached. getMenuMap builds a
 * title-to-AppMenu table once and reuses it. getNotificationMenu turns an incoming notification
 * type into a Menu by handing one of those titles to getPreparedMenu, which looks the Menu up
 * through the inherited getMenu. When the notification params carry the record key a detail screen
 * needs, getPreparedMenu also attaches that screen's AppMenu. Types whose feature is switched off
 * in the student's permissions give null, and unknown types give Menu.UNKNOWN.
 */
package com.renrira.ssms.app.actions;

import android.content.Context;

import com.google.gson.JsonObject;
import com.renrira.ssms.ClassmatesActivity;
import com.renrira.ssms.R;
import com.renrira.ssms.WeblinkActivity;
import com.renrira.ssms.app.helper.AbstractContextHelper;
import com.renrira.ssms.app.helper.AppContextHelper;
import com.renrira.ssms.app.helper.CacheHelper;
import com.renrira.ssms.app.helper.InMemoryCacheHelper;
import com.renrira.ssms.app.model.AppMenu;
import com.renrira.ssms.app.model.Menu;
import com.renrira.ssms.app.model.Module;
import com.renrira.ssms.app.model.student.StudentAppSetting;
import com.renrira.ssms.assignments.StudentAssignmentDetailActivity;
import com.renrira.ssms.assignments.StudentAssignmentsActivity;
import com.renrira.ssms.attendance.staff.StaffOnLeaveActivity;
import com.renrira.ssms.attendance.student.StudentLeaveRequestActivity;
import com.renrira.ssms.class_test.ClassTestOverviewActivity;
import com.renrira.ssms.classwork.ClassWorkActivity;
import com.renrira.ssms.common.WebViewLinkActivity;
import com.renrira.ssms.communication.SMSInboxActivity;
import com.renrira.ssms.communication.SMSInboxDetailActivity;
import com.renrira.ssms.communication.StudentCommunicationActivity;
import com.renrira.ssms.competition.CompetitionTestActivity;
import com.renrira.ssms.dashboard.StudentGridDashboardActivity;
import com.renrira.ssms.dashboard.StudentGridDashboardLegacyActivity;
import com.renrira.ssms.downloads.AllDownloadsActivity;
import com.renrira.ssms.downloads.DownloadsActivity;
import com.renrira.ssms.enquiry.EnquiryActivity;
import com.renrira.ssms.exam.ReportCardActivity;
import com.renrira.ssms.fees.FeeReceiptsActivity;
import com.renrira.ssms.fees.OnlineCampusFeeActivity;
import com.renrira.ssms.fees.OnlineFeePaymentActivity;
import com.renrira.ssms.fees.PayFeeOnline;
import com.renrira.ssms.fees.StudentFeesDetailActivity;
import com.renrira.ssms.gallery.image.ScrollableAlbumPhotosViewActivity;
import com.renrira.ssms.gallery.media.MediaActivity;
import com.renrira.ssms.gallery.video.GalleryVideoListActivity;
import com.renrira.ssms.homework.StudentHomeworkActivity;
import com.renrira.ssms.library.LibraryBooksActivity;
import com.renrira.ssms.onlinelecture.LectureSummaryActivity;
import com.renrira.ssms.onlinelecture.StudentLectureDetailActivity;
import com.renrira.ssms.onlinelecture.StudentLecturesActivity;
import com.renrira.ssms.onlinetest.OnlineTestDashboardActivity;
import com.renrira.ssms.onlinetest.dialog.DialogOnlineTestDetailActivity;
import com.renrira.ssms.student.DownloadFeeChallanActivity;
import com.renrira.ssms.student.ExamResultActivity;
import com.renrira.ssms.student.GatePassActivity;
import com.renrira.ssms.student.HelpDeskActivity;
import com.renrira.ssms.student.MyProfileActivity;
import com.renrira.ssms.student.OnlineHeadWiseFeePaymentActivity;
import com.renrira.ssms.student.StudentAttendanceActivity;
import com.renrira.ssms.student.StudentAttendanceSummaryActivity;
import com.renrira.ssms.student.StudentLedgerFeeActivity;
import com.renrira.ssms.student.SyllabusActivity;
import com.renrira.ssms.student.enquiry.NewAdmissionEnquiryActivity;
import com.renrira.ssms.timetable.StudentTimeTableActivity;
import com.renrira.ssms.transport.AllVehicleTrackerActivity;
import com.renrira.ssms.transport.TransportActivity;
import com.renrira.ssms.transport.VehicleTrackerActivity;
import com.renrira.ssms.user.helper.AppSetting;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.user.model.UserPermissions;
import com.renrira.ssms.user.student.StudentUserPermissions;
import com.renrira.ssms.util.Util;

import java.util.HashMap;
import java.util.Map;

/**
 * registry, defaultDashboard and menuMap are inherited from AbstractContextHelper; this subclass
 * only fills them with student screens and adds the notification routing below.
 */
public class StudentContextHelper extends AbstractContextHelper {

    /**
     * Registers the two dashboard activities under the keys "grid" and "legacy", and makes the
     * grid one the default dashboard.
     */
    public StudentContextHelper() {
        registry.put("grid", StudentGridDashboardActivity.class);
        registry.put("legacy", StudentGridDashboardLegacyActivity.class);
        defaultDashboard = StudentGridDashboardActivity.class;
    }


    @Override
    protected Map<String, AppMenu> getMenuMap() {
        // The null check means the table is built on the first call only; every later call returns
        // the same map object.
        if(menuMap == null) {
            menuMap = new HashMap<>();

            // Each entry pairs two drawable resources with the activity opened for that title.
            // Some titles use shared AppMenu constants instead of building a new one.
            menuMap.put("Profile",
                    new AppMenu(R.drawable.edu_ic_user, R.drawable.student_profile, MyProfileActivity.class));

            menuMap.put("Attendance",
                    new AppMenu(R.drawable.ic_attendance, R.drawable.attendance, StudentAttendanceActivity.class));

            menuMap.put("Leaves",
                    new AppMenu(R.drawable.ic_baseline_near_me_24,
                            R.drawable.leave_req, StudentLeaveRequestActivity.class));

            menuMap.put("Fees",
                    new AppMenu(R.drawable.ic_fee, R.drawable.fee, StudentFeesDetailActivity.class));

            menuMap.put("Homework",
                    new AppMenu(R.drawable.ic_homework, R.drawable.homework, StudentHomeworkActivity.class));

            menuMap.put("Weekly Tests",
                    new AppMenu(R.drawable.ic_class_test, R.drawable.class_test, ClassTestOverviewActivity.class));

            menuMap.put("Notebook", AppMenu.STUDENT_NOTEBOOK);

            menuMap.put("Exam Result",
                    new AppMenu(R.drawable.ic_exam_result, R.drawable.exam_result, ExamResultActivity.class));

            menuMap.put("Time Table",
                    new AppMenu(R.drawable.ic_time_table, R.drawable.time_table, StudentTimeTableActivity.class));

            menuMap.put("Gallery", AppMenu.PHOTO_ALBUM);

            // "Bus Location" and "Bus Tracking" share the same drawables but open different
            // tracker activities, so the two titles are not interchangeable.
            menuMap.put("Bus Location",
                    new AppMenu(R.drawable.ic_bus_location, R.drawable.bus_location, VehicleTrackerActivity.class));

            menuMap.put("Bus Tracking",
                    new AppMenu(R.drawable.ic_bus_location, R.drawable.bus_location, AllVehicleTrackerActivity.class));
            menuMap.put("Event Calendar", AppMenu.STUDENT_EVENT_CALENDAR);

            menuMap.put("Circulars", AppMenu.STUDENT_CIRCULAR);
            menuMap.put("News", AppMenu.NEWS);
            menuMap.put("Today's Thoughts", AppMenu.THOUGHT);

            menuMap.put("Communication",
                    new AppMenu(R.drawable.ic_communication, R.drawable.communication, StudentCommunicationActivity.class));

            menuMap.put("SMS Inbox",
                    new AppMenu(R.drawable.ic_sms_inbox, R.drawable.sms_inbox, SMSInboxActivity.class));

            // Both titles map to the same constant, so either one opens the same screen.
            menuMap.put("Video Gallery", AppMenu.STUDENT_VIDEO_GALLERY);
            menuMap.put("Video Gallery Category", AppMenu.STUDENT_VIDEO_GALLERY);

            menuMap.put("Achievements", AppMenu.STUDENT_ACHIEVEMENT);

            menuMap.put("Ledger",
                    new AppMenu(R.drawable.ic_ledger, R.drawable.ledger, StudentLedgerFeeActivity.class));

            menuMap.put("Downloads",
                    new AppMenu(R.drawable.ic_download, R.drawable.downloads, DownloadsActivity.class));

            menuMap.put("Transport",
                    new AppMenu(R.drawable.ic_bus, R.drawable.bus, TransportActivity.class));

            menuMap.put("Competition Test",
                    new AppMenu(R.drawable.ic_quiz, R.drawable.quiz, CompetitionTestActivity.class));

            // The fee-payment titles "Pay Fee Online", "PayCampusFee", "Online Fee Pay" and
            // "PayHeadWiseFee" share the pay drawables but each opens its own activity. Keys are
            // matched exactly by the HashMap, so spacing and case matter.
            menuMap.put("Pay Fee Online", new AppMenu(R.drawable.ic_pay, R.drawable.pay, PayFeeOnline.class));

            menuMap.put("PayCampusFee",
                    new AppMenu(R.drawable.ic_pay, R.drawable.pay, OnlineCampusFeeActivity.class));

            menuMap.put("Fee Challan",
                    new AppMenu(R.drawable.ic_download, R.drawable.downloads, DownloadFeeChallanActivity.class));


            menuMap.put("Syllabus",
                    new AppMenu(R.drawable.ic_syllabus, R.drawable.syllabus, SyllabusActivity.class));

            menuMap.put("Classwork",
                    new AppMenu(R.drawable.ic_presentation, R.drawable.presentation, ClassWorkActivity.class));

            menuMap.put("Media Gallery",
                    new AppMenu(R.drawable.ic_newspaper, R.drawable.newspaper, MediaActivity.class));

            menuMap.put("All Downloads",
                    new AppMenu(R.drawable.ic_download, R.drawable.downloads, AllDownloadsActivity.class));

            // "Student Attendance" is a separate key from "Attendance" and opens the summary
            // activity rather than StudentAttendanceActivity.
            menuMap.put("Student Attendance",
                    new AppMenu(R.drawable.ic_calendar, R.drawable.calendar, StudentAttendanceSummaryActivity.class));

            menuMap.put("Help Desk",
                    new AppMenu(R.drawable.ic_info, R.drawable.info, HelpDeskActivity.class));

            menuMap.put("Gate Pass",
                    new AppMenu(R.drawable.ic_gatepass, R.drawable.gate_pass, GatePassActivity.class));

            menuMap.put("Online Fee Pay",
                    new AppMenu(R.drawable.ic_pay, R.drawable.pay, OnlineFeePaymentActivity.class));

            menuMap.put("PayHeadWiseFee",
                    new AppMenu(R.drawable.ic_pay, R.drawable.pay, OnlineHeadWiseFeePaymentActivity.class));

            menuMap.put("Report Card",
                    new AppMenu(R.drawable.ic_report_card, R.drawable.report_card, ReportCardActivity.class));

            menuMap.put("Staff On Leave",
                    new AppMenu(R.drawable.ic_outline_event_note, R.drawable.staff_on_leave, StaffOnLeaveActivity.class));

            // Social and website entries come from shared AppMenu constants, as the other modules'
            // menus can.
            menuMap.put("Facebook", AppMenu.FACEBOOK);
            menuMap.put("WhatsApp", AppMenu.WHATSAPP);
            menuMap.put("YouTube", AppMenu.YOUTUBE);
            menuMap.put("Website", AppMenu.WEBSITE);
            menuMap.put("Instagram", AppMenu.INSTAGRAM);

            menuMap.put("Enquiry",
                    new AppMenu(R.drawable.ic_question, R.drawable.question, EnquiryActivity.class));

            menuMap.put("Classmates",
                    new AppMenu(R.drawable.ic_baseline_group_24, R.drawable.classmates, ClassmatesActivity.class));

            menuMap.put("Library",
                    new AppMenu(R.drawable.ic_shelf, R.drawable.ic_book_shelf, LibraryBooksActivity.class));

            // "WebLink" and "WebViewLink" use the same drawable for both slots and differ only in
            // the activity they open.
            menuMap.put("WebLink",
                    new AppMenu(R.drawable.ic_open_in_new_black_24dp, R.drawable.ic_open_in_new_black_24dp, WeblinkActivity.class));

            menuMap.put("WebViewLink",
                    new AppMenu(R.drawable.ic_open_in_new_black_24dp, R.drawable.ic_open_in_new_black_24dp, WebViewLinkActivity.class));

            menuMap.put("Admission Enquiry",
                    new AppMenu(R.drawable.ic_enquiry, R.drawable.ic_enquiry_colored, NewAdmissionEnquiryActivity.class));

            menuMap.put("Online Test",
                    new AppMenu(R.drawable.ic_online_test, R.drawable.online_test, OnlineTestDashboardActivity.class));

            menuMap.put("Lectures",
                    new AppMenu(R.drawable.ic_lectures, R.drawable.online_lecture, StudentLecturesActivity.class));

            menuMap.put("Assignments",
                    new AppMenu(R.drawable.ic_study, R.drawable.study_icon, StudentAssignmentsActivity.class));

            menuMap.put("Fee Receipts",
                    new AppMenu(R.drawable.ic_invoice, R.drawable.ic_invoice_colored, FeeReceiptsActivity.class));

            // "Lecture Summary" reuses the lectures drawable for both slots and is not reached
            // from any notification type below.
            menuMap.put("Lecture Summary",
                    new AppMenu(R.drawable.ic_lectures, R.drawable.ic_lectures, LectureSummaryActivity.class));

            menuMap.put("Exam Schedules", AppMenu.EXAM_SCHEDULES);

        }

        // The live field is returned, so a caller that changes the map changes it for every later
        // call on this instance.
        return menuMap;
    }


    /**
     * Always false: student users get no branch switch.
     */
    @Override
    public boolean enableBranchChange() {
        return false;
    }

    /**
     * Always false: student users get no session switch either.
     */
    @Override
    public boolean enableSessionChange() {
        return false;
    }

    @Override
    public AppMenu getMyProfile() {
        // Builds a fresh AppMenu on each call, equal in content to the "Profile" entry of the menu
        // map but not the same object.
        return new AppMenu(R.drawable.edu_ic_user, R.drawable.student_profile, MyProfileActivity.class);
    }

    @Override
    public UserPermissions loadPermissions(JsonObject source) {
        // Turns the JsonObject back into text and converts it into StudentUserPermissions.
        // getNotificationMenu casts stored permissions to this type and relies on that. A null
        // source fails at toString.
        return Util.convert(source.toString(), StudentUserPermissions.class);
    }

    @Override
    public AppSetting loadSettings(JsonObject source) {
        // Same text round-trip as loadPermissions, producing the student-specific AppSetting
        // subtype.
        return Util.convert(source.toString(), StudentAppSetting.class);
    }

    @Override
    public AppSetting getModuleSettings(Context context, String instituteId) {
        // Reads and writes must build the key the same way, from instituteId and the STUDENT module
        // name. If they differ, cached settings would never be found.
        String key = CacheHelper.getModuleSettingCacheKey(instituteId, Module.STUDENT.getName());
        // Module.STUDENT is passed along with the key, so the lookup is tied to the student module
        // as well as the institute.
        return InMemoryCacheHelper.get().getAppSetting(context, key, Module.STUDENT);
    }

    @Override
    public void cacheModuleSettings(Context context, String instituteId, AppSetting setting) {
        // Builds the key exactly as getModuleSettings does, so a later read for the same
        // instituteId finds this setting. Different instituteIds get separate entries.
        String key = CacheHelper.getModuleSettingCacheKey(instituteId, Module.STUDENT.getName());
        InMemoryCacheHelper.get().cacheAppSetting(context, key, setting);
    }


    /**
     * Resolves the menu for a notification type. Returns {@code null} when the
     * matching feature is disabled in the user's permissions.
     */
    @Override
    public Menu getNotificationMenu(Context context, User user, String menuTitle, Map<String, String> params) {

        // Checked first because switching on a null String throws a NullPointerException, and
        // because no permission lookup is needed for it.
        if(menuTitle == null) {
            return Menu.UNKNOWN;
        }

        // If no permissions are stored for the user, StudentUserPermissions.DEFAULT decides every
        // gated case below. The cast assumes that stored permissions were produced by
        // loadPermissions above.
        StudentUserPermissions permissions =
                (StudentUserPermissions) AppContextHelper.getUserPermissions(context, user)
                        .orElse(StudentUserPermissions.DEFAULT);

        switch (menuTitle) {
            // These four types are delegated to inherited helpers with the raw params, and no
            // permission check is made here.
            case "Circular":
                return getCircularMenu(context, params);

            case "Communication":
                return getCommunicationMenu(context, params);

            case "Downloads":
                return getDownloadsMenu(context, params);

            case "All Downloads":
                return getAllDownloadMenu(context, params);

            case "NewGallery":
                // The album-photo screen is attached only when params holds "gallery_pk". For
                // example, params {"gallery_pk": "7"} gives the Gallery menu opening
                // ScrollableAlbumPhotosViewActivity. Null params or a missing key leave the Menu
                // from getMenu as it is.
                AppMenu galleryMenu = new AppMenu(R.drawable.ic_image_gallery, R.drawable.image_gallery,
                                                  ScrollableAlbumPhotosViewActivity.class);
                return permissions.isGalleryEnable() ? getPreparedMenu(context, "Gallery", galleryMenu,
                                                                       params != null &&
                                                                       params.get("gallery_pk") !=
                                                                       null) : null;

            case "NewTestUploaded":
                // The three-argument overload always attaches, so the dialog detail activity is
                // set whatever the params hold.
                AppMenu onlineMenu = new AppMenu(R.drawable.ic_online_test, R.drawable.online_test,
                                                 DialogOnlineTestDetailActivity.class);
                return permissions.isOnlineTestEnable() ?
                       getPreparedMenu(context, "Online Test", onlineMenu) : null;

            case "TestResultPublished":
                // The two-argument overload passes a null AppMenu, so getPreparedMenu attaches
                // getAppMenu("Online Test") instead.
                return permissions.isOnlineTestEnable() ?
                       getPreparedMenu(context, "Online Test") : null;

            case "NewEvent":
                // This case is not gated by any permission flag.
                return getPreparedMenu(context, "Event Calendar");

            // Both weekly-test types fall through to the same "Weekly Tests" menu.
            case "WeeklyUpcomingTest":
            case "WeeklyTestResult":
                return permissions.isClassTestEnable() ?
                       getPreparedMenu(context, "Weekly Tests") : null;

            case "Classwork":
                return permissions.isClassworkEnable() ?
                       getPreparedMenu(context, "Classwork") : null;

            case "NewVideoGallery":
                AppMenu videoMenu = new AppMenu(R.drawable.ic_video_gallery, R.drawable.video_gallery,
                                                GalleryVideoListActivity.class);
                // Unlike the other gated cases, the menu is prepared before the permission check,
                // so getMenu runs even when video gallery is off. Its result is then discarded.
                Menu menu = getPreparedMenu(context, "Video Gallery", videoMenu,
                                            params != null &&
                                            params.get("gallery_pk") !=
                                            null);
                return permissions.isVideoGalleryEnable() ? menu : null;

            case "NewMediaGallery":
                return permissions.isMediaGalleryEnable() ?
                       getPreparedMenu(context, "Media Gallery") : null;

            case "Attendance":
                return permissions.isAttendanceEnable() ?
                       getPreparedMenu(context, "Attendance") : null;

            case "LeaveRequest":
                return permissions.isLeaveRequestsEnable() ?
                       getPreparedMenu(context, "Leaves") : null;

            case "ExamResult":
                return permissions.isExamResultEnable() ?
                       getPreparedMenu(context, "Exam Result") : null;

            case "Homework":
                return permissions.isHomeworkEnable() ?
                       getPreparedMenu(context, "Homework") : null;


            case "SMS":
                // No permission flag gates SMS. The detail screen is attached only when "sms_pk"
                // is present.
                AppMenu smsInboxMenu = new AppMenu(R.drawable.ic_sms_inbox, R.drawable.sms_inbox,
                                                   SMSInboxDetailActivity.class);
                return getPreparedMenu(context, "SMS Inbox", smsInboxMenu,
                                       params != null &&
                                       params.get("sms_pk") !=
                                       null);

            case "News":
                return permissions.isNewsEnable() ? getPreparedMenu(context, "News") : null;

            case "Thought":
                return permissions.isTodayThoughtEnable() ?
                       getPreparedMenu(context, "Today's Thoughts") : null;

            // From here to the end of the switch, only the lecture cases check a permission flag.
            // The others always go through getPreparedMenu.
            case "New Achievement":
                return getPreparedMenu(context, "Achievements");

            // Reminder, collection and cancelled-receipt notices all open the same "Fees" menu.
            case "Fee Reminder":
            case "FeeCollected":
            case "FeeReceiptCancelled":
                return getPreparedMenu(context, "Fees");

            case "StudentNotebookChecked":
            case "NewStudentNotebookCheckingSchedule":
                return getPreparedMenu(context, "Notebook");

            case "CompetitionTest":
                return getPreparedMenu(context, "Competition Test");

            case "ClassSyllabus":
                return getPreparedMenu(context, "Syllabus");
            // Four library notification spellings all lead to the "Library" menu.
            case "Library Books History":
            case "Library Book Issue":
            case "LibraryBookIssued":
            case "LibraryBookReturned":
                return getPreparedMenu(context, "Library");

            case "Assignment Checked":
            case "Assignment Updated":
            // The braces scope the local variable to this case. The detail activity is attached
            // only when "param_assignment_pk" is present, and the attendance drawable is used for
            // both slots.
            case "Assignment Published": {
                AppMenu assignmentMenu = new AppMenu(R.drawable.ic_attendance, R.drawable.ic_attendance,
                                                     StudentAssignmentDetailActivity.class);
                return getPreparedMenu(context, "Assignments", assignmentMenu,
                                       params != null &&
                                       params.get("param_assignment_pk") !=
                                       null);
            }
            case "Lecture Updated":
            case "Lecture Started":
            // Two conditions apply here: lectures must be enabled, or null is returned, and the
            // detail activity is attached only when "param_lecture_pk" is present.
            case "Lecture Published": {
                AppMenu lectureMenu = new AppMenu(R.drawable.ic_lectures, R.drawable.online_lecture,
                                                  StudentLectureDetailActivity.class);
                return permissions.isLectureEnabled()
                       ? getPreparedMenu(context, "Lectures", lectureMenu, params != null && params.get("param_lecture_pk") != null)
                       : null;
            }
            case "ReportCard":

                return getPreparedMenu(context,"Report Card");

            case "NewGatePass":

                return getPreparedMenu(context,"Gate Pass");
        }

        // A type that no case matches gets Menu.UNKNOWN. Null is kept to mean that a known feature
        // is disabled, or that getMenu found no menu.
        return Menu.UNKNOWN;
    }


    /**
     * Looks the title up through the inherited getMenu. A null result is returned as is, so even
     * ungated cases can yield null. The Menu's AppMenu is replaced only when associateMenu is
     * true, and a null appMenu falls back to getAppMenu(key). For example,
     * getPreparedMenu(context, "Fees") ends as getMenu(context, "Fees") with getAppMenu("Fees")
     * set on it.
     */
    private Menu getPreparedMenu(Context context, String key, AppMenu appMenu, boolean associateMenu) {
        Menu menu = getMenu(context, key);
        if(menu != null && associateMenu) {
            menu.setAppMenu(appMenu == null ? getAppMenu(key) : appMenu);
        }

        return menu;
    }

    /**
     * Always attaches the given AppMenu, with no params check.
     */
    private Menu getPreparedMenu(Context context, String key, AppMenu appMenu) {
        return getPreparedMenu(context, key, appMenu, true);
    }

    /**
     * Always attaches the map's own AppMenu for the key, through the null-appMenu fallback.
     */
    private Menu getPreparedMenu(Context context, String key) {
        return getPreparedMenu(context, key, null, true);
    }

}
