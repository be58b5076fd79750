/*
 * Drives CreateVisitorActivity as a staff user. The first test saves with an empty name, which
 * sets the required-field error on the name field and sends nothing. It then saves with a name and
 * mobile, and the screen posts them, finishes and returns RESULT_OK. The second test taps the
 * photo, picks the first dialog option and checks the camera intent's action and the authority of
 * its output Uri.
 */
package com.renrira.ssms.visitor_pass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;
import com.renrira.ssms.R;
import com.renrira.ssms.testing.Await;
import com.renrira.ssms.testing.StandInServerRule;
import com.renrira.ssms.testing.TestUsers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.fakes.RoboMenuItem;

import okhttp3.mockwebserver.RecordedRequest;

/** Creating a visitor: the name is required, then the visitor is sent and the screen closes. */
@RunWith(RobolectricTestRunner.class)
public class CreateVisitorTest {

    /**
     * The save request is checked on this rule's server: it is absent after the failed save and
     * its body is read after the good one.
     */
    @Rule
    public StandInServerRule server = new StandInServerRule("people/create_visitor");

    @Test
    public void aVisitorNeedsANameThenIsSent() {
        TestUsers.staff(RuntimeEnvironment.getApplication());
        CreateVisitorActivity activity = Robolectric.buildActivity(CreateVisitorActivity.class).setup().get();
        TextInputLayout name = activity.findViewById(R.id.visitorNameTextInput);
        TextInputLayout mobile = activity.findViewById(R.id.visitorMobileTextInput);

        // Save is invoked through the menu handler with a fake item, as a toolbar tap would.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.save));
        assertEquals(activity.getString(R.string.error_field_required), String.valueOf(name.getError()));
        // Validation stops the save before any request is sent.
        assertNull(server.server().lastRequest("POST", "/rest/security/save_visitor"));

        name.getEditText().setText("Kiran Shah");
        mobile.getEditText().setText("9811100022");
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.save));
        // The screen finishes after the save, so the test waits for that before reading the
        // request.
        Await.until(activity::isFinishing);
        RecordedRequest sent = server.server().lastRequest("POST", "/rest/security/save_visitor");
        // Only checks that the name text occurs in the body.
        assertTrue(sent.getBody().readUtf8().contains("Kiran Shah"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void thePhotoCanBeTakenWithTheCamera() {
        TestUsers.staff(RuntimeEnvironment.getApplication());
        CreateVisitorActivity activity = Robolectric.buildActivity(CreateVisitorActivity.class).setup().get();

        activity.findViewById(R.id.visitorImage).performClick();
        // The photo tap opens an AlertDialog of options, and item 0 is the one that starts the
        // camera.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // performItemClick with a null view and position 0 runs the list's click listener for the
        // first item.
        dialog.getListView().performItemClick(null, 0, 0);
        // The camera is started for a result, so the intent is read from Robolectric's record of
        // those.
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The output Uri is expected to come from a FileProvider with this authority.
        assertEquals("com.renrira.eduCare.dcssardulgarh.fileprovider",
                ((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getAuthority());
    }
}
