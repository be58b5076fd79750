/*
 * Exercises the sign-in paths other than password login: an institute code, OTP verification and
 * guest sign-in. No JUnit rule is used. Each test starts StandInServer by hand on its own folder
 * under src/test/resources/server/app through serve, then drives a screen. nextStarted waits for
 * and takes the activity the screen starts next, so the tests can follow each sign-in path to its
 * next screen.
 */
package com.renrira.ssms.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.renrira.ssms.InstituteSelectionActivity;
import com.renrira.ssms.LoginActivity;
import com.renrira.ssms.OTPActivity;
import com.renrira.ssms.R;
import com.renrira.ssms.app.model.InstituteMeta;
import com.renrira.ssms.dashboard.StaffDashboardActivity;
import com.renrira.ssms.guest.GuestMainActivity;
import com.renrira.ssms.stub.StandInServer;
import com.renrira.ssms.testing.Await;
import com.renrira.ssms.testing.TestUsers;
import com.renrira.ssms.util.Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Paths;

/** The shell's other ways in: institute code, OTP and guest sign-in. */
@RunWith(RobolectricTestRunner.class)
public class ShellJobsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Starts serving the named reply folder and returns the server, so a test can inspect the
     * requests it received.
     */
    private static StandInServer serve(String name) {
        return StandInServer.serve(Paths.get("src/test/resources/server/app", name));
    }

    /**
     * A lambda cannot assign a local, so a one-element array carries the intent out; each call
     * takes the next started intent from the shadow application, removing it from the queue.
     */
    private Intent nextStarted() {
        Intent[] next = new Intent[1];
        Await.until(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * Builds the screen, types the code and taps confirm; the answer comes back asynchronously, so
     * callers wait on its result.
     */
    private void enterInstituteCode(String code) {
        InstituteSelectionActivity screen = Robolectric.buildActivity(InstituteSelectionActivity.class).setup().get();
        TextInputLayout input = screen.findViewById(R.id.instituteInputLayout);
        input.getEditText().setText(code);
        screen.findViewById(R.id.confirmButton).performClick();
    }

    @Test
    public void aKnownInstituteCodeOpensItsLogin() {
        StandInServer server = serve("institute");
        enterInstituteCode("1");
        Intent login = nextStarted();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The institute's base URL from the meta reply is carried on the login intent, where
        // InstituteMeta.fromIntent reads it back.
        assertEquals("http://127.0.0.1:8089/", InstituteMeta.fromIntent(login).getBaseUrl());
        // The typed code is sent as the "id" query parameter.
        assertEquals("1", server.lastRequest("GET", "/rest/app/institute/meta").getRequestUrl().queryParameter("id"));
    }

    @Test
    public void anUnknownInstituteCodeShowsTheError() {
        serve("institute_unknown");
        enterInstituteCode("XYZ");
        Await.until(() -> InstituteSelectionActivity.ERROR_MSG.equals(ShadowToast.getTextOfLatestToast()));
        // An unknown code starts no activity; the queue of started intents stays empty.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void theOtpIsRequiredThenVerifiedAndTheDashboardOpens() {
        StandInServer server = serve("otp");
        // The stored user is not yet verified, which is the case the OTP screen handles.
        TestUsers.store(app, "unverified");
        OTPActivity otp = Robolectric.buildActivity(OTPActivity.class).setup().get();
        otp.findViewById(R.id.otp_button).performClick();
        // An empty OTP is refused on the device with an error on the field's layout.
        assertEquals("Enter OTP", String.valueOf(((TextInputLayout) otp.findViewById(R.id.otp_field_layout)).getError()));

        ((TextView) otp.findViewById(R.id.otp_field)).setText("4321");
        otp.findViewById(R.id.otp_button).performClick();
        // After verification the staff dashboard is the next screen started.
        assertEquals(StaffDashboardActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("4321", server.lastRequest("GET", "/rest/auth/verify_otp").getRequestUrl().queryParameter("otp"));
        // The cached user is updated to verified after the reply.
        assertEquals(true, Util.getUser(app).isVerified());
    }

    @Test
    public void guestSignInShowsThePublicMenus() {
        serve("guest");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Await.until(() -> "Example School".contentEquals(((TextView) login.findViewById(R.id.inst_name)).getText()));
        login.findViewById(R.id.login_as_guest).performClick();
        Intent guest = nextStarted();
        assertEquals(GuestMainActivity.class.getName(), guest.getComponent().getClassName());

        // The intent the login screen started is passed in, so the guest screen gets the same
        // extras it would in the app.
        GuestMainActivity main = Robolectric.buildActivity(GuestMainActivity.class, guest).setup().get();
        GridView menus = main.findViewById(R.id.quick_menu_list_rv);
        // The guest reply's public menus fill the grid: two here.
        assertEquals(2, menus.getAdapter().getCount());
    }
}
