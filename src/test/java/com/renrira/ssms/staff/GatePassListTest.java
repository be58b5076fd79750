package com.renrira.ssms.staff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renrira.ssms.ClassmatesTest;
import com.renrira.ssms.R;
import com.renrira.ssms.testing.Await;
import com.renrira.ssms.testing.StandInServerRule;
import com.renrira.ssms.testing.TestUsers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GatePassListTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("people/gatepass");

    @Test
    public void staffSeeTodaysPassesAndOpenOne() {
        TestUsers.staff(RuntimeEnvironment.getApplication());
        GatePassListActivity activity = Robolectric.buildActivity(GatePassListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.gatePassList);
        // activity_gate_pass_list.xml gives the list no layoutManager.
        list.setLayoutManager(new LinearLayoutManager(activity));
        // a date header and the pass
        Await.until(() -> list.getAdapter().getItemCount() >= 2);
        assertEquals("Aarav Sharma(V-B)", ClassmatesTest.rowText(list, 1, R.id.studentName));
        assertFalse(activity.findViewById(R.id.emptyViewText).isShown());

        ClassmatesTest.row(list, 1).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        GatePassDetailActivity detailActivity = Robolectric.buildActivity(GatePassDetailActivity.class, detail).setup().get();
        TextView reason = detailActivity.findViewById(R.id.reason);
        Await.until(() -> "Doctor visit".contentEquals(reason.getText()));
        assertEquals("5", server.server().lastRequest("GET", "/rest/parents_app/gate_pass_detail").getRequestUrl().queryParameter("pk"));
    }

    @Test
    public void theChosenStatusFiltersThePasses() {
        TestUsers.staff(RuntimeEnvironment.getApplication());
        GatePassListActivity activity = Robolectric.buildActivity(GatePassListActivity.class).setup().get();
        Menu menu = shadowOf(activity).getOptionsMenu();
        menu.performIdentifierAction(menu.getItem(0).getItemId(), 0);
        Intent filterIntent = shadowOf(activity).getNextStartedActivity();
        GatePassFilterActivity filter = Robolectric.buildActivity(GatePassFilterActivity.class, filterIntent).setup().get();
        filter.findViewById(R.id.statusPending).performClick();
        Menu done = shadowOf(filter).getOptionsMenu();
        done.performIdentifierAction(done.getItem(0).getItemId(), 0);
        shadowOf(activity).receiveResult(filterIntent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        Await.until(() -> "Pending".equals(server.server().lastRequest("GET", "/rest/parents_app/gate_pass_list").getRequestUrl().queryParameter("status")));
    }
}
