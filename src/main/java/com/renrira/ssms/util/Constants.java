/*
 * Gathers the app's shared values in one interface so any class can reach them without an
 * instance: four parallel twelve-entry tables of color resource ids, top-level key strings and
 * small ints, and nested interfaces that group menu ids, request codes, menu labels, date
 * patterns, tracker names, cache keys and notification type strings. Every field is implicitly
 * public, static and final, and no member holds behavior. Within each nested numeric interface the
 * values are distinct. String values are compared as exact text, so editing a quoted value changes
 * what every comparing caller recognizes, while renaming a field does not.
 */
package com.renrira.ssms.util;

import com.renrira.ssms.R;

/**
 * Fields here need no modifiers because interface fields are always public static final; a class
 * that implements the interface can use the names unqualified, while others write Constants.NAME.
 */
public interface Constants {

    // Predefined colors
    int[] lightBackgroundColors = {
            R.color.light_yellow, R.color.light_blue, R.color.light_green,
            R.color.light_orange, R.color.light_lime, R.color.light_pink,
            R.color.light_indigo, R.color.light_teal, R.color.light_red,
            R.color.light_purple, R.color.light_light_green, R.color.light_deep_orange,
    };

    /**
     * The color tables each hold twelve resource ids in the same order of resource names, so one
     * index selects matching entries across all of them; an index must stay in 0..11, and a caller
     * cycling through them needs position % 12, for example 14 % 12 = 2, the green entries.
     */
    int[] darkBackgroundColors = {
            R.color.list_yellow, R.color.list_blue, R.color.list_green,
            R.color.list_orange, R.color.list_lime, R.color.list_pink,
            R.color.list_indigo, R.color.list_teal, R.color.list_red,
            R.color.list_purple, R.color.list_light_green, R.color.list_deep_orange,
    };

    /**
     * Only the array reference is final; its elements can still be assigned, and since one array
     * is shared by every reader, a write through any reference is seen everywhere.
     */
    int[] lightBackgroundOnColors = {
            R.color.list_yellow_on_color, R.color.list_blue_on_color, R.color.list_green_on_color,
            R.color.list_orange_on_color, R.color.list_lime_on_color, R.color.list_pink_on_color,
            R.color.list_indigo_on_color, R.color.list_teal_on_color, R.color.list_red_on_color,
            R.color.list_purple_on_color, R.color.list_green_on_color, R.color.list_deep_orange_on_color,
    };

    /**
     * Like the other tables it has exactly twelve entries; adding a color means extending all four
     * together, or an index valid in one table throws ArrayIndexOutOfBoundsException in another.
     */
    int[] textColorsMedium = {
            R.color.color_on_yellow_emphasis_medium, R.color.color_on_blue_emphasis_medium, R.color.color_on_green_emphasis_medium,
            R.color.color_on_orange_emphasis_medium, R.color.color_on_lime_emphasis_medium, R.color.color_on_pink_emphasis_medium,
            R.color.color_on_indigo_emphasis_medium, R.color.color_on_teal_emphasis_medium, R.color.color_on_red_emphasis_medium,
            R.color.color_on_purple_emphasis_medium, R.color.color_on_green_emphasis_medium, R.color.color_on_deep_orange_emphasis_medium
    };

    /**
     * The key strings below are matched by their quoted text, not by field name; two sides that
     * use different text for the same field no longer match.
     */
    String SELECTED_DAY_NIGHT_MODE = "__SELECTED_THEME__";
    String PLATFORM = "__platform__";
    String DEFAULT_PLATFORM = "mobile";
    int PK_NULL = -4;
    String USER_PK_BY_NOT = "user_pk_by_notification";
    String BADGE_COUNT = "badge_count";
    String NOTIFICATION_USER_PK = "notification_user_pk";
    String INSTITUTE = "institute";
    String URL = "__base_url__";
    int THUMBNAIL_SIZE = 100;
    String UNIQUE_CUSTOM_DEVICE_ID = "__UNIQUE_DEVICE_ID__";

    /**
     * The three tab flags take distinct consecutive values from 0, so code choosing between them
     * can rely on no two being equal.
     */
    int FLAG_LEAVES_TAB = 0;
    int FLAG_HISTORY_TAB = 1;
    int FLAG_LEAVES_HISTORY_TAB = 2;

    /**
     * Ids fall in bands per section: 1 to 7 for the first items, then the commented staff,
     * student, academic and fee groups at 21 to 27, 11 to 17, 31 to 35 and 41 to 49, 51 to 61
     * after that, 71 to 77 for contact and settings, 101 to 115 for reports and 201 for LEAD_LIST,
     * with ADD_USER and MANAGE_USER at -3 and -2. Every value is distinct, so a switch over them
     * compiles; a new id must take an unused number, since a duplicate case label is a compile
     * error.
     */
    interface MenuIdentifier {
        int ADD_USER = -3;
        int MANAGE_USER = -2;
        int DASHBOARD = 1;
        int MY_PROFILE = 2;
        int MY_ATTENDANCE = 3;
        int MY_LEAVE_REQUESTS = 4;
        int THOUGHTS_OF_THE_DAY = 5;
        int COMMUNICATION = 6;
        int MY_TIME_TABLE = 7;

        //Staff Menu
        int STAFF_LIST = 21;
        int STAFF_ATTENDANCE_MENU = 22;
        int STAFF_DAILY_ATTENDANCE = 23;
        int STAFF_ON_LEAVE = 24;
        int STAFF_BIRTHDAY = 25;
        int STAFF_LEAVE_REQUESTS = 26;
        int STAFF_TIME_TABLE = 27;

        //Student Menu
        int STUDENT_LIST = 11;
        int STUDENT_ATTENDANCE = 12;
        int CLASS_ATTENDANCE = 13;
        int STUDENT_LEAVES = 14;
        int STUDENT_BIRTHDAYS = 15;
        int CLASS_TIME_TABLE = 16;
        int STUDENT_SUMMARY = 17;

        //Academic
        int HOMEWORK = 31;
        int CLASSWORK = 32;
        int CLASS_TEST = 33;
        int DOWNLOADS = 34;
        int SYLLABUS = 35;

        //Fee
        int FEE = 41;
        int SCHOOL_FEE = 42;
        int STUDENT_FEE = 43;
        int FEE_COLLECTION = 44;
        int FEE_DUE = 45;
        int FEE_CONCESSION = 46;
        int FEE_DISCOUNT = 47;
        int ACTIVE_FEE_SUMMARY = 48;
        int CLASS_FEE_SUMMARY = 49;

        int THOUGHTS = 51;
        int SCHOOL_COMMUNICATION = 52;
        int GALLERY = 53;
        int VIDEO_GALLERY = 54;
        int MEDIA_GALLERY = 55;
        int NEWS = 56;
        int ACHIEVEMENTS = 57;
        int SMS = 58;
        int CIRCULAR = 59;
        int EVENT_CALENDAR = 60;

        int BUS_TRACKING = 61;

        //Contact
        int ABOUT_US = 71;
        /**
         * The contact and settings ids are declared out of numeric order (71, 73, 72, 76, then 75,
         * 74, 77), so read the values, not the positions, when looking for a free number.
         */
        int WEBSITE = 73;
        int FACEBOOK = 72;
        int ABOUT = 76;

        //Settings
        int CHANGE_PASSWORD = 75;
        int RATE_US = 74;
        int LOGOUT = 77;

        //Reports
        int INCOME_BOOK = 103;
        int EXPENSE_BOOK = 104;
        int CASH_BOOK = 105;
        int BANK_BOOK = 106;
        int DAY_BOOK = 107;
        int DAY_SUMMARY = 108;
        /**
         * The reports band runs 101 to 115 with no gaps, even though 101 and 102 are declared
         * after 103 to 108.
         */
        int RECEIPT_REGISTER = 101;
        int PAYMENT_REGISTER = 102;
        int ACCOUNT_LEDGER = 109;
        int SMS_INBOX = 110;
        int LETTER_DIARY = 111;
        int DISPATCH_REGISTER = 112;
        int TRIAL_BALANCE = 113;
        int ALL_DOWNLOADS = 114;
        int EXAM_RESULT = 115;


        /**
         * 201 is also Requests.CONTACT_LIST; since the two sit in separate interfaces they only
         * collide if one variable or switch mixes menu ids with request codes.
         */
        int LEAD_LIST = 201;
    }

    String LETTER_CACHE = "letter_cache";

    /**
     * Declared at top level rather than in Requests, and its value differs from every code there.
     */
    int EXAM_RESULT_REQUEST_CODE = 5675;
    String ASSESSMENT_PK = "assessment_pk";

    String SMS_CACHE = "sms_cache";

    /**
     * Unlike MenuIdentifier these are strings, matched exactly with case and spacing. Most are
     * spaced words such as "Fee Challan", while PAY_CAMPUS_FEE, PAY_HEAD_WISE_FEE, WEB_LINK and
     * WEB_VIEW_LINK hold single CamelCase tokens, so the exact spelling must be kept.
     */
    interface StudentMenu {
        String PROFILE_MENU = "Profile";
        String COMMUNICATION_MENU = "Communication";
        String CHANGE_PWD_MENU = "Change Password";
        String LIBRARY_MENU = "Library";
        String GATE_PASS_MENU = "Gate Pass";
        /**
         * Holds the same text as LIBRARY_MENU, so equals cannot tell the two apart, and a string
         * switch listing both as cases fails to compile with a duplicate label.
         */
        String MY_LIBRARY_BOOKS_MENU = "Library";
        String BUS_TRACKING_MENU = "Bus Tracking";
        String EVENT_CALENDAR_MENU = "Event Calendar";
        String CIRCULAR_MENU = "Circulars";
        String CIRCULAR_DETAIL_MENU = "Circular";
        String ATTENDANCE_MENU = "Attendance";
        String TIME_TABLE_MENU = "Time Table";
        String HELP_DESK_MENU = "Help Desk";
        String LEAVES_MENU = "Leaves";
        String NOTICE_BOARD_MENU = "Notice Board";
        String MY_CLASSMATES_MENU = "Classmates";
        String FEES_MENU = "Fees";
        //Fees Sub-Menu
        String ONLINE_FEE_PAY_MENU = "Online Fee Pay";
        String FEE_RECEIPTS = "Fee Receipts";
        String LEDGER_FEE_MENU = "Ledger";
        //Contact Sub-Menu
        String WEBSITE_MENU = "Website";
        String FACEBOOK_MENU = "Facebook";
        String INSTAGRAM_MENU = "Instagram";
        String NEWS_MENU = "News";

        String ACHIEVEMENTS_MENU = "Achievements";
        String LECTURE_SUMMARY = "Lecture Summary";
        String SMS_INBOX_MENU = "SMS Inbox";
        String COMPETITION_SCORE_CARD_MENU = "Score Card";
        String REPORT_CARD_MENU = "Report Card";
        String ASSIGNMENTS = "Assignments";
        String TRANSPORT_MENU = "Transport";
        String BUS_LOCATION_MENU = "Bus Location";
        String ONLINE_TEST = "Online Test";
        String ALL_DOWNLOADS_MENU = "All Downloads";
        String GALLERY_MENU = "Gallery";
        String GALLERY_CATEGORY_MENU = "Gallery Category";
        String VIDEO_GALLERY_MENU = "Video Gallery";
        String VIDEO_GALLERY_CATEGORY_MENU = "Video Gallery Category";
        String MEDIA_GALLERY_MENU = "Media Gallery";
        String ADMISSION_ENQUIRY = "Admission Enquiry";
        String LECTURES_MENU = "Lectures";
        String TODAYS_THOUGHT_MENU = "Today's Thoughts";
        String COMPETITION_TEST_MENU = "Competition Test";
        String WEEKLY_TEST_MENU = "Weekly Tests";
        String PAY_CAMPUS_FEE = "PayCampusFee";
        String PAY_FEE_CHALLAN_MENU = "Fee Challan";
        String PAY_FEE_ONLINE_MENU = "Pay Fee Online";
        String PAY_HEAD_WISE_FEE = "PayHeadWiseFee";
        String ENQUIRY_MENU = "Enquiry";
        String WHATSAPP_MENU = "WhatsApp";
        String YOUTUBE_MENU = "YouTube";
        String HOMEWORK_MENU = "Homework";
        String NOTEBOOK_MENU = "Notebook";
        String CLASSWORK_MENU = "Classwork";
        String SYLLABUS_MENU = "Syllabus";
        String DOWNLOADS_MENU = "Downloads";
        String STUDENT_PERFORMANCE_MENU = "Student Performance";
        String STUDENT_ATTENDANCE_MENU = "Student Attendance";
        String EXAMINATION_MENU = "Exam Result";

        String STAFF_ON_LEAVE_MENU = "Staff On Leave";
        String EXAM_SCHEDULES = "Exam Schedules";


        String WEB_LINK = "WebLink";
        String WEB_VIEW_LINK = "WebViewLink";

    }

    String NEWS_DATA = "news_data";
    String STUDENT_360_VIEW = "student_360_view";
    String SUBJECT_NAME = "subject_name";

    String CURRENT_SESSION_NAME = "current_session_name";
    String TERM_PK = "term_pk";
    String SUBJECT_PK = "subject_pk";
    String TIME_TABLE = "time_table_data";


    String FEE_TYPE = "fee_type";
    String FEE_RECEIPT_CACHE = "fee_receipt_cache";
    String FEE_OVERVIEW_CACHE = "fee_overview_cache";
    String FEE_STRUCTURE_CACHE = "fee_structure_cache";
    String FEE_DUE_MONTH = "fee_due_month";

    /**
     * Each code is distinct within this interface, but they are not in order:
     * REQUEST_PICK_FROM_CAMERA is 2, SELECT_YOUTUBE_VIDEO_ID is 547, the permission and payment
     * codes take 100 to 102, and EDIT_LECTURE (228) is declared last, after 229 to 232. Check the
     * whole list before adding a code; 101, 102 and 201 also occur in MenuIdentifier, which only
     * matters if both groups reach one handler.
     */
    interface Requests {
        int CONTACT_LIST = 201;
        int SEARCH_STUDENT = 202;
        int EDIT_ADDRESS = 203;
        int STUDENT_PROFILE = 204;
        int ADD_NEW_THOUGHT = 205;
        int EDIT_THOUGHT = 206;
        int EDIT_IMAGE = 207;
        int COMPOSE_SMS = 208;
        int PIC_CROP = 209;
        int ADD_GALLERY_IMAGES = 210;
        int ADD_NEW_CIRCULAR = 211;
        int CLASSES_LIST = 212;
        int EDIT_CIRCULAR = 213;
        int ADD_NEW_EVENT = 214;
        int DEPARTMENTS_LIST = 215;
        int EVENT_DETAIL = 216;
        int SUBMIT_ATTENDANCE = 217;

        int FEE_DUE_FILTERS = 218;
        int ACCOUNTS = 219;
        int SELECT_ACCOUNT = 220;
        int SECTION_LIST = 221;
        int STUDENT_LIST = 222;
        int DEPARTMENT_CATEGORIES_LIST = 223;
        int ATTACHMENTS = 224;
        int ADD_NEW_VIDEO_GALLERY = 225;
        int EDIT_VIDEO_GALLERY = 226;
        int ADD_LECTURE = 227;
        int VIEW_LECTURE = 229;
        int SUBJECT_SELECTION = 230;
        int SELECT_STAFF = 231;

        /**
         * A single-digit code, far below the 2xx block, so a range check such as code >= 200 would
         * not include it.
         */
        int REQUEST_PICK_FROM_CAMERA = 2;
        int REQUEST_ATTACHMENT_TITLE = 232;
        int SELECT_YOUTUBE_VIDEO_ID = 547;

        //Permission Request Codes
        int APP_PERMISSIONS = 100;
        int LOCATION_PERMISSION_REQUEST_CODE = 101;

        //Payment Request Codes
        int ATOM_PAYMENT_GATEWAY_RESPONSE = 102;

        int REQUEST_PERMISSIONS = 291;
        int EDIT_LECTURE = 228;

    }

    interface Notification {
        String SENDER_ID = "YOUR_FCM_SENDER_ID";
    }



    /**
     * Lowercase values compared as exact text, so "Zoom" with a capital would not match ZOOM.
     */
    interface LiveStreamPlatforms {
        String ZOOM = "zoom";
        String OTHER = "other";
    }

    /**
     * Patterns use SimpleDateFormat letters: yyyy year, MM two-digit month, MMM short month name
     * in the formatter's locale, dd zero-padded day and d unpadded, HH 24-hour and hh 12-hour
     * paired with a for AM or PM, SSS milliseconds, and text in single quotes printed as it
     * stands.
     */
    interface DateFormat {
        String SERVER_DEFAULT = "yyyy-MM-dd";
        String SERVER_DEFAULT_FULL = "yyyy-MM-dd HH:mm:ss";
        /**
         * Day, month and year are all numeric and space-separated, so a string in SERVER_DEFAULT
         * form will not parse with it; convert by parsing with one pattern and formatting with the
         * other.
         */
        String LOCAL_DEFAULT = "dd MM yyyy";
        String LOCAL_DEFAULT_2 = "d MMM yyyy";
        String TRACKER_LOCAL_FORMAT = "d MMM yyyy, hh:mm a";


        /**
         * The quoted 'at' is emitted literally between the date and the 12-hour time.
         */
        String TRACKER_ONEQLICK_LOCAL = "d MMM yyyy 'at' hh:mm a";
        /**
         * The trailing 'Z' is quoted, so it is matched as a literal letter and not read as a zone;
         * the parsed time is taken in the formatter's own zone unless that is set to UTC.
         */
        String TRACKER_ONEQLICK_SERVER = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

        /**
         * No fraction and no zone part, so the text ends right after the seconds.
         */
        String TRACKER_SMARTTRACK_SERVER = "yyyy-MM-dd'T'HH:mm:ss";

        /**
         * Here Z is unquoted, so it reads an RFC 822 offset such as +0530 directly after the
         * milliseconds.
         */
        String TRACKER_MILLITRACK_SERVER = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";

    }

    /**
     * The field names are Name and Mobile, but the values are the lowercase "name" and "mobile".
     */
    interface Contact {
        String Name = "name";
        String Mobile = "mobile";
    }




    /**
     * Every value is distinct and lowercase with underscores, but several field names do not
     * mirror their text, so the quoted value, not the field name, is what a comparison sees.
     */
    interface Tracker {
        String OMNICOMM_TRACKER = "omnicomm_track";
        String APEX_TRACKER = "apex_gps_tracker";
        String GLOBE_TRACKER = "globe_tracker";
        String FLEETTRACK_TRACKER = "fleettrack_tracker";
        String SMARTTRACK_TRACKER = "smarttrack_tracker";
        String VEHICLE_GPS_TRACKER = "vehicle_gps_tracker";
        String TBTRACK_TRACKER = "tbtrack_tracker";
        String EYELINE_TRACKER = "eyeline_tracker";
        String ADVANCE_VTS_TRACKER = "advance_vts_tracker";
        String FLEET_HUNT_GPS_TRACKER = "fleet_hunt_gps_tracker";
        String LOCONAV_TRACKER = "loconav_tracker";
        String SECURE_TECH_GPS_TRACKER = "secure_tech_gps_tracker";
        String ROAD_POINT_TRACKER = "roadpoint_tracker";
        String WISDOM_TRACKER = "wisdom_tracker";
        String SPEED_TRACK_INDIA = "speed_track_india";
        String MILLITRACK_TRACKER = "millitrack_tracker";
        String LET_ME_TRACK = "let_me_track";
        String ONE_QLIK = "one_qlik";
        String PRO_TRACK_365 = "pro_track_365";
        String LETS_TRACK = "lets_track";
        String V_CONNECT_TRACKER = "v_connect_tracker";
        String JIMI_LAB = "jimi_lab_tracker";
        String GOLDEN_GPS_TRACKER = "golden_gps_tracker";
        String DIG_MY_POSITION_TRACKING = "dmp_tracker";
        String ARYAN_VEHICLE_TRACKING = "aryan_tracker";
    }




    /**
     * Lowercase option strings, each different, so an exact comparison selects one option.
     */
    interface UploadOptions {
        String FILE = "file";
        String CAMERA = "camera";
        String YOUTUBE = "youtube";
        String IMAGE = "image";
    }

    /**
     * Three distinct values from 0 to 2, one per login mode.
     */
    interface LoginOptions {
        int LOGIN_USERNAME_PASS = 0;
        int LOGIN_OTP = 1;
        int LOGIN_BOTH = 2;
    }


    /**
     * An Intent action is matched as an exact string, so sender and receiver must both use this
     * constant for delivery to happen.
     */
    interface BroadcastReceiverAction {
        String NOTEBOOK_CHECKING_SCHEDULE_UPDATE = "com.example.school.notebook_checking_schedule_update";
    }

    /**
     * OLD_SELECTED_USER_PK holds "selected_user_list", so any lookup uses that text; the
     * underscores around CURRENT_USER_KEY's value and FCM_TOKEN's upper case are part of the keys.
     */
    interface Cache {
        String USER_LIST = "user_list";
        String OLD_SELECTED_USER_PK = "selected_user_list";
        String CURRENT_USER_KEY = "_current_user_key_";
        String FCM_TOKEN = "FCM_TOKEN";
    }

    /**
     * Type strings mix CamelCase ("NewGatePass"), spaced words ("Birthday wish") and upper snake
     * case (STAFF_LEAVES holds "STAFF_LEAVE"), and String.equals is case- and space-sensitive, so
     * each must be kept character for character. All values here and in the nested interfaces are
     * distinct.
     */
    interface NotificationType {
        String STUDENT_PENDING_FEE_CONCESSION = "StudentPendingFeeConcession";
        String FEE = "Fee";
        String FEE_RECEIPT_CANCELLED = "FeeReceiptCancelled";
        String TIMETABLE = "Timetable";
        String NEW_TEST = "NewTestUploaded";
        String TEST_PUBLISHED = "TestResultPublished";
        String EXAM_RESULT = "ExamResult";
        String ASSESSMENT_RESULT = "AssessmentResult";
        String COMPETITION_TEST = "CompetitionTest";
        String ASSIGNMENT_UPDATED = "Assignment Updated";
        String CLASSWORK = "Classwork";
        String HOMEWORK = "Homework";
        /**
         * Distinct from LIBRARY_BOOK_ISSUED's "LibraryBookIssued"; the two differ only in spacing
         * and the final letters, so they never match one another.
         */
        String LIBRARY_BOOK_ISSUE = "Library Book Issue";
        String LIBRARY_BOOKS_HISTORY = "Library Books History";
        String FEE_REMINDER = "Fee Reminder";
        String SMS = "SMS";
        String SMS_INBOX = "SMSInbox";
        String DOWNLOADS = "Downloads";
        String NEWS = "News";
        String COMMUNICATION = "Communication";
        String MEDIA_GALLERY = "NewMediaGallery";
        String VIDEO_GALLERY = "NewVideoGallery";
        String NEW_GALLERY = "NewGallery";
        String LECTURE_PUBLISHED = "Lecture Published";
        String LECTURE_UPDATED = "Lecture Updated";
        String LECTURE_STARTED = "Lecture Started";
        String NEW_EVENT = "NewEvent";
        String SEND_STUCKOFF_NOTIFICATION = "SendStuckOffNotification";
        String NEW_LETTER_RECEIVED = "NewLetterReceived";
        String WEEKLY_TEST_RESULT = "WeeklyTestResult";
        String WEEKLY_TESTS = "WeeklyTests";
        String WEEKLY_UPCOMING_TEST = "WeeklyUpcomingTest";
        String ALL_DOWNLOADS = "All Downloads";




        String CLASSSYLLABUS = "ClassSyllabus";
        String THOUGHT = "Thought";
        String Birthdaywish = "Birthday wish";
        String NEW_STAFF_JOIN = "New Staff Join";
        String STAFF_DISCONTINUE = "Staff Discontinue";
        String STUDENTDMC = "Student Dmc";
        String CIRCULAR = "Circular";
        String MOTHER_BIRTHDAY_WISH = "Mother Birthday wish";
        String FATHER_BIRTHDAY_WISH = "Father Birthday wish";
        String PARENT_ANNIVERSARY_WISH = "Parent Anniversary wish";
        String NEW_STUDENT_FEE_CONCESSION = "New Student Fee Concession";
        String STUDENT_FEE_CONCESSION_APPROVED = "Student Fee Concession Approved";
        String STUDENT_FEE_CONCESSION_CANCELLED = "Student Fee Concession Cancelled";
        String ROUTE_ATTENDANCE = "RouteAttendance";
        String TEACHERBIRTHDAYWISH = "Teacher Birthday Wish";
        /**
         * Compare with LIBRARY_BOOK_ISSUE above: both exist and hold different text.
         */
        String LIBRARY_BOOK_ISSUED = "LibraryBookIssued";
        String LIBRARY_BOOKS_RETURNED = "LibraryBookReturned";
        String NEW_ACHIEVEMENT = "New Achievement";
        String NEW_GATE_PASS = "NewGatePass";

        String TODAY_HOMEWORK_NOT_UPLOADED = "TodayHomeworkNotUploaded";
        String TODAY_ATTENDANCE_NOT_UPLOADED = "TodayAttendanceNotUploaded";
        String TODAY_STUDENT_BIRTHDAY = "TodayStudentBirthday";
        String TODAY_STAFF_BIRTHDAY = "TodayStaffBirthday";

        String STAFF_ATTENDANCE_UPDATE = "StaffAttendanceUpdate";
        String STAFF_LEAVES = "STAFF_LEAVE";
        String STAFF_LEAVE_UPDATE = "StaffLeaveUpdate";

        String NEW_STUDENT_NOTEBOOK_CHECKING_SCHEDULE = "NewStudentNotebookCheckingSchedule";
        String STUDENT_NOTEBOOK_CHECKED = "StudentNotebookChecked";
        String ASSIGNMENT_PUBLISHED = "Assignment Published";
        String ATTENDANCE = "Attendance";
        String ASSIGNMENT_CHECKED = "Assignment Checked";

        String STUDENT_LEAVE_REQUEST = "StudentLeaveRequest";
        String LEAVE_REQUEST = "LeaveRequest";

        String REPORT_CARD = "ReportCard";


        /**
         * NotificationType.FEE, the string field, and NotificationType.Fee, this nested interface,
         * coexist because Java keeps field and type names apart; refer to these as
         * NotificationType.Fee.FEE_DUE.
         */
        interface Fee {
            String FEE_DUE = "FeeDue";
            String FEE_COLLECTED = "FeeCollected";
        }

        /**
         * These strings differ from STAFF_LEAVES ("STAFF_LEAVE") and STAFF_LEAVE_UPDATE in the
         * outer interface, so all four staff leave types stay distinguishable.
         */
        interface StaffLeave {
            String STAFF_LEAVE_REQUEST = "StaffLeaveRequest";
            String STAFF_LEAVE_CANCELLED = "StaffLeaveRequestCancelled";
        }
    }
}
