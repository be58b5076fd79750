package com.renrira.ssms.pending_fee_concession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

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

import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class PendingFeeConcessionTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("pending_fee_concession/list");

    @Before
    public void signIn() {
        TestUsers.store(RuntimeEnvironment.getApplication(), "fees_staff");
    }

    @Test
    public void listsPendingConcessionsFromTheFirstPage() {
        PendingFeeConcessionActivity activity = Robolectric.buildActivity(PendingFeeConcessionActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        Await.until(() -> activity.adapter.getItemCount() == 3); // a session header, then both rows

        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals("Asha Rao", activity.adapter.getCurrentList().get(1).getStudentName());
        RecordedRequest sent = server.server().lastRequest("GET", "/rest/finance/concession/pending");
        assertEquals("0", sent.getRequestUrl().queryParameter("offset"));
        assertEquals("20", sent.getRequestUrl().queryParameter("page_size"));
    }

    @Test
    public void appliedFilterSendsItsDatesAndHeadFromTheFirstPage() {
        PendingFeeConcessionActivity activity = Robolectric.buildActivity(PendingFeeConcessionActivity.class).setup().get();
        Await.until(() -> activity.adapter.getItemCount() == 3); // a session header, then both rows

        com.renrira.ssms.pending_fee_concession.model.ConcessionFilter filter = new com.renrira.ssms.pending_fee_concession.model.ConcessionFilter();
        filter.setDateRange(androidx.core.util.Pair.create(1711929600000L, 1712016000000L)); // 1 and 2 Apr 2024, UTC midnights
        filter.setHead(new com.renrira.ssms.model.ConcessionHead(2L, "Staff Ward"));
        activity.onFilter(filter);
        Await.until(() -> "2024-04-02".equals(server.server().lastRequest("GET", "/rest/finance/concession/pending").getRequestUrl().queryParameter("end_date")));

        RecordedRequest sent = server.server().lastRequest("GET", "/rest/finance/concession/pending");
        assertEquals("2024-04-01", sent.getRequestUrl().queryParameter("start_date"));
        assertEquals("2", sent.getRequestUrl().queryParameter("concession_head_pk"));
        assertEquals("0", sent.getRequestUrl().queryParameter("offset"));
    }
}
