/*
 * Signs in as staff, opens the staff-on-leave screen and waits for its sticky list to fill from
 * the server rule's responses. It then checks one row's name and that the recorded request carried
 * today's date.
 */
package com.renrira.ssms.attendance;

import static org.junit.Assert.assertEquals;

import com.renrira.ssms.attendance.staff.StaffOnLeaveActivity;
import com.renrira.ssms.model.AllStaffAttendance;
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

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

@RunWith(RobolectricTestRunner.class)
public class StaffOnLeaveTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("attendance/staff_on_leave");

    @Test
    public void staffOnLeaveListsTodaysAbsenteesOnLeave() {
        TestUsers.staff(RuntimeEnvironment.getApplication());
        StaffOnLeaveActivity activity = Robolectric.buildActivity(StaffOnLeaveActivity.class).setup().get();
        StickyListHeadersListView list = activity.findViewById(R.id.staff_list_view);

        // The list loads asynchronously, so the count is polled instead of read once; the row
        // checked by name is the second one, index 1.
        Await.until(() -> list.getAdapter().getCount() == 2);
        assertEquals("Gurpreet Singh", ((AllStaffAttendance) list.getAdapter().getItem(1)).getName());
        // The expected date uses the yyyy-MM-dd pattern in the default locale, so the screen must
        // format its date query parameter the same way for the comparison to hold.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        assertEquals(today, server.server().lastRequest("GET", "/rest/staff_app/staff_on_leave").getRequestUrl().queryParameter("date"));
    }
}
