/*
 * Opens the event calendar and checks its list. As staff, the first adapter item after the events
 * request must be titled "Annual Day". As a student, a tap on the first row starts the student
 * detail screen; that screen is then built from the started intent and must show the event's title
 * and type.
 */
package com.renrira.ssms.events;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.renrira.ssms.R;
import com.renrira.ssms.events.model.Event;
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
public class EventCalendarTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("comms/events");

    @Test
    public void calendarListsTheEventsOfTheMonth() {
        TestUsers.staff(RuntimeEnvironment.getApplication());
        EventCalendarActivity activity = Robolectric.buildActivity(EventCalendarActivity.class).setup().get();
        ListView events = activity.findViewById(R.id.event_list);
        // The events request is awaited before the adapter count, so the count is read only once
        // the load has been sent.
        Await.until(() -> server.server().lastRequest("GET", "/rest/staff_app/events") != null);
        Await.until(() -> events.getAdapter().getCount() > 0);

        assertEquals("Annual Day", ((Event) events.getAdapter().getItem(0)).getTitle());
    }

    @Test
    public void aStudentsTapOnAnEventOpensItsReadOnlyDetail() {
        TestUsers.student(RuntimeEnvironment.getApplication());
        EventCalendarActivity activity = Robolectric.buildActivity(EventCalendarActivity.class).setup().get();
        ListView events = activity.findViewById(R.id.event_list);
        // Both conditions are needed: performItemClick is handed the laid-out child at position 0.
        Await.until(() -> events.getAdapter().getCount() > 0 && events.getChildCount() > 0);

        // The item id comes from the list itself, so the listener gets the same id a real tap
        // would give.
        events.performItemClick(events.getChildAt(0), 0, events.getItemIdAtPosition(0));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(StudentEventDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail is built from the very intent the calendar started, so it reads the event
        // from the same extras.
        StudentEventDetailActivity shown = Robolectric.buildActivity(StudentEventDetailActivity.class, detail).setup().get();
        assertEquals("Annual Day", ((TextView) shown.findViewById(R.id.event_title)).getText().toString());
        assertEquals("Function", ((TextView) shown.findViewById(R.id.event_type)).getText().toString());
    }
}
