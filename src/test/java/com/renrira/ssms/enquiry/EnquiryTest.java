/*
 * Checks the general enquiry form as a student. Saving with an empty name sets the required-field
 * error on the name layout and sends nothing. Saving with a name, mobile and message finishes the
 * activity and sends the name and mobile as query parameters.
 */
package com.renrira.ssms.enquiry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.MenuItem;

import org.robolectric.RuntimeEnvironment;

import com.google.android.material.textfield.TextInputLayout;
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

import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class EnquiryTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("people/enquiry");

    @Test
    public void anEnquiryNeedsANameAndIsSentWithWhatWasTyped() {
        TestUsers.student(RuntimeEnvironment.getApplication());
        EnquiryActivity activity = Robolectric.buildActivity(EnquiryActivity.class).setup().get();
        // A RoboMenuItem carrying the save id lets the test call onOptionsItemSelected directly,
        // without inflating the menu.
        MenuItem save = new RoboMenuItem(R.id.save);

        activity.onOptionsItemSelected(save);
        TextInputLayout name = activity.findViewById(R.id.name_input_layout);
        assertEquals(activity.getString(R.string.error_field_required), name.getError().toString());
        // lastRequest gives null when no POST to that path was recorded, which shows that
        // validation stopped the save before any request.
        assertNull(server.server().lastRequest("POST", "/rest/enquiry/general/save"));

        name.getEditText().setText("Kavya Singh");
        ((TextInputLayout) activity.findViewById(R.id.mobile_input_layout)).getEditText().setText("9812345678");
        ((TextInputLayout) activity.findViewById(R.id.message_input_layout)).getEditText().setText("Is there a bus to Sector 9?");
        activity.onOptionsItemSelected(save);
        // The activity finishes only after the background save, so the recorded request is read
        // after this wait.
        Await.until(activity::isFinishing);

        RecordedRequest sent = server.server().lastRequest("POST", "/rest/enquiry/general/save");
        assertEquals("Kavya Singh", sent.getRequestUrl().queryParameter("name"));
        assertEquals("9812345678", sent.getRequestUrl().queryParameter("mobile"));
    }
}
