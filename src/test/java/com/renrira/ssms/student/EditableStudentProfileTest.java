package com.renrira.ssms.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.renrira.ssms.R;
import com.renrira.ssms.app.helper.CacheHelper;
import com.renrira.ssms.app.helper.InMemoryCacheHelper;
import com.renrira.ssms.student.edit.EditableStudentProfileActivity;
import com.renrira.ssms.student.edit.address.AddressModel;
import com.renrira.ssms.student.edit.address.EditAddressActivity;
import com.renrira.ssms.student.edit.fatherInfo.EditStudentGuardianInfoActivity;
import com.renrira.ssms.testing.Await;
import com.renrira.ssms.testing.FreshProcess;
import com.renrira.ssms.testing.StandInServerRule;
import com.renrira.ssms.testing.TestUsers;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.user.student.StudentUserPermissions;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class EditableStudentProfileTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("people/student_profile");

    @Test
    public void sectionsShowTheProfileAndAnEditStartsFromIt() {
        TestUsers.staff(RuntimeEnvironment.getApplication());
        // Staff pass the student key explicitly; the second test starts the screen with no extras,
        // as the student themselves.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditableStudentProfileActivity.class).putExtra("student_pk", 31L);
        EditableStudentProfileActivity activity = Robolectric.buildActivity(EditableStudentProfileActivity.class, intent).setup().get();
        TextView address = activity.findViewById(R.id.addressTextView);
        // The address view fills only once the profile reply is applied, so the test waits on it
        // before reading the name.
        Await.until(() -> "12 Park Road".contentEquals(address.getText()));
        assertEquals("Aarav Sharma", ((TextView) activity.findViewById(R.id.nameTextView)).getText().toString());
        // Confirms that the key from the intent is the one the profile request carries.
        assertEquals("31", server.server().lastRequest("GET", "/rest/student/editable_profile").getRequestUrl().queryParameter("student_pk"));

        activity.findViewById(R.id.editAddressButton).performClick();
        // Robolectric records the started intent instead of launching it, so its component and
        // extras can be inspected directly.
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditAddressActivity.class.getName(), edit.getComponent().getClassName());
        // The model is parceled under the "data" extra; its city comes from the profile reply, not
        // from anything typed.
        assertEquals("Ambala", ((AddressModel) edit.getParcelableExtra("data")).getCity());
        assertEquals(31L, edit.getLongExtra("student_pk", 0));
    }

    @Test
    public void theFatherShowsByNameAndAnIncomeChangedByOneDigitIsSentAsANumber() {
        // Resets shared local-broadcast state so that earlier tests do not leak into this one.
        FreshProcess.clearLocalBroadcasts();
        Application app = RuntimeEnvironment.getApplication();
        User user = TestUsers.student(app);
        // Seeds the permission cache, under the key derived from this user's institute id and user
        // pk, with my-profile flags that allow editing father info, including its name and income.
        InMemoryCacheHelper.get().cacheUserPermission(app, CacheHelper.getUserPermissionKey(user.getInstituteId(app), user.getUser_pk()),
                new Gson().fromJson("{\"my_profile\": {\"my_profile\": true, \"edit_my_profile\": true, \"edit_father_info\": true,"
                        + " \"father_info_edit_name\": true, \"father_info_edit_income\": true}}", StudentUserPermissions.class));
        EditableStudentProfileActivity activity = Robolectric.buildActivity(EditableStudentProfileActivity.class).setup().get();
        TextView fatherName = activity.findViewById(R.id.fatherNameTextView);
        Await.until(() -> fatherName.getText().toString().contains("Rohit"));
        // the profile has no salutation for him
        assertEquals("Rohit Sharma", fatherName.getText().toString());

        activity.findViewById(R.id.editFatherInfoButton).performClick();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditStudentGuardianInfoActivity.class.getName(), edit.getComponent().getClassName());
        // The guardian editor is built from the exact intent the profile screen started, so it
        // receives whatever the profile passed it.
        EditStudentGuardianInfoActivity guardian = Robolectric.buildActivity(EditStudentGuardianInfoActivity.class, edit).setup().get();
        TextInputLayout income = guardian.findViewById(R.id.incomeTextInput);
        assertEquals("250000", income.getEditText().getText().toString());
        // Replaces the character at index 1: "250000" becomes "260000", a change of one digit.
        income.getEditText().getText().replace(1, 2, "6");
        guardian.onOptionsItemSelected(new RoboMenuItem(R.id.save));
        Await.until(guardian::isFinishing);

        RecordedRequest sent = server.server().lastRequest("POST", "/rest/student/update_profile");
        assertEquals("father_info", sent.getRequestUrl().queryParameter("update_type"));
        String body = sent.getBody().readUtf8();
        // The body must carry the full edited value as "annual_income":"260000".
        assertTrue(body, body.contains("\"annual_income\":\"260000\""));
    }
}
