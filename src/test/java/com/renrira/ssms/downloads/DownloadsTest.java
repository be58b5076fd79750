package com.renrira.ssms.downloads;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.renrira.ssms.downloads.adapter.DownloadAdapter;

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
    @Rule
    public StandInServerRule server = new StandInServerRule("comms/downloads");

    @Before
    public void signIn() {
        TestUsers.student(RuntimeEnvironment.getApplication());
    }

    @Test
    public void downloadsListShowsFilesAndVideos() {
        DownloadsActivity activity = Robolectric.buildActivity(DownloadsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.list_rv);
        DownloadAdapter adapter = (DownloadAdapter) list.getAdapter();
        Await.until(() -> adapter.getDataSet().size() == 2);

        assertEquals("Syllabus 2026", adapter.getDataSet().get(0).getTitle());
        assertEquals("youtube", adapter.getDataSet().get(1).getSource());
    }

    @Test
    public void allDownloadsOpensACategoryWithItsDownloads() {
        AllDownloadsActivity activity = Robolectric.buildActivity(AllDownloadsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycle_view_list);
        Await.until(() -> list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);

        list.getChildAt(1).performClick();
        Await.until(() -> list.getAdapter() instanceof DownloadAdapter
                && ((DownloadAdapter) list.getAdapter()).getDataSet().size() == 2);
        assertEquals("2", server.server().lastRequest("GET", "/rest/comm/downloads").getRequestUrl().queryParameter("category_pk"));
    }
}
