/*
 * Robolectric tests of number sign-in and of the sign-in choice screen, against answers from
 * app/login_number. LoginAsNumberActivity uses one input and one next button for both steps: enter
 * types into numberInput and taps next, first with the number, which is checked on the device and
 * then sent to send_login_otp, then with the OTP, which is sent with the same number to
 * sign_in_with_otp and leads to the student dashboard. The hint turning to OTP marks the switch
 * between the two steps.
 */
package com.renrira.ssms.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.google.android.material.textfield.TextInputLayout;
import com.renrira.ssms.LoginActivity;
import com.renrira.ssms.LoginTypeActivity;
import com.renrira.ssms.R;
import com.renrira.ssms.auth.LoginAsNumberActivity;
import com.renrira.ssms.dashboard.StudentGridDashboardActivity;
import com.renrira.ssms.testing.Await;
import com.renrira.ssms.testing.StandInServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.mockwebserver.RecordedRequest;

/** Choosing the way to sign in, and signing in with a mobile number and its OTP. */
@RunWith(RobolectricTestRunner.class)
public class LoginAsNumberTest {

    @Rule
    public StandInServerRule server = new StandInServerRule("app/login_number");

    private final Application app = RuntimeEnvironment.getApplication();

    private void enter(LoginAsNumberActivity activity, String text) {
        TextInputLayout input = activity.findViewById(R.id.numberInput);
        input.getEditText().setText(text);
        activity.findViewById(R.id.nextButton).performClick();
    }

    @Test
    public void numberThenOtpSignsTheStudentIn() {
        LoginAsNumberActivity activity = Robolectric.buildActivity(LoginAsNumberActivity.class,
                LoginAsNumberActivity.getIntent(app, false, null)).setup().get();

        // A five-digit number is refused before any request: an error shows on the input and no
        // OTP is asked for.
        enter(activity, "98765");
        assertNotNull(((TextInputLayout) activity.findViewById(R.id.numberInput)).getError());
        assertNull(server.server().lastRequest("GET", "/rest/auth/send_login_otp"));

        enter(activity, "9876543210");
        // The same input turns into the OTP field only after the server answers, so the test waits
        // for the hint.
        Await.until(() -> "OTP".contentEquals(((TextInputLayout) activity.findViewById(R.id.numberInput)).getHint()));
        assertEquals("9876543210", server.server().lastRequest("GET", "/rest/auth/send_login_otp").getRequestUrl().queryParameter("mobile"));

        enter(activity, "4321");
        Intent[] next = new Intent[1];
        // getNextStartedActivity takes the intent off the queue, so the array keeps the one found
        // by the poll.
        Await.until(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(StudentGridDashboardActivity.class.getName(), next[0].getComponent().getClassName());
        RecordedRequest sent = server.server().lastRequest("GET", "/rest/auth/sign_in_with_otp");
        assertEquals("9876543210", sent.getRequestUrl().queryParameter("mobile"));
        // The sign-in request repeats the number from the first step alongside the OTP.
        assertEquals("4321", sent.getRequestUrl().queryParameter("otp"));
    }

    @Test
    public void loginTypeShowsTheInstituteAndOpensBothWays() {
        LoginTypeActivity activity = Robolectric.buildActivity(LoginTypeActivity.class,
                LoginTypeActivity.getIntent(app, true, null)).setup().get();
        android.widget.TextView name = activity.findViewById(R.id.msg);
        // The name comes from the server, so it is awaited before the buttons are tried.
        Await.until(() -> "Example School".contentEquals(name.getText()));

        activity.findViewById(R.id.userIdButton).performClick();
        // userIdButton leads to password login and otpButton to number login, each checked right
        // after its own tap.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.otpButton).performClick();
        assertEquals(LoginAsNumberActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
