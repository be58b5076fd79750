package com.renrira.ssms.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.google.gson.Gson;
import com.renrira.ssms.app.helper.AppContextHelper;
import com.renrira.ssms.app.model.AppMenu;
import com.renrira.ssms.helper.MenuClickHelper;
import com.renrira.ssms.testing.StandInServerRule;
import com.renrira.ssms.testing.TestUsers;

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

    @Rule
    public StandInServerRule server = new StandInServerRule("app/menus");

    private final Application app = RuntimeEnvironment.getApplication();

    private List<String> openEveryMenu(String role) throws Exception {
        TestUsers.store(app, role);
        String[] names = new Gson().fromJson(new String(Files.readAllBytes(Paths.get("src/test/resources/menus", role + ".json"))), String[].class);
        List<String> failures = new ArrayList<>();
        for (String name : names) {
            AppMenu menu = AppContextHelper.getAppMenu(Character.toUpperCase(role.charAt(0)) + role.substring(1), name);
            assertNotNull(name, menu);
            Intent intent = new Intent(app, menu.getTargetActivityClass()).putExtra(MenuClickHelper.EXTRA_TITLE, name);
            try {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> type = (Class<? extends Activity>) menu.getTargetActivityClass();
                Robolectric.buildActivity(type, intent).setup();
            } catch (Throwable t) {
                failures.add(name + ": " + t);
            }
        }
        return failures;
    }

    @Test
    public void everyStaffMenuOpensItsScreen() throws Exception {
        List<String> failures = openEveryMenu("staff");
        assertEquals(String.join("\n", failures), 0, failures.size());
    }

    @Test
    public void everyStudentMenuOpensItsScreen() throws Exception {
        List<String> failures = openEveryMenu("student");
        assertEquals(String.join("\n", failures), 0, failures.size());
    }
}
