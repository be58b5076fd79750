/*
 * Opens the student summary screen for a staff user and checks the school-wide total, the single
 * class row and that the request groups by class.
 */
package com.renrira.ssms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.renrira.ssms.testing.Await;
import com.renrira.ssms.testing.StandInServerRule;
import com.renrira.ssms.testing.TestUsers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StudentSummaryTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("people/student_summary");

    @Test
    public void schoolAndClassCountsAreShown() {
        TestUsers.staff(RuntimeEnvironment.getApplication());
        StudentSummaryActivity activity = Robolectric.buildActivity(StudentSummaryActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.list_rv);
        // The reply holds one group, so the list waits for exactly one row.
        Await.until(() -> list.getAdapter().getItemCount() == 1);
        // Searches the whole window for the text 60 rather than one view by id.
        assertTrue(ClassmatesTest.showsText(activity.getWindow().getDecorView(), "60"));
        assertEquals("V-B", ClassmatesTest.rowText(list, 0, R.id.group_name));
        assertEquals("class", server.server().lastRequest("GET", "/rest/app/student_summary").getRequestUrl().queryParameter("group_by"));
    }
}
