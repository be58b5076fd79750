/*
 * Checks two transport rules. The first is how the pick-drop screen's static withHeaders inserts
 * pick-point header rows into a student array. The second is what the student transport screen
 * shows when the server gives the student no bus. The first test builds no screen; the second
 * signs in a student and reads the snackbar text and the empty container.
 */
package com.renrira.ssms.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.renrira.ssms.R;
import com.renrira.ssms.testing.Await;
import com.renrira.ssms.testing.StandInServerRule;
import com.renrira.ssms.testing.TestUsers;
import com.renrira.ssms.transport.model.StudentTransportAttendance;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TransportRulesTest {
    /**
     * Only the second test makes requests, and they go to this server.
     */
    @Rule
    public StandInServerRule server = new StandInServerRule("transport/no_transport");

    @Test
    public void pickListPutsAHeaderBeforeEachRunOfOnePickPoint() {
        StudentTransportAttendance[] students = new Gson().fromJson("[{\"name\":\"A\",\"pick_point\":\"P1\"},"
                + "{\"name\":\"B\",\"pick_point\":\"P1\"},{\"name\":\"C\",\"pick_point\":\"P2\"},{\"name\":\"D\",\"pick_point\":\"P1\"}]",
                StudentTransportAttendance[].class);

        // Trace for P1, P1, P2, P1: a header goes in whenever a student's pick point differs from
        // the one before. That gives header, A, B, header, C, header, D: seven items and three
        // headers, though P1 occurs in two runs.
        List<StudentTransportAttendance> list = PickDropTransportAttendanceActivity.withHeaders(students);

        assertEquals(7, list.size());
        // Header items have no name and carry the pick point of the run they open.
        assertNull(list.get(0).getName());
        assertEquals("P1", list.get(0).getPickPoint());
        assertEquals("P2", list.get(3).getPickPoint());
        assertNull(list.get(5).getName());
        assertEquals("D", list.get(6).getName());
        // A null array yields an empty list, not an exception.
        assertEquals(0, PickDropTransportAttendanceActivity.withHeaders(null).size());
    }

    @Test
    public void aStudentWithoutABusIsToldSo() {
        TestUsers.student(RuntimeEnvironment.getApplication());
        TransportActivity activity = Robolectric.buildActivity(TransportActivity.class).setup().get();

        // Waits for both the request and the snackbar, since the snackbar appears only after the
        // response is handled.
        Await.until(() -> server.server().lastRequest("GET", "/rest/student/transport") != null
                && activity.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        assertEquals("School Bus facility not availed.",
                ((TextView) activity.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        // No pick or drop rows are added to the container when there is no bus.
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.transportContainer)).getChildCount());
    }
}
