/*
 * Signs in a student, opens the transport screen and waits until its container holds two rows. It
 * then checks the location and bus number in the first row and the location in the second.
 */
package com.renrira.ssms.transport;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.renrira.ssms.R;
import com.renrira.ssms.testing.Await;
import com.renrira.ssms.testing.StandInServerRule;
import com.renrira.ssms.testing.TestUsers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TransportTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("transport/student_transport");

    @Test
    public void transportShowsTheStudentsPickAndDropPoints() {
        TestUsers.student(RuntimeEnvironment.getApplication());
        TransportActivity activity = Robolectric.buildActivity(TransportActivity.class).setup().get();
        ViewGroup container = activity.findViewById(R.id.transportContainer);

        // The container is filled after the response arrives, so the test waits for both rows to
        // be added.
        Await.until(() -> container.getChildCount() == 2);
        // Each row has its own location_view and bus_no, so they are looked up inside that child
        // and not on the activity.
        assertEquals("Clock Tower", ((TextView) container.getChildAt(0).findViewById(R.id.location_view)).getText().toString());
        assertEquals("PB10 AB 1234", ((TextView) container.getChildAt(0).findViewById(R.id.bus_no)).getText().toString());
        assertEquals("Model Town", ((TextView) container.getChildAt(1).findViewById(R.id.location_view)).getText().toString());
    }
}
