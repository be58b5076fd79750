/*
 * Robolectric test that stores the outdated test user, opens the staff dashboard against answers
 * from app/version, and checks the warning dialog: its text names the latest version and its skip
 * button is gone, so there is no way to pass the warning.
 */
package com.renrira.ssms.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.renrira.ssms.R;
import com.renrira.ssms.dashboard.StaffDashboardActivity;
import com.renrira.ssms.testing.StandInServerRule;
import com.renrira.ssms.testing.TestUsers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A dashboard warns when the server names another app version; a mandatory update cannot be skipped. */
@RunWith(RobolectricTestRunner.class)
public class AppVersionWarningTest {

    @Rule
    public StandInServerRule server = new StandInServerRule("app/version");

    @Test
    public void aMandatoryNewerVersionIsAnnouncedWithoutSkip() {
        TestUsers.store(RuntimeEnvironment.getApplication(), "outdated");
        Robolectric.buildActivity(StaffDashboardActivity.class).setup();

        // The dialog is read right after setup with no wait, so the warning must already be
        // showing by then.
        Dialog warning = ShadowDialog.getLatestDialog();
        TextView text = warning.findViewById(R.id.dialog_universal_warning_text);
        assertTrue(text.getText().toString().contains("Latest version is (2.7)"));
        assertEquals(View.GONE, warning.findViewById(R.id.skip_button).getVisibility());
    }
}
