/*
 * Checks three attendance rules against the error replies. The first merges class counts from
 * earlier pages into a parsed absentee page. The second walks the student leave form through its
 * checks in order: no dates, then no reason, then the server's refusal. The third submits the
 * mark-attendance dialog first with no status and then with one the server fails, and neither
 * submit may reach the listener or close the dialog.
 */
package com.renrira.ssms.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.renrira.ssms.attendance.student.StudentLeaveRequestActivity;
import com.renrira.ssms.attendance.student.dialog.DialogMarkAttendance;
import com.renrira.ssms.attendance.student.model.AbsentStudentReportApiModel;
import org.robolectric.RuntimeEnvironment;

import com.renrira.ssms.R;
import com.renrira.ssms.testing.Await;
import com.renrira.ssms.testing.StandInServerRule;
import com.renrira.ssms.testing.TestUsers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

@RunWith(RobolectricTestRunner.class)
public class AttendanceRulesTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("attendance/errors");

    @Test
    public void absentHeadersCountTheClassSectionOverAllPagesLoaded() {
        // The inline page has one class-section count, V-A, and two absentees; VI-B has no entry
        // in the count map.
        AbsentStudentReportApiModel page = new Gson().fromJson("{\"class_wise_count\": {\"V-A\": 2},"
                + " \"absentees\": [{\"class_name\": \"V\", \"section_name\": \"A\"}, {\"class_name\": \"VI\", \"section_name\": \"B\"}]}",
                AbsentStudentReportApiModel.class);
        // The map is copied so the page's own counts stay as parsed until putClassWiseCount; this
        // page's 2 plus 3 from earlier pages gives 5.
        Map<String, Integer> counts = new HashMap<>(page.getClassWiseCountMap());
        counts.put("V-A", counts.get("V-A") + 3); // earlier pages

        page.putClassWiseCount(counts);

        // V-A takes the merged 5, not the page's 2, and VI-B, which has no key, reads 0 rather
        // than failing.
        assertEquals(5, page.getAbsentees().get(0).getTotalAbsentees());
        assertEquals(0, page.getAbsentees().get(1).getTotalAbsentees());
    }

    @Test
    public void leaveApplicationNeedsDatesAndAReasonAndShowsTheServersRefusal() {
        TestUsers.student(RuntimeEnvironment.getApplication());
        StudentLeaveRequestActivity activity = Robolectric.buildActivity(StudentLeaveRequestActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // Idling the main looper runs the posted page change, so the apply tab's view exists
        // before it is read.
        pager.setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        Fragment apply = ((TabPagerAdapter) pager.getAdapter()).getItem(1);

        // With no dates chosen, the from date is the first check to fail.
        apply.getView().findViewById(R.id.apply_leave_btn).performClick();
        assertEquals("Select From Date", ShadowToast.getTextOfLatestToast());

        TextView from = apply.getView().findViewById(R.id.from_date_text);
        from.performClick();
        ((android.app.DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        // Each picker is confirmed with its preset day, and the looper is idled so the choice
        // reaches the form before the next step.
        ShadowLooper.idleMainLooper();
        apply.getView().findViewById(R.id.to_date_text).performClick();
        ((android.app.DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        EditText reason = apply.getView().findViewById(R.id.reason);
        apply.getView().findViewById(R.id.apply_leave_btn).performClick();
        // With both dates set but no reason, the field shows an error and no leave request is sent
        // at all.
        assertTrue(reason.getError() != null);
        assertNull(server.server().lastRequest("POST", "/rest/parents_app/apply_leave"));

        reason.setText("Wedding");
        apply.getView().findViewById(R.id.apply_leave_btn).performClick();
        // With a reason given, the request goes out with the reason as a query parameter, and the
        // toast shows the server's refusal text.
        Await.until(() -> "Leave already applied for these dates".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Wedding", server.server().lastRequest("POST", "/rest/parents_app/apply_leave").getRequestUrl().queryParameter("reason"));
    }

    @Test
    public void attendanceIsNotMarkedWithoutAStatusNorOnAFailedReply() {
        TestUsers.student(RuntimeEnvironment.getApplication());
        AttendanceActivity activity = Robolectric.buildActivity(AttendanceActivity.class).setup().get();
        DialogMarkAttendance dialog = new DialogMarkAttendance.Builder(activity).build();
        List<String> submitted = new ArrayList<>();
        dialog.addOnAttendanceSubmitListener(submitted::add);
        dialog.show();
        Dialog shown = ShadowDialog.getLatestDialog();

        shown.findViewById(R.id.submit_action).performClick();
        assertEquals("Select your attendance", ShadowToast.getTextOfLatestToast());

        shown.findViewById(R.id.leave).performClick();
        shown.findViewById(R.id.submit_action).performClick();
        // Choosing leave sends the request, and the failed reply is shown as its error code. No
        // status reaches the listener, and the dialog stays open for another try.
        Await.until(() -> "ErrorCode:500".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(submitted.isEmpty());
        assertTrue(shown.isShowing());
    }
}
