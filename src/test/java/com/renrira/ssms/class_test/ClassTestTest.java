/*
 * Tests the weekly class-test screens as staff, signed in before each test. Picking a section
 * fills a pager of subject tabs and loads scheduled tests, and tapping the published filter
 * reloads with another status. The picked section survives recreation, a test can be scheduled
 * only with a name and max marks, and the performa shows totals with one band per range. The last
 * test switches to a student user for the overview screen.
 */
package com.renrira.ssms.class_test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.renrira.ssms.ClassmatesTest;
import com.renrira.ssms.R;
import com.renrira.ssms.helper.ClassSectionSelectorActivity;
import com.renrira.ssms.model.Subject;
import com.renrira.ssms.testing.Await;
import com.renrira.ssms.testing.StandInServerRule;
import com.renrira.ssms.testing.Tap;
import com.renrira.ssms.testing.Picker;
import com.renrira.ssms.testing.TestUsers;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ClassTestTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("academics/class_test");

    @Before
    public void signIn() {
        TestUsers.staff(RuntimeEnvironment.getApplication());
    }

    @Test
    public void classTestsOfThePickedSectionAreTabbedBySubject() {
        ClassTestActivity activity = Robolectric.buildActivity(ClassTestActivity.class).setup().get();
        // Section X-A is chosen in the section selector by the text of its class_name row.
        Picker.pick(activity, ClassSectionSelectorActivity.class, R.id.classes_list, R.id.class_name, "X-A");
        ViewPager pager = activity.findViewById(R.id.view_pager);
        Await.until(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        // The tests request is awaited on its own because it may come after the tabs are set up;
        // its first status is Scheduled.
        Await.until(() -> server.server().lastRequest("GET", "/rest/staff_app/weekly_tests") != null);
        assertEquals("Scheduled", server.server().lastRequest("GET", "/rest/staff_app/weekly_tests").getRequestUrl().queryParameter("status"));
        // The subjects request carries the picked section's pk, 7, as section_pk.
        assertEquals("7", server.server().lastRequest("GET", "/rest/staff_app/class_section_subjects").getRequestUrl().queryParameter("section_pk"));

        // The first child of the published_class_test group is the Published label. Tapping it
        // should make a newer weekly_tests request with status Published, which the last wait
        // polls for through lastRequest.
        TextView published = (TextView) ((ViewGroup) activity.findViewById(R.id.published_class_test)).getChildAt(0);
        assertEquals("Published", published.getText().toString());
        Tap.on(published);
        Await.until(() -> "Published".equals(server.server().lastRequest("GET", "/rest/staff_app/weekly_tests").getRequestUrl().queryParameter("status")));
    }

    @Test
    public void thePickedSectionAndItsTestsStayWhenTheScreenIsRotated() {
        ActivityController<ClassTestActivity> controller = Robolectric.buildActivity(ClassTestActivity.class).setup();
        Picker.pick(controller.get(), ClassSectionSelectorActivity.class, R.id.classes_list, R.id.class_name, "X-A");
        Await.until(() -> ((ViewPager) controller.get().findViewById(R.id.view_pager)).getAdapter().getCount() == 2);

        // recreate() tears the activity down and builds a new instance with its saved state, as a
        // rotation does; controller.get() then returns the new one.
        controller.recreate();
        ClassTestActivity activity = controller.get();
        // A null started activity means the recreated screen did not reopen the section selector,
        // and X-A must still show in its views.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(ClassmatesTest.showsText(activity.getWindow().getDecorView(), "X-A"));
        ViewPager pager = activity.findViewById(R.id.view_pager);
        Await.until(() -> pager.getAdapter().getCount() == 2);
    }

    @Test
    public void aTestIsScheduledOnlyWithANameAndMaxMarks() {
        // Maths with pk 4 is built from JSON and passed with the current subject, class and class
        // pk extras, so subject_pk 4 can be checked in the sent data.
        ArrayList<Subject> subjects = new ArrayList<>(Arrays.asList(new Gson().fromJson("[{\"pk\": 4, \"name\": \"Maths\"}]", Subject[].class)));
        ScheduleTestActivity activity = Robolectric.buildActivity(ScheduleTestActivity.class, new Intent()
                .putExtra("CurrentSubject", "Maths").putParcelableArrayListExtra("Subjects", subjects)
                .putExtra("CurrentClass", "X-A").putExtra("ClassPk", 7L)).setup().get();
        // With both fields empty, apply puts an error on the test name and records no
        // add_weekly_test POST.
        shadowOf(activity).clickMenuItem(R.id.menu_apply);
        assertNotNull(((EditText) activity.findViewById(R.id.test_name)).getError());
        assertNull(server.server().lastRequest("POST", "/rest/staff_app/add_weekly_test"));

        ((EditText) activity.findViewById(R.id.test_name)).setText("Unit 3");
        ((EditText) activity.findViewById(R.id.max_marks)).setText("25");
        // With a name and max marks set, apply sends the test and finishes. The data travels as a
        // JSON string in the testData query parameter.
        shadowOf(activity).clickMenuItem(R.id.menu_apply);
        Await.until(activity::isFinishing);
        String data = server.server().lastRequest("POST", "/rest/staff_app/add_weekly_test").getRequestUrl().queryParameter("testData");
        assertTrue(data.contains("\"test_name\":\"Unit 3\""));
        assertTrue(data.contains("\"subject_pk\":4"));
    }

    @Test
    public void performaShowsTotalsAndOneBandPerRange() {
        PerformaTestActivity activity = Robolectric.buildActivity(PerformaTestActivity.class, new Intent().putExtra("TestPk", 12)).setup().get();
        LinearLayout bands = activity.findViewById(R.id.perfoma_linear_layout);
        // The wait for two bands covers the load; the total student count is read only after it.
        Await.until(() -> bands.getChildCount() == 2);
        assertEquals("32", ((TextView) activity.findViewById(R.id.total_students_performa)).getText().toString());
    }

    @Test
    public void studentWeeklyTestsShowSubjectsAndRecentTests() {
        TestUsers.student(RuntimeEnvironment.getApplication());
        ClassTestOverviewActivity activity = Robolectric.buildActivity(ClassTestOverviewActivity.class).setup().get();
        LinearLayout recent = activity.findViewById(R.id.recent_test_container);
        // The student sees one recent test and one subject entry.
        Await.until(() -> recent.getChildCount() == 1);
        assertEquals(1, ((LinearLayout) activity.findViewById(R.id.subject_item_container)).getChildCount());
    }
}
