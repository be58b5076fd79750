package com.renrira.ssms.student;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.renrira.ssms.R;
import com.renrira.ssms.student.edit.EditableStudentProfileActivity;
import com.renrira.ssms.student.edit.address.AddressModel;
import com.renrira.ssms.student.edit.address.EditAddressActivity;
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
public class EditableStudentProfileTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("people/student_profile");

    @Test
    public void sectionsShowTheProfileAndAnEditStartsFromIt() {
        TestUsers.staff(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditableStudentProfileActivity.class).putExtra("student_pk", 31L);
        EditableStudentProfileActivity activity = Robolectric.buildActivity(EditableStudentProfileActivity.class, intent).setup().get();
        TextView address = activity.findViewById(R.id.addressTextView);
        Await.until(() -> "12 Park Road".contentEquals(address.getText()));
        assertEquals("Aarav Sharma", ((TextView) activity.findViewById(R.id.nameTextView)).getText().toString());
        assertEquals("31", server.server().lastRequest("GET", "/rest/student/editable_profile").getRequestUrl().queryParameter("student_pk"));

        activity.findViewById(R.id.editAddressButton).performClick();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditAddressActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("Ambala", ((AddressModel) edit.getParcelableExtra("data")).getCity());
        assertEquals(31L, edit.getLongExtra("student_pk", 0));
    }
}
