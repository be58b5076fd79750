package com.renrira.ssms.skills;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.widget.Spinner;

import androidx.appcompat.view.menu.MenuItemImpl;

import com.google.gson.Gson;
import com.renrira.ssms.R;
import com.renrira.ssms.skills.model.ExamSkillDetails;
import com.renrira.ssms.skills.model.ExamSkillResult;
import com.renrira.ssms.testing.Await;
import com.renrira.ssms.testing.StandInServerRule;
import com.renrira.ssms.testing.TestUsers;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SkillMarksTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("academics/skills");

    @Before
    public void signIn() {
        TestUsers.staff(RuntimeEnvironment.getApplication());
    }

    @Test
    public void skillMarksStartWithTheExamClassSections() {
        SkillMarksActivity activity = Robolectric.buildActivity(SkillMarksActivity.class).setup().get();
        Spinner classes = activity.findViewById(R.id.class_spinner);
        // The test has no assertion of its own and passes only if Await.until sees the spinner
        // adapter reach two or more entries.
        Await.until(() -> classes.getAdapter() != null && classes.getAdapter().getCount() >= 2);
    }

    @Test
    public void skillMarksAboveTheMaximumAreRefusedAndValidOnesSent() {
        // A mark of 12 against max_marks 10 makes this single row invalid, so the first Save must
        // not post anything.
        ExamSkillResult[] results = new Gson().fromJson(
                "[{\"student_pk\": 101, \"name\": \"Asha\", \"marks\": \"12\", \"max_marks\": 10, \"exam_student_marks_pk\": 5}]", ExamSkillResult[].class);
        ExamSkillDetails details = new ExamSkillDetails();
        details.examSkills = Arrays.asList(results);
        details.termPk = 2;
        details.childSkillPk = 9;
        details.uploadExamSkill = true;
        Intent intent = new Intent();
        details.putToIntent(intent);
        UploadExamSkillMarksActivity activity = Robolectric.buildActivity(UploadExamSkillMarksActivity.class, intent).setup().get();

        menuItem(activity, "Save").invoke();
        assertNull(server.server().lastRequest("POST", "/rest/examination/skill/child-skills/result/save"));

        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(R.id.test_marks_list_view);
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(activity)); // as the layout's app:layoutManager would
        // Measuring the list and laying it out at a fixed size makes it bind its rows, so
        // getChildAt(0) returns the first student's row.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        ((android.widget.EditText) list.getChildAt(0).findViewById(R.id.marks)).setText("8");
        menuItem(activity, "Save").invoke();
        // Waiting for the activity to finish gives the save POST time to be recorded before it is
        // read back.
        Await.until(activity::isFinishing);
        String sent = server.server().lastRequest("POST", "/rest/examination/skill/child-skills/result/save").getRequestUrl().queryParameter("skill_results");
        // The mark typed as "8" is expected in skill_results as the decimal "8.0"; the sent string
        // doubles as the failure message.
        assertTrue(sent, sent.contains("8.0"));
    }

    /**
     * Finds an options-menu item whose title matches exactly and throws AssertionError if none
     * does; the cast gives access to the invoke() the test calls.
     */
    private static MenuItemImpl menuItem(android.app.Activity activity, String title) {
        Menu menu = shadowOf(activity).getOptionsMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (title.contentEquals(menu.getItem(i).getTitle())) return (MenuItemImpl) menu.getItem(i);
        }
        throw new AssertionError("no menu item " + title);
    }
}
