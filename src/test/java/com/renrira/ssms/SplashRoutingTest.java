/*
 * Robolectric tests of which activity the splash screen starts for no stored user, an unverified
 * user and a signed-in staff user. Each test stores its user first. startSplash then grants the
 * permissions the splash lists, builds the splash and polls until an activity start is recorded,
 * returning that activity's class name.
 */
package com.renrira.ssms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.renrira.ssms.dashboard.StaffDashboardActivity;
import com.renrira.ssms.testing.Await;
import com.renrira.ssms.testing.StandInServerRule;
import com.renrira.ssms.testing.TestUsers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Where the launcher leads for each kind of stored user. */
@RunWith(RobolectricTestRunner.class)
public class SplashRoutingTest {

    @Rule
    public StandInServerRule server = new StandInServerRule("app/login");

    private final Application app = RuntimeEnvironment.getApplication();

    private String startSplash() {
        shadowOf(app).grantPermissions(SplashScreenActivity.REQUIRED_PERMISSIONS);
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        // A one-element array lets the lambda record the intent it polled, since a lambda cannot
        // assign a local variable.
        Intent[] next = new Intent[1];
        Await.until(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0].getComponent().getClassName();
    }

    @Test
    public void withoutUserTheLoginOpens() {
        // With nothing stored, login is the first activity started.
        assertEquals(LoginActivity.class.getName(), startSplash());
    }

    @Test
    public void unverifiedUserIsAskedForOtp() {
        TestUsers.store(app, "unverified");
        assertEquals(OTPActivity.class.getName(), startSplash());
    }

    @Test
    public void signedInStaffReloadsItsContextAndOpensTheStaffDashboard() {
        TestUsers.staff(app);
        assertEquals(StaffDashboardActivity.class.getName(), startSplash());
        assertNotNull(server.server().lastRequest("GET", "/rest/auth/initialise"));
        // The staff route first calls initialise, sending the stored token as the __token__ query
        // value.
        assertEquals("staff-token", server.server().lastRequest("GET", "/rest/auth/initialise").getRequestUrl().queryParameter("__token__"));
    }
}
