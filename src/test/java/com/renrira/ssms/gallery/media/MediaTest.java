/*
 * Robolectric tests for the media list, the media detail screen with its photo carousel, and the
 * full-screen gallery that a carousel tap starts, all run against the server rule built with
 * comms/media after the student set-up. The detail tests pass album_pk as a long extra and wait
 * for the reply before reading any view. The rotation test creates the manifest's content
 * providers itself and opens the gallery from the intent the detail screen started. It then
 * recreates that gallery and uses showsText to check which text is visible before and after.
 */
package com.renrira.ssms.gallery.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.renrira.ssms.gallery.media.adapters.MediaAdapter;
import com.synnapps.carouselview.CarouselView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import com.renrira.ssms.R;
import com.renrira.ssms.testing.Await;
import com.renrira.ssms.testing.StandInServerRule;
import com.renrira.ssms.testing.TestUsers;

@RunWith(RobolectricTestRunner.class)
public class MediaTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("comms/media");

    @Before
    public void signIn() {
        TestUsers.student(RuntimeEnvironment.getApplication());
    }

    @Test
    public void mediaGalleryListsEachEntry() {
        MediaActivity activity = Robolectric.buildActivity(MediaActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.list_rv);
        MediaAdapter adapter = (MediaAdapter) list.getAdapter();
        // The data set fills from the server reply, and exactly one entry is expected.
        Await.until(() -> adapter.getDataSet().size() == 1);

        assertEquals("School tops district", adapter.getDataSet().get(0).getHeadline());
    }

    @Test
    public void mediaDetailShowsHeadlineSourceAndPhotos() {
        MediaDetailActivity activity = Robolectric.buildActivity(MediaDetailActivity.class,
                new Intent().putExtra("album_pk", 41L)).setup().get();
        TextView subject = activity.findViewById(R.id.subject);
        // contentEquals compares the CharSequence from getText directly, so the wait ends once the
        // headline has been set.
        Await.until(() -> "School tops district".contentEquals(subject.getText()));

        assertEquals("City Times", ((TextView) activity.findViewById(R.id.media_detail_source)).getText().toString());
        // Two carousel pages means each of the reply's two photos was given a page.
        assertEquals(2, ((CarouselView) activity.findViewById(R.id.carousel_view)).getPageCount());

        // The carousel's first child is taken as the page container, and its own children are the
        // photo pages.
        ViewGroup pager = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.carousel_view)).getChildAt(0);
        // The click is made only once a page exists and the first image /img/m1.jpg has been
        // requested. This way the page clicked is already bound to that photo.
        Await.until(() -> pager.getChildCount() > 0 && server.server().lastRequest("GET", "/img/m1.jpg") != null);
        pager.getChildAt(0).performClick();
        // getNextStartedActivity returns the intent the click passed to startActivity without
        // starting it. Index 0 is the position of the tapped photo.
        Intent gallery = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScrollableMediaGalleryActivity.class.getName(), gallery.getComponent().getClassName());
        assertEquals(0, gallery.getIntExtra("index", -1));
    }

    @Test
    public void aPhotoShowsTheSameAfterTheScreenTurns() throws Exception {
        // Android creates the content providers of the app's manifest as it starts; Robolectric does not.
        Context app = RuntimeEnvironment.getApplication();
        for (ProviderInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.buildContentProvider(Class.forName(info.name).asSubclass(ContentProvider.class)).create(info);
        }
        MediaDetailActivity activity = Robolectric.buildActivity(MediaDetailActivity.class,
                new Intent().putExtra("album_pk", 41L)).setup().get();
        ViewGroup carousel = activity.findViewById(R.id.carousel_view);
        // Waits until the carousel's page container holds at least one page, because the click
        // below needs that page.
        Await.until(() -> carousel.getChildCount() > 0 && ((ViewGroup) carousel.getChildAt(0)).getChildCount() > 0);
        ((ViewGroup) carousel.getChildAt(0)).getChildAt(0).performClick();
        // The gallery is built from the intent the detail screen started, so it opens with the
        // same extras a real tap would give it.
        ActivityController<ScrollableMediaGalleryActivity> controller = Robolectric.buildActivity(
                ScrollableMediaGalleryActivity.class, shadowOf(activity).getNextStartedActivity()).setup();
        assertTrue(showsText(controller.get().getWindow().getDecorView(), "Prize day"));

        // recreate() destroys the activity and builds a new one from its saved state, as a screen
        // rotation does. The caption must survive, and the Save album text must not be visible in
        // the new window.
        controller.recreate();
        View turned = controller.get().getWindow().getDecorView();
        assertTrue(showsText(turned, "Prize day"));
        assertFalse(showsText(turned, "Save album"));
    }

    /**
     * Depth-first search of the view tree for a visible TextView whose text equals the given text
     * exactly. A view that is not shown ends the search for its whole subtree, so text inside a
     * hidden parent counts as absent. For example, a TextView reading Save album under a GONE
     * layout gives false.
     */
    private static boolean showsText(View view, String text) {
        if (!view.isShown()) return false;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (!(view instanceof ViewGroup)) return false;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            if (showsText(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }
}
