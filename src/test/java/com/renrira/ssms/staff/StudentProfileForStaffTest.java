/*
 * Opens one student's profile as a staff user, passing student_pk 31 and editable false in the
 * intent, with replies from "people/staff_student_profile". The first test checks the four section
 * tabs in order, the class line and the key sent to the server. The second checks how the father's
 * name is shown when the reply gives him no salutation.
 */
package com.renrira.ssms.staff;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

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
public class StudentProfileForStaffTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("people/staff_student_profile");

    @Test
    public void staffSeeTheStudentsFilledSectionsSiblingsAndDocuments() {
        TestUsers.staff(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudentProfileActivity.class)
                .putExtra("student_pk", 31L).putExtra("editable", false);
        StudentProfileActivity activity = Robolectric.buildActivity(StudentProfileActivity.class, intent).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // Polls until all four tabs exist.
        Await.until(() -> pager.getAdapter().getCount() == 4);
        assertEquals("Detail", pager.getAdapter().getPageTitle(0));
        assertEquals("Siblings", pager.getAdapter().getPageTitle(1));
        assertEquals("Health", pager.getAdapter().getPageTitle(2));
        assertEquals("Documents", pager.getAdapter().getPageTitle(3));
        // The class line shows class and section, followed by the value 1021 in parentheses.
        assertEquals("V-B (1021)", ((TextView) activity.findViewById(R.id.student_class)).getText().toString());
        // The intent's long 31 reaches the request as the string "31".
        assertEquals("31", server.server().lastRequest("GET", "/rest/staff_app/student_profile").getRequestUrl().queryParameter("student_pk"));
    }

    @Test
    public void aFatherWithoutSalutationIsShownByHisNameAlone() {
        TestUsers.staff(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudentProfileActivity.class)
                .putExtra("student_pk", 31L).putExtra("editable", false);
        StudentProfileActivity activity = Robolectric.buildActivity(StudentProfileActivity.class, intent).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // Also waits for the father_name view to exist, since the tab count can reach four before
        // it does.
        Await.until(() -> pager.getAdapter().getCount() == 4 && activity.findViewById(R.id.father_name) != null);
        // With no salutation, the name stands alone, with no leading title or space.
        assertEquals("Rohit Sharma", ((TextView) activity.findViewById(R.id.father_name)).getText().toString());
    }
}
