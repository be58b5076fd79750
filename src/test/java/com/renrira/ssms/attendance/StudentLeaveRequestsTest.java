/*
 * Drives the student leave-request screens as a staff user. The first test checks the pager's two
 * tabs and the pending list, and that a history request is also made. The second grants sanction
 * permission through the in-memory permission cache, then approves one request and rejects
 * another. Each decision goes row tap, detail screen, toolbar action, remarks dialog, positive
 * button, and the test then reads the POST the server rule recorded. Lists fill asynchronously, so
 * every check on them waits with Await.until first.
 */
package com.renrira.ssms.attendance;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.renrira.ssms.app.helper.CacheHelper;
import com.renrira.ssms.app.helper.InMemoryCacheHelper;
import com.renrira.ssms.attendance.student.LeaveRequestActivity;
import com.renrira.ssms.attendance.student.LeaveRequestDetailActivity;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.user.staff.StaffUserPermissions;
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

import okhttp3.HttpUrl;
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
        // The list is reached through the first tab's fragment view, which depends on the pager's
        // adapter being a FragmentPagerAdapter as the cast requires.
        StickyListHeadersListView list = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.leave_sticky_list);

        // The adapter may still be unset when the wait starts, hence the null check before the
        // count of 2.
        Await.until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        assertEquals("Aman", ((com.renrira.ssms.model.LeaveRequest) list.getAdapter().getItem(0)).getStudent_name());
        // This wait only proves the history tab sent its request; what it shows is not checked.
        Await.until(() -> server.server().lastRequest("GET", "/rest/staff_app/leave_requests_history") != null);
    }

    @Test
    public void aSanctioningStaffOpensARequestAndApprovesOrRejectsIt() {
        Application app = RuntimeEnvironment.getApplication();
        User user = TestUsers.staff(app);
        // The permission key pairs the institute id with the user pk. The cached
        // StaffUserPermissions has sanction_student_leave switched on, which the approve and
        // reject flow below relies on.
        InMemoryCacheHelper.get().cacheUserPermission(app, CacheHelper.getUserPermissionKey(user.getInstituteId(app), user.getUser_pk()),
                new Gson().fromJson("{\"student_leave_requests\": {\"student_leave_requests\": true, \"sanction_student_leave\": true,"
                        + " \"student_leave_request_history\": true}}", StaffUserPermissions.class));
        LeaveRequestActivity activity = Robolectric.buildActivity(LeaveRequestActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        StickyListHeadersListView list = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.leave_sticky_list);
        Await.until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);

        // Row 0 is Aman and row 1 is Simran. Approval goes through with empty remarks, while the
        // rejection's remarks are checked to arrive as the remarks parameter.
        HttpUrl approved = decide(activity, list, 0, "Aman", R.id.menu_approve, "");
        assertEquals("Approved", approved.queryParameter("status"));
        assertEquals("81", approved.queryParameter("pk"));

        HttpUrl rejected = decide(activity, list, 1, "Simran", R.id.menu_reject, "Exams that week");
        assertEquals("Rejected", rejected.queryParameter("status"));
        assertEquals("82", rejected.queryParameter("pk"));
        assertEquals("Exams that week", rejected.queryParameter("remarks"));
    }

    /** Taps the row, opens its detail, picks the toolbar action, writes the remarks and submits. */
    private HttpUrl decide(LeaveRequestActivity activity, StickyListHeadersListView list, int row, String student, int action, String remarks) {
        // getView is given a throwaway FrameLayout parent so the row can be inflated outside any
        // layout pass; its name view is where the click search starts.
        View name = list.getAdapter().getView(row, null, new FrameLayout(activity)).findViewById(R.id.leave_student_name);
        // A tap on the name goes to the nearest view around it that listens for clicks.
        while (!name.hasOnClickListeners()) name = (View) name.getParent();
        name.performClick();
        // Robolectric records the started intent instead of launching it, so the detail activity
        // is built from that intent and gets whatever extras the row click put in.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        LeaveRequestDetailActivity detail = Robolectric.buildActivity(LeaveRequestDetailActivity.class, intent).setup().get();
        assertEquals(student, ((TextView) detail.findViewById(R.id.leave_detail_student_name)).getText().toString());
        ((Toolbar) detail.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(action, 0);
        // The toolbar action opens the remarks dialog, and getLatestDialog returns the most
        // recently shown dialog, which is that one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextInputLayout) dialog.findViewById(R.id.remarksTextInput)).getEditText().setText(remarks);
        dialog.findViewById(R.id.buttonPositive).performClick();
        // The detail screen finishing is taken as the sign that the decision was sent. lastRequest
        // returns the newest matching POST, so each call to decide reads its own request.
        Await.until(detail::isFinishing);
        return server.server().lastRequest("POST", "/rest/staff_app/update_leave_requests").getRequestUrl();
    }
}
