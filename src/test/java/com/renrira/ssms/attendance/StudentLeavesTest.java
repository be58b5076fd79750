package com.renrira.ssms.attendance;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.renrira.ssms.attendance.student.StudentLeaveRequestActivity;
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

@RunWith(RobolectricTestRunner.class)
public class StudentLeavesTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("attendance/student_leaves");

    @Test
    public void studentSeesHisLeavesAndCancelsThePendingOne() {
        TestUsers.student(RuntimeEnvironment.getApplication());
        StudentLeaveRequestActivity activity = Robolectric.buildActivity(StudentLeaveRequestActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        RecyclerView list = ((TabPagerAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.request_list_rv);

        Await.until(() -> list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.cancel).getVisibility());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.cancel).getVisibility());

        list.getChildAt(0).findViewById(R.id.cancel).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Await.until(() -> server.server().lastRequest("POST", "/rest/parents_app/cancel_leave") != null);
        assertEquals("51", server.server().lastRequest("POST", "/rest/parents_app/cancel_leave").getRequestUrl().queryParameter("leave_request_pk"));
    }
}
