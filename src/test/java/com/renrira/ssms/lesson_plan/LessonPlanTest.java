/*
 * Checks that the Lesson Plan menu entry opens ManageLessonPlanActivity for staff, and that this
 * screen groups plans under status headers, against the server rule built with
 * academics/lesson_plan. The menu is fed through MenuClickHelper on a bare Activity, and the
 * started intent is then used to build the real screen.
 */
package com.renrira.ssms.lesson_plan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.renrira.ssms.ClassmatesTest;
import com.google.gson.Gson;
import com.renrira.ssms.R;
import com.renrira.ssms.app.model.Menu;
import com.renrira.ssms.helper.MenuClickHelper;
import com.renrira.ssms.testing.Await;
import com.renrira.ssms.testing.StandInServerRule;
import com.renrira.ssms.testing.TestUsers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.HttpUrl;

@RunWith(RobolectricTestRunner.class)
public class LessonPlanTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("academics/lesson_plan");

    @Test
    public void staffOpenLessonPlansFromTheMenuGroupedByStatus() {
        TestUsers.staff(RuntimeEnvironment.getApplication());
        Activity dashboard = Robolectric.buildActivity(Activity.class).setup().get();
        // The Menu is read from JSON with Gson, so its id and label are set as a menu reply would
        // set them.
        new MenuClickHelper(dashboard).handleMenuClick(new Gson().fromJson("{\"id\": \"Lesson Plan\", \"label\": \"Lesson Plan\"}", Menu.class));
        Intent opened = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(ManageLessonPlanActivity.class.getName(), opened.getComponent().getClassName());
        ManageLessonPlanActivity activity = Robolectric.buildActivity(ManageLessonPlanActivity.class, opened).setup().get();
        RecyclerView list = activity.findViewById(R.id.list_rv);
        // Approved header, V-A, V-B, Pending header, VI-A
        Await.until(() -> list.getAdapter().getItemCount() == 5);
        // Header rows carry their text in class_name and plan rows in className. rowText reads the
        // given view of the row at that position.
        assertEquals("Approved", ClassmatesTest.rowText(list, 0, R.id.class_name));
        assertEquals("V-B", ClassmatesTest.rowText(list, 2, R.id.className));
        assertEquals("Pending", ClassmatesTest.rowText(list, 3, R.id.class_name));
        assertEquals("VI-A", ClassmatesTest.rowText(list, 4, R.id.className));

        // The first page is requested with the staff token, offset 0, page_size 20 and no search
        // parameter. queryParameter gives null when a parameter is absent.
        HttpUrl sent = server.server().lastRequest("GET", "/rest/lesson-plan/list").getRequestUrl();
        assertEquals("staff-token", sent.queryParameter("__token__"));
        assertEquals("0", sent.queryParameter("offset"));
        assertEquals("20", sent.queryParameter("page_size"));
        assertEquals(null, sent.queryParameter("search"));
    }
}
