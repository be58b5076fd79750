/*
 * Opens class attendance as a staff user and waits for the two class rows. It then checks the
 * present, not-marked and total counters that the screen builds from the day's reply.
 */
package com.renrira.ssms.attendance;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrira.ssms.attendance.student.ClassAttendanceActivity;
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
public class ClassAttendanceTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("attendance/class_attendance");

    @Test
    public void classAttendanceTotalsTheSectionsOfTheDay() {
        TestUsers.staff(RuntimeEnvironment.getApplication());
        ClassAttendanceActivity activity = Robolectric.buildActivity(ClassAttendanceActivity.class).setup().get();
        RecyclerView classes = activity.findViewById(R.id.list_rv);

        // The adapter can still be null before the reply is handled, so the wait checks for null
        // before counting.
        Await.until(() -> classes.getAdapter() != null && classes.getAdapter().getItemCount() == 2);
        // These figures come from the class_attendance replies, so they change whenever those
        // reply files change.
        assertEquals("30", ((TextView) activity.findViewById(R.id.present_count)).getText().toString());
        assertEquals("38", ((TextView) activity.findViewById(R.id.not_marked_count)).getText().toString());
        assertEquals("75", ((TextView) activity.findViewById(R.id.total_count)).getText().toString());
    }
}
