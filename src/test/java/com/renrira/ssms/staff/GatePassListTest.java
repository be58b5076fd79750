package com.renrira.ssms.staff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renrira.ssms.ClassmatesTest;
import com.renrira.ssms.R;
import com.renrira.ssms.stub.StandInServer;
import com.renrira.ssms.testing.Await;
import com.renrira.ssms.testing.StandInServerRule;
import com.renrira.ssms.testing.Tap;
import com.renrira.ssms.testing.TestUsers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Paths;
import java.util.ArrayList;

import okhttp3.mockwebserver.RecordedRequest;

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
        // Row 1 is the pass, since row 0 is the date header; the name is shown with the class and
        // section in parentheses.
        assertEquals("Aarav Sharma(V-B)", ClassmatesTest.rowText(list, 1, R.id.studentName));
        // The empty-state text must stay hidden once passes have loaded.
        assertFalse(activity.findViewById(R.id.emptyViewText).isShown());

        // Tapping the pass row starts the detail screen, whose intent is captured next.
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
        // The first options menu item opens the filter screen.
        menu.performIdentifierAction(menu.getItem(0).getItemId(), 0);
        Intent filterIntent = shadowOf(activity).getNextStartedActivity();
        GatePassFilterActivity filter = Robolectric.buildActivity(GatePassFilterActivity.class, filterIntent).setup().get();
        // Chooses the pending status before confirming with Done.
        filter.findViewById(R.id.statusPending).performClick();
        Menu done = shadowOf(filter).getOptionsMenu();
        done.performIdentifierAction(done.getItem(0).getItemId(), 0);
        // Hands the filter's result code and intent back to the list, which is expected to reload
        // with the chosen status.
        shadowOf(activity).receiveResult(filterIntent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        // Passes once the latest list request carries status=Pending.
        Await.until(() -> "Pending".equals(server.server().lastRequest("GET", "/rest/parents_app/gate_pass_list").getRequestUrl().queryParameter("status")));
    }

    @Test
    public void aChosenVehicleStaysChosenWhenTheVehiclesDoNotLoadNextTime() {
        // Serves the folder whose replies include vehicles, so the filter can show a "Bus 3" chip.
        StandInServer.serve(Paths.get("src/test/resources/server/people/gatepass_vehicles"));
        TestUsers.staff(RuntimeEnvironment.getApplication());
        GatePassListActivity activity = Robolectric.buildActivity(GatePassListActivity.class).setup().get();
        filterAndTapDone(activity, "Bus 3");
        // The chosen vehicle reaches the server as a bracketed list of keys, here "[3]".
        Await.until(() -> "[3]".equals(listQuery("vehicles")));
        // the next time the filter opens, the vehicles do not load
        StandInServer.serve(Paths.get("src/test/resources/server/people/gatepass"));
        // A null chip text taps Done without touching any chip.
        filterAndTapDone(activity, null);
        Await.until(() -> server.server().lastRequest("GET", "/rest/parents_app/gate_pass_list") != null);
        // The vehicle filter is still "[3]", although no vehicle chip could be shown on this
        // visit.
        assertEquals("[3]", listQuery("vehicles"));
    }

    /** Opens the filter from the list, taps the chip showing chipText (once it has loaded) and taps Done. */
    private void filterAndTapDone(GatePassListActivity activity, String chipText) {
        // Menu item 0 opens the filter, as in theChosenStatusFiltersThePasses.
        Menu menu = shadowOf(activity).getOptionsMenu();
        menu.performIdentifierAction(menu.getItem(0).getItemId(), 0);
        Intent filterIntent = shadowOf(activity).getNextStartedActivity();
        GatePassFilterActivity filter = Robolectric.buildActivity(GatePassFilterActivity.class, filterIntent).setup().get();
        if (chipText != null) {
            ArrayList<View> chips = new ArrayList<>();
            // The chips appear only after the filter has loaded, so the search is repeated until a
            // view with the text turns up; findViewsWithText appends its matches to chips.
            Await.until(() -> {
                filter.getWindow().getDecorView().findViewsWithText(chips, chipText, View.FIND_VIEWS_WITH_TEXT);
                return !chips.isEmpty();
            });
            Tap.on(chips.get(0));
        }
        Menu done = shadowOf(filter).getOptionsMenu();
        done.performIdentifierAction(done.getItem(0).getItemId(), 0);
        shadowOf(activity).receiveResult(filterIntent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
    }

    /**
     * Returns the named query parameter of the latest list request, or null when no list request
     * has been recorded yet.
     */
    private String listQuery(String name) {
        RecordedRequest list = server.server().lastRequest("GET", "/rest/parents_app/gate_pass_list");
        return list == null ? null : list.getRequestUrl().queryParameter(name);
    }
}
