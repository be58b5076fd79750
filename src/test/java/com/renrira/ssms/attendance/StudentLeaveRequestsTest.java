package com.renrira.ssms.attendance;

import static org.junit.Assert.assertEquals;

import androidx.viewpager.widget.ViewPager;

import com.renrira.ssms.attendance.student.LeaveRequestActivity;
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
public class StudentLeaveRequestsTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("attendance/student_leave_requests");

    @Test
    public void leaveRequestsShowsStudentsPendingRequestsAndHistoryTabs() {
        TestUsers.staff(RuntimeEnvironment.getApplication());
        LeaveRequestActivity activity = Robolectric.buildActivity(LeaveRequestActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        assertEquals(2, pager.getAdapter().getCount());
        StickyListHeadersListView list = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.leave_sticky_list);

        Await.until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        assertEquals("Aman", ((com.renrira.ssms.model.LeaveRequest) list.getAdapter().getItem(0)).getStudent_name());
        Await.until(() -> server.server().lastRequest("GET", "/rest/staff_app/leave_requests_history") != null);
    }
}
