/*
 * Checks the daily staff attendance list. It loads two staff with fifteen rows per page, and when
 * the status spinner picks Absent it asks again with that status. A second test closes the screen
 * after filtering and reopens it, expecting the filter back at All and no status in the request.
 */
package com.renrira.ssms.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.Spinner;

import com.renrira.ssms.attendance.staff.StaffDailyAttendanceActivity;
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
import org.robolectric.android.controller.ActivityController;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

@RunWith(RobolectricTestRunner.class)
public class StaffDailyAttendanceTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("attendance/staff_daily");

    @Test
    public void staffDailyAttendanceListsTheDaysStatusOfEachStaff() {
        TestUsers.staff(RuntimeEnvironment.getApplication());
        StaffDailyAttendanceActivity activity = Robolectric.buildActivity(StaffDailyAttendanceActivity.class).setup().get();
        StickyListHeadersListView list = activity.findViewById(R.id.staff_list_view);

        Await.until(() -> list.getAdapter().getCount() == 2);
        // Items are read from the adapter, not from drawn rows; the second row's status comes from
        // the reply.
        assertEquals("Absent", ((AllStaffAttendance) list.getAdapter().getItem(1)).getStatus());
        assertEquals("15", server.server().lastRequest("GET", "/rest/staff_app/all_staff_daily_attendance").getRequestUrl().queryParameter("page_size"));

        Spinner status = activity.findViewById(R.id.status_spinner);
        // Position 2 of the spinner is Absent, and selecting it sends a new request with
        // status=Absent.
        assertEquals("Absent", String.valueOf(status.getItemAtPosition(2)));
        status.setSelection(2);
        // lastRequest returns the latest request to this path, so the wait ends only once the
        // filtered request has been made.
        Await.until(() -> "Absent".equals(server.server().lastRequest("GET", "/rest/staff_app/all_staff_daily_attendance").getRequestUrl().queryParameter("status")));
    }

    @Test
    public void aReopenedScreenShowsAllStatusesAndAsksForAllOfThem() {
        TestUsers.staff(RuntimeEnvironment.getApplication());
        ActivityController<StaffDailyAttendanceActivity> first = Robolectric.buildActivity(StaffDailyAttendanceActivity.class).setup();
        StickyListHeadersListView firstList = first.get().findViewById(R.id.staff_list_view);
        Await.until(() -> firstList.getAdapter().getCount() == 2);
        ((Spinner) first.get().findViewById(R.id.status_spinner)).setSelection(2);
        Await.until(() -> "Absent".equals(server.server().lastRequest("GET", "/rest/staff_app/all_staff_daily_attendance").getRequestUrl().queryParameter("status")));
        // Waiting for rows again lets the filtered reply finish before the first screen is torn
        // down.
        Await.until(() -> firstList.getAdapter().getCount() > 0);
        first.pause().stop().destroy();

        StaffDailyAttendanceActivity reopened = Robolectric.buildActivity(StaffDailyAttendanceActivity.class).setup().get();
        StickyListHeadersListView list = reopened.findViewById(R.id.staff_list_view);
        Await.until(() -> list.getAdapter().getCount() == 2);
        assertEquals("All", String.valueOf(((Spinner) reopened.findViewById(R.id.status_spinner)).getSelectedItem()));
        // The latest request now comes from the reopened screen, and with no status parameter it
        // asks for all statuses.
        assertNull(server.server().lastRequest("GET", "/rest/staff_app/all_staff_daily_attendance").getRequestUrl().queryParameter("status"));
    }
}
