/*
 * Tests the two student dashboard activities against the "app/student_dashboard" replies. Before
 * each test, the initialise reply is parsed and cached as sign-in does, so the screens read the
 * student's name and menus from the cache at setup. The dashboard call to the server then stores
 * the notification badge value. Each test ends by waiting for that value, 3, so the asynchronous
 * call finishes inside the test that made it.
 */
package com.renrira.ssms.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renrira.ssms.R;
import com.renrira.ssms.app.helper.AppContextHelper;
import com.renrira.ssms.app.helper.CacheHelper;
import com.renrira.ssms.dashboard.StudentGridDashboardActivity;
import com.renrira.ssms.dashboard.StudentGridDashboardLegacyActivity;
import com.renrira.ssms.testing.Await;
import com.renrira.ssms.testing.StandInServerRule;
import com.renrira.ssms.user.model.AppContext;
import com.renrira.ssms.util.PreferencesUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;

/** The student dashboards: menus from the cached sign-in context, the badge from the dashboard call. */
@RunWith(RobolectricTestRunner.class)
public class StudentDashboardTest {

    @Rule
    public StandInServerRule server = new StandInServerRule("app/student_dashboard");

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signInAsStudent() throws Exception {
        // Cached as the sign-in caches its reply (the same reply rest/auth/initialise gives).
        JsonObject reply = JsonParser.parseString(new String(Files.readAllBytes(
                Paths.get("src/test/resources/server/app/student_dashboard/GET/rest/auth/initialise.json")))).getAsJsonObject();
        // Only the reply's "data" member is the context, as in the sign-in flow.
        AppContext context = AppContextHelper.populateUserContextModel(reply.getAsJsonObject("data"));
        // Caching here, before any activity is built, is what lets the screens show the student's
        // name and menus at setup.
        CacheHelper.cacheAppContext(app, context, context.getUser().getInstituteMeta(), true, true);
    }

    @Test
    public void gridDashboardShowsTheCachedMenusAndTheServersBadge() {
        StudentGridDashboardActivity dashboard = Robolectric.buildActivity(StudentGridDashboardActivity.class).setup().get();
        // The name comes from the cache, so it is already shown after setup with no wait.
        assertEquals("Ravi Kumar", ((TextView) dashboard.findViewById(R.id.name)).getText().toString());
        assertEquals(2, ((GridView) dashboard.findViewById(R.id.quick_menu_list_rv)).getAdapter().getCount());
        // The badge value 3 arrives only with the dashboard reply, so it needs a wait.
        Await.until(() -> PreferencesUtil.getNotificationBadgeValue(app) == 3);
        // The token sent as "__token__" is the cached student's token, which proves the call used
        // the signed-in context.
        assertEquals("student-token", server.server().lastRequest("GET", "/rest/student/dashboard").getRequestUrl().queryParameter("__token__"));
    }

    @Test
    public void legacyDashboardPagesTheQuickMenusAboveTheGrid() {
        StudentGridDashboardLegacyActivity dashboard = Robolectric.buildActivity(StudentGridDashboardLegacyActivity.class).setup().get();
        assertEquals(2, ((GridView) dashboard.findViewById(R.id.quick_menu_list_rv)).getAdapter().getCount());
        // Five quick menus make two slides of four and one, so the dots show.
        assertEquals(2, ((ViewPager) dashboard.findViewById(R.id.top_menus_view_pager)).getAdapter().getCount());
        // The dots are shown because there is more than one slide.
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.tab_layout).getVisibility());
        // a slide's four menus stand side by side
        LinearLayout slide = dashboard.findViewById(R.id.top_slide_menu_container);
        // Widths are zero until layout has run, so the test waits until the fourth menu of the
        // slide has been laid out.
        Await.until(() -> slide.getChildAt(3).getWidth() > 0);
        // Equal tops for the first and fourth menus mean they share one row.
        assertEquals(slide.getChildAt(0).getTop(), slide.getChildAt(3).getTop());
        // Waiting here keeps the dashboard call from finishing during the next test.
        Await.until(() -> PreferencesUtil.getNotificationBadgeValue(app) == 3);
    }

    @Test
    public void legacyDashboardKeepsItsQuickMenusWhenTheScreenTurns() {
        ActivityController<StudentGridDashboardLegacyActivity> controller = Robolectric.buildActivity(StudentGridDashboardLegacyActivity.class).setup();
        // recreate() rebuilds the activity as a configuration change such as rotation does; the
        // idle lets its posted work run.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<View> found = new ArrayList<>();
        // The search is limited to the view pager, so a match shows the quick menu slides were
        // rebuilt after the recreate, and one match shows they were not doubled.
        controller.get().findViewById(R.id.top_menus_view_pager).findViewsWithText(found, "Homework", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        // Waiting here keeps the dashboard call from finishing during the next test.
        Await.until(() -> PreferencesUtil.getNotificationBadgeValue(app) == 3);
    }
}
