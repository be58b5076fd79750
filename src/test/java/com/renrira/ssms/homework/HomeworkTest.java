package com.renrira.ssms.homework;

import static org.junit.Assert.assertEquals;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.renrira.ssms.R;
import com.renrira.ssms.classwork.ClassWorkActivity;
import com.renrira.ssms.classwork.UploadClassworkActivity;
import com.renrira.ssms.testing.Await;
import com.renrira.ssms.testing.StandInServerRule;
import com.renrira.ssms.testing.TestUsers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeworkTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("academics/homework");

    @Test
    public void staffHomeworkListsTheClassesOfTheDay() {
        TestUsers.staff(RuntimeEnvironment.getApplication());
        UploadHomeworkActivity activity = Robolectric.buildActivity(UploadHomeworkActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.list_rv);
        Await.until(() -> list.getAdapter().getItemCount() == 2);
    }

    @Test
    public void staffClassworkAsksForTheClassworkClasses() {
        TestUsers.staff(RuntimeEnvironment.getApplication());
        UploadClassworkActivity activity = Robolectric.buildActivity(UploadClassworkActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.list_rv);
        Await.until(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("/rest/staff_app/classwork_classes", server.server().lastRequest("GET", "/rest/staff_app/classwork_classes").getRequestUrl().encodedPath());
    }

    @Test
    public void studentHomeworkShowsEachSubjectWithItsAttachments() {
        TestUsers.student(RuntimeEnvironment.getApplication());
        StudentHomeworkActivity activity = Robolectric.buildActivity(StudentHomeworkActivity.class).setup().get();
        LinearLayout list = activity.findViewById(R.id.homework_list);
        Await.until(() -> list.getChildCount() == 2);
        assertEquals("Ex 2.1, Q 1-5", ((TextView) list.getChildAt(0).findViewById(R.id.homework_assigned)).getText().toString());
        assertEquals(1, ((LinearLayout) list.getChildAt(0).findViewById(R.id.attachment_container_layout)).getChildCount());
        assertEquals("Homework", server.server().lastRequest("GET", "/rest/academics/student_homework").getRequestUrl().queryParameter("type"));
    }

    @Test
    public void studentClassworkAsksForClasswork() {
        TestUsers.student(RuntimeEnvironment.getApplication());
        Robolectric.buildActivity(ClassWorkActivity.class).setup().get();
        Await.until(() -> server.server().lastRequest("GET", "/rest/academics/student_homework") != null);
        assertEquals("Classwork", server.server().lastRequest("GET", "/rest/academics/student_homework").getRequestUrl().queryParameter("type"));
    }
}
