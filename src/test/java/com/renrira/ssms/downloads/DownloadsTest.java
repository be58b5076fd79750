/*
 * Drives the downloads screens as a signed-in student and waits on background loads with
 * Await.until before each assertion. One test checks the two rows of the downloads list. Another
 * taps the first row's title, which starts the detail screen. It then taps the row's file button
 * twice: the first tap saves the file and the second opens it. A third test opens the second
 * category of the all-downloads list and checks the category key that was sent. The server rule
 * and signIn run before every test, and each test builds its activity fresh.
 */
package com.renrira.ssms.downloads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import com.renrira.ssms.downloads.adapter.DownloadAdapter;
import com.renrira.ssms.downloads.model.Download;
import com.renrira.ssms.util.FileFinder;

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
public class DownloadsTest {
    /**
     * As a field rule, JUnit applies it around every test; its server() gives the recorded
     * requests that the tests read back with lastRequest.
     */
    @Rule
    public StandInServerRule server = new StandInServerRule("comms/downloads");

    @Before
    public void signIn() {
        // Signs in as a student on the shared application before any test builds its activity.
        TestUsers.student(RuntimeEnvironment.getApplication());
    }

    @Test
    public void downloadsListShowsFilesAndVideos() {
        DownloadsActivity activity = Robolectric.buildActivity(DownloadsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.list_rv);
        DownloadAdapter adapter = (DownloadAdapter) list.getAdapter();
        // The list fills in asynchronously, so the assertions wait until the adapter holds exactly
        // two items.
        Await.until(() -> adapter.getDataSet().size() == 2);

        assertEquals("Syllabus 2026", adapter.getDataSet().get(0).getTitle());
        assertEquals("youtube", adapter.getDataSet().get(1).getSource());
    }

    @Test
    public void aRowOpensItsDetailAndItsFileDownloads() {
        DownloadsActivity activity = Robolectric.buildActivity(DownloadsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.list_rv);
        Await.until(() -> list.getAdapter().getItemCount() >= 2);
        // Measuring and laying out by hand makes the RecyclerView create row views; without this,
        // getChildAt(0) has no row to tap.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);

        // a tap on the title goes to the view around it that takes taps
        View tapped = list.getChildAt(0).findViewById(R.id.title);
        while (!tapped.isClickable()) tapped = (View) tapped.getParent();
        tapped.performClick();
        // getNextStartedActivity also takes the intent off the shadow's queue, so the later wait
        // for a started activity sees only the intent from the second tap on the file.
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(DownloadDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("Syllabus 2026", ((Download) detail.getParcelableExtra("download")).getTitle());

        // the file is saved where the row looks for it (tasks of earlier tests in this process may
        // still hold AsyncTask's serial executor, which a new app process starts empty)
        ShadowPausedAsyncTask.overrideExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        list.getChildAt(0).findViewById(R.id.download_file).performClick();
        // String.valueOf turns a missing toast into "null", which also ends the wait, so the
        // following assertion is what checks the real text.
        Await.until(() -> !String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Downloading"));
        assertEquals("Syllabus 2026 downloaded", ShadowToast.getTextOfLatestToast());
        // Checks that the file was saved under the name, type and folder that the row looks up
        // before deciding to open rather than download.
        assertTrue(FileFinder.findFile(activity, "syllabus.pdf", "application/pdf", 9, "Downloads"));
        // a tap on the saved file opens it
        list.getChildAt(0).findViewById(R.id.download_file).performClick();
        // Peeking leaves the intent in place so that getNextStartedActivity can take it on the
        // next line.
        Await.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("application/pdf", open.getType());
    }

    @Test
    public void allDownloadsOpensACategoryWithItsDownloads() {
        AllDownloadsActivity activity = Robolectric.buildActivity(AllDownloadsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycle_view_list);
        Await.until(() -> list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);

        // The second category row is tapped, and the assertion below expects category_pk "2" for
        // it.
        list.getChildAt(1).performClick();
        // The same RecyclerView swaps its adapter for a DownloadAdapter, so the wait checks the
        // type before casting and counting.
        Await.until(() -> list.getAdapter() instanceof DownloadAdapter
                && ((DownloadAdapter) list.getAdapter()).getDataSet().size() == 2);
        // lastRequest gives the most recent GET to that path, so this reads the query of the
        // request made for the tapped category.
        assertEquals("2", server.server().lastRequest("GET", "/rest/comm/downloads").getRequestUrl().queryParameter("category_pk"));
    }
}
