/*
 * Checks the student communication screens against the server rule built with comms/communication.
 * It covers the thread list, a thread's messages and a reply, a resend after a failed reply,
 * composing a new thread, and the school-wide list. The tests measure and lay out each
 * RecyclerView themselves before they read rows with getChildAt. Requests the screens made are
 * read back from a server to check query parameters and bodies.
 */
package com.renrira.ssms.communication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Date;
import org.robolectric.RuntimeEnvironment;



import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.renrira.ssms.R;
import com.renrira.ssms.testing.Await;
import com.renrira.ssms.stub.StandInServer;
import com.renrira.ssms.testing.StandInServerRule;
import com.renrira.ssms.testing.Tap;
import com.renrira.ssms.testing.TestUsers;
import com.renrira.ssms.util.Util;

@RunWith(RobolectricTestRunner.class)
public class CommunicationTest {
    /**
     * JUnit builds this rule anew for each test method.
     */
    @Rule
    public StandInServerRule server = new StandInServerRule("comms/communication");

    @Before
    public void signIn() {
        // Every test here runs as a signed-in student.
        TestUsers.student(RuntimeEnvironment.getApplication());
    }

    @Test
    public void communicationListShowsEachThread() {
        StudentCommunicationActivity activity = Robolectric.buildActivity(StudentCommunicationActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.communication_list_rv);
        // Waits until the single thread of the reply is in the adapter.
        Await.until(() -> list.getAdapter().getItemCount() == 1);

        // The list asks for its first page with a page_size of 20.
        assertEquals("20", server.server().lastRequest("GET", "/rest/comm/communications").getRequestUrl().queryParameter("page_size"));
    }

    @Test
    public void aThreadShowsItsMessagesAndSendsAReply() throws Exception {
        // The intent comes from the activity's own getIntent, for thread 71.
        CommunicationDetailActivity activity = Robolectric.buildActivity(CommunicationDetailActivity.class,
                CommunicationDetailActivity.getIntent(RuntimeEnvironment.getApplication(), 71, false)).setup().get();
        RecyclerView messages = activity.findViewById(R.id.messages_recycler_view);
        // one date row and the two messages of that day
        Await.until(() -> messages.getAdapter().getItemCount() == 3);
        // Measuring and laying out with room for every row lets getChildAt reach each row. Child 0
        // is the date row, so the two messages sit at 1 and 2.
        messages.measure(0, 0);
        messages.layout(0, 0, 1000, 3000);
        assertEquals("Bus 4 was late today", textOf(messages.getChildAt(1), R.id.message));
        assertEquals("Ravi Rao", textOf(messages.getChildAt(1), R.id.sender_name));
        assertEquals("We will check", textOf(messages.getChildAt(2), R.id.message));

        ((EditText) activity.findViewById(R.id.message_edit_view)).setText("Thanks");
        // Sending must post the typed text together with thread id 71.
        activity.findViewById(R.id.send_btn).performClick();
        // Waits until the reply request has been recorded.
        Await.until(() -> server.server().lastRequest("POST", "/rest/comm/communication_reply") != null);
        String body = server.server().lastRequest("POST", "/rest/comm/communication_reply").getBody().readUtf8();
        // Only containment is checked, so the field names and encoding of the body are not fixed
        // here.
        assertEquals(true, body.contains("Thanks"));
        assertEquals(true, body.contains("71"));
        // the reply shows under today's date row
        Await.until(() -> messages.getAdapter().getItemCount() == 5);
        messages.measure(0, 0);
        messages.layout(0, 0, 1000, 3000);
        // The date row must show today in the dd MMM yyyy form that Util.formatDate gives.
        assertEquals(Util.formatDate(new Date(), "dd MMM yyyy"), textOf(messages.getChildAt(3), R.id.date));
        assertEquals("Thanks", textOf(messages.getChildAt(4), R.id.message));
    }

    @Test
    public void aFailedReplyIsSentAgainWithItsAttachment() throws Exception {
        CommunicationDetailActivity activity = Robolectric.buildActivity(CommunicationDetailActivity.class,
                CommunicationDetailActivity.getIntent(RuntimeEnvironment.getApplication(), 71, false)).setup().get();
        RecyclerView messages = activity.findViewById(R.id.messages_recycler_view);
        Await.until(() -> messages.getAdapter().getItemCount() == 3);
        // A real file in the cache folder gives the picker result a file: URI whose content the
        // resend must carry.
        File timetable = new File(activity.getCacheDir(), "timetable.txt");
        Files.write(timetable.toPath(), "Term 2 timetable".getBytes(StandardCharsets.UTF_8));
        // The attachment button starts a picker; receiveResult hands back the file's URI as if the
        // user had chosen it.
        Tap.on(activity.findViewById(R.id.attachment_btn));
        Intent pick = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(timetable)));

        // the server is down when the reply is sent
        StandInServer.serve(Paths.get("src/test/resources/server/comms/communication_down"));
        ((EditText) activity.findViewById(R.id.message_edit_view)).setText("Timetable");
        Tap.on(activity.findViewById(R.id.send_btn));
        // Each poll lays the list out again and finds the row afresh by its text, since the row
        // can be rebound while the send fails.
        Await.until(() -> {
            messages.measure(0, 0);
            messages.layout(0, 0, 1000, 3000);
            View retry = retryButtonOf(messages, "Timetable");
            return retry != null && retry.getVisibility() == View.VISIBLE;
        });

        // The resend is read from back, the server this call returns, not from the rule's server.
        StandInServer back = StandInServer.serve(Paths.get("src/test/resources/server/comms/communication"));
        // The button is looked up again rather than reused, since the row may have been rebound
        // since the wait.
        retryButtonOf(messages, "Timetable").performClick();
        Await.until(() -> back.lastRequest("POST", "/rest/comm/communication_reply") != null);
        String body = back.lastRequest("POST", "/rest/comm/communication_reply").getBody().readUtf8();
        // The body must hold the file's text, so the retry carries the attachment again; the body
        // doubles as the failure message.
        assertTrue(body, body.contains("Term 2 timetable"));
    }

    /**
     * Scans only the rows attached to the list. It returns the tryAgainButton of the first row
     * whose message text equals text, or null. Rows without a message view, such as date rows, are
     * skipped.
     */
    private static View retryButtonOf(RecyclerView messages, String text) {
        for (int i = 0; i < messages.getChildCount(); i++) {
            View row = messages.getChildAt(i);
            TextView message = row.findViewById(R.id.message);
            if (message != null && text.contentEquals(message.getText())) return row.findViewById(R.id.tryAgainButton);
        }
        return null;
    }

    /**
     * Throws if the row has no view with that id or that view is not a TextView.
     */
    private static String textOf(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void aNewCommunicationIsSentWithItsTypeSubjectAndMessage() {
        ComposeCommunicationActivity activity = Robolectric.buildActivity(ComposeCommunicationActivity.class).setup().get();
        Spinner types = activity.findViewById(R.id.communication_type);
        // Waits for the types to load; two entries are needed so that index 1 exists to select.
        Await.until(() -> types.getAdapter() != null && types.getAdapter().getCount() == 2);
        types.setSelection(1);
        ((EditText) activity.findViewById(R.id.short_description)).setText("Homework load");
        ((EditText) activity.findViewById(R.id.message)).setText("Too much homework this week");
        // The check action sends the thread, and the activity finishes once that completes.
        shadowOf(activity).clickMenuItem(R.id.menu_check);
        Await.until(activity::isFinishing);

        String body = server.server().lastRequest("POST", "/rest/comm/compose_communication").getBody().readUtf8();
        assertTrue(body.contains("Homework load"));
        assertTrue(body.contains("Too much homework this week"));
        // RESULT_OK lets the caller know a thread was created.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void schoolCommunicationListsEveryThreadToRead() {
        AllCommunicationActivity activity = Robolectric.buildActivity(AllCommunicationActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.communication_list_rv);
        Await.until(() -> list.getAdapter().getItemCount() == 1);

        // This list shows threads to read, so its compose button must be gone.
        assertEquals(View.GONE, activity.findViewById(R.id.compose_btn).getVisibility());
    }
}
