package com.renrira.ssms.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.google.android.material.textfield.TextInputLayout;
import com.renrira.ssms.R;
import com.renrira.ssms.student.edit.EditableStudentProfile;
import com.renrira.ssms.student.edit.address.AddressModel;
import com.renrira.ssms.student.edit.address.EditAddressActivity;
import com.renrira.ssms.testing.Await;
import com.renrira.ssms.testing.StandInServerRule;
import com.renrira.ssms.testing.TestUsers;
import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class EditStudentAddressTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("people/student_profile");

    @Test
    public void anEditedAddressIsSentAsTheAddressSection() {
        TestUsers.student(RuntimeEnvironment.getApplication());
        // Only address and city are set, so the body check below shows that the untouched address
        // line travels along with the edited city.
        EditableStudentProfile profile = new Gson().fromJson("{\"address\":\"12 Park Road\",\"city\":\"Ambala\"}", EditableStudentProfile.class);
        Intent intent = EditAddressActivity.getIntent(RuntimeEnvironment.getApplication(), AddressModel.newInstancefrom(profile));
        EditAddressActivity activity = Robolectric.buildActivity(EditAddressActivity.class, intent).setup().get();
        TextInputLayout city = activity.findViewById(R.id.cityTextInput);
        assertEquals("Ambala", city.getEditText().getText().toString());

        city.getEditText().setText("Panchkula");
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.save));
        // Waiting for the activity to finish gives the save time to go out before the server's log
        // is read.
        Await.until(activity::isFinishing);

        RecordedRequest sent = server.server().lastRequest("POST", "/rest/student/update_profile");
        assertEquals("address_info", sent.getRequestUrl().queryParameter("update_type"));
        String body = sent.getBody().readUtf8();
        // Passing the body as the message shows the actual JSON when either fragment is missing.
        assertTrue(body, body.contains("\"city\":\"Panchkula\"") && body.contains("\"address\":\"12 Park Road\""));
    }
}
