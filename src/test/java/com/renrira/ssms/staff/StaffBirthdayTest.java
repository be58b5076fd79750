package com.renrira.ssms.staff;

import static org.junit.Assert.assertNotNull;

import androidx.recyclerview.widget.RecyclerView;

import com.renrira.ssms.R;
import com.renrira.ssms.StaffBirthdayActivity;
import com.renrira.ssms.student.StudentBirthdayActivity;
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
public class StaffBirthdayTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("people/birthdays");

    @Test
    public void staffAndStudentBirthdaysOfTheRangeAreShown() {
        TestUsers.staff(RuntimeEnvironment.getApplication());
        StaffBirthdayActivity staff = Robolectric.buildActivity(StaffBirthdayActivity.class).setup().get();
        RecyclerView staffGrid = staff.findViewById(R.id.recyclerView);
        // one date header and two birthdays
        Await.until(() -> staffGrid.getAdapter() != null && staffGrid.getAdapter().getItemCount() == 3);
        assertNotNull(server.server().lastRequest("GET", "/rest/app/staff_birthdays").getRequestUrl().queryParameter("date"));

        StudentBirthdayActivity students = Robolectric.buildActivity(StudentBirthdayActivity.class).setup().get();
        RecyclerView studentGrid = students.findViewById(R.id.recyclerView);
        Await.until(() -> studentGrid.getAdapter() != null && studentGrid.getAdapter().getItemCount() == 2);
    }
}
