/*
 * Robolectric tests for the pending fee concession list, with a stored "fees_staff" user signed in
 * before each test. They check the first-page request, that a row decided in its detail leaves the
 * list, that a search typed over a pending one is asked for in full, and that the filter sheet and
 * onFilter send session, date range and head from offset 0. The tests read the activity's adapter
 * field directly; the list puts a session header before the rows, so two concessions count as
 * three items.
 */
package com.renrira.ssms.pending_fee_concession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import org.robolectric.RuntimeEnvironment;

import com.renrira.ssms.R;
import com.renrira.ssms.testing.Await;
import com.renrira.ssms.testing.StandInServerRule;
import com.renrira.ssms.testing.Tap;
import com.renrira.ssms.testing.TestUsers;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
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
    @Config(qualifiers = "h740dp")
    public void listsPendingConcessionsFromTheFirstPageAndDropsOneDecidedInItsDetail() {
        PendingFeeConcessionActivity activity = Robolectric.buildActivity(PendingFeeConcessionActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        Await.until(() -> activity.adapter.getItemCount() == 3); // a session header, then both rows

        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals("Asha Rao", activity.adapter.getCurrentList().get(1).getStudentName());
        RecordedRequest sent = server.server().lastRequest("GET", "/rest/finance/concession/pending");
        assertEquals("0", sent.getRequestUrl().queryParameter("offset"));
        // The list asks for 20 items per page.
        assertEquals("20", sent.getRequestUrl().queryParameter("page_size"));
        Await.until(() -> list.getChildCount() > 0);
        assertEquals(3, list.getChildCount()); // on a phone-high screen both rows show under the header

        // A row opens its detail; approved or cancelled there, it leaves the list.
        Tap.on(list.getChildAt(1).findViewById(R.id.studentName));
        // The row starts the detail for a result. Replying RESULT_OK stands for an approve or
        // cancel done there, after which the list drops that row and keeps the header and one
        // concession.
        Intent detail = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(PendingFeeConcessionDetailActivity.class.getName(), detail.getComponent().getClassName());
        shadowOf(activity).receiveResult(detail, Activity.RESULT_OK, detail);
        Await.until(() -> activity.adapter.getItemCount() == 2);
        assertEquals("Dev Shah", activity.adapter.getCurrentList().get(1).getStudentName());
    }

    @Test
    public void aSearchTypedWhileTheLastOneIsLoadingAsksForTheWholeText() {
        PendingFeeConcessionActivity activity = Robolectric.buildActivity(PendingFeeConcessionActivity.class).setup().get();
        Await.until(() -> activity.adapter.getItemCount() == 3);
        Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        menu.performIdentifierAction(R.id.action_search, 0);
        // Opening the search view must leave the three loaded items in place.
        Await.until(() -> activity.adapter.getItemCount() == 3);

        // two letters typed before the first one's reply comes in
        TextView search = menu.findItem(R.id.action_search).getActionView().findViewById(R.id.search_src_text);
        search.setText("A");
        search.setText("As");
        // the two requests may reach the server in either order
        Await.until(() -> server.server().requests().stream().anyMatch(r -> "As".equals(r.getRequestUrl().queryParameter("search")))
                && activity.adapter.getItemCount() == 3);
        // findFirst takes the first recorded request that carries "As"; a search must always start
        // from offset 0.
        RecordedRequest sent = server.server().requests().stream().filter(r -> "As".equals(r.getRequestUrl().queryParameter("search"))).findFirst().get();
        assertEquals("0", sent.getRequestUrl().queryParameter("offset"));
    }

    @Test
    public void filterSendsTheTappedSessionThenItsDatesAndHeadFromTheFirstPage() {
        PendingFeeConcessionActivity activity = Robolectric.buildActivity(PendingFeeConcessionActivity.class).setup().get();
        Await.until(() -> activity.adapter.getItemCount() == 3); // a session header, then both rows

        // The filter sheet: the tapped session chip, then Apply, narrows the list to that session.
        shadowOf(activity).clickMenuItem(R.id.action_filter);
        Await.until(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The chip's view id equals the session pk, which is why session_pk "3" is expected below.
        sheet.findViewById(3).performClick(); // the user's session 2024-25
        sheet.findViewById(R.id.apply_button).performClick();
        // the screen asks for one page at a time: its reply comes in before the next filter
        Await.until(() -> "3".equals(server.server().lastRequest("GET", "/rest/finance/concession/pending").getRequestUrl().queryParameter("session_pk"))
                && activity.adapter.getItemCount() == 3);

        // Builds a filter by hand and passes it to onFilter, skipping the sheet, to check how the
        // date range and head are sent.
        com.renrira.ssms.pending_fee_concession.model.ConcessionFilter filter = new com.renrira.ssms.pending_fee_concession.model.ConcessionFilter();
        filter.setDateRange(androidx.core.util.Pair.create(1711929600000L, 1712016000000L)); // 1 and 2 Apr 2024, UTC midnights
        filter.setHead(new com.renrira.ssms.model.ConcessionHead(2L, "Staff Ward"));
        activity.onFilter(filter);
        // end_date tells this request apart from the session-filtered one before it, so the checks
        // below read the request for this filter.
        Await.until(() -> "2024-04-02".equals(server.server().lastRequest("GET", "/rest/finance/concession/pending").getRequestUrl().queryParameter("end_date")));

        RecordedRequest sent = server.server().lastRequest("GET", "/rest/finance/concession/pending");
        // The UTC-midnight millis must come out as plain dates 2024-04-01 and 2024-04-02; a
        // conversion that shifts the day fails here.
        assertEquals("2024-04-01", sent.getRequestUrl().queryParameter("start_date"));
        assertEquals("2", sent.getRequestUrl().queryParameter("concession_head_pk"));
        // A new filter restarts paging at offset 0.
        assertEquals("0", sent.getRequestUrl().queryParameter("offset"));
    }
}
