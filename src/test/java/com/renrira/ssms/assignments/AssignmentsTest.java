package com.renrira.ssms.assignments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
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
import org.robolectric.shadows.ShadowDialog;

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
        assertEquals("[]", server.server().lastRequest("GET", "/rest/assignment/list").getRequestUrl().queryParameter("sections"));
    }

    @Test
    public void staffDetailShowsTheAssignmentOfThePk() {
        TestUsers.staff(RuntimeEnvironment.getApplication());
        AssignmentDetailActivity activity = Robolectric.buildActivity(AssignmentDetailActivity.class,
                new Intent().putExtra("assignment_pk", 3L).putExtra("edit_allowed", true)).setup().get();
        TextView marks = activity.findViewById(R.id.marks);
        Await.until(() -> marks != null && "10".contentEquals(marks.getText()));
        assertEquals("A. Rao", ((TextView) activity.findViewById(R.id.teacher)).getText().toString());
        assertEquals("3", server.server().lastRequest("GET", "/rest/assignment/detail").getRequestUrl().queryParameter("pk"));
    }

    @Test
    public void aNewAssignmentNeedsANameAndASection() {
        TestUsers.staff(RuntimeEnvironment.getApplication());
        AddOrEditAssignmentActivity activity = Robolectric.buildActivity(AddOrEditAssignmentActivity.class).setup().get();
        activity.findViewById(R.id.save_assignment).performClick();
        assertEquals("Assignment Name not defined.", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content)).getText().toString());

        ((TextInputLayout) activity.findViewById(R.id.name)).getEditText().setText("Essay");
        activity.findViewById(R.id.save_assignment).performClick();
        assertEquals("Please select at least one section.", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content)).getText().toString());
        assertNull(server.server().lastRequest("POST", "/rest/assignment/save"));
    }

    @Test
    public void studentSeesTheAssignmentsOfTheServersDay() {
        TestUsers.student(RuntimeEnvironment.getApplication());
        StudentAssignmentsActivity activity = Robolectric.buildActivity(StudentAssignmentsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv);
        Await.until(() -> list.getAdapter().getItemCount() == 1);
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

        activity.findViewById(R.id.submit_assignment).performClick();
        assertNull(server.server().lastRequest("POST", "/rest/assignment/student/submit"));

        remarks.setText("Done, see attached");
        activity.findViewById(R.id.submit_assignment).performClick();
        Await.until(() -> server.server().lastRequest("POST", "/rest/assignment/student/submit") != null);
        assertTrue(server.server().lastRequest("POST", "/rest/assignment/student/submit").getBody().readUtf8().contains("Done, see attached"));
    }
}
