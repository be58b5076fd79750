/*
 * Opens the attendance screen for one section on one day whose attendance is not yet taken, and
 * waits for its two students. It then checks that marking a student moves the counters.
 */
package com.renrira.ssms.attendance;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.renrira.ssms.attendance.student.SectionAttendanceActivity;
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
public class SectionAttendanceTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("attendance/section");

    @Test
    public void markingAStudentUpdatesTheSectionsCounts() {
        TestUsers.staff(RuntimeEnvironment.getApplication());
        // The activity reads its section key, date and taken flag from these extras, so they must
        // be set before the activity is built.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SectionAttendanceActivity.class)
                .putExtra("section_pk", 12).putExtra("date", "2026-12-17").putExtra("attendance_taken", false);
        SectionAttendanceActivity activity = Robolectric.buildActivity(SectionAttendanceActivity.class, intent).setup().get();
        GridView grid = activity.findViewById(R.id.student_grid_view);

        Await.until(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 2);
        TextView absent = activity.findViewById(R.id.absent_count);
        // Before any tap, one of the two students counts as absent.
        assertEquals("1", absent.getText().toString());
        grid.performItemClick(null, 0, 0); // Aman: unmarked -> Present
        // The tap moves the first student from unmarked to present, so present becomes 1 and
        // unmarked 0.
        assertEquals("1", ((TextView) activity.findViewById(R.id.present_count)).getText().toString());
        assertEquals("0", ((TextView) activity.findViewById(R.id.unmarked_count)).getText().toString());
    }
}
