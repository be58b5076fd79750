/*
 * Maps a dashboard widget's string id to the DashboardWidget subclass that renders it. Callers
 * pass the widget's JSON description and its configuration. getWidget reads the "id" member and
 * matches it against the fixed keys declared below. It then constructs the matching widget,
 * handing it both objects unchanged. An id with no match yields null, so every caller has to be
 * ready for a null return instead of a widget.
 */
package com.renrira.ssms.util;

import com.google.gson.JsonObject;
import com.renrira.ssms.dashboard.widgets.AbsentReportWidget;
import com.renrira.ssms.dashboard.widgets.AdmissionSummaryDashboardWidget;
import com.renrira.ssms.dashboard.widgets.ClassFeeSummaryDashboardWidget;
import com.renrira.ssms.dashboard.widgets.CollectionSummaryDashboardWidget;
import com.renrira.ssms.dashboard.widgets.DashboardWidget;
import com.renrira.ssms.dashboard.widgets.ExpensesDashboardWidget;
import com.renrira.ssms.dashboard.widgets.FeeDueDashboardWidget;
import com.renrira.ssms.dashboard.widgets.FeeSummaryWidget;
import com.renrira.ssms.dashboard.widgets.IncomeDashboardWidget;
import com.renrira.ssms.dashboard.widgets.InstituteInfoDashboardWidget;
import com.renrira.ssms.dashboard.widgets.LiquiditiesDashboardWidget;
import com.renrira.ssms.dashboard.widgets.MyAttendanceDashboardWidget;
import com.renrira.ssms.dashboard.widgets.PaymentsDashboardWidget;
import com.renrira.ssms.dashboard.widgets.PendingFeeConcessionsDashboardWidget;
import com.renrira.ssms.dashboard.widgets.PendingStaffLeaveRequestsDashboardWidget;
import com.renrira.ssms.dashboard.widgets.PendingStudentLeaveRequestsDashboardWidget;
import com.renrira.ssms.dashboard.widgets.ReceiptsDashboardWidget;
import com.renrira.ssms.dashboard.widgets.RegistrationFormsOverviewWidget;
import com.renrira.ssms.dashboard.widgets.StaffAttendanceDashboardWidget;
import com.renrira.ssms.dashboard.widgets.StaffBirthdaysDashboardWidget;
import com.renrira.ssms.dashboard.widgets.StaffOnLeaveDashboardWidget;
import com.renrira.ssms.dashboard.widgets.StudentAttendanceDashboardWidget;
import com.renrira.ssms.dashboard.widgets.StudentBirthdaysDashboardWidget;
import com.renrira.ssms.dashboard.widgets.StudentStrengthDashboardWidget;
import com.renrira.ssms.dashboard.widgets.TodayFeeCollectionDashboardWidget;
import com.renrira.ssms.dashboard.widgets.TodayGatePassWidget;
import com.renrira.ssms.dashboard.widgets.TodayLecturesDashboardWidget;

/**
 * Holds no state and exposes only a static method, so it is used without creating an instance.
 * Adding a widget type needs both a new key constant and a new case in getWidget.
 */
public class DashboardWidgetRegistry {
    /**
     * Each constant is the exact value a widget JSON must carry in its "id" member. Matching is
     * exact and case-sensitive, so the JSON has to use these spellings as written, for example
     * "registrations_form_summary" and "student_absent_report".
     */
    private static final String ABSENT_STUDENTS = "student_absent_report";
    private static final String STUDENT_STRENGTH = "student_strength";
    private static final String STUDENT_ATTENDANCE = "student_attendance";
    private static final String STAFF_ATTENDANCE = "staff_attendance";
    private static final String FEE_DUE = "fee_due";
    private static final String INCOME = "income";
    private static final String RECEIPTS = "receipts";
    private static final String EXPENSES = "expenses";
    private static final String PAYMENTS = "payments";
    private static final String LIQUIDITY = "liquidity";
    private static final String ABOUT_INSTITUTE = "about_institute";
    private static final String TODAY_LECTURES = "today_lectures";
    private static final String MY_ATTENDANCE = "my_attendance";
    private static final String TODAY_GATE_PASS = "today_gate_pass";
    private static final String TODAY_FEE_COLLECTION = "today_fee_collection";
    private static final String STUDENT_BIRTHDAYS = "student_birthdays";
    private static final String STAFF_BIRTHDAYS = "staff_birthdays";
    private static final String FEE_SUMMARY = "fee_summary";
    /**
     * The key for the collection summary is "fee_collection_summary", not the constant's own name
     * in lower case, so JSON sending "collection_summary" is not recognised.
     */
    private static final String COLLECTION_SUMMARY = "fee_collection_summary";
    private static final String ADMISSION_SUMMARY = "admission_summary";
    private static final String PENDING_FEE_CONCESSION = "pending_fee_concession";
    private static final String CLASS_FEE_SUMMARY = "class_fee_summary";
    private static final String REGISTRATION_FORMS_SUMMARY = "registrations_form_summary";
    private static final String PENDING_STUDENT_LEAVE_REQUESTS = "pending_student_leave_requests";
    private static final String PENDING_STAFF_LEAVE_REQUESTS = "pending_staff_leave_requests";
    private static final String STAFF_ON_LEAVE = "staff_on_leave";

    /**
     * Creates the widget for one dashboard entry. The method looks only at the id. Both JSON
     * objects go as-is to the chosen constructor, which decides what else to read from them.
     */
    public static DashboardWidget getWidget(JsonObject widget, JsonObject widgetConfig) {
        // Gson's get returns null when "id" is absent, so a widget JSON without an id fails here
        // with an exception rather than reaching the null default. The id must also be a value
        // that getAsString can read as a string.
        String widgetId = widget.get("id").getAsString();
        // A string switch compares the id with equals on its exact value. For example,
        // {"id":"fee_due"} selects FeeDueDashboardWidget, while {"id":"Fee_Due"} falls through to
        // the default. All the keys are distinct, so the order of the cases does not change the
        // result.
        switch (widgetId) {
            case STAFF_ON_LEAVE:
                return new StaffOnLeaveDashboardWidget(widget, widgetConfig);
            case MY_ATTENDANCE:
                return new MyAttendanceDashboardWidget(widget, widgetConfig);
            case STUDENT_ATTENDANCE:
                return new StudentAttendanceDashboardWidget(widget, widgetConfig);
            case STAFF_ATTENDANCE:
                return new StaffAttendanceDashboardWidget(widget, widgetConfig);
            case TODAY_LECTURES:
                return new TodayLecturesDashboardWidget(widget, widgetConfig);
            case ABSENT_STUDENTS:
                return new AbsentReportWidget(widget, widgetConfig);
            case TODAY_GATE_PASS:
                return new TodayGatePassWidget(widget, widgetConfig);
            case TODAY_FEE_COLLECTION:
                return new TodayFeeCollectionDashboardWidget(widget, widgetConfig);
            case STUDENT_STRENGTH:
                return new StudentStrengthDashboardWidget(widget, widgetConfig);
            case FEE_DUE:
                return new FeeDueDashboardWidget(widget, widgetConfig);
            case INCOME:
                return new IncomeDashboardWidget(widget, widgetConfig);
            case RECEIPTS:
                return new ReceiptsDashboardWidget(widget, widgetConfig);
            case EXPENSES:
                return new ExpensesDashboardWidget(widget, widgetConfig);
            case PAYMENTS:
                return new PaymentsDashboardWidget(widget, widgetConfig);
            case LIQUIDITY:
                return new LiquiditiesDashboardWidget(widget, widgetConfig);
            case ABOUT_INSTITUTE:
                return new InstituteInfoDashboardWidget(widget, widgetConfig);
            case STUDENT_BIRTHDAYS:
                return new StudentBirthdaysDashboardWidget(widget, widgetConfig);
            case STAFF_BIRTHDAYS:
                return new StaffBirthdaysDashboardWidget(widget, widgetConfig);
            case FEE_SUMMARY:
                return new FeeSummaryWidget(widget, widgetConfig);
            case COLLECTION_SUMMARY:
                return new CollectionSummaryDashboardWidget(widget, widgetConfig);
            case ADMISSION_SUMMARY:
                return new AdmissionSummaryDashboardWidget(widget, widgetConfig);
            case PENDING_FEE_CONCESSION:
                return new PendingFeeConcessionsDashboardWidget(widget, widgetConfig);
            case CLASS_FEE_SUMMARY:
                return new ClassFeeSummaryDashboardWidget(widget, widgetConfig);
            case REGISTRATION_FORMS_SUMMARY:
                return new RegistrationFormsOverviewWidget(widget, widgetConfig);
            case PENDING_STAFF_LEAVE_REQUESTS:
                return new PendingStaffLeaveRequestsDashboardWidget(widget, widgetConfig);
            case PENDING_STUDENT_LEAVE_REQUESTS:
                return new PendingStudentLeaveRequestsDashboardWidget(widget, widgetConfig);
            // Unknown ids return null instead of throwing, which leaves it to the caller to skip
            // or report a widget this mapping does not know.
            default:
                return null;
        }
    }
}
