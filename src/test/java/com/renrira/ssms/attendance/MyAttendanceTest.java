package com.renrira.ssms.attendance;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.renrira.ssms.R;
import com.renrira.ssms.stub.StandInServer;
import com.renrira.ssms.testing.Await;
import com.renrira.ssms.testing.StandInServerRule;
import com.renrira.ssms.testing.Tap;
import com.renrira.ssms.testing.TestUsers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Paths;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class MyAttendanceTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("attendance/my_attendance");

    @Test
    public void myAttendanceCountsTheMonthsDays() {
        TestUsers.staff(RuntimeEnvironment.getApplication());
        AttendanceActivity activity = Robolectric.buildActivity(AttendanceActivity.class).setup().get();
        TextView present = activity.findViewById(R.id.present_count_text);

        Await.until(() -> "2.5".equals(present.getText().toString()));
        assertEquals("0.5", ((TextView) activity.findViewById(R.id.absent_count_text)).getText().toString());
        assertEquals("1", ((TextView) activity.findViewById(R.id.leave_count_text)).getText().toString());
        Calendar today = Calendar.getInstance();
        String firstDay = String.format("%d-%02d-01", today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1);
        assertEquals(firstDay, server.server().lastRequest("GET", "/rest/staff_app/staff_attendance").getRequestUrl().queryParameter("start_date"));
    }

    @Test
    public void aMonthWithoutRecordsCountsNoDays() {
        TestUsers.staff(RuntimeEnvironment.getApplication());
        AttendanceActivity activity = Robolectric.buildActivity(AttendanceActivity.class).setup().get();
        TextView present = activity.findViewById(R.id.present_count_text);
        Await.until(() -> "2.5".equals(present.getText().toString()));

        StandInServer.serve(Paths.get("src/test/resources/server/attendance/my_attendance_empty_month"));
        Tap.on(activity.findViewById(R.id.calendar_right_arrow));
        Await.until(() -> ShadowToast.showedToast("Attendance for this month is not found"));
        assertEquals("0", present.getText().toString());
        assertEquals("0", ((TextView) activity.findViewById(R.id.absent_count_text)).getText().toString());
        assertEquals("0", ((TextView) activity.findViewById(R.id.leave_count_text)).getText().toString());
    }
}
