package com.renrira.ssms.gallery.media;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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
        Await.until(() -> adapter.getDataSet().size() == 1);

        assertEquals("School tops district", adapter.getDataSet().get(0).getHeadline());
    }

    @Test
    public void mediaDetailShowsHeadlineSourceAndPhotos() {
        MediaDetailActivity activity = Robolectric.buildActivity(MediaDetailActivity.class,
                new Intent().putExtra("album_pk", 41L)).setup().get();
        TextView subject = activity.findViewById(R.id.subject);
        Await.until(() -> "School tops district".contentEquals(subject.getText()));

        assertEquals("City Times", ((TextView) activity.findViewById(R.id.media_detail_source)).getText().toString());
        assertEquals(2, ((CarouselView) activity.findViewById(R.id.carousel_view)).getPageCount());

        ViewGroup pager = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.carousel_view)).getChildAt(0);
        Await.until(() -> pager.getChildCount() > 0 && server.server().lastRequest("GET", "/img/m1.jpg") != null);
        pager.getChildAt(0).performClick();
        Intent gallery = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScrollableMediaGalleryActivity.class.getName(), gallery.getComponent().getClassName());
        assertEquals(0, gallery.getIntExtra("index", -1));
    }
}
