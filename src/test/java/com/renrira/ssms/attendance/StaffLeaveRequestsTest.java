/*
 * Opens the staff leave screen, whose second tab is History, and waits for the one pending request
 * in the first tab. It then taps that request and checks that the detail screen starts for a
 * result with the leave's key and marked editable.
 */
package com.renrira.ssms.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.renrira.ssms.attendance.staff.LeavesActivity;
import com.renrira.ssms.model.Leaves;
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
public class StaffLeaveRequestsTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("attendance/staff_leaves");

    @Test
    public void staffLeaveRequestsListsPendingRequestsAndOpensOneToApprove() {
        TestUsers.staff(RuntimeEnvironment.getApplication());
        LeavesActivity activity = Robolectric.buildActivity(LeavesActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        assertEquals("History", pager.getAdapter().getPageTitle(1).toString());
        // The first tab's view already exists after setup, so its sticky list can be read straight
        // away.
        StickyListHeadersListView list = ((TabPagerAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.leave_sticky_list);

        Await.until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        // The row is built straight from the adapter into a spare parent, so it can be read
        // without the list being laid out.
        View row = list.getAdapter().getView(0, null, new FrameLayout(activity));
        View name = row.findViewById(R.id.leave_student_name);
        assertEquals("Meena Sharma", ((TextView) name).getText().toString());
        // A tap on the name goes to the nearest view around it that listens for clicks.
        while (!name.hasOnClickListeners()) name = (View) name.getParent();
        name.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The leave travels as a Parcelable under LeaveData; its key, 71, and the editable flag
        // are what the detail screen receives.
        assertEquals(71L, ((Leaves) detail.getParcelableExtra("LeaveData")).getPk());
        assertTrue(detail.getBooleanExtra("editable", false));
    }
}
