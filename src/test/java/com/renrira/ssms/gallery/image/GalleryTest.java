/*
 * Robolectric tests that open the photo-album list and a single album screen against the server
 * rule built with comms/gallery, then check what the screens show and which query parameters they
 * sent. Before each test the student set-up from TestUsers runs, and each content provider
 * declared in the app's manifest is created so that activities reaching a provider find it. Each
 * test builds its activity with setup() and waits with Await.until for the asynchronous load to
 * fill the screen. It then reads the last recorded request for the endpoint.
 */
package com.renrira.ssms.gallery.image;

import static org.junit.Assert.assertEquals;

import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.renrira.ssms.gallery.image.adapters.PhotoAlbumListAdapter;
import com.renrira.ssms.scrollgalleryview.ScrollGalleryView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.renrira.ssms.R;
import com.renrira.ssms.testing.Await;
import com.renrira.ssms.testing.StandInServerRule;
import com.renrira.ssms.testing.TestUsers;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("comms/gallery");

    @Before
    public void signIn() throws Exception {
        TestUsers.student(RuntimeEnvironment.getApplication());
        // Android creates the content providers of the app's manifest as it starts; Robolectric does not.
        Context app = RuntimeEnvironment.getApplication();
        // GET_PROVIDERS fills the providers array of the package info. Each entry's class is
        // loaded by name and created with its own ProviderInfo, so it is registered with the
        // authority the manifest gives it.
        for (ProviderInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.buildContentProvider(Class.forName(info.name).asSubclass(ContentProvider.class)).create(info);
        }
    }

    @Test
    public void albumsListShowsTheAlbumsOfThePage() {
        PhotoAlbumsActivity activity = Robolectric.buildActivity(PhotoAlbumsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.gallery_list_rv);
        PhotoAlbumListAdapter adapter = (PhotoAlbumListAdapter) list.getAdapter();
        // The list fills only after the network reply, so the wait must come before any read of
        // the data set. The first page is expected to hold exactly two albums.
        Await.until(() -> adapter.getDataSet().size() == 2);

        assertEquals("Annual Day", adapter.getDataSet().get(0).getTitle());
        // The list asks for its first page with a page_size of 10.
        assertEquals("10", server.server().lastRequest("GET", "/rest/comm/gallery_albums").getRequestUrl().queryParameter("page_size"));
    }

    @Test
    public void anAlbumOpenedByItsPkShowsEveryPhoto() {
        // gallery_pk is passed as a String extra here, and the album request carries that same
        // value as its gallery_pk parameter.
        ScrollableAlbumPhotosViewActivity activity = Robolectric.buildActivity(ScrollableAlbumPhotosViewActivity.class,
                new Intent().putExtra("gallery_pk", "21")).setup().get();
        // The view is looked up inside the condition because it may not exist until the album has
        // loaded.
        Await.until(() -> activity.findViewById(R.id.scroll_gallery_view) != null
                && ((ScrollGalleryView) activity.findViewById(R.id.scroll_gallery_view)).getMediaList().size() == 2);

        assertEquals("21", server.server().lastRequest("GET", "/rest/comm/gallery_album").getRequestUrl().queryParameter("gallery_pk"));
    }
    @Test
    @Config(qualifiers = "hi")
    public void anAlbumOpensOnADeviceInHindi() {
        ScrollableAlbumPhotosViewActivity activity = Robolectric.buildActivity(ScrollableAlbumPhotosViewActivity.class,
                new Intent().putExtra("gallery_pk", "21")).setup().get();
        // the server gives the album's date as "01 Dec 2026"
        Await.until(() -> activity.findViewById(R.id.scroll_gallery_view) != null
                && ((ScrollGalleryView) activity.findViewById(R.id.scroll_gallery_view)).getMediaList().size() == 2);
    }
}
