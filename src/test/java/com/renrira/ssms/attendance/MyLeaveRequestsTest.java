package com.renrira.ssms.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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

@RunWith(RobolectricTestRunner.class)
public class MyLeaveRequestsTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("attendance/my_leaves");

    @Test
    public void myLeaveRequestsListsTheRequestsAndOpensOne() {
        TestUsers.staff(RuntimeEnvironment.getApplication());
        StaffLeaveRequestActivity activity = Robolectric.buildActivity(StaffLeaveRequestActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        assertEquals("Apply Leave", pager.getAdapter().getPageTitle(1).toString());
        RecyclerView list = ((TabPagerAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.request_list_rv);

        Await.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        assertEquals("Family function", ((TextView) list.getChildAt(0).findViewById(R.id.reason)).getText().toString());
        list.getChildAt(0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(LeavesDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.getBooleanExtra("is_cancellable", false));
    }
}
