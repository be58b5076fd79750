package com.renrira.ssms.student;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.renrira.ssms.R;
import com.renrira.ssms.testing.Await;
import com.renrira.ssms.testing.StandInServerRule;
import com.renrira.ssms.testing.TestUsers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StudentAttendanceTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("people/attendance");

    @Test
    public void monthAndSessionCountsAreShownForTheGivenStudent() {
        TestUsers.staff(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudentAttendanceActivity.class)
                .putExtra("student_pk", 31L).putExtra("student_name", "Aarav Sharma");
        StudentAttendanceActivity activity = Robolectric.buildActivity(StudentAttendanceActivity.class, intent).setup().get();
        TextView present = activity.findViewById(R.id.present_count_text);
        Await.until(() -> "2".contentEquals(present.getText()));
        assertEquals("1", ((TextView) activity.findViewById(R.id.absent_count_text)).getText().toString());
        TextView total = activity.findViewById(R.id.total_present_count_text);
        Await.until(() -> "150".contentEquals(total.getText()));
        assertEquals("31", server.server().lastRequest("GET", "/rest/hr/all_student_attendance").getRequestUrl().queryParameter("pk"));
    }
}
