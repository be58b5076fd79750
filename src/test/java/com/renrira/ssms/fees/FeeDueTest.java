/*
 * Robolectric tests cover the fee due screens, answered from "fees/due". The stored user is kept
 * in a field because its first session supplies both the session pk put in the intent and the view
 * id of the filter's session chip. The student dues screen is checked for its first request
 * (ACTIVE status, page_size 50) and for the LEFT request sent after tapping the struck-off total.
 * Opened without a session, it is checked for a request by today's date, which a bottom-sheet
 * filter then narrows to one session.
 */
package com.renrira.ssms.fees;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowDialog;

import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class FeeDueTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("fees/due");

    /**
     * Set before each test from TestUsers.store; two tests read its first session.
     */
    private com.renrira.ssms.user.model.User user;

    @Before
    public void signIn() {
        user = TestUsers.store(RuntimeEnvironment.getApplication(), "fees_staff");
    }

    @Test
    public void sessionDuesListOneRowPerSessionUnderTheTotals() {
        FeeDueActivity activity = Robolectric.buildActivity(FeeDueActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.due_list);
        // Polls until the session dues list holds three entries.
        Await.until(() -> list.getCount() == 3);

        // Only the label prefix is checked, so the amount that follows is not tied to one format.
        assertTrue(((TextView) activity.findViewById(R.id.total_due_fee)).getText().toString().startsWith("Fee Due: "));
    }

    @Test
    public void studentDuesOfASessionLoadActiveStudentsFirst() {
        // The session pk is passed under the plain "session_pk" extra key.
        long sessionPk = user.getSessions().get(0).getPk();
        SchoolFeeDueActivity activity = Robolectric.buildActivity(SchoolFeeDueActivity.class,
                new Intent().putExtra("session_pk", sessionPk)).setup().get();
        RecyclerView list = activity.findViewById(R.id.pending_fee_list);
        // Polls until the reply has put at least four items into the recycler view's adapter.
        Await.until(() -> list.getAdapter().getItemCount() >= 4);

        assertEquals("2", ((TextView) activity.findViewById(R.id.activeStudentCount)).getText().toString());
        RecordedRequest sent = server.server().lastRequest("GET", "/rest/fees/due");
        assertEquals("ACTIVE", sent.getRequestUrl().queryParameter("status"));
        assertEquals(String.valueOf(sessionPk), sent.getRequestUrl().queryParameter("academic_session_pk"));
        assertEquals("50", sent.getRequestUrl().queryParameter("page_size"));

        // Tapping the struck-off total loads the struck-off students.
        int sentBefore = server.server().requests().size();
        Tap.on(activity.findViewById(R.id.struckOffAmountTotal));
        Await.until(() -> server.server().requests().size() > sentBefore);
        assertEquals("LEFT", server.server().lastRequest("GET", "/rest/fees/due").getRequestUrl().queryParameter("status"));
    }

    @Test
    public void feeDueMenuWithoutASessionLoadsAllSessionsOfToday() {
        SchoolFeeDueActivity activity = Robolectric.buildActivity(SchoolFeeDueActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.pending_fee_list);
        Await.until(() -> list.getAdapter().getItemCount() >= 4);

        RecordedRequest sent = server.server().lastRequest("GET", "/rest/fees/due");
        // Without a session extra, the request sends no academic_session_pk and sends today's date
        // instead.
        assertEquals(null, sent.getRequestUrl().queryParameter("academic_session_pk"));
        assertEquals(com.renrira.ssms.util.Util.formatDate(new java.util.Date(), "yyyy-MM-dd"), sent.getRequestUrl().queryParameter("date"));

        // The filter's session chip, then Apply, loads that session's dues.
        shadowOf(activity).clickMenuItem(R.id.action_filter);
        Await.until(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
        Dialog sheet = ShadowDialog.getLatestDialog();
        int sentBefore = server.server().requests().size();
        // Session chips use the session pk, cast to int, as their view id.
        sheet.findViewById((int) user.getSessions().get(0).getPk()).performClick();
        sheet.findViewById(R.id.apply_button).performClick();
        Await.until(() -> server.server().requests().size() > sentBefore);
        assertEquals(String.valueOf(user.getSessions().get(0).getPk()),
                server.server().lastRequest("GET", "/rest/fees/due").getRequestUrl().queryParameter("academic_session_pk"));
    }
}
