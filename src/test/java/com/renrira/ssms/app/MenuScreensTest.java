package com.renrira.ssms.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renrira.ssms.app.helper.AppContextHelper;
import com.renrira.ssms.app.helper.CacheHelper;
import com.renrira.ssms.app.model.AppMenu;
import com.renrira.ssms.helper.MenuClickHelper;
import com.renrira.ssms.testing.StandInServerRule;
import com.renrira.ssms.transport.AbstractVehicleTrackerActivity;
import com.renrira.ssms.user.model.AppContext;


import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * Every menu of the staff and student menu tables opens its screen for a signed-in user (with a
 * server that has no data, so each screen also meets its empty or failed replies).
 */
@RunWith(RobolectricTestRunner.class)
public class MenuScreensTest {

    /**
     * Serves each test's requests from the "app/menus" replies, which leave every screen with
     * empty or failed data.
     */
    @Rule
    public StandInServerRule server = new StandInServerRule("app/menus");

    private final Application app = RuntimeEnvironment.getApplication();

    private List<String> openEveryMenu(String role) throws Exception {
        // Signed in as the app signs in: the reply's user, settings and menus are cached.
        JsonObject reply = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("src/test/resources/menus", role + "_context.json")))).getAsJsonObject();
        // The whole fixture is the context here, not a "data" member inside it.
        AppContext context = AppContextHelper.populateUserContextModel(reply);
        // Done before any screen is built, so each launched screen finds a signed-in user in the
        // cache.
        CacheHelper.cacheAppContext(app, context, context.getUser().getInstituteMeta(), true, true);
        // A JSON array of menu names: role "staff" reads staff.json beside staff_context.json.
        String[] names = new Gson().fromJson(new String(Files.readAllBytes(Paths.get("src/test/resources/menus", role + ".json"))), String[].class);
        List<String> failures = new ArrayList<>();
        for (String name : names) {
            // The role key is capitalised to match the role names getAppMenu takes: "staff"
            // becomes "Staff".
            AppMenu menu = AppContextHelper.getAppMenu(Character.toUpperCase(role.charAt(0)) + role.substring(1), name);
            // The menu name is the assertion message, so a missing mapping names its menu.
            assertNotNull(name, menu);
            // The map screens need Play services' state of a fresh test: BusTrackingTest and
            // BusLocationTest open them.
            if (AbstractVehicleTrackerActivity.class.isAssignableFrom(menu.getTargetActivityClass())) continue;
            // The menu name travels as the title extra, as a menu click would pass it.
            Intent intent = new Intent(app, menu.getTargetActivityClass()).putExtra(MenuClickHelper.EXTRA_TITLE, name);
            try {
                // The cast is unchecked because getTargetActivityClass is not typed as an Activity
                // class.
                @SuppressWarnings("unchecked")
                Class<? extends Activity> type = (Class<? extends Activity>) menu.getTargetActivityClass();
                // setup() drives the activity through create, start and resume, so errors in any
                // of them land in the catch below.
                Robolectric.buildActivity(type, intent).setup();
            } catch (Throwable t) {
                failures.add(name + ": " + t + " at " + firstAppFrame(t));
            }
        }
        return failures;
    }

    /**
     * Walks t and then each cause in turn and returns the first frame whose class is in the
     * com.renrira.ssms. package, or "?" if none is. For example, an exception thrown inside a
     * library class called from an app activity reports the activity's line.
     */
    private static String firstAppFrame(Throwable t) {
        for (Throwable c = t; c != null; c = c.getCause()) {
            for (StackTraceElement e : c.getStackTrace()) {
                if (e.getClassName().startsWith("com.renrira.ssms.")) return e.toString();
            }
        }
        return "?";
    }

    @Test
    public void everyStaffMenuOpensItsScreen() throws Exception {
        List<String> failures = openEveryMenu("staff");
        // The joined failures are the message, so a failed run lists each broken menu on its own
        // line.
        assertEquals(String.join("\n", failures), 0, failures.size());
    }

    @Test
    public void everyStudentMenuOpensItsScreen() throws Exception {
        List<String> failures = openEveryMenu("student");
        assertEquals(String.join("\n", failures), 0, failures.size());
    }
}
