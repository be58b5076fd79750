/*
 * Tests the transport attendance flow for a staff user. On the route list screen, the totals and
 * one route load, and that route's pick button opens the per-route screen with the route's pk and
 * a pick-up flag. An OK result coming back from that screen makes the list screen fetch the counts
 * again. The second test opens the per-route screen directly, checks the grouped list and the pk
 * in the load request, toggles one student, then checks the JSON sent on save before the screen
 * finishes.
 */
package com.renrira.ssms.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renrira.ssms.R;
import com.renrira.ssms.testing.Await;
import com.renrira.ssms.testing.StandInServerRule;
import com.renrira.ssms.testing.TestUsers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import java.net.URLDecoder;

import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class TransportAttendanceTest {
    /**
     * Both tests read this rule's server to check which paths and query parameters the screens
     * requested.
     */
    @Rule
    public StandInServerRule server = new StandInServerRule("transport/attendance");

    @Test
    public void routesShowTheirCountsAndPickOpensTheRoutesStudents() {
        TestUsers.staff(RuntimeEnvironment.getApplication());
        TransportAttendanceActivity activity = Robolectric.buildActivity(TransportAttendanceActivity.class).setup().get();
        RecyclerView routes = activity.findViewById(R.id.transport_route_list);

        // The route list is filled from a network response, so the test waits for the adapter and
        // its single row before checking the totals.
        Await.until(() -> routes.getAdapter() != null && routes.getAdapter().getItemCount() == 1);
        assertEquals("Total Students: 40", ((TextView) activity.findViewById(R.id.total_students)).getText().toString());
        // The picked-count view shows two numbers joined by a middle dot, and the test pins that
        // exact text.
        assertEquals("25・15", ((TextView) activity.findViewById(R.id.total_picked)).getText().toString());
        // Without measure and layout the RecyclerView has no children, and getChildAt(0) would
        // return null.
        routes.measure(0, 0);
        routes.layout(0, 0, 1000, 2000);
        assertEquals("Route 4", ((TextView) routes.getChildAt(0).findViewById(R.id.route_name)).getText().toString());

        routes.getChildAt(0).findViewById(R.id.pick_button).performClick();
        // getNextStartedActivity returns the intent the pick button started and removes it from
        // Robolectric's queue.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(7L, started.getLongExtra("pk", 0));
        assertTrue(started.getBooleanExtra("isPickUp", false));

        // saving there ("Attendance saved") reloads the counts
        long loads = server.server().requests().stream().filter(r -> r.getPath().startsWith("/rest/app/student_transport_attendance")).count();
        // Delivering RESULT_OK for the same intent the button started is what triggers the reload.
        shadowOf(activity).receiveResult(started, android.app.Activity.RESULT_OK, null);
        Await.until(() -> server.server().requests().stream().filter(r -> r.getPath().startsWith("/rest/app/student_transport_attendance")).count() > loads);
    }

    @Test
    public void pickListGroupsStudentsByPointAndSavesTheMarks() throws Exception {
        TestUsers.staff(RuntimeEnvironment.getApplication());
        // Supplies the same extras the route screen sends, so the per-route screen can be opened
        // on its own.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PickDropTransportAttendanceActivity.class)
                .putExtra("date", "2026-12-17").putExtra("pk", 7L).putExtra("isPickUp", true).putExtra("title", "Pick: Route 4");
        PickDropTransportAttendanceActivity activity = Robolectric.buildActivity(PickDropTransportAttendanceActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.student_recycler_view);

        // two pick point headers and three students
        Await.until(() -> list.getAdapter().getItemCount() == 5);
        // The load request carries the pk extra from the intent as its pk query parameter.
        RecordedRequest load = server.server().lastRequest("GET", "/rest/app/student_route_attendance");
        assertEquals("7", load.getRequestUrl().queryParameter("pk"));
        list.measure(0, 0);
        // A 4000 px tall layout gives all five items child views, so index 2 exists.
        list.layout(0, 0, 1000, 4000);
        list.getChildAt(2).performClick(); // Simran: not picked -> picked

        // Save is invoked through the options handler directly, with a fake menu item carrying the
        // save id.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.save));
        Await.until(() -> server.server().lastRequest("POST", "/rest/app/update_student_route_attendance") != null);
        String body = server.server().lastRequest("POST", "/rest/app/update_student_route_attendance").getBody().readUtf8();
        // The text after the first '=' in the POST body is URL-decoded and parsed as one JSON
        // object that holds the attendance array.
        JsonObject info = JsonParser.parseString(URLDecoder.decode(body.substring(body.indexOf('=') + 1), "UTF-8")).getAsJsonObject();
        // Three entries, one per student and none for the two headers; the second of them is read
        // and must be true.
        assertEquals(3, info.getAsJsonArray("attendance").size());
        assertTrue(info.getAsJsonArray("attendance").get(1).getAsJsonObject().get("status").getAsBoolean());
        // The screen finishes itself once the save is done, so the test waits for that.
        Await.until(activity::isFinishing);
    }
}
