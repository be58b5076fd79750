package com.renrira.ssms.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import androidx.appcompat.app.AlertDialog;

import org.robolectric.RuntimeEnvironment;

import com.google.android.material.textfield.TextInputLayout;
import com.renrira.ssms.R;
import com.renrira.ssms.testing.Await;
import com.renrira.ssms.testing.StandInServerRule;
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
public class AddEventTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("comms/events");

    @Before
    public void signIn() {
        TestUsers.staff(RuntimeEnvironment.getApplication());
    }

    @Test
    public void anEventNeedsATitleAndATypeThenIsSent() {
        AddNewCalenderEventActivity activity = Robolectric.buildActivity(AddNewCalenderEventActivity.class).setup().get();
        TextInputLayout title = activity.findViewById(R.id.event_title_input);

        shadowOf(activity).clickMenuItem(R.id.menu_check);
        assertEquals(activity.getString(R.string.error_field_required), String.valueOf(title.getError()));
        assertNull(server.server().lastRequest("POST", "/rest/staff_app/add_new_event"));

        title.getEditText().setText("Winter Break");
        activity.findViewById(R.id.event_type_value).performClick();
        Await.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        shadowOf(activity).clickMenuItem(R.id.menu_check);
        Await.until(activity::isFinishing);

        RecordedRequest sent = server.server().lastRequest("POST", "/rest/staff_app/add_new_event");
        String eventData = sent.getRequestUrl().queryParameter("eventData");
        assertTrue(eventData.contains("\"title\":\"Winter Break\""));
        assertTrue(eventData.contains("\"event_type_pk\":1"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
