/*
 * Checks the timetable screens against a local server replaying academics/timetable: the staff
 * user's own week, a class's week by picked section, a teacher's week by picked employee, a
 * student's day pages and a single day's list. Picker.pick plays the selector activity the screen
 * started and hands its result back, after which the screen requests the timetable for the chosen
 * pk. Two tests recreate the activity as a rotation would, and check that the picked section or
 * teacher is restored without opening the picker again and the timetable loads once more.
 */
package com.renrira.ssms.timetable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.renrira.ssms.ClassmatesTest;
import com.renrira.ssms.R;
import com.renrira.ssms.helper.ClassSectionSelectorActivity;
import com.renrira.ssms.helper.EmployeeSelectorActivity;
import com.renrira.ssms.testing.Await;
import com.renrira.ssms.testing.StandInServerRule;
import com.renrira.ssms.testing.Picker;
import com.renrira.ssms.testing.TestUsers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TimeTableTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("academics/timetable");

    @Test
    public void myTimeTableShowsADayTabPerWeekday() {
        TestUsers.staff(RuntimeEnvironment.getApplication());
        MyTimeTableActivity activity = Robolectric.buildActivity(MyTimeTableActivity.class).setup().get();
        ViewPager2 pager = activity.findViewById(R.id.viewpager);
        // The reply gives two weekday pages, and the first tab must read Monday.
        Await.until(() -> pager.getAdapter().getItemCount() == 2);
        assertEquals("Monday", ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(0).getText().toString());
    }

    @Test
    public void classTimeTableLoadsThePickedSection() {
        TestUsers.staff(RuntimeEnvironment.getApplication());
        TimeTableActivity activity = Robolectric.buildActivity(TimeTableActivity.class).setup().get();
        // Opens the section selector the screen started, taps the X-A row, presses done if the
        // selector is still open, and hands its result back to the screen.
        Picker.pick(activity, ClassSectionSelectorActivity.class, R.id.classes_list, R.id.class_name, "X-A");
        ViewPager2 pager = activity.findViewById(R.id.viewpager);
        Await.until(() -> pager.getAdapter().getItemCount() == 2);
        // The picked section must be requested by its pk, 7.
        assertEquals("7", server.server().lastRequest("GET", "/rest/staff_app/timetable").getRequestUrl().queryParameter("section_pk"));
    }

    @Test
    public void classTimeTableKeepsThePickedSectionWhenTheScreenIsRotated() {
        TestUsers.staff(RuntimeEnvironment.getApplication());
        ActivityController<TimeTableActivity> controller = Robolectric.buildActivity(TimeTableActivity.class).setup();
        Picker.pick(controller.get(), ClassSectionSelectorActivity.class, R.id.classes_list, R.id.class_name, "X-A");
        Await.until(() -> ((ViewPager2) controller.get().findViewById(R.id.viewpager)).getAdapter().getItemCount() == 2);

        // recreate destroys the activity and builds a new one from its saved state, as a rotation
        // does.
        controller.recreate();
        TimeTableActivity activity = controller.get();
        // No started activity means the picker was not opened again, and the restored section name
        // is still shown.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(ClassmatesTest.showsText(activity.getWindow().getDecorView(), "X-A"));
        ViewPager2 pager = activity.findViewById(R.id.viewpager);
        // The timetable loads again for the restored section.
        Await.until(() -> pager.getAdapter().getItemCount() == 2);
    }

    @Test
    public void teacherTimeTableLoadsThePickedTeacher() {
        TestUsers.staff(RuntimeEnvironment.getApplication());
        StaffTimeTableActivity activity = Robolectric.buildActivity(StaffTimeTableActivity.class).setup().get();
        // The teacher is picked the same way, from the employee selector's rows.
        Picker.pick(activity, EmployeeSelectorActivity.class, R.id.employee_rv, R.id.name, "R. Sharma");
        ViewPager2 pager = activity.findViewById(R.id.viewpager);
        Await.until(() -> pager.getAdapter().getItemCount() == 1);
        // The picked teacher must be requested by staff pk 15.
        assertEquals("15", server.server().lastRequest("GET", "/rest/staff_app/staff_timetable").getRequestUrl().queryParameter("staff_pk"));
    }

    @Test
    public void teacherTimeTableKeepsThePickedTeacherWhenTheScreenIsRotated() {
        TestUsers.staff(RuntimeEnvironment.getApplication());
        ActivityController<StaffTimeTableActivity> controller = Robolectric.buildActivity(StaffTimeTableActivity.class).setup();
        Picker.pick(controller.get(), EmployeeSelectorActivity.class, R.id.employee_rv, R.id.name, "R. Sharma");
        Await.until(() -> ((ViewPager2) controller.get().findViewById(R.id.viewpager)).getAdapter().getItemCount() == 1);

        controller.recreate();
        StaffTimeTableActivity activity = controller.get();
        // As with the class screen, the picker is not reopened and the restored teacher's name is
        // still shown.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(ClassmatesTest.showsText(activity.getWindow().getDecorView(), "R. Sharma"));
        ViewPager2 pager = activity.findViewById(R.id.viewpager);
        Await.until(() -> pager.getAdapter().getItemCount() == 1);
    }

    @Test
    public void studentTimeTableShowsThePeriodsOfADay() {
        // This screen is for a student, so the student user is stored instead.
        TestUsers.student(RuntimeEnvironment.getApplication());
        StudentTimeTableActivity activity = Robolectric.buildActivity(StudentTimeTableActivity.class).setup().get();
        androidx.viewpager.widget.ViewPager pager = activity.findViewById(R.id.viewpager);
        // This pager is the older ViewPager, whose adapter counts pages with getCount; the reply
        // gives three.
        Await.until(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        // Jumps to the first page without animation, and idles so that page is built before its
        // periods are read.
        pager.setCurrentItem(0, false);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        LinearLayout periods = pager.findViewById(R.id.period_container);
        assertEquals("English", ((TextView) periods.getChildAt(0).findViewById(R.id.subject)).getText().toString());
    }

    @Test
    public void dayTimeTableNamesTheTeacherOfAnAdjustedPeriod() {
        TestUsers.staff(RuntimeEnvironment.getApplication());
        DayTimeTableActivity activity = Robolectric.buildActivity(DayTimeTableActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The day list shows two periods; it is then measured and laid out so that its rows exist.
        Await.until(() -> list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Row 1 is the adjusted period, whose teacher_name must show the teacher named for it in
        // the reply.
        TextView teacher = list.getChildAt(1).findViewById(R.id.teacher_name);
        assertEquals("R. Sharma", teacher.getText().toString());
        // Each row's timing is shown as start and end times joined by a spaced hyphen.
        assertEquals("09:00 - 09:45", ((TextView) list.getChildAt(0).findViewById(R.id.timing)).getText().toString());
    }
}
