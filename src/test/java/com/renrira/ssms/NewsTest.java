/*
 * Robolectric tests of the news list and news detail screens, with a student signed in before each
 * test. The list test checks the first page request, and the detail test follows a news item from
 * its subject to the image gallery. The last test seeds cached news and serves a failing first
 * page, then switches the server back to check where paging resumes.
 */
package com.renrira.ssms;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.renrira.ssms.adapters.NewsAdapter;
import com.renrira.ssms.testing.Await;
import com.renrira.ssms.testing.StandInServerRule;
import com.renrira.ssms.testing.TestUsers;
import com.renrira.ssms.stub.StandInServer;
import com.renrira.ssms.util.PreferencesUtil;
import com.renrira.ssms.gallery.media.ScrollableMediaGalleryActivity;
import com.renrira.ssms.gallery.media.model.Media;
import com.synnapps.carouselview.CarouselView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class NewsTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("comms/news");

    @Before
    public void signIn() {
        TestUsers.student(RuntimeEnvironment.getApplication());
    }

    @Test
    public void newsListShowsEveryItemOfThePage() {
        NewsActivity activity = Robolectric.buildActivity(NewsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.list_rv);
        NewsAdapter adapter = (NewsAdapter) list.getAdapter();
        Await.until(() -> adapter.getDataSet().size() == 2);

        assertEquals("Sports Day", adapter.getDataSet().get(0).getSubject());
        assertEquals("0", server.server().lastRequest("GET", "/rest/staff_app/news_list").getRequestUrl().queryParameter("offset"));
    }

    @Test
    public void newsDetailShowsSubjectAndEveryImage() {
        // The news key travels as a String extra and is sent back unchanged as the news_pk query
        // value.
        NewsDetailActivity activity = Robolectric.buildActivity(NewsDetailActivity.class,
                new Intent().putExtra(NewsDetailActivity.NEWS_PK, "5")).setup().get();
        TextView subject = activity.findViewById(R.id.subject);
        Await.until(() -> "Sports Day".contentEquals(subject.getText()));

        // The carousel has one page per image in the reply.
        assertEquals(2, ((CarouselView) activity.findViewById(R.id.carousel_view)).getPageCount());
        assertEquals("5", server.server().lastRequest("GET", "/rest/staff_app/news_detail").getRequestUrl().queryParameter("news_pk"));

        // the first page loads its image, and a tap on it opens the images in the gallery
        ViewGroup pager = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.carousel_view)).getChildAt(0);
        // Waits for both a page view to click and the request for the first image, so the click
        // lands on a loaded page.
        Await.until(() -> pager.getChildCount() > 0 && server.server().lastRequest("GET", "/img/1.jpg") != null);
        pager.getChildAt(0).performClick();
        Intent gallery = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScrollableMediaGalleryActivity.class.getName(), gallery.getComponent().getClassName());
        // The gallery gets both images in a Media extra named album, not just the tapped one.
        assertEquals(2, ((Media) gallery.getParcelableExtra("album")).getImages().size());
    }

    @Test
    public void afterCachedNewsShownOfflineTheNextPageStartsPastThem() {
        // an earlier visit stored a page and a half of news (15); this time the first page fails
        StringBuilder cached = new StringBuilder("[");
        // Builds a JSON array of 15 entries with pk 101 to 115; for i = 1 it appends an object
        // with pk 101 and subject Notice 1, and a comma separator precedes every later entry.
        for (int i = 1; i <= 15; i++) cached.append(i > 1 ? ", " : "").append("{\"pk\": ").append(100 + i).append(", \"subject\": \"Notice ").append(i).append("\"}");
        PreferencesUtil.writeString(RuntimeEnvironment.getApplication(), "news_data", cached.append("]").toString());
        // Replaces the rule's data before the activity starts, so its first request already meets
        // the failing reply.
        StandInServer.serve(Paths.get("src/test/resources/server/comms/news_offline"));
        NewsActivity activity = Robolectric.buildActivity(NewsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.list_rv);
        NewsAdapter adapter = (NewsAdapter) list.getAdapter();
        Await.until(() -> adapter.getDataSet().size() == 15);

        // back online, the user scrolls to the end for more
        StandInServer.serve(Paths.get("src/test/resources/server/comms/news"));
        // Scrolling far past the end of the 15 rows triggers loading the next page.
        list.scrollBy(0, 10_000);
        Await.until(() -> adapter.getDataSet().size() == 17);
        // With ten news to a page, the 15 cached items reach into the second page, so the next
        // request asks from offset 20, and its two new items bring the list to 17.
        assertEquals("20", server.server().lastRequest("GET", "/rest/staff_app/news_list").getRequestUrl().queryParameter("offset"));
    }
}
