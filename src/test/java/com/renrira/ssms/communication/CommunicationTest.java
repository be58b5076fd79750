package com.renrira.ssms.communication;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.renrira.ssms.model.ChatMessage;

import java.util.List;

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
import com.renrira.ssms.testing.TestApplication;
import com.renrira.ssms.testing.TestUsers;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class CommunicationTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("comms/communication");

    @Before
    public void signIn() {
        TestUsers.student(RuntimeEnvironment.getApplication());
    }

    @Test
    public void communicationListShowsEachThread() {
        StudentCommunicationActivity activity = Robolectric.buildActivity(StudentCommunicationActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.communication_list_rv);
        Await.until(() -> list.getAdapter().getItemCount() == 1);

        assertEquals("20", server.server().lastRequest("GET", "/rest/comm/communications").getRequestUrl().queryParameter("page_size"));
    }

    @Test
    public void aThreadShowsItsMessagesAndSendsAReply() throws Exception {
        CommunicationDetailActivity activity = Robolectric.buildActivity(CommunicationDetailActivity.class,
                CommunicationDetailActivity.getIntent(RuntimeEnvironment.getApplication(), 71, false)).setup().get();
        RecyclerView messages = activity.findViewById(R.id.messages_recycler_view);
        // one date row and the two messages of that day
        Await.until(() -> messages.getAdapter().getItemCount() == 3);

        ((EditText) activity.findViewById(R.id.message_edit_view)).setText("Thanks");
        activity.findViewById(R.id.send_btn).performClick();
        Await.until(() -> server.server().lastRequest("POST", "/rest/comm/communication_reply") != null);
        String body = server.server().lastRequest("POST", "/rest/comm/communication_reply").getBody().readUtf8();
        assertEquals(true, body.contains("Thanks"));
        assertEquals(true, body.contains("71"));
    }
}
