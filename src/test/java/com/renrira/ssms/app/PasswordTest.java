/*
 * Drives the login screen's forgot-password dialog and ChangePasswordActivity against the
 * "app/password" replies. Each login test waits for the institute name to show, types a mobile
 * number into the dialog and checks what the server received. The second test swaps in the
 * "password_users" replies so the number has users, recreates the activity, and looks for a user's
 * name in the restored dialog. The change-password test first checks that a mismatched
 * confirmation is refused with no request, then that a match posts old and new passwords and
 * closes the screen.
 */
package com.renrira.ssms.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.renrira.ssms.LoginActivity;
import com.renrira.ssms.R;
import com.renrira.ssms.stub.StandInServer;
import com.renrira.ssms.testing.Await;
import com.renrira.ssms.testing.StandInServerRule;
import com.renrira.ssms.testing.TestUsers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Paths;
import java.util.ArrayList;

import okhttp3.HttpUrl;

/** Forgot password (from the login screen) and change password. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

    @Rule
    public StandInServerRule server = new StandInServerRule("app/password");

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void forgotPasswordSendsTheMobileNumberAndShowsTheServersAnswer() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The institute name shows once the screen's start-up call has returned, so the dialog is
        // not opened while that call is still running.
        Await.until(() -> "Example School".contentEquals(((TextView) login.findViewById(R.id.inst_name)).getText()));
        login.findViewById(R.id.forgot_password_button).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        ((EditText) ask.findViewById(R.id.mobile_no_value)).setText(" 9876543210 ");
        // This sends the number; the answer arrives asynchronously as a toast.
        ask.findViewById(R.id.ok_button).performClick();
        // The toast text is the server's reply message, not a fixed string of the screen.
        Await.until(() -> "No profile is linked to this number".equals(ShadowToast.getTextOfLatestToast()));
        // The spaces typed around the number are stripped before sending: " 9876543210 " arrives
        // as "9876543210".
        assertEquals("9876543210", server.server().lastRequest("POST", "/rest/parents_app/_open_/profile_by_mobile_no")
                .getRequestUrl().queryParameter("mobile"));
    }

    @Test
    public void theUsersOfTheNumberStillShowAfterTheScreenTurns() {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = controller.get();
        Await.until(() -> "Example School".contentEquals(((TextView) login.findViewById(R.id.inst_name)).getText()));
        // The replies are replaced only after the login screen has loaded from "app/password", so
        // only the number lookup uses the new folder.
        StandInServer.serve(Paths.get("src/test/resources/server/app/password_users"));
        login.findViewById(R.id.forgot_password_button).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        ((EditText) ask.findViewById(R.id.mobile_no_value)).setText("9876543210");
        ask.findViewById(R.id.ok_button).performClick();
        // The fragment tagged "dialog" shows the users found for the number; waiting for it
        // ensures the reply was handled before the recreate.
        Await.until(() -> login.getSupportFragmentManager().findFragmentByTag("dialog") != null);

        // recreate() destroys and rebuilds the activity as a configuration change such as rotation
        // does; the idle lets posted work, such as the dialog fragment's restore, run.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<View> found = new ArrayList<>();
        // The search covers the latest dialog's whole window, and exactly one match means the user
        // list was restored once, neither lost nor doubled.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, "Ravi Kumar", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
    }

    @Test
    public void changePasswordRefusesAMismatchThenSendsOldAndNew() {
        TestUsers.staff(app);
        ChangePasswordActivity screen = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        EditText old = screen.findViewById(R.id.oldPassword);
        EditText fresh = screen.findViewById(R.id.newPassword);
        EditText confirm = screen.findViewById(R.id.confirmPassword);
        old.setText("secret");
        fresh.setText("better1");
        confirm.setText("better2");
        screen.findViewById(R.id.change_password_btn).performClick();
        // The mismatch is caught on the device and shown as the confirm field's error.
        assertEquals("Passwords do not match", String.valueOf(confirm.getError()));
        // A null last request means nothing was posted yet.
        assertNull(server.server().lastRequest("POST", "/_zh/resetpwd"));

        confirm.setText("better1");
        screen.findViewById(R.id.change_password_btn).performClick();
        Await.until(() -> "Password changed".equals(ShadowToast.getTextOfLatestToast()));
        // The screen closes itself after the success reply.
        assertTrue(screen.isFinishing());
        // The passwords go as query parameters of the POST, not in its body.
        HttpUrl sent = server.server().lastRequest("POST", "/_zh/resetpwd").getRequestUrl();
        assertEquals("secret", sent.queryParameter("old_password"));
        assertEquals("better1", sent.queryParameter("new_password"));
    }
}
