package com.renrira.ssms.circulars;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.renrira.ssms.R;
import com.renrira.ssms.circulars.adapters.CircularListAdapter;
import com.renrira.ssms.testing.Await;
import com.renrira.ssms.testing.StandInServerRule;
import com.renrira.ssms.testing.TestUsers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CircularsTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("comms/circulars");

    @Test
    public void staffCircularListShowsTheCircularsOfThePage() {
        TestUsers.staff(RuntimeEnvironment.getApplication());
        StaffCircularActivity activity = Robolectric.buildActivity(StaffCircularActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.circular_list_rv);
        CircularListAdapter adapter = (CircularListAdapter) list.getAdapter();
        Await.until(() -> adapter.getDataSet().size() == 2);

        assertEquals("Winter Timings", adapter.getDataSet().get(0).getTitle());
        assertEquals(View.GONE, activity.findViewById(R.id.empty_view).getVisibility());
        assertEquals("20", server.server().lastRequest("GET", "/rest/comm/circulars").getRequestUrl().queryParameter("page_size"));
    }

    @Test
    public void circularDetailShowsTitleAndAttachments() {
        TestUsers.student(RuntimeEnvironment.getApplication());
        CircularDetailActivity activity = Robolectric.buildActivity(CircularDetailActivity.class,
                new Intent().putExtra("circular_pk", "11")).setup().get();
        TextView title = activity.findViewById(R.id.circular_title);
        Await.until(() -> "Winter Timings".contentEquals(title.getText()));

        ViewGroup attachments = activity.findViewById(R.id.attachments);
        assertEquals(1, attachments.getChildCount());
        assertEquals("timings.pdf", ((TextView) attachments.getChildAt(0).findViewById(R.id.file_name)).getText().toString());
    }
}
