/*
 * Covers the assignment screens for staff and students against the "academics/assignments"
 * replies: the staff list and detail, the add-or-edit form with its checks and pickers, an edit
 * whose load fails, and the student list and submission. Tests sign in with TestUsers, build the
 * activity with any extras, and use Await for asynchronous replies before asserting. The server's
 * recorded requests show what each screen sent. Tap, Picker and pickDateTime drive the form the
 * way a user would, one field at a time.
 */
package com.renrira.ssms.assignments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.google.android.material.textfield.TextInputLayout;
import com.renrira.ssms.R;
import com.renrira.ssms.helper.ClassSectionSelectorActivity;
import com.renrira.ssms.stub.StandInServer;
import com.renrira.ssms.testing.Await;
import com.renrira.ssms.testing.Picker;
import com.renrira.ssms.testing.StandInServerRule;
import com.renrira.ssms.testing.Tap;
import com.renrira.ssms.testing.TestUsers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Paths;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

@RunWith(RobolectricTestRunner.class)
public class AssignmentsTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("academics/assignments");

    @Test
    public void staffListShowsTheAssignmentsOfTheRange() {
        TestUsers.staff(RuntimeEnvironment.getApplication());
        AssignmentsActivity activity = Robolectric.buildActivity(AssignmentsActivity.class).setup().get();
        StickyListHeadersListView list = activity.findViewById(R.id.assignment_list);
        Await.until(() -> list.getAdapter().getCount() == 2);
        // With no sections chosen, the list call sends an empty JSON array as "sections".
        assertEquals("[]", server.server().lastRequest("GET", "/rest/assignment/list").getRequestUrl().queryParameter("sections"));
    }

    @Test
    public void staffDetailShowsTheAssignmentOfThePk() {
        TestUsers.staff(RuntimeEnvironment.getApplication());
        // The pk goes as a long extra, 3L, and edit_allowed is set as the detail screen reads it.
        AssignmentDetailActivity activity = Robolectric.buildActivity(AssignmentDetailActivity.class,
                new Intent().putExtra("assignment_pk", 3L).putExtra("edit_allowed", true)).setup().get();
        TextView marks = activity.findViewById(R.id.marks);
        // Waits until the detail reply has filled the marks field with "10".
        Await.until(() -> marks != null && "10".contentEquals(marks.getText()));
        assertEquals("A. Rao", ((TextView) activity.findViewById(R.id.teacher)).getText().toString());
        // The pk from the intent is sent as the "pk" query parameter.
        assertEquals("3", server.server().lastRequest("GET", "/rest/assignment/detail").getRequestUrl().queryParameter("pk"));
    }

    @Test
    public void aNewAssignmentIsFilledByTappingEachFieldAndSaved() {
        TestUsers.staff(RuntimeEnvironment.getApplication());
        // The ask_teacher extra is set; the test later picks a teacher through the teacher field.
        AddOrEditAssignmentActivity activity = Robolectric.buildActivity(AddOrEditAssignmentActivity.class,
                new Intent().putExtra("ask_teacher", true)).setup().get();
        TextView save = activity.findViewById(R.id.save_assignment);
        assertEquals("Save Assignment", save.getText().toString());
        // Saving the empty form shows a dialog naming the first missing field, and the name is
        // checked before the sections.
        Tap.on(save);
        assertEquals("Assignment Name not defined.", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content)).getText().toString());

        ((TextInputLayout) activity.findViewById(R.id.name)).getEditText().setText("Essay");
        Tap.on(save);
        assertEquals("Please select at least one section.", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content)).getText().toString());
        // No save request is sent while the form fails its checks.
        assertNull(server.server().lastRequest("POST", "/rest/assignment/save"));

        Tap.on(activity.findViewById(R.id.section_tap_label));
        // Picks two class sections by the names shown in the selector's list.
        Picker.pick(activity, ClassSectionSelectorActivity.class, R.id.classes_list, R.id.class_name, "IX-B", "X-A");
        Tap.on(activity.findViewById(R.id.subject));
        Picker.pick(activity, AssignmentSubjectSelectorActivity.class, R.id.subject_rv, R.id.subject_name, "Maths");
        Tap.on(activity.findViewById(R.id.teacher));
        Picker.pick(activity, AssignmentTeacherSelectorActivity.class, R.id.employee_rv, R.id.name, "R. Sharma");
        assertEquals("R. Sharma", ((TextView) activity.findViewById(R.id.teacher)).getText().toString());
        // DatePickerDialog months start at zero, so 11 is the twelfth month; the start is at hour
        // 9, and the due time below is two days later at hour 17.
        pickDateTime(activity.findViewById(R.id.start_date_time), 2026, 11, 18, 9);
        pickDateTime(activity.findViewById(R.id.due_date_time), 2026, 11, 20, 17);
        // Both radio buttons are checked by default; the body below shows they become "Published"
        // and submission true.
        assertTrue(((RadioButton) activity.findViewById(R.id.on)).isChecked());
        assertTrue(((RadioButton) activity.findViewById(R.id.yes)).isChecked());

        Tap.on(save);
        // The save is asynchronous, so the test waits until the POST has been recorded.
        Await.until(() -> server.server().lastRequest("POST", "/rest/assignment/save") != null);
        String sent = server.server().lastRequest("POST", "/rest/assignment/save").getBody().readUtf8();
        // The body is checked by substrings, so the order of its JSON fields does not matter.
        assertTrue(sent, sent.contains("\"status\":\"Published\""));
        assertTrue(sent, sent.contains("\"submission\":true"));
        // 4 and 15 are the ids the served subject and teacher lists give "Maths" and "R. Sharma".
        assertTrue(sent, sent.contains("\"subject_pk\":4"));
        assertTrue(sent, sent.contains("\"teacher_pk\":15"));
    }

    @Test
    public void anEditWhoseAssignmentFailedToLoadTakesTimeAndSaveTapsWithoutClosing() {
        TestUsers.staff(RuntimeEnvironment.getApplication());
        // Swaps in replies under which loading the assignment's detail fails.
        StandInServer.serve(Paths.get("src/test/resources/server/academics/assignment_detail_fails"));
        AddOrEditAssignmentActivity activity = Robolectric.buildActivity(AddOrEditAssignmentActivity.class,
                new Intent().putExtra(AddOrEditAssignmentActivity.ASSIGNMENT_PK, 3L)).setup().get();
        // The screen reports the failed load with this toast.
        Await.until(() -> ShadowToast.showedToast("Assignment not found"));

        // The date fields are tapped after the failed load, and the test goes on only if these
        // taps throw nothing.
        Tap.on(activity.findViewById(R.id.start_date_time));
        Tap.on(activity.findViewById(R.id.due_date_time));
        ((TextInputLayout) activity.findViewById(R.id.name)).getEditText().setText("Essay");
        Tap.on(activity.findViewById(R.id.save_assignment));
        // With the assignment not loaded, saving neither closes the screen nor sends a request.
        assertFalse(activity.isFinishing());
        assertNull(server.server().lastRequest("POST", "/rest/assignment/save"));
    }

    /** Taps the shown time text and picks the date and the hour in the two dialogs that follow. */
    private static void pickDateTime(TextView shown, int year, int month, int day, int hour) {
        // The time dialog follows the date dialog, so each button press is followed by an idle of
        // the main looper to let the next dialog or text update run first. The final check
        // confirms the text was filled.
        Tap.on(shown);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(year, month, day);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(hour, 0);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown.getText().length() > 0);
    }

    @Test
    public void studentSeesTheAssignmentsOfTheServersDay() {
        TestUsers.student(RuntimeEnvironment.getApplication());
        StudentAssignmentsActivity activity = Robolectric.buildActivity(StudentAssignmentsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv);
        Await.until(() -> list.getAdapter().getItemCount() == 1);
        // The date label shows the day given by the server's reply, not the device's current date.
        assertTrue(((TextView) activity.findViewById(R.id.selected_date)).getText().toString().contains("December 17"));
    }

    @Test
    public void studentSubmitsRemarksAndEmptyRemarksAreRefused() {
        TestUsers.student(RuntimeEnvironment.getApplication());
        StudentAssignmentDetailActivity activity = Robolectric.buildActivity(StudentAssignmentDetailActivity.class,
                new Intent().putExtra(StudentAssignmentDetailActivity.ASSIGNMENT_PK, 3L)).setup().get();
        TextView name = activity.findViewById(R.id.name);
        Await.until(() -> "Essay".contentEquals(name.getText()));
        EditText remarks = activity.findViewById(R.id.student_remarks);

        // With empty remarks the submit sends nothing.
        activity.findViewById(R.id.submit_assignment).performClick();
        assertNull(server.server().lastRequest("POST", "/rest/assignment/student/submit"));

        remarks.setText("Done, see attached");
        activity.findViewById(R.id.submit_assignment).performClick();
        Await.until(() -> server.server().lastRequest("POST", "/rest/assignment/student/submit") != null);
        // The typed remarks are in the submit body.
        assertTrue(server.server().lastRequest("POST", "/rest/assignment/student/submit").getBody().readUtf8().contains("Done, see attached"));
        // the reply reloads the detail: let that finish here, not in the next test
        Await.until(() -> server.server().requests().stream().filter(r -> r.getPath().startsWith("/rest/assignment/student/detail")).count() == 2
                && !ShadowDialog.getLatestDialog().isShowing());
    }
}
