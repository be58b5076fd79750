/*
 * Covers staff views of student attendance. The first test opens one student's attendance by key
 * and name and checks the month counts and the session total. It also checks that the request
 * carried the key as pk. The second test walks from the student list into a student's attendance
 * and back, driving the list's lifecycle by hand. It checks that the reloads triggered on return
 * do not list the student twice.
 */
package com.renrira.ssms.student;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.renrira.ssms.R;
import com.renrira.ssms.attendance.student.StudentListForAttendanceActivity;
import com.renrira.ssms.testing.Await;
import com.renrira.ssms.testing.StandInServerRule;
import com.renrira.ssms.testing.Tap;
import com.renrira.ssms.testing.TestUsers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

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
        // The month counts and the session total are awaited separately, since each may fill at a
        // different time.
        Await.until(() -> "2".contentEquals(present.getText()));
        assertEquals("1", ((TextView) activity.findViewById(R.id.absent_count_text)).getText().toString());
        TextView total = activity.findViewById(R.id.total_present_count_text);
        Await.until(() -> "150".contentEquals(total.getText()));
        // On this endpoint the student key travels as pk, not as student_pk.
        assertEquals("31", server.server().lastRequest("GET", "/rest/hr/all_student_attendance").getRequestUrl().queryParameter("pk"));
    }

    @Test
    public void comingBackFromAStudentsAttendanceListsEachStudentOnce() throws InterruptedException {
        TestUsers.staff(RuntimeEnvironment.getApplication());
        ActivityController<StudentListForAttendanceActivity> controller = Robolectric.buildActivity(StudentListForAttendanceActivity.class).setup();
        StudentListForAttendanceActivity list = controller.get();
        StickyListHeadersListView students = list.findViewById(R.id.student_list);
        Await.until(() -> students.getAdapter().getCount() == 1);
        Tap.on(students.getWrappedList().getChildAt(0).findViewById(R.id.student_name));
        // The list starts the attendance screen for a result, so the intent is taken from the
        // for-result record.
        Intent opened = shadowOf(list).getNextStartedActivityForResult().intent;
        // Pausing and stopping the list mimics it going into the background while the attendance
        // screen is on top.
        controller.pause().stop();

        StudentAttendanceActivity attendance = Robolectric.buildActivity(StudentAttendanceActivity.class, opened).setup().get();
        // Pressing back sets the attendance screen's result code, which is then handed to the
        // list.
        attendance.onBackPressed();
        // Restart, then result delivery, then resume follows the order Android uses when returning
        // to an activity that asked for a result.
        controller.restart();
        shadowOf(list).receiveResult(opened, shadowOf(attendance).getResultCode(), null);
        controller.resume();
        // the result and the restart each reload the list
        Await.until(() -> server.server().requests().stream().filter(r -> r.getPath().startsWith("/rest/staff_app/students")).count() == 3
                && students.getAdapter().getCount() >= 1);
        // Sleeps, then drains the main looper so that any late reload reply is applied before the
        // count is checked; a duplicate would make it 2.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, students.getAdapter().getCount());
    }
}
