/*
 * Drives four screens under Robolectric with a staff user signed in and the server rule built with
 * comms/errors, and checks what each does when the reply is an error or the input is incomplete.
 * Each test builds its activity fresh and acts on its views or menu. It then asserts on the latest
 * toast, on view state, or on the requests the rule recorded. A null last request shows the screen
 * stopped before it sent anything.
 */
package com.renrira.ssms.communication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import com.google.android.material.textfield.TextInputLayout;

import com.renrira.ssms.circulars.CircularActivity;
import com.renrira.ssms.gallery.video.AddNewVideoGalleryActivity;
import com.renrira.ssms.gallery.video.VideoIdSelectorActivity;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.renrira.ssms.R;
import com.renrira.ssms.testing.Await;
import com.renrira.ssms.testing.StandInServerRule;
import com.renrira.ssms.testing.TestUsers;

/** Rules the communication and media screens rest on: error replies and the checks before sending. */
@RunWith(RobolectricTestRunner.class)
public class CommsRulesTest {
    /**
     * JUnit makes a new instance of this class, and so of this rule, for every test method.
     */
    @Rule
    public StandInServerRule server = new StandInServerRule("comms/errors");

    @Before
    public void signIn() {
        // Runs before every test, so each activity starts with a staff user signed in.
        TestUsers.staff(RuntimeEnvironment.getApplication());
    }

    @Test
    public void anErrorReplyShowsItsMessageAndTheEmptyList() {
        // setup() takes the activity through create, start and resume, which starts the circulars
        // load; the test then waits for a toast carrying the text of the server's error reply.
        CircularActivity activity = Robolectric.buildActivity(CircularActivity.class).setup().get();
        Await.until(() -> "Circulars are not enabled".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        // Even on the error path the empty view must end up visible.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_view).getVisibility());
    }

    @Test
    public void anSmsWithoutTextOrRecipientsIsNotSent() {
        ComposeSmsActivity activity = Robolectric.buildActivity(ComposeSmsActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        // The first tap has neither text nor recipients; the second, after text is set, still has
        // no recipients.
        shadow.clickMenuItem(R.id.menu_check);
        ((EditText) activity.findViewById(R.id.sms_content)).setText("Holiday tomorrow");
        shadow.clickMenuItem(R.id.menu_check);

        // Only the latest toast is read, so this message comes from the second tap, the case with
        // text but no recipients.
        assertEquals("Select recipients", ShadowToast.getTextOfLatestToast());
        // Null means neither tap posted to send_sms.
        assertNull(server.server().lastRequest("POST", "/rest/staff_app/send_sms"));
    }

    @Test
    public void aVideoIdIsTakenFromALinkAndAnEmptyOneIsRefused() {
        VideoIdSelectorActivity activity = Robolectric.buildActivity(VideoIdSelectorActivity.class).setup().get();
        activity.findViewById(R.id.ok_button).performClick();
        // With the link field still empty, OK must keep the screen open.
        assertEquals(false, activity.isFinishing());

        ((EditText) activity.findViewById(R.id.video_url)).setText("https://youtu.be/dQw4w9WgXcQ?t=5");
        // Extraction is its own action, and it must keep only the id from the short link, dropping
        // the ?t=5 query.
        activity.findViewById(R.id.extract_video_id_action).performClick();
        activity.findViewById(R.id.ok_button).performClick();
        // The id comes back to the caller in the result intent under the video_id extra.
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("dQw4w9WgXcQ", result.getStringExtra("video_id"));
    }

    @Test
    public void aVideoGalleryWithoutVideosIsNotSaved() {
        AddNewVideoGalleryActivity activity = Robolectric.buildActivity(AddNewVideoGalleryActivity.class).setup().get();
        ((TextInputLayout) activity.findViewById(R.id.title_input_layout)).getEditText().setText("Sports Week");
        // A title is set but no video is added, so saving must stop with a toast.
        shadowOf(activity).clickMenuItem(R.id.menu_check);

        assertEquals("Add at least one video", ShadowToast.getTextOfLatestToast());
        assertNull(server.server().lastRequest("POST", "/rest/comm/save_video_gallery"));
    }
}
