/*
 * Robolectric tests of the saved accounts screen and the app settings screen, run against answers
 * from app/accounts. Users are saved with CacheHelper.cacheUser so UserAccountActivity lists them
 * and logout has an account to remove. nextStarted waits for the next activity the application
 * starts, since switching and logout call the server first. The night mode is put back after each
 * test because AppCompatDelegate keeps it for the whole process.
 */
package com.renrira.ssms.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;

import com.renrira.ssms.LoginActivity;
import com.renrira.ssms.R;
import com.renrira.ssms.app.helper.CacheHelper;
import com.renrira.ssms.common.util.NightModeFacade;
import com.renrira.ssms.dashboard.StaffDashboardActivity;
import com.renrira.ssms.testing.Await;
import com.renrira.ssms.testing.StandInServerRule;
import com.renrira.ssms.testing.TestUsers;
import com.renrira.ssms.util.Util;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/** Switching and adding accounts, the night mode setting and logout. */
@RunWith(RobolectricTestRunner.class)
public class AccountsAndSettingsTest {

    @Rule
    public StandInServerRule server = new StandInServerRule("app/accounts");

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void resetNightMode() {
        // The default night mode is global, so a test that picks Dark would otherwise change the
        // theme of later tests.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    private Intent nextStarted() {
        // A one-item array lets the lambda store what it polled, since a local used in a lambda
        // must be effectively final.
        Intent[] next = new Intent[1];
        // getNextStartedActivity takes the intent off the queue, so the polled intent is kept here
        // instead of being read again.
        Await.until(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void tappingAnotherAccountSwitchesToItsDashboardAndAddOpensLogin() {
        CacheHelper.cacheUser(app, TestUsers.staff(app), true, true);
        // Two cached users give the list its two rows.
        CacheHelper.cacheUser(app, TestUsers.student(app), false, true);
        UserAccountActivity screen = Robolectric.buildActivity(UserAccountActivity.class).setup().get();
        StickyListHeadersListView accounts = screen.findViewById(R.id.accounts_list_view);
        assertEquals(2, accounts.getAdapter().getCount());

        screen.findViewById(R.id.add_account_fab).performClick();
        Intent add = nextStarted();
        assertEquals(LoginActivity.class.getName(), add.getComponent().getClassName());
        // The extra defaults to false here, so the check fails if the login screen is opened
        // without it.
        assertTrue(add.getBooleanExtra(LoginActivity.KEY_ADD_ACCOUNT, false));

        accounts.getWrappedList().performItemClick(null, 0, 0); // the staff account
        assertEquals(StaffDashboardActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Switching calls the initialise endpoint with the staff account's token, and the stored
        // current user becomes the staff one.
        assertEquals("staff-token", server.server().lastRequest("GET", "/rest/auth/initialise").getRequestUrl().queryParameter("__token__"));
        assertEquals("Staff", Util.getUser(app).getRole());
    }

    @Test
    public void theChosenNightModeIsStored() {
        TestUsers.staff(app);
        AppSettingsActivity settings = Robolectric.buildActivity(AppSettingsActivity.class).setup().get();
        settings.findViewById(R.id.theme_settings).performClick();
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        choice.getListView().performItemClick(null, 1, 1); // "Dark"
        // NightModeFacade reads back the mode the dialog stored for the app.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, NightModeFacade.of(app).getNightMode());
    }

    @Test
    public void logoutOfTheOnlyAccountOpensLogin() {
        CacheHelper.cacheUser(app, TestUsers.staff(app), true, true);
        AppSettingsActivity settings = Robolectric.buildActivity(AppSettingsActivity.class).setup().get();
        settings.findViewById(R.id.log_out_row).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // With the only account logged out, the next screen is login.
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Logout sends the account's own token to the logout endpoint.
        assertEquals("staff-token", server.server().lastRequest("GET", "/rest/auth/logout").getRequestUrl().queryParameter("__token__"));
        // The cached user list is empty afterwards.
        assertEquals(0, CacheHelper.getUserList(app).size());
    }
}
