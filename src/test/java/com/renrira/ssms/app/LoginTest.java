/*
 * Robolectric tests of staff sign-in against answers from app/login, with StandInServer.serve
 * switching to other folders for the failing cases. openLogin waits until the institute name from
 * the server is shown, and signIn fills the username and password fields and taps sign in. The
 * tests check the form's own checks, the server's refusal message, sign-in after the institute
 * failed to load, and the staff dashboard a good sign-in opens, down to its cash card.
 */
package com.renrira.ssms.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renrira.ssms.ClassmatesTest;
import com.renrira.ssms.LoginActivity;
import com.renrira.ssms.R;
import com.renrira.ssms.accounts.CashBookActivity;
import com.renrira.ssms.dashboard.StaffDashboardActivity;
import com.renrira.ssms.stub.StandInServer;
import com.renrira.ssms.testing.Await;
import com.renrira.ssms.testing.StandInServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Paths;

/** Signing in as staff: the checks on the form, the server's refusal, and the way to the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Rule
    public StandInServerRule server = new StandInServerRule("app/login");

    private final Application app = RuntimeEnvironment.getApplication();

    private LoginActivity openLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView name = login.findViewById(R.id.inst_name);
        // Waiting for the name means sign-in starts only after the screen's first request has
        // returned.
        Await.until(() -> "Example School".contentEquals(name.getText()));
        return login;
    }

    private void signIn(LoginActivity login, String user, String password) {
        ((TextView) login.findViewById(R.id.username)).setText(user);
        ((TextView) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.sign_in_button).performClick();
    }

    @Test
    public void emptyFieldsAreRequiredAndNothingIsSent() {
        LoginActivity login = openLogin();
        // Empty fields fail on the device: the username field gets the required error and no
        // sign-in request reaches the server.
        signIn(login, "", "");
        com.google.android.material.textfield.TextInputLayout userLayout = login.findViewById(R.id.username_text_layout);
        assertEquals(app.getString(R.string.error_field_required), String.valueOf(userLayout.getError()));
        assertNull(server.server().lastRequest("GET", "/rest/auth/sign_in"));
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() {
        // Served before the screen opens, so the sign-in request gets the refusal.
        StandInServer.serve(Paths.get("src/test/resources/server/app/login_wrong"));
        LoginActivity login = openLogin();
        signIn(login, "asha", "wrong");
        // The toast shows the server's own message.
        Await.until(() -> "Invalid user id or password".equals(ShadowToast.getTextOfLatestToast()));
        // No activity started means the user stays on the login screen.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void whenTheInstituteCannotBeLoadedTheUserCanStillSignIn() {
        // a server without the institute's details
        StandInServer.serve(Paths.get("src/test/resources/server/app/otp"));
        // The otp folder has no institute answer, so the screen's first request fails with 404,
        // shown as a toast.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Await.until(() -> "ErrorCode:404".equals(ShadowToast.getTextOfLatestToast()));
        // The login folder is served again only after that failure, so sign-in runs from a screen
        // that never got its institute.
        StandInServer.serve(Paths.get("src/test/resources/server/app/login"));
        signIn(login, "asha", "secret");
        // A sign-in request reaching the server shows the form stays usable after the failed load.
        Await.until(() -> server.server().lastRequest("GET", "/rest/auth/sign_in") != null);
    }

    @Test
    public void staffSignInOpensTheStaffDashboardWithItsWidgets() {
        LoginActivity login = openLogin();
        signIn(login, "asha", "secret");
        Intent[] next = new Intent[1];
        Await.until(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(StaffDashboardActivity.class.getName(), next[0].getComponent().getClassName());
        // The username typed on the form is the one sent.
        assertEquals("asha", server.server().lastRequest("GET", "/rest/auth/sign_in").getRequestUrl().queryParameter("username"));

        // The dashboard is built from the intent login started, so it opens the way a real sign-in
        // would.
        StaffDashboardActivity dashboard = Robolectric.buildActivity(StaffDashboardActivity.class, next[0]).setup().get();
        LinearLayout widgets = dashboard.findViewById(R.id.widget_container);
        // Two widget views are expected from the served dashboard answers.
        Await.until(() -> widgets.getChildCount() == 2);
        TextView total = widgets.findViewById(R.id.totalAmount);
        // Only the amount's digits are checked, not the full shown text.
        assertTrue(total.getText().toString().contains("1200"));
        // the cash card holds the cash in hand that the user taps
        View cash = widgets.findViewById(R.id.cash_fee_card_view);
        // ClassmatesTest.showsText is used to find the cash amount anywhere inside the card.
        assertTrue(ClassmatesTest.showsText(cash, "2600"));
        cash.performClick();
        // Tapping the card opens the cash book, started through the application.
        assertEquals(CashBookActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
