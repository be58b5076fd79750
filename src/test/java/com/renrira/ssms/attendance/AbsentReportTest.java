/*
 * Opens the absent report as a staff user and waits for three absentees to be listed. It then
 * checks the total label, the class count carried by the first row, and that the absentee request
 * asked for twenty rows per page.
 */
package com.renrira.ssms.attendance;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.renrira.ssms.attendance.student.AbsentReportActivity;
import com.renrira.ssms.attendance.student.model.AbsentStudent;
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
public class AbsentReportTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("attendance/absent_report");

    @Test
    public void absentReportListsAbsenteesUnderTheirClassCounts() {
        TestUsers.staff(RuntimeEnvironment.getApplication());
        AbsentReportActivity activity = Robolectric.buildActivity(AbsentReportActivity.class).setup().get();
        StickyListHeadersListView list = activity.findViewById(R.id.absent_student_list);

        // The list fills only after the reply is handled, so the count is polled; asserting at
        // once would see an empty adapter.
        Await.until(() -> list.getAdapter().getCount() == 3);
        assertEquals("Total Absentees: 3", ((TextView) activity.findViewById(R.id.totalAbsentees)).getText().toString());
        AbsentStudent first = (AbsentStudent) list.getAdapter().getItem(0);
        assertEquals(2, first.getTotalAbsentees());
        // lastRequest returns the latest recorded GET to this path. Its page_size query parameter
        // shows how many absentees the screen asks for per page.
        assertEquals("20", server.server().lastRequest("GET", "/rest/attendance/student/absentees").getRequestUrl().queryParameter("page_size"));
    }
}
