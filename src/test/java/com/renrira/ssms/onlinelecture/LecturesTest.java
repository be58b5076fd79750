package com.renrira.ssms.onlinelecture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuItemImpl;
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
import org.robolectric.shadows.ShadowToast;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

@RunWith(RobolectricTestRunner.class)
public class LecturesTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("academics/lectures");

    @Test
    public void studentSeesTheLecturesOfTheServersDay() {
        TestUsers.student(RuntimeEnvironment.getApplication());
        StudentLecturesActivity activity = Robolectric.buildActivity(StudentLecturesActivity.class).setup().get();
        StickyListHeadersListView list = activity.findViewById(R.id.lecture_list);
        Await.until(() -> list.getAdapter().getCount() == 2);
        assertEquals("true", server.server().lastRequest("GET", "/rest/online_lectures/student/list").getRequestUrl().queryParameter("with_dates"));
    }

    @Test
    public void studentLectureDetailShowsTheLectureAndItsResources() {
        TestUsers.student(RuntimeEnvironment.getApplication());
        StudentLectureDetailActivity activity = Robolectric.buildActivity(StudentLectureDetailActivity.class,
                new Intent().putExtra("param_lecture_pk", "41")).setup().get();
        TextView teacher = activity.findViewById(R.id.staff_name);
        Await.until(() -> "A. Rao".contentEquals(teacher.getText()));
        assertEquals(1, ((android.widget.LinearLayout) activity.findViewById(R.id.attachment_container)).getChildCount());
        assertEquals("41", server.server().lastRequest("GET", "/rest/online_lectures/student/detail").getRequestUrl().queryParameter("lecture_pk"));
    }

    @Test
    public void lectureSummaryShowsTotalsAndOneRowPerSubject() {
        TestUsers.student(RuntimeEnvironment.getApplication());
        LectureSummaryActivity activity = Robolectric.buildActivity(LectureSummaryActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.subjectWiseSummaryListView);
        Await.until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
        android.view.View header = list.getAdapter().getView(0, null, list);
        assertEquals("10", ((TextView) header.findViewById(R.id.totalLectureCount)).getText().toString());
        assertEquals("8", ((TextView) header.findViewById(R.id.joinCount)).getText().toString());
    }

    @Test
    public void staffListsLecturesAndANewLectureNeedsAName() {
        TestUsers.staff(RuntimeEnvironment.getApplication());
        OnlineLectureActivity activity = Robolectric.buildActivity(OnlineLectureActivity.class).setup().get();
        StickyListHeadersListView list = activity.findViewById(R.id.lecture_list);
        Await.until(() -> list.getAdapter().getCount() == 1);

        activity.findViewById(R.id.add_lecture).performClick();
        Intent add = shadowOf(activity).getNextStartedActivity();
        assertEquals(2, add.getStringArrayListExtra("platforms").size());
        AddOrEditOnlineLectureActivity form = Robolectric.buildActivity(AddOrEditOnlineLectureActivity.class, add).setup().get();
        menuItem(form, "Save").invoke();
        assertEquals("Lecture name is required.", ShadowToast.getTextOfLatestToast());
        assertNull(server.server().lastRequest("POST", "/rest/online_lectures/save"));
    }

    private static MenuItemImpl menuItem(Activity activity, String title) {
        Menu menu = shadowOf(activity).getOptionsMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (title.contentEquals(menu.getItem(i).getTitle())) return (MenuItemImpl) menu.getItem(i);
        }
        throw new AssertionError("no menu item " + title);
    }
}
