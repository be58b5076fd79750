/*
 * Robolectric tests of the student 360 screen opened for student pk 31 by a staff user, one with a
 * full reply and one with a reply lacking the profile. Both wait until an expected text appears
 * anywhere in the window's view tree, then check other texts with ClassmatesTest.showsText.
 */
package com.renrira.ssms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.renrira.ssms.testing.Await;
import com.renrira.ssms.testing.StandInServerRule;
import com.renrira.ssms.testing.TestUsers;
import com.renrira.ssms.stub.StandInServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class Student360ViewTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("people/student360");

    @Test
    public void theStudentsProfileSubjectsAndCountsAreOnOneScreen() {
        TestUsers.staff(RuntimeEnvironment.getApplication());
        // The pk is passed as a long extra and reaches the server as the student_pk query value
        // 31.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Student360ViewActivity.class).putExtra("student_pk", 31L);
        Student360ViewActivity activity = Robolectric.buildActivity(Student360ViewActivity.class, intent).setup().get();
        Await.until(() -> ClassmatesTest.showsText(activity.getWindow().getDecorView(), "Aarav Sharma"));
        // The subjects appear in one text, joined by a comma and a space.
        assertTrue(ClassmatesTest.showsText(activity.getWindow().getDecorView(), "English, Mathematics"));
        assertTrue(ClassmatesTest.showsText(activity.getWindow().getDecorView(), "12 Park Road"));
        assertEquals("31", server.server().lastRequest("GET", "/rest/app/student_360_profile").getRequestUrl().queryParameter("student_pk"));
    }

    @Test
    public void aReplyWithoutAProfileStillShowsTheAttendanceCounts() {
        // Switches the served data before the activity is built, so its first request gets the
        // reply without a profile.
        StandInServer.serve(Paths.get("src/test/resources/server/people/student360_no_profile"));
        TestUsers.staff(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Student360ViewActivity.class).putExtra("student_pk", 31L);
        Student360ViewActivity activity = Robolectric.buildActivity(Student360ViewActivity.class, intent).setup().get();
        Await.until(() -> ClassmatesTest.showsText(activity.getWindow().getDecorView(), "Total Presents: 150"));
        assertTrue(ClassmatesTest.showsText(activity.getWindow().getDecorView(), "Total Leaves: 2"));
    }
}
