/*
 * Supplies the staff-role settings to the shared context-helper base class. It parses staff
 * permission and setting JSON into staff-specific model types, and it reads and writes the staff
 * module settings through the in-memory cache under a key built from the institute id. It also
 * keeps a table from menu titles to AppMenu entries, each pairing two drawables with the activity
 * to open. getNotificationMenu routes an incoming notification by its application name: it finds a
 * Menu by title through the inherited getMenu, then attaches either a mapped AppMenu or a
 * detail-screen AppMenu chosen from the notification parameters.
 */
package com.renrira.ssms.app.actions;

import android.content.Context;

import com.google.gson.JsonObject;
import com.renrira.ssms.AboutActivity;
import com.renrira.ssms.AboutSchoolActivity;
import com.renrira.ssms.MyPaySlipActivity;
import com.renrira.ssms.R;
import com.renrira.ssms.StaffBirthdayActivity;
import com.renrira.ssms.StudentSummaryActivity;
import com.renrira.ssms.StudentsSyllabusActivity;
import com.renrira.ssms.WeblinkActivity;
import com.renrira.ssms.accounts.BankBookActivity;
import com.renrira.ssms.accounts.CashBookActivity;
import com.renrira.ssms.accounts.DayBookActivity;
import com.renrira.ssms.accounts.DaySummaryActivity;
import com.renrira.ssms.accounts.ExpenseBookActivity;
import com.renrira.ssms.accounts.IncomeBookActivity;
import com.renrira.ssms.accounts.PaymentRegisterActivity;
import com.renrira.ssms.accounts.ReceiptRegisterActivity;
import com.renrira.ssms.accounts.SearchAccountLedgerActivity;
import com.renrira.ssms.accounts.TrialBalanceActivity;
import com.renrira.ssms.app.helper.AbstractContextHelper;
import com.renrira.ssms.app.helper.CacheHelper;
import com.renrira.ssms.app.helper.InMemoryCacheHelper;
import com.renrira.ssms.app.model.AppMenu;
import com.renrira.ssms.app.model.Menu;
import com.renrira.ssms.app.model.staff.StaffAppSetting;
import com.renrira.ssms.assignments.AssignmentsActivity;
import com.renrira.ssms.attendance.AttendanceActivity;
import com.renrira.ssms.attendance.staff.LeavesActivity;
import com.renrira.ssms.attendance.staff.SearchStaffForAttendanceActivity;
import com.renrira.ssms.attendance.staff.StaffDailyAttendanceActivity;
import com.renrira.ssms.attendance.staff.StaffLeaveRequestActivity;
import com.renrira.ssms.attendance.staff.StaffOnLeaveActivity;
import com.renrira.ssms.attendance.student.AbsentReportActivity;
import com.renrira.ssms.attendance.student.ClassAttendanceActivity;
import com.renrira.ssms.attendance.student.LeaveRequestActivity;
import com.renrira.ssms.attendance.student.StudentListForAttendanceActivity;
import com.renrira.ssms.circulars.StaffCircularActivity;
import com.renrira.ssms.class_test.ClassTestActivity;
import com.renrira.ssms.class_test.PerformaTestActivity;
import com.renrira.ssms.classwork.UploadClassworkActivity;
import com.renrira.ssms.common.WebViewLinkActivity;
import com.renrira.ssms.communication.AllCommunicationActivity;
import com.renrira.ssms.communication.SMSInboxActivity;
import com.renrira.ssms.communication.SMSInboxDetailActivity;
import com.renrira.ssms.communication.SmsActivity;
import com.renrira.ssms.communication.StaffCommunicationActivity;
import com.renrira.ssms.dashboard.StaffDashboardActivity;
import com.renrira.ssms.downloads.AllDownloadsActivity;
import com.renrira.ssms.downloads.DownloadsActivity;
import com.renrira.ssms.enquiry.StaffEnquiryListActivity;
import com.renrira.ssms.events.EventCalendarActivity;
import com.renrira.ssms.exam.ExamMarksActivity;
import com.renrira.ssms.fees.ActiveStudentsFeeSummaryActivity;
import com.renrira.ssms.fees.ClassFeeSummaryActivity;
import com.renrira.ssms.fees.ClassWiseFeeStructureActivity;
import com.renrira.ssms.fees.FeeReceiptDetailActivity;
import com.renrira.ssms.fees.SchoolFeeActivity;
import com.renrira.ssms.fees.SchoolFeeConcessionActivity;
import com.renrira.ssms.fees.SchoolFeeDiscountActivity;
import com.renrira.ssms.fees.SchoolFeeDueActivity;
import com.renrira.ssms.fees.SchoolFeeReceiptActivity;
import com.renrira.ssms.fees.SearchStudentFeesActivity;
import com.renrira.ssms.gallery.image.PhotoGalleryForStaffAlbumsActivity;
import com.renrira.ssms.gallery.image.ScrollableAlbumPhotosViewActivity;
import com.renrira.ssms.gallery.media.StaffMediaActivity;
import com.renrira.ssms.gallery.video.GalleryVideoListActivity;
import com.renrira.ssms.gallery.video.StaffVideoGalleryActivity;
import com.renrira.ssms.homework.UploadHomeworkActivity;
import com.renrira.ssms.lesson_plan.ManageLessonPlanActivity;
import com.renrira.ssms.letter.LetterDiaryActivity;
import com.renrira.ssms.letter.LetterDispatchDiaryActivity;
import com.renrira.ssms.library.LibraryBooksActivity;
import com.renrira.ssms.onlinelecture.OnlineLectureActivity;
import com.renrira.ssms.pending_fee_concession.PendingFeeConcessionActivity;
import com.renrira.ssms.pending_fee_concession.PendingFeeConcessionDetailActivity;
import com.renrira.ssms.staff.GatePassListActivity;
import com.renrira.ssms.staff.MyProfileActivity;
import com.renrira.ssms.staff.StaffListActivity;
import com.renrira.ssms.staff.StaffProfileActivity;
import com.renrira.ssms.staff_training.StaffTrainingActivity;
import com.renrira.ssms.student.StudentBirthdayActivity;
import com.renrira.ssms.student.StudentListActivity;
import com.renrira.ssms.student.StudentListFor360ViewActivity;
import com.renrira.ssms.thought.ThoughtsListActivity;
import com.renrira.ssms.timetable.DayTimeTableActivity;
import com.renrira.ssms.timetable.MyTimeTableActivity;
import com.renrira.ssms.timetable.StaffTimeTableActivity;
import com.renrira.ssms.timetable.TimeTableActivity;
import com.renrira.ssms.transport.AllVehicleTrackerActivity;
import com.renrira.ssms.transport.TransportAttendanceActivity;
import com.renrira.ssms.user.helper.AppSetting;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.user.model.UserPermissions;
import com.renrira.ssms.user.staff.StaffUserPermissions;
import com.renrira.ssms.util.Util;
import com.renrira.ssms.visitor_pass.VisitorsActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Declares no state of its own. The constructor and getMenuMap fill fields inherited from
 * AbstractContextHelper (registry, defaultDashboard and menuMap), and the overrides below supply
 * the staff-specific answers to the base class's hooks.
 */
public class StaffContextHelper extends AbstractContextHelper {

    /**
     * Puts the staff dashboard under the key "grid" and also sets it as the default, so both point
     * to StaffDashboardActivity. Swapping the staff dashboard means changing both assignments, or
     * the "grid" entry and the default will disagree.
     */
    public StaffContextHelper() {
        registry.put("grid", StaffDashboardActivity.class);
        defaultDashboard = StaffDashboardActivity.class;
    }

    /**
     * Turns the JsonObject back into JSON text and passes it to Util.convert with
     * StaffUserPermissions as the target class. The declared return type stays UserPermissions, so
     * code written against the base class gets a staff-specific object without naming the staff
     * type.
     */
    @Override
    public UserPermissions loadPermissions(JsonObject jsonObject) {
        return Util.convert(jsonObject.toString(), StaffUserPermissions.class);
    }

    /**
     * Works like loadPermissions. The JSON text is converted into StaffAppSetting and returned as
     * the general AppSetting type the base class declares.
     */
    @Override
    public AppSetting loadSettings(JsonObject jsonObject) {
        return Util.convert(jsonObject.toString(), StaffAppSetting.class);
    }

    /**
     * Looks up the staff module settings in InMemoryCacheHelper under a key that
     * CacheHelper.getModuleSettingCacheKey builds from the institute id and the STAFF module name.
     * cacheModuleSettings builds its key with the same two inputs, so whatever it stores for one
     * institute id is what this method reads back for that id. If either method changes how it
     * forms the key, the two stop meeting.
     */
    @Override
    public AppSetting getModuleSettings(Context context, String instituteId) {
        String cacheKey = CacheHelper.getModuleSettingCacheKey(instituteId, com.renrira.ssms.app.model.Module.STAFF.getName());
        // Passes Module.STAFF to getAppSetting as well as the key, so the module is named twice in
        // the call: once inside the key string and once directly.
        return InMemoryCacheHelper.get().getAppSetting(context, cacheKey, com.renrira.ssms.app.model.Module.STAFF);
    }

    /**
     * Stores the given settings under the same institute-plus-STAFF key that getModuleSettings
     * reads, keeping writes and reads paired per institute. The settings for another institute id
     * land under a different key and do not overwrite these.
     */
    @Override
    public void cacheModuleSettings(Context context, String instituteId, AppSetting appSetting) {
        InMemoryCacheHelper.get().cacheAppSetting(context, CacheHelper.getModuleSettingCacheKey(instituteId, com.renrira.ssms.app.model.Module.STAFF.getName()), appSetting);
    }

    /**
     * Returns a freshly built AppMenu on every call instead of the "Profile" entry from
     * getMenuMap. Both use the same drawables and MyProfileActivity, so editing one without the
     * other makes the profile shortcut and the menu entry differ.
     */
    @Override
    public AppMenu getMyProfile() {
        return new AppMenu(R.drawable.edu_ic_user, R.drawable.user, MyProfileActivity.class);
    }

    /**
     * Builds the title-to-AppMenu table on the first call and hands back that same map on later
     * calls. Keys are plain strings compared with equals, so a title only matches if it is spelled
     * exactly the same, including case, spaces and the apostrophe in "Today's Thoughts".
     * getNotificationMenu passes literal titles to getAppMenu, and they need to stay in step with
     * these keys.
     */
    @Override
    protected Map<String, AppMenu> getMenuMap() {
        // When menuMap is already non-null, none of the puts below run again and the existing map
        // is returned unchanged. An entry added here therefore only shows up in maps built after
        // the change.
        if (menuMap == null) {
            menuMap = new HashMap<>();
            // Each AppMenu takes two drawable resource ids followed by the activity class to
            // launch. In most entries the first id is an ic_-prefixed icon and the second a
            // separate picture; a few entries pass the same id twice.
            menuMap.put("Profile", new AppMenu(R.drawable.edu_ic_user, R.drawable.user, MyProfileActivity.class));
            menuMap.put("My Attendance", new AppMenu(R.drawable.ic_attendance, R.drawable.attendance, AttendanceActivity.class));
            menuMap.put("My Leave Requests", new AppMenu(R.drawable.ic_baseline_near_me_24, R.drawable.leave_req, StaffLeaveRequestActivity.class));
            menuMap.put("Communication", new AppMenu(R.drawable.ic_communication, R.drawable.communication, StaffCommunicationActivity.class));
            menuMap.put("My Trainings", new AppMenu(R.drawable.ic_communication, R.drawable.communication, StaffTrainingActivity.class));
            menuMap.put("My Time Table", new AppMenu(R.drawable.ic_time_table, R.drawable.time_table, MyTimeTableActivity.class));
            // Some titles reuse predefined AppMenu constants instead of building a new AppMenu.
            // Their drawables and target activities are set where those constants are declared,
            // not in this table.
            menuMap.put("Today's Thoughts", AppMenu.THOUGHT);
            menuMap.put("Letter Diary", new AppMenu(R.drawable.ic_letter, R.drawable.letter, LetterDiaryActivity.class));
            menuMap.put("Dispatch Register", new AppMenu(R.drawable.ic_delivery_note, R.drawable.delivery_note, LetterDispatchDiaryActivity.class));
            menuMap.put("My Payslip", new AppMenu(R.drawable.ic_payslip, R.drawable.payslip, MyPaySlipActivity.class));
            menuMap.put("My Day Time Table", new AppMenu(R.drawable.ic_time_table, R.drawable.time_table, DayTimeTableActivity.class));
            menuMap.put("Gate Pass", new AppMenu(R.drawable.ic_gatepass, R.drawable.gate_pass, GatePassListActivity.class));
            menuMap.put("Students", new AppMenu(R.drawable.ic_users, R.drawable.users, StudentListActivity.class));
            menuMap.put("Student Attendance", new AppMenu(R.drawable.ic_calendar, R.drawable.calendar, StudentListForAttendanceActivity.class));
            menuMap.put("Absent Report", new AppMenu(R.drawable.ic_calendar, R.drawable.calendar, AbsentReportActivity.class));
            menuMap.put("Class Attendance", new AppMenu(R.drawable.ic_calendar, R.drawable.calendar, ClassAttendanceActivity.class));
            menuMap.put("Leave Requests", new AppMenu(R.drawable.ic_baseline_near_me_24, R.drawable.leave_req, LeaveRequestActivity.class));
            menuMap.put("Student Birthdays", new AppMenu(R.drawable.ic_cake, R.drawable.cake, StudentBirthdayActivity.class));
            menuMap.put("Class Time Table", new AppMenu(R.drawable.ic_time_table, R.drawable.time_table, TimeTableActivity.class));
            // Student Summary passes the same outline check-circle drawable for both icon slots.
            menuMap.put("Student Summary", new AppMenu(R.drawable.ic_outline_check_circle_24, R.drawable.ic_outline_check_circle_24, StudentSummaryActivity.class));
            menuMap.put("Student 360 View", new AppMenu(R.drawable.ic_360_degree, R.drawable.degree_360, StudentListFor360ViewActivity.class));
            menuMap.put("Admission Enquiries", new AppMenu(R.drawable.ic_enquiry, R.drawable.ic_enquiry_colored, StaffEnquiryListActivity.class));

            // "Staff List" and "Staffs" map to StaffListActivity with identical drawables.
            // getNotificationMenu looks up the menu under "Staffs" for staff join and discontinue
            // notifications, so renaming that key affects those notifications too.
            menuMap.put("Staff List", new AppMenu(R.drawable.ic_users, R.drawable.users, StaffListActivity.class));
            menuMap.put("Staffs", new AppMenu(R.drawable.ic_users, R.drawable.users, StaffListActivity.class));
            // Staff leave approval screens differ from the teacher's own "My Leave Requests"
            // entry: same drawables, but LeavesActivity instead of StaffLeaveRequestActivity.
            // Notifications route to each separately.
            menuMap.put("Staff Leave Requests", new AppMenu(R.drawable.ic_baseline_near_me_24, R.drawable.leave_req, LeavesActivity.class));
            menuMap.put("Staff Attendance", new AppMenu(R.drawable.ic_calendar, R.drawable.calendar, SearchStaffForAttendanceActivity.class));
            menuMap.put("Staff Daily Attendance", new AppMenu(R.drawable.ic_calendar, R.drawable.calendar, StaffDailyAttendanceActivity.class));
            menuMap.put("Staff On Leave", new AppMenu(R.drawable.ic_outline_event_note, R.drawable.staff_on_leave, StaffOnLeaveActivity.class));
            menuMap.put("Teacher Time Table", new AppMenu(R.drawable.ic_time_table, R.drawable.time_table, StaffTimeTableActivity.class));
            menuMap.put("Staff Birthdays", new AppMenu(R.drawable.ic_confetti, R.drawable.confetti, StaffBirthdayActivity.class));


            // "Homework" is also the title the TodayHomeworkNotUploaded reminder resolves to in
            // getNotificationMenu.
            menuMap.put("Homework", new AppMenu(R.drawable.ic_homework, R.drawable.homework, UploadHomeworkActivity.class));
            menuMap.put("Classwork", new AppMenu(R.drawable.ic_presentation, R.drawable.presentation, UploadClassworkActivity.class));
            // "Class Test" opens ClassTestActivity by default. The WeeklyTestResult notification
            // swaps in PerformaTestActivity when a test_pk parameter is present.
            menuMap.put("Class Test", new AppMenu(R.drawable.ic_class_test, R.drawable.class_test, ClassTestActivity.class));
            menuMap.put("Downloads", new AppMenu(R.drawable.ic_download, R.drawable.downloads, DownloadsActivity.class));
            menuMap.put("All Downloads", new AppMenu(R.drawable.ic_download, R.drawable.downloads, AllDownloadsActivity.class));
            menuMap.put("Syllabus", new AppMenu(R.drawable.ic_syllabus, R.drawable.syllabus, StudentsSyllabusActivity.class));
            menuMap.put("Exam Result", new AppMenu(R.drawable.ic_exam_result, R.drawable.exam_result, ExamMarksActivity.class));
            menuMap.put("Exam Skill", AppMenu.EXAM_SKILL_MARKS);
            menuMap.put("Lectures", new AppMenu(R.drawable.ic_lectures, R.drawable.online_lecture, OnlineLectureActivity.class));
            menuMap.put("Lesson Plan", new AppMenu(R.drawable.ic_syllabus, R.drawable.syllabus, ManageLessonPlanActivity.class));
            // Every fee entry from here through "Class Fee Summary" shares the ic_fee and fee
            // drawables. The entries differ only by title and activity, so the icon does not tell
            // them apart on screen.
            menuMap.put("School Fee", new AppMenu(R.drawable.ic_fee, R.drawable.fee, SchoolFeeActivity.class));
            menuMap.put("Student Fee", new AppMenu(R.drawable.ic_fee, R.drawable.fee, SearchStudentFeesActivity.class));
            menuMap.put("Fee Due", new AppMenu(R.drawable.ic_fee, R.drawable.fee, SchoolFeeDueActivity.class));
            menuMap.put("Class Fee Structure", new AppMenu(R.drawable.ic_fee, R.drawable.fee, ClassWiseFeeStructureActivity.class));
            menuMap.put("Fee Collection", new AppMenu(R.drawable.ic_fee, R.drawable.fee, SchoolFeeReceiptActivity.class));
            menuMap.put("Fee Concession", new AppMenu(R.drawable.ic_fee, R.drawable.fee, SchoolFeeConcessionActivity.class));
            // "Pending Fee Concession" is the title used by four notification types in
            // getNotificationMenu. Three of them replace this list screen with
            // PendingFeeConcessionDetailActivity.
            menuMap.put("Pending Fee Concession", new AppMenu(R.drawable.ic_fee, R.drawable.fee, PendingFeeConcessionActivity.class));
            menuMap.put("Fee Discount", new AppMenu(R.drawable.ic_fee, R.drawable.fee, SchoolFeeDiscountActivity.class));
            menuMap.put("Active Fee Summary", new AppMenu(R.drawable.ic_fee, R.drawable.fee, ActiveStudentsFeeSummaryActivity.class));
            menuMap.put("Class Fee Summary", new AppMenu(R.drawable.ic_fee, R.drawable.fee, ClassFeeSummaryActivity.class));
            // The accounting books below each get their own drawables. "Day Book" and "Day
            // Summary" both use the ledger pair.
            menuMap.put("Receipt Register", new AppMenu(R.drawable.ic_invoice, R.drawable.invoice, ReceiptRegisterActivity.class));
            menuMap.put("Payment Register", new AppMenu(R.drawable.ic_pay, R.drawable.pay, PaymentRegisterActivity.class));
            menuMap.put("Income Book", new AppMenu(R.drawable.ic_money, R.drawable.money, IncomeBookActivity.class));
            menuMap.put("Expense Book", new AppMenu(R.drawable.ic_baseline_adjust_24, R.drawable.expense, ExpenseBookActivity.class));
            menuMap.put("Cash Book", new AppMenu(R.drawable.ic_rupee, R.drawable.rupee, CashBookActivity.class));
            menuMap.put("Bank Book", new AppMenu(R.drawable.ic_bank, R.drawable.bank, BankBookActivity.class));
            menuMap.put("Day Book", new AppMenu(R.drawable.ic_ledger, R.drawable.ledger, DayBookActivity.class));
            menuMap.put("Day Summary", new AppMenu(R.drawable.ic_ledger, R.drawable.ledger, DaySummaryActivity.class));
            menuMap.put("Account Ledger", new AppMenu(R.drawable.ic_ledger1, R.drawable.ledger1, SearchAccountLedgerActivity.class));
            menuMap.put("Trial Balance", new AppMenu(R.drawable.ic_law, R.drawable.law, TrialBalanceActivity.class));
            menuMap.put("Event Calendar", new AppMenu(R.drawable.ic_event_calendar, R.drawable.event_calendar, EventCalendarActivity.class));
            // "SMS Inbox" is the default target for the SMS notification. An sms_pk parameter
            // switches it to SMSInboxDetailActivity instead.
            menuMap.put("SMS Inbox", new AppMenu(R.drawable.ic_sms_inbox, R.drawable.sms_inbox, SMSInboxActivity.class));
            menuMap.put("Bus Tracking", new AppMenu(R.drawable.ic_bus_location, R.drawable.bus_location, AllVehicleTrackerActivity.class));

            // "Thoughts" opens ThoughtsListActivity, while the separate "Today's Thoughts" key
            // uses AppMenu.THOUGHT. The "Thought" notification resolves through the latter title,
            // not this one.
            menuMap.put("Thoughts", new AppMenu(R.drawable.ic_thinking, R.drawable.ic_thinking, ThoughtsListActivity.class));
            menuMap.put("School Communication", new AppMenu(R.drawable.ic_communication, R.drawable.communication, AllCommunicationActivity.class));
            // "Gallery" opens the album list for staff. The NewGallery notification opens a single
            // album's photos instead when gallery_pk has a non-null value.
            menuMap.put("Gallery", new AppMenu(R.drawable.ic_image_gallery, R.drawable.image_gallery, PhotoGalleryForStaffAlbumsActivity.class));
            // "Video Gallery" and "Video Gallery Category" both open StaffVideoGalleryActivity
            // with the same drawables. The NewVideoGallery notification looks up the first title.
            menuMap.put("Video Gallery", new AppMenu(R.drawable.ic_video_gallery, R.drawable.video_gallery, StaffVideoGalleryActivity.class));
            menuMap.put("Video Gallery Category", new AppMenu(R.drawable.ic_video_gallery, R.drawable.video_gallery, StaffVideoGalleryActivity.class));
            menuMap.put("Media Gallery", new AppMenu(R.drawable.ic_newspaper, R.drawable.newspaper, StaffMediaActivity.class));
            menuMap.put("News", AppMenu.NEWS);
            menuMap.put("Achievements", AppMenu.STAFF_ACHIEVEMENT);
            menuMap.put("SMS", new AppMenu(R.drawable.ic_communication, R.drawable.communication, SmsActivity.class));
            menuMap.put("Circulars", new AppMenu(R.drawable.ic_notice, R.drawable.notice, StaffCircularActivity.class));
            menuMap.put("Facebook", AppMenu.FACEBOOK);
            menuMap.put("YouTube", AppMenu.YOUTUBE);
            menuMap.put("Website", AppMenu.WEBSITE);
            menuMap.put("About", new AppMenu(R.drawable.edu_ic_user, R.drawable.user, AboutActivity.class));
            menuMap.put("About Institute", new AppMenu(R.drawable.ic_institute, R.drawable.institute, AboutSchoolActivity.class));
            menuMap.put("Student Transport Attendance", new AppMenu(R.drawable.ic_bus, R.drawable.bus, TransportAttendanceActivity.class));
            menuMap.put("Library", new AppMenu(R.drawable.ic_shelf, R.drawable.ic_book_shelf, LibraryBooksActivity.class));

            // WebLink and WebViewLink share the open-in-new icon for both slots but launch
            // different activities: WeblinkActivity in this package and WebViewLinkActivity from
            // the common package.
            menuMap.put("WebLink", new AppMenu(R.drawable.ic_open_in_new_black_24dp, R.drawable.ic_open_in_new_black_24dp, WeblinkActivity.class));
            menuMap.put("WebViewLink", new AppMenu(R.drawable.ic_open_in_new_black_24dp, R.drawable.ic_open_in_new_black_24dp, WebViewLinkActivity.class));
            menuMap.put("Assignments", new AppMenu(R.drawable.ic_study, R.drawable.study_icon, AssignmentsActivity.class));
            // Visitors reuses the same open-in-new drawable as the web link entries.
            menuMap.put("Visitors", new AppMenu(R.drawable.ic_open_in_new_black_24dp, R.drawable.ic_open_in_new_black_24dp, VisitorsActivity.class));

            // These final titles also use predefined AppMenu constants, so their screens come from
            // where the constants are defined.
            menuMap.put("Instagram", AppMenu.INSTAGRAM);
            menuMap.put("Student Remarks", AppMenu.STUDENT_REMARKS);
            menuMap.put("WhatsApp", AppMenu.WHATSAPP);
            menuMap.put("Schedule Notebook Checking", AppMenu.NOTEBOOK_SCHEDULE);
            menuMap.put("Registration Forms", AppMenu.REG_FORMS);
        }
        return menuMap;
    }

    /**
     * Returns one of three kinds of result. Menu.UNKNOWN comes back for a null application name or
     * any name the switch does not handle. Null comes back when getMenu finds nothing for the
     * chosen title; the NewMediaGallery, staff and fee-concession groups reach the same result by
     * returning the null menu variable. Otherwise the found Menu is returned with its AppMenu
     * replaced. Null and Menu.UNKNOWN are therefore distinct outcomes for a caller. Communication,
     * Circular, All Downloads and Downloads are handed to inherited helpers along with the
     * parameters.
     */
    @Override
    public Menu getNotificationMenu(Context context, User user, String application, Map<String, String> parameters) {

        // A switch on a null String throws NullPointerException in Java, so this check must come
        // before the switch.
        if (application == null) return Menu.UNKNOWN;

        switch (application) {

            case "Communication":
                return getCommunicationMenu(context, parameters);
            // Shows the pattern many cases below repeat. The case finds the Menu by title, returns
            // null if there is none, then sets the AppMenu that getAppMenu gives for that same
            // title. The title here must match the "Today's Thoughts" key exactly.
            case "Thought": {
                Menu menu = getMenu(context, "Today's Thoughts");
                if (menu == null) return null;
                menu.setAppMenu(getAppMenu("Today's Thoughts"));
                return menu;
            }
            case "Circular":
                return getCircularMenu(context, parameters);

            case "All Downloads":
                return getAllDownloadMenu(context, parameters);
            case "Downloads":
                return getDownloadsMenu(context, parameters);
            case "News": {
                Menu menu = getMenu(context, "News");
                if (menu == null) return null;
                menu.setAppMenu(getAppMenu("News"));
                return menu;
            }
            // Tests containsKey, which is true even when gallery_pk maps to null. So a parameter
            // map holding gallery_pk with a null value still opens GalleryVideoListActivity. A
            // null or empty map falls back to the mapped "Video Gallery" entry.
            case "NewVideoGallery": {
                Menu menu = getMenu(context, "Video Gallery");
                if (menu == null) return null;
                if (parameters != null && parameters.containsKey("gallery_pk")) {
                    menu.setAppMenu(new AppMenu(R.drawable.ic_video_gallery, R.drawable.video_gallery, GalleryVideoListActivity.class));
                } else {
                    menu.setAppMenu(getAppMenu("Video Gallery"));
                }
                return menu;
            }
            // Has no early return, so a null from getMenu is passed straight back as null. A
            // non-null menu gets the mapped "Media Gallery" AppMenu.
            case "NewMediaGallery": {
                Menu menu = getMenu(context, "Media Gallery");
                if (menu != null) menu.setAppMenu(getAppMenu("Media Gallery"));
                return menu;
            }
            // Both staff notifications share this block. The Menu is found under "Staffs", but the
            // attached screen is StaffProfileActivity with its own drawables, not the
            // StaffListActivity mapped to that title.
            case "New Staff Join":
            case "Staff Discontinue": {
                Menu menu = getMenu(context, "Staffs");
                if (menu != null)
                    menu.setAppMenu(new AppMenu(R.drawable.ic_staff, R.drawable.staff_profile, StaffProfileActivity.class));
                return menu;
            }
            // The three concession events open PendingFeeConcessionDetailActivity on the menu
            // found for "Pending Fee Concession". StudentPendingFeeConcession, further down, keeps
            // the mapped list screen for the same title instead.
            case "New Student Fee Concession":
            case "Student Fee Concession Approved":
            case "Student Fee Concession Cancelled": {
                Menu menu = getMenu(context, "Pending Fee Concession");
                if (menu != null)
                    menu.setAppMenu(new AppMenu(R.drawable.ic_fee, R.drawable.fee, PendingFeeConcessionDetailActivity.class));
                return menu;
            }
            // Unlike NewVideoGallery, this case requires gallery_pk to have a non-null value. For
            // example, a map of gallery_pk to "12" opens ScrollableAlbumPhotosViewActivity. A map
            // of gallery_pk to null, an empty map or a null map opens the mapped "Gallery" album
            // list.
            case "NewGallery": {
                Menu menu = getMenu(context, "Gallery");
                if (menu == null) return null;

                if (parameters != null && parameters.get("gallery_pk") != null) {
                    menu.setAppMenu(new AppMenu(R.drawable.ic_image_gallery, R.drawable.image_gallery, ScrollableAlbumPhotosViewActivity.class));
                } else {
                    menu.setAppMenu(getAppMenu("Gallery"));
                }
                return menu;
            }
            case "StudentLeaveRequest": {
                Menu menu = getMenu(context, "Leave Requests");
                if (menu == null) return null;
                menu.setAppMenu(getAppMenu("Leave Requests"));
                return menu;
            }
            case "StaffAttendanceUpdate": {
                Menu menu = getMenu(context, "My Attendance");
                if (menu == null) return null;
                menu.setAppMenu(getAppMenu("My Attendance"));
                return menu;
            }
            case "NewLetterReceived": {
                Menu menu = getMenu(context, "Letter Diary");
                if (menu == null) return null;
                menu.setAppMenu(getAppMenu("Letter Diary"));
                return menu;
            }
            case "NewGatePass": {
                Menu menu = getMenu(context, "Gate Pass");
                if (menu == null) return null;
                menu.setAppMenu(getAppMenu("Gate Pass"));
                return menu;
            }
            case "LeaveRequest": {
                Menu menu = getMenu(context, "Leaves");
                if (menu == null) return null;
                menu.setAppMenu(getAppMenu("Leaves"));
                return menu;
            }
            // Chooses the screen by sms_pk. A non-null value, such as "42", opens
            // SMSInboxDetailActivity. A missing key, a null value or a null parameter map falls
            // back to the mapped "SMS Inbox" entry.
            case "SMS": {
                Menu menu = getMenu(context, "SMS Inbox");
                if (menu == null) return null;
                if (parameters != null && parameters.get("sms_pk") != null) {
                    menu.setAppMenu(new AppMenu(R.drawable.ic_sms_inbox, R.drawable.sms_inbox, SMSInboxDetailActivity.class));
                } else {
                    menu.setAppMenu(getAppMenu("SMS Inbox"));
                }
                return menu;
            }
            case "NewEvent": {
                Menu menu = getMenu(context, "Event Calendar");
                if (menu == null) return null;
                menu.setAppMenu(getAppMenu("Event Calendar"));
                return menu;
            }
            // The daily reminders here and below (attendance and homework not uploaded, and
            // today's student and staff birthdays) each resolve to their list screen by plain
            // title lookup, without reading parameters.
            case "TodayAttendanceNotUploaded": {
                Menu menu = getMenu(context, "Class Attendance");
                if (menu == null) return null;
                menu.setAppMenu(getAppMenu("Class Attendance"));
                return menu;
            }
            case "TodayHomeworkNotUploaded": {
                Menu menu = getMenu(context, "Homework");
                if (menu == null) return null;
                menu.setAppMenu(getAppMenu("Homework"));
                return menu;
            }
            case "TodayStudentBirthday": {
                Menu menu = getMenu(context, "Student Birthdays");
                if (menu == null) return null;
                menu.setAppMenu(getAppMenu("Student Birthdays"));
                return menu;
            }
            case "TodayStaffBirthday": {
                Menu menu = getMenu(context, "Staff Birthdays");
                if (menu == null) return null;
                menu.setAppMenu(getAppMenu("Staff Birthdays"));
                return menu;
            }
            // Both library events resolve to the same "Library" title and its mapped
            // LibraryBooksActivity.
            case "Library Book Issue":
            case "Library Books History": {
                Menu menu = getMenu(context, "Library");
                if (menu == null) return null;
                menu.setAppMenu(getAppMenu("Library"));
                return menu;
            }
            case "ReportCard": {
                Menu menu = getMenu(context, "Report Card");
                if (menu == null) return null;
                menu.setAppMenu(getAppMenu("Report Card"));
                return menu;
            }
            case "ClassSyllabus": {
                Menu menu = getMenu(context, "Syllabus");
                if (menu == null) return null;
                menu.setAppMenu(getAppMenu("Syllabus"));
                return menu;
            }
            // The Menu is found under "Student Fee", but the screen attached is
            // FeeReceiptDetailActivity rather than the SearchStudentFeesActivity mapped to that
            // title. Parameters are not checked here.
            case "FeeCollected": {
                Menu menu = getMenu(context, "Student Fee");
                if (menu == null) return null;
                menu.setAppMenu(new AppMenu(R.drawable.ic_fee, R.drawable.fee, FeeReceiptDetailActivity.class));
                return menu;
            }
            // A new staff leave request and its cancellation both open the staff leave list.
            // StaffLeaveUpdate, below, goes to the teacher's own "My Leave Requests" instead.
            case "StaffLeaveRequest":
            case "StaffLeaveRequestCancelled": {
                Menu menu = getMenu(context, "Staff Leave Requests");
                if (menu == null) return null;
                menu.setAppMenu(getAppMenu("Staff Leave Requests"));
                return menu;
            }
            case "StaffLeaveUpdate": {
                Menu menu = getMenu(context, "My Leave Requests");
                if (menu == null) return null;
                menu.setAppMenu(getAppMenu("My Leave Requests"));
                return menu;
            }
            case "New Achievement": {
                Menu menu = getMenu(context, "Achievements");
                if (menu == null) return null;
                menu.setAppMenu(getAppMenu("Achievements"));
                return menu;
            }
            // Leaves the mapped list screen in place. The three concession events above share this
            // title but switch to the detail activity.
            case "StudentPendingFeeConcession": {
                Menu menu = getMenu(context, "Pending Fee Concession");
                if (menu == null) return null;
                menu.setAppMenu(getAppMenu("Pending Fee Concession"));
                return menu;
            }
            // Like NewVideoGallery, this uses containsKey. A test_pk key with any value, null
            // included, opens PerformaTestActivity; without the key the mapped ClassTestActivity
            // is used.
            case "WeeklyTestResult": {
                Menu menu = getMenu(context, "Class Test");
                if (menu == null) return null;
                if (parameters != null && parameters.containsKey("test_pk")) {
                    menu.setAppMenu(new AppMenu(R.drawable.ic_class_test, R.drawable.class_test, PerformaTestActivity.class));
                } else {
                    menu.setAppMenu(getAppMenu("Class Test"));
                }
                return menu;
            }
            // These names are listed but fall through to default, so they return Menu.UNKNOWN
            // exactly like an unlisted name. Giving one of them a real target means moving it out
            // of this group and adding its own return.
            case "Student Dmc":
            case "Teacher Birthday Wish":
            case "Classwork":
            case "Birthday wish":
            case "Father Birthday wish":
            case "Mother Birthday wish":
            case "Parent Anniversary wish":
            case "SendStuckOffNotification":
            default:
                return Menu.UNKNOWN;
        }

    }

    /**
     * Always returns true for staff. There is no check against the user or settings.
     */
    @Override
    public boolean enableBranchChange() {
        return true;
    }

    /**
     * Always returns true, the same as enableBranchChange, whatever the institute or session
     * state.
     */
    @Override
    public boolean enableSessionChange() {
        return true;
    }
}
