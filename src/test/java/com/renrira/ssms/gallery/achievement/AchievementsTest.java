/*
 * Tests the achievement screens as a staff user against the "comms/achievements" responses. The
 * list test checks the one served achievement and the add button. The add tests check three
 * things: saving without a photo is refused with a toast and no request, a date tap opens a date
 * picker, and a picked photo is posted to save_achievement as a form part named image_0 holding
 * the file's bytes.
 */
package com.renrira.ssms.gallery.achievement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.google.android.material.textfield.TextInputLayout;
import com.renrira.ssms.R;
import com.renrira.ssms.testing.Await;
import com.renrira.ssms.testing.StandInServerRule;
import com.renrira.ssms.testing.TestUsers;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class AchievementsTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("comms/achievements");

    @Before
    public void signIn() {
        TestUsers.staff(RuntimeEnvironment.getApplication());
    }

    @Test
    public void achievementsListShowsEachAchievementAndStaffMayAdd() {
        StaffAchievementsActivity activity = Robolectric.buildActivity(StaffAchievementsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.gallery_list_rv);
        AchievementListAdapter adapter = (AchievementListAdapter) list.getAdapter();
        // The adapter is fetched once and its data set is polled until the served achievement
        // arrives.
        Await.until(() -> adapter.getDataSet().size() == 1);

        assertEquals("State chess champions", adapter.getDataSet().get(0).getTitle());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fab).getVisibility());
    }

    @Test
    public void anAchievementWithoutPhotosIsNotSaved() {
        AddAchievementActivity activity = Robolectric.buildActivity(AddAchievementActivity.class).setup().get();
        ((TextInputLayout) activity.findViewById(R.id.achievement_title_input)).getEditText().setText("Quiz winners");
        // Only a title is filled in, so the check action is refused before any save request.
        shadowOf(activity).clickMenuItem(R.id.menu_check);

        assertEquals("Add at least one photo", ShadowToast.getTextOfLatestToast());
        assertNull(server.server().lastRequest("POST", "/rest/comm/save_achievement"));

        // a tap on the date goes to the view around it, which asks for a date
        View tapped = activity.findViewById(R.id.achievement_date);
        while (!tapped.isClickable()) tapped = (View) tapped.getParent();
        // The loop climbs from the date field to its first clickable parent, which is the view
        // that reacts to a tap.
        tapped.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
    }
    @Test
    public void anAchievementsPhotoIsSentAsTheImageFile() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "trophy.jpg");
        // Writes a short known byte string into the cache directory so the posted body can be
        // matched against it.
        Files.write(photo.toPath(), "JPEG-BYTES".getBytes(StandardCharsets.UTF_8));
        AddAchievementActivity activity = Robolectric.buildActivity(AddAchievementActivity.class).setup().get();
        ((TextInputLayout) activity.findViewById(R.id.achievement_title_input)).getEditText().setText("Quiz winners");
        activity.findViewById(R.id.camera_icon).performClick();
        // The camera icon starts a picker intent, and the test answers it with RESULT_OK and the
        // file's Uri as if a photo had been picked.
        Intent pick = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        shadowOf(activity).clickMenuItem(R.id.menu_check);

        Await.until(() -> server.server().lastRequest("POST", "/rest/comm/save_achievement") != null);
        String body = server.server().lastRequest("POST", "/rest/comm/save_achievement").getBody().readUtf8();
        // the part named image_0 is the photo itself, with a file name
        int part = body.indexOf("form-data; name=\"image_0\"; filename=\"");
        // The part header must name a filename, marking image_0 as a file part.
        assertTrue(body, part >= 0);
        // The part's content begins four characters after the CRLF CRLF that ends its headers, and
        // it must start with the file's bytes.
        assertTrue(body, body.startsWith("JPEG-BYTES", body.indexOf("\r\n\r\n", part) + 4));
        // The photo is a form-data part of the main body, not nested in a multipart/mixed section.
        assertFalse(body, body.contains("multipart/mixed"));
    }
}
