/*
 * Robolectric tests for the homework and classwork screens of staff and students, run against the
 * server rule built with academics/homework. Each test picks its own user with TestUsers, because
 * both staff and student screens are covered. Staff tests check the class list, the move to the
 * detail screen, and the class and subject dialogs of subject homework, where each choice sends
 * the next request. Student tests check the subject rows and their attachments, and that classwork
 * uses the same endpoint with type Classwork.
 */
package com.renrira.ssms.homework;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.renrira.ssms.R;
import com.renrira.ssms.classwork.ClassWorkActivity;
import com.renrira.ssms.classwork.UploadClassworkActivity;
import com.renrira.ssms.testing.Await;
import com.renrira.ssms.testing.StandInServerRule;
import com.renrira.ssms.testing.Tap;
import com.renrira.ssms.testing.TestUsers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.HttpUrl;

@RunWith(RobolectricTestRunner.class)
public class HomeworkTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("academics/homework");

    @Test
    public void staffHomeworkListsTheClassesOfTheDay() {
        TestUsers.staff(RuntimeEnvironment.getApplication());
        UploadHomeworkActivity activity = Robolectric.buildActivity(UploadHomeworkActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.list_rv);
        // Both the adapter count and the laid-out child count must reach two, since the tap below
        // needs an existing child view.
        Await.until(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);

        // Tapping the first class name starts the detail screen. That intent is then used to build
        // the screen, which requests the detail with section_pk 7.
        Tap.on(list.getChildAt(0).findViewById(R.id.homework_class_name));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        Robolectric.buildActivity(UploadHomeworkDetailActivity.class, detail).setup();
        Await.until(() -> server.server().lastRequest("GET", "/rest/academics/homework_detail") != null);
        assertEquals("7", server.server().lastRequest("GET", "/rest/academics/homework_detail").getRequestUrl().queryParameter("section_pk"));
    }

    @Test
    public void subjectHomeworkOffersTheClassesAndSubjectsOfTheWorkType() {
        TestUsers.staff(RuntimeEnvironment.getApplication());
        UploadSubjectHomeworkActivity activity = Robolectric.buildActivity(UploadSubjectHomeworkActivity.class,
                UploadSubjectHomeworkActivity.getIntent(RuntimeEnvironment.getApplication(), "2026-12-17", "Homework")).setup().get();
        Await.until(() -> server.server().lastRequest("GET", "/rest/homework/classes") != null);
        assertEquals("Homework", server.server().lastRequest("GET", "/rest/homework/classes").getRequestUrl().queryParameter("type"));
        long replied = System.currentTimeMillis() + 500;
        // Pauses 500 ms after the request is seen, so the reply can be handled before the class
        // label is tapped.
        Await.until(() -> System.currentTimeMillis() > replied);

        Tap.on(activity.findViewById(R.id.section_tap_label));
        // getLatestDialog returns the class picker the tap opened, which lists two classes.
        AlertDialog classes = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView rows = classes.getListView();
        assertEquals(2, rows.getAdapter().getCount());
        // performItemClick needs the row view, its position and its id. Picking row 1 selects the
        // second class, which the subjects request then sends as sections [8] and the screen
        // counts as (1).
        rows.performItemClick(rows.getAdapter().getView(1, null, rows), 1, 1);
        // Confirming the dialog sends the subjects request for the chosen classes with the same
        // type.
        classes.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Await.until(() -> server.server().lastRequest("GET", "/rest/homework/subjects") != null);
        HttpUrl subjects = server.server().lastRequest("GET", "/rest/homework/subjects").getRequestUrl();
        assertEquals("Homework", subjects.queryParameter("type"));
        assertEquals("[8]", subjects.queryParameter("sections"));
        assertEquals("(1)", ((TextView) activity.findViewById(R.id.section_count)).getText().toString());
        long subjectsReplied = System.currentTimeMillis() + 500;
        Await.until(() -> System.currentTimeMillis() > subjectsReplied);

        Tap.on(activity.findViewById(R.id.subject));
        AlertDialog subject = (AlertDialog) ShadowDialog.getLatestDialog();
        // Picking row 0 and confirming sets the subject label to Maths.
        subject.getListView().performItemClick(subject.getListView().getAdapter().getView(0, null, subject.getListView()), 0, 0);
        subject.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TextView subjectShown = activity.findViewById(R.id.subject);
        Await.until(() -> "Maths".contentEquals(subjectShown.getText()));
    }

    @Test
    public void staffClassworkAsksForTheClassworkClasses() {
        TestUsers.staff(RuntimeEnvironment.getApplication());
        UploadClassworkActivity activity = Robolectric.buildActivity(UploadClassworkActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.list_rv);
        Await.until(() -> list.getAdapter().getItemCount() == 2);
        // This request must have been made for the assertion to hold, so the test shows that the
        // staff classwork screen asks staff_app/classwork_classes.
        assertEquals("/rest/staff_app/classwork_classes", server.server().lastRequest("GET", "/rest/staff_app/classwork_classes").getRequestUrl().encodedPath());
    }

    @Test
    public void studentHomeworkShowsEachSubjectWithItsAttachments() {
        TestUsers.student(RuntimeEnvironment.getApplication());
        StudentHomeworkActivity activity = Robolectric.buildActivity(StudentHomeworkActivity.class).setup().get();
        LinearLayout list = activity.findViewById(R.id.homework_list);
        // Each subject is inflated as a child of homework_list, so two subjects give two children.
        Await.until(() -> list.getChildCount() == 2);
        assertEquals("Ex 2.1, Q 1-5", ((TextView) list.getChildAt(0).findViewById(R.id.homework_assigned)).getText().toString());
        // The first subject carries one attachment view.
        assertEquals(1, ((LinearLayout) list.getChildAt(0).findViewById(R.id.attachment_container_layout)).getChildCount());
        assertEquals("Homework", server.server().lastRequest("GET", "/rest/academics/student_homework").getRequestUrl().queryParameter("type"));
    }

    @Test
    public void anAttachmentNoAppOpensLeavesTheStudentOnTheHomework() {
        TestUsers.student(RuntimeEnvironment.getApplication());
        StudentHomeworkActivity activity = Robolectric.buildActivity(StudentHomeworkActivity.class).setup().get();
        LinearLayout list = activity.findViewById(R.id.homework_list);
        Await.until(() -> list.getChildCount() == 2);
        // no viewer for the worksheet is installed
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        LinearLayout attachments = list.getChildAt(0).findViewById(R.id.attachment_container_layout);
        Tap.on(attachments.getChildAt(0));
        // After the failed open, the screen is still in place with both subjects.
        assertEquals(2, list.getChildCount());
    }

    @Test
    public void studentClassworkAsksForClasswork() {
        TestUsers.student(RuntimeEnvironment.getApplication());
        Robolectric.buildActivity(ClassWorkActivity.class).setup().get();
        Await.until(() -> server.server().lastRequest("GET", "/rest/academics/student_homework") != null);
        // Classwork uses the student_homework endpoint and is told apart from homework by type
        // Classwork.
        assertEquals("Classwork", server.server().lastRequest("GET", "/rest/academics/student_homework").getRequestUrl().queryParameter("type"));
    }
}
