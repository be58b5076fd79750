/*
 * Checks, under Robolectric, how AppContextHelper ties a role and a menu name to a target activity
 * class. It also checks how a saved sign-in reply becomes an AppContext whose menus and quick
 * menus carry those targets, and which dashboard class a stored guest user is sent to. The three
 * tests share no state: the first two read only their own inputs, and the third stores its user
 * first.
 */
package com.renrira.ssms.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.google.gson.JsonParser;
import com.renrira.ssms.StudentSummaryActivity;
import com.renrira.ssms.WeblinkActivity;
import com.renrira.ssms.app.helper.AppContextHelper;
import com.renrira.ssms.app.model.Menu;
import com.renrira.ssms.dashboard.NotificationInput;
import com.renrira.ssms.fees.SchoolFeeDueActivity;
import com.renrira.ssms.fees.StudentFeesDetailActivity;
import com.renrira.ssms.guest.GuestMainActivity;
import com.renrira.ssms.testing.TestUsers;
import com.renrira.ssms.user.model.AppContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Paths;

/** Which screen each role's menus open, and what the server's menus become on the device. */
@RunWith(RobolectricTestRunner.class)
public class MenuRulesTest {

    @Test
    public void eachRoleMapsItsMenuNamesToItsScreens() {
        assertSame(SchoolFeeDueActivity.class, AppContextHelper.getAppMenu("Staff", "Fee Due").getTargetActivityClass());
        assertSame(StudentSummaryActivity.class, AppContextHelper.getAppMenu("Staff", "Student Summary").getTargetActivityClass());
        assertSame(StudentFeesDetailActivity.class, AppContextHelper.getAppMenu("Student", "Fees").getTargetActivityClass());
        assertSame(WeblinkActivity.class, AppContextHelper.getAppMenu("Guest", "Facebook").getTargetActivityClass());
        // The lookup depends on the role as well as the name: "Fee Due" resolves for Staff but
        // gives null for Student.
        assertNull(AppContextHelper.getAppMenu("Student", "Fee Due"));
    }

    @Test
    public void signInReplyBecomesTheStaffContextWithScreensAttached() throws Exception {
        // The path is relative to the test's working directory, so the test must run from the
        // module folder for the fixture to be found.
        String reply = new String(Files.readAllBytes(Paths.get("src/test/resources/server/app/login/GET/rest/auth/sign_in.json")));
        // Only the reply's "data" member is passed here, since the saved sign-in reply wraps the
        // context in that member.
        AppContext context = AppContextHelper.populateUserContextModel(
                JsonParser.parseString(reply).getAsJsonObject().getAsJsonObject("data"));

        assertEquals("Staff", context.getUser().getRole());
        // The first menu of the first menu group; the fixture's order must keep Fee Due in that
        // place for this index to hold.
        Menu feeDue = context.getMenus()[0].getMenus()[0];
        assertSame(SchoolFeeDueActivity.class, feeDue.getAppMenu().getTargetActivityClass());
        // The quick menu list gets the same target as the grouped menu, so both paths of the
        // parsing attach screens.
        assertSame(SchoolFeeDueActivity.class, context.getQuick_menus()[0].getAppMenu().getTargetActivityClass());
    }

    @Test
    public void guestsLandOnTheGuestDashboard() {
        // The stored "guest" user is what getDashboardActivityClassType reads through the
        // application to choose the guest dashboard.
        TestUsers.store(RuntimeEnvironment.getApplication(), "guest");
        assertSame(GuestMainActivity.class, AppContextHelper.getDashboardActivityClassType(
                RuntimeEnvironment.getApplication(), NotificationInput.EMPTY));
    }
}
