/*
 * Covers the staff member's own leave requests: the list tab, which opens a request's detail, and
 * the apply tab, whose choices follow the server's balance reply. The apply tests pick dates with
 * pickDate, wait for the balance, fill in a reason and submit. sentLeaveBalance then decodes the
 * posted form so the leave type key and day count can be checked. The duty leave choice must take
 * the server's name and key whether it is picked before or after the dates.
 */
package com.renrira.ssms.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.renrira.ssms.attendance.staff.LeavesDetailActivity;
import com.renrira.ssms.attendance.staff.StaffLeaveRequestActivity;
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

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class MyLeaveRequestsTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("attendance/my_leaves");

    @Test
    public void myLeaveRequestsListsTheRequestsAndOpensOne() {
        TestUsers.staff(RuntimeEnvironment.getApplication());
        StaffLeaveRequestActivity activity = Robolectric.buildActivity(StaffLeaveRequestActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // The second tab is the apply form, and the first holds the request list read below.
        assertEquals("Apply Leave", pager.getAdapter().getPageTitle(1).toString());
        RecyclerView list = ((TabPagerAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.request_list_rv);

        Await.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // A RecyclerView creates child views only once it is laid out, so it is measured and laid
        // out by hand before getChildAt(0) is read.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        assertEquals("Family function", ((TextView) list.getChildAt(0).findViewById(R.id.reason)).getText().toString());
        list.getChildAt(0).performClick();
        // Tapping a row starts the detail screen for a result. That intent is then used to build
        // the detail activity and check the number of leave days it shows.
        Intent detail = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(LeavesDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.getBooleanExtra("is_cancellable", false));
        LeavesDetailActivity shown = Robolectric.buildActivity(LeavesDetailActivity.class, detail).setup().get();
        assertEquals("2", ((TextView) shown.findViewById(R.id.leave_detail_leave_days)).getText().toString());
    }

    @Test
    public void applyLeaveShowsTheServersDutyLeaveNameOnTheDutyLeaveChoice() {
        TestUsers.staff(RuntimeEnvironment.getApplication());
        StaffLeaveRequestActivity activity = Robolectric.buildActivity(StaffLeaveRequestActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        View apply = ((TabPagerAdapter) pager.getAdapter()).getItem(1).getView();
        // Both pickers are confirmed with their preset day, which gives the form a date range for
        // the balance request.
        for (int date : new int[]{R.id.from_date_text, R.id.to_date_text}) {
            apply.findViewById(date).performClick();
            ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }

        ArrayList<View> duty = new ArrayList<>();
        // Each poll adds any matches to duty, so the wait ends as soon as a view shows the
        // server's duty leave name.
        Await.until(() -> {
            apply.findViewsWithText(duty, "On Duty", View.FIND_VIEWS_WITH_TEXT);
            return !duty.isEmpty();
        });
        View leaveTypes = apply.findViewById(R.id.leave_type_container);
        assertTrue(leaveTypes.isShown());
        // Choosing duty leave hides the leave type container, which was shown under the previous
        // choice.
        duty.get(0).performClick();
        assertFalse(leaveTypes.isShown());
    }
    @Test
    public void applyingLeaveWithTheDefaultFullDaysSendsEveryDayOfTheRange() {
        TestUsers.staff(RuntimeEnvironment.getApplication());
        StaffLeaveRequestActivity activity = Robolectric.buildActivity(StaffLeaveRequestActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        View apply = ((TabPagerAdapter) pager.getAdapter()).getItem(1).getView();
        pickDate(apply, R.id.from_date_text, 0);
        pickDate(apply, R.id.to_date_text, 1);
        ViewGroup leaveTypes = apply.findViewById(R.id.leave_type_container);
        // Once the balance is in, one leave type row is shown; nothing is tapped, so the default
        // full days are sent.
        Await.until(() -> leaveTypes.getChildCount() == 1);

        ((EditText) apply.findViewById(R.id.reason)).setText("Family function");
        apply.findViewById(R.id.apply_leave_btn).performClick();
        String sent = sentLeaveBalance();
        // Leave type -1 with 2.0 days: a range from today to tomorrow counts both days.
        assertTrue(sent, sent.contains("\"leave_type_pk\":-1"));
        assertTrue(sent, sent.contains("\"no_of_leaves\":2.0"));
    }

    @Test
    public void dutyLeaveChosenBeforeTheDatesSendsTheServersDutyLeaveAndEveryDay() {
        TestUsers.staff(RuntimeEnvironment.getApplication());
        StaffLeaveRequestActivity activity = Robolectric.buildActivity(StaffLeaveRequestActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        View apply = ((TabPagerAdapter) pager.getAdapter()).getItem(1).getView();
        ArrayList<View> duty = new ArrayList<>();
        // Duty leave is picked before any date, while the choice still shows its local label.
        apply.findViewsWithText(duty, "Duty leave", View.FIND_VIEWS_WITH_TEXT);
        duty.get(0).performClick();
        pickDate(apply, R.id.from_date_text, 0);
        pickDate(apply, R.id.to_date_text, 1);
        // the balance reply names the duty leave
        Await.until(() -> "On Duty".contentEquals(((TextView) duty.get(0)).getText()));

        ((EditText) apply.findViewById(R.id.reason)).setText("Inter-school meet");
        apply.findViewById(R.id.apply_leave_btn).performClick();
        String sent = sentLeaveBalance();
        // Key 9 is the server's duty leave, and the two-day range again gives 2.0 days.
        assertTrue(sent, sent.contains("\"leave_type_pk\":9"));
        assertTrue(sent, sent.contains("\"no_of_leaves\":2.0"));
    }

    /** Opens the date's picker, moves it DAYS from today and confirms it. */
    private static void pickDate(View apply, int date, int days) {
        apply.findViewById(date).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        // A days value of 0 keeps today and 1 moves to tomorrow; Calendar rolls over a month end.
        day.add(Calendar.DAY_OF_MONTH, days);
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Waits for the leave POST, then URL-decodes everything after the first '=' in its body as one
     * value, which the callers search as JSON text.
     */
    private String sentLeaveBalance() {
        Await.until(() -> server.server().lastRequest("POST", "/rest/staff_app/apply_staff_leave") != null);
        String form = server.server().lastRequest("POST", "/rest/staff_app/apply_staff_leave").getBody().readUtf8();
        return URLDecoder.decode(form.substring(form.indexOf('=') + 1), StandardCharsets.UTF_8);
    }
}
