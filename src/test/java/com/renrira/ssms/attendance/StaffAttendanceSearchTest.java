/*
 * Searches for staff by name as a staff user and checks that the typed text is sent as the search
 * parameter. It then taps the single match and checks that the staff attendance screen starts for
 * that staff member's key.
 */
package com.renrira.ssms.attendance;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.renrira.ssms.attendance.staff.SearchStaffForAttendanceActivity;
import com.renrira.ssms.attendance.staff.StaffAttendanceActivity;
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

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

@RunWith(RobolectricTestRunner.class)
public class StaffAttendanceSearchTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("attendance/staff_search");

    @Test
    public void staffAttendanceFindsStaffByNameAndOpensTheirCalendar() {
        TestUsers.staff(RuntimeEnvironment.getApplication());
        SearchStaffForAttendanceActivity activity = Robolectric.buildActivity(SearchStaffForAttendanceActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.search_field)).setText("Mee");
        StickyListHeadersListView list = activity.findViewById(R.id.student_list);

        // The match list fills only after the reply, so its count is polled.
        Await.until(() -> list.getAdapter().getCount() == 1);
        assertEquals("Mee", server.server().lastRequest("GET", "/rest/staff_app/all_staffs").getRequestUrl().queryParameter("search"));
        // The click goes to the wrapped list view, and its id argument, 5, must come back as the
        // long staffPk extra.
        list.getWrappedList().performItemClick(null, 0, 5);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(StaffAttendanceActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(5L, started.getLongExtra("staffPk", 0));
    }
}
