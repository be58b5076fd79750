package com.renrira.ssms.student;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.renrira.ssms.ClassmatesTest;
import com.renrira.ssms.R;
import com.renrira.ssms.stub.StandInServer;
import com.renrira.ssms.testing.Await;
import com.renrira.ssms.testing.StandInServerRule;
import com.renrira.ssms.testing.TestUsers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class GatePassTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("people/gatepass");

    @Test
    public void studentSeesWhoTookThemOutAndWhy() {
        TestUsers.student(RuntimeEnvironment.getApplication());
        GatePassActivity activity = Robolectric.buildActivity(GatePassActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.list_rv);
        Await.until(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Rohit Sharma", ClassmatesTest.rowText(list, 0, R.id.studentName));
        // The pass id is shown after a "Gate Pass: " prefix.
        assertEquals("Gate Pass: GP-5", ClassmatesTest.rowText(list, 0, R.id.gatePassId));
    }

    @Test
    public void aPageThatFailedIsAskedForAgainOnTheNextScroll() {
        TestUsers.student(RuntimeEnvironment.getApplication());
        // Replaces the rule's replies with a set that serves full pages, so the first load yields
        // 10 rows.
        StandInServer.serve(Paths.get("src/test/resources/server/people/gatepass_pages"));
        GatePassActivity activity = Robolectric.buildActivity(GatePassActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.list_rv);
        Await.until(() -> list.getAdapter().getItemCount() == 10);

        // the next page fails: the server is down
        StandInServer.serve(Paths.get("src/test/resources/server/people/gatepass_down"));
        // Scrolling to the last row of the first page asks for the next one, which this reply set
        // fails.
        list.scrollToPosition(9);
        Await.until(() -> "ErrorCode:500".equals(ShadowToast.getTextOfLatestToast()));

        // The returned server is kept so its own request log can be read at the end.
        StandInServer up = StandInServer.serve(Paths.get("src/test/resources/server/people/gatepass_pages"));
        // Scrolls back and lets the main looper run so the list settles before the last row is
        // reached again.
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        list.scrollToPosition(9);
        Await.until(() -> list.getAdapter().getItemCount() == 20);
        // Offset 10 shows the retry asked for the page that failed, and the count of 20 shows it
        // was appended once.
        assertEquals("10", up.lastRequest("GET", "/rest/parents_app/gate_pass_list").getRequestUrl().queryParameter("offset"));
    }
}
