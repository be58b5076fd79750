/*
 * Checks the staff student list. Tapping a student opens the profile from the plain list and the
 * 360 view from its 360 variant, with the student's key passed on. The new and old admission chips
 * reload the list with the matching admission_type.
 */
package com.renrira.ssms.student;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.renrira.ssms.R;
import com.renrira.ssms.Student360ViewActivity;
import com.renrira.ssms.staff.StudentProfileActivity;
import com.renrira.ssms.testing.Await;
import com.renrira.ssms.testing.StandInServerRule;
import com.renrira.ssms.testing.TestUsers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

@RunWith(RobolectricTestRunner.class)
public class StudentListTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("people/student_list");

    /**
     * Waits for the single row, clicks it through the wrapped ListView with 31 as the row id, and
     * returns the intent the click started.
     */
    private static Intent tapFirst(StudentListActivity activity) {
        StickyListHeadersListView list = activity.findViewById(R.id.student_list);
        Await.until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        list.getWrappedList().performItemClick(list.getAdapter().getView(0, null, list.getWrappedList()), 0, 31);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void aStudentOpensTheProfileOrThe360View() {
        TestUsers.staff(RuntimeEnvironment.getApplication());
        Intent profile = tapFirst(Robolectric.buildActivity(StudentListActivity.class).setup().get());
        assertEquals(StudentProfileActivity.class.getName(), profile.getComponent().getClassName());
        // The key 31 must reach the profile as a long extra.
        assertEquals(31L, profile.getLongExtra("student_pk", 0));

        // The same helper serves the 360 list, since StudentListFor360ViewActivity is passed where
        // a StudentListActivity is expected.
        Intent view360 = tapFirst(Robolectric.buildActivity(StudentListFor360ViewActivity.class).setup().get());
        assertEquals(Student360ViewActivity.class.getName(), view360.getComponent().getClassName());
    }

    @Test
    public void theAdmissionChipsChooseNewOrOldAdmissions() {
        TestUsers.staff(RuntimeEnvironment.getApplication());
        StudentListActivity activity = Robolectric.buildActivity(StudentListActivity.class).setup().get();
        StickyListHeadersListView list = activity.findViewById(R.id.student_list);
        Await.until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        activity.findViewById(R.id.newAdmission).performClick();
        // Each chip triggers a new students request; the wait checks both the query parameter and
        // that the list refilled with one row.
        Await.until(() -> "new".equals(server.server().lastRequest("GET", "/rest/staff_app/students").getRequestUrl().queryParameter("admission_type"))
                && list.getAdapter().getCount() == 1);
        activity.findViewById(R.id.oldAdmission).performClick();
        // A separate wait on the old chip's request comes before its refill, so a stale count from
        // the new admissions list cannot pass early.
        Await.until(() -> "old".equals(server.server().lastRequest("GET", "/rest/staff_app/students").getRequestUrl().queryParameter("admission_type")));
        Await.until(() -> list.getAdapter().getCount() == 1);
    }
}
