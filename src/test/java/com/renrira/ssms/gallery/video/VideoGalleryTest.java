/*
 * Robolectric tests for the video gallery list, the video list of one gallery, and the screen that
 * edits and saves a gallery, run against the server rule built with comms/video after the student
 * set-up. Each test waits for the server reply to reach the screen before checking what is shown.
 * It then checks the request the screen sent.
 */
package com.renrira.ssms.gallery.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.renrira.ssms.gallery.video.adapters.VideoGalleryAdapter;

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

@RunWith(RobolectricTestRunner.class)
public class VideoGalleryTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("comms/video");

    @Before
    public void signIn() {
        TestUsers.student(RuntimeEnvironment.getApplication());
    }

    @Test
    public void videoGalleriesListShowsEachGallery() {
        VideoGalleryActivity activity = Robolectric.buildActivity(VideoGalleryActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.gallery_list_rv);
        VideoGalleryAdapter adapter = (VideoGalleryAdapter) list.getAdapter();
        Await.until(() -> adapter.getDataSet().size() == 1);

        assertEquals("Sports Week", adapter.getDataSet().get(0).getTitle());
        // getCount is the number of videos the gallery reports, here two.
        assertEquals(2, adapter.getDataSet().get(0).getCount());
    }

    @Test
    public void aGalleryListsItsVideos() {
        // The video list takes gallery_pk as a String extra together with a title, while the edit
        // screen below takes gallery_pk as a long.
        GalleryVideoListActivity activity = Robolectric.buildActivity(GalleryVideoListActivity.class,
                new Intent().putExtra("gallery_pk", "31").putExtra("title", "Sports Week")).setup().get();
        RecyclerView list = activity.findViewById(R.id.video_list);
        Await.until(() -> list.getAdapter().getItemCount() == 2);

        assertEquals("31", server.server().lastRequest("GET", "/rest/comm/video_gallery").getRequestUrl().queryParameter("gallery_pk"));
    }

    @Test
    public void aGalleryForChosenClassesKeepsThemWhenSavedAgain() {
        AddNewVideoGalleryActivity activity = Robolectric.buildActivity(AddNewVideoGalleryActivity.class,
                new Intent().putExtra("gallery_pk", 31L)).setup().get();
        TextView classes = activity.findViewById(R.id.classes_title);
        // The label joins the names of the loaded gallery's classes with a comma and a space. It
        // must be filled before saving so that the saved request carries those classes.
        Await.until(() -> "Class 4-A, Class 9-B".equals(classes.getText().toString()));
        // clickMenuItem runs the activity's options-item handling for menu_check, which sends the
        // save request.
        shadowOf(activity).clickMenuItem(R.id.menu_check);
        Await.until(() -> server.server().lastRequest("POST", "/rest/comm/save_video_gallery") != null);

        String sent = server.server().lastRequest("POST", "/rest/comm/save_video_gallery").getBody().readUtf8();
        // The body is passed as the failure message so that a mismatch shows what was sent. The
        // classes shown as Class 4-A and Class 9-B must go out as the ids 4 and 9.
        assertTrue(sent, sent.contains("\"classes\":[4,9]"));
    }
}
