/*
 * As a student, loads per-subject attendance. It checks the first row's attended/total text with
 * its percentage, and that the second subject, below seventy-five percent, has the absent colour
 * as its background.
 */
package com.renrira.ssms.student;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.renrira.ssms.ClassmatesTest;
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
public class StudentAttendanceSummaryTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("people/attendance_summary");

    @Test
    public void subjectsBelowSeventyFivePercentAreMarkedRed() {
        TestUsers.student(RuntimeEnvironment.getApplication());
        StudentAttendanceSummaryActivity activity = Robolectric.buildActivity(StudentAttendanceSummaryActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.list_rv);
        Await.until(() -> list.getAdapter().getItemCount() == 2);
        // 18 of 20 lectures is 90.0 percent, shown in brackets after the count.
        assertEquals("18/20 (90.0%)", ClassmatesTest.rowText(list, 0, R.id.lecture_attended));
        // The second row is the subject under seventy-five percent.
        View low = ClassmatesTest.row(list, 1).findViewById(R.id.lecture_background);
        // The background is read as a ColorDrawable and compared with the resolved absent colour,
        // not with the resource id.
        assertEquals(activity.getColor(R.color.absent), ((ColorDrawable) low.getBackground()).getColor());
    }
}
