/*
 * Tests the exam marks screens as staff. The exam result screen must load three classes into its
 * spinner. The exam marks upload screen gets one result with marks of 120 against a maximum of
 * 100. It must show a dialog and send nothing until the mark is changed to 88, and then it sends
 * the new mark. The class test screen loads two rows, and its save with an empty mark shows a
 * dialog instead of uploading. menuItem finds an options item by title so its click can be
 * invoked.
 */
package com.renrira.ssms.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.widget.Spinner;

import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.renrira.ssms.R;
import com.renrira.ssms.model.ExamResult;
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

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ExamMarksTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("academics/exam");

    @Before
    public void signIn() {
        TestUsers.staff(RuntimeEnvironment.getApplication());
    }

    @Test
    public void examResultStartsWithTheClassesOfTheExams() {
        ExamMarksActivity activity = Robolectric.buildActivity(ExamMarksActivity.class).setup().get();
        Spinner classes = activity.findViewById(R.id.class_spinner);
        Await.until(() -> classes.getAdapter() != null && classes.getAdapter().getCount() == 3);
    }

    @Test
    public void examMarksAboveTheMaximumAreRefusedAndValidOnesSent() {
        // The result is built from JSON with Gson so its fields come from the same keys the app
        // reads; the marks of "120" exceed the MaxMarks of 100 passed below.
        ArrayList<ExamResult> results = new ArrayList<>(Arrays.asList(new Gson().fromJson(
                "[{\"pk\": 1, \"student_pk\": 101, \"name\": \"Asha\", \"status\": \"Present\", \"marks\": \"120\"}]", ExamResult[].class)));
        UploadExamResultMarksActivity activity = Robolectric.buildActivity(UploadExamResultMarksActivity.class, new Intent()
                .putParcelableArrayListExtra("exam_list", results).putExtra("MaxMarks", 100d)
                .putExtra("exam_pk", 3L).putExtra("section_pk", 7L)).setup().get();
        // With 120 over a maximum of 100, the save shows a dialog and sends no request, as the two
        // asserts check.
        menuItem(activity, "Save").invoke();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(server.server().lastRequest("POST", "/rest/academics/upload_exam_result"));

        RecyclerView list = activity.findViewById(R.id.test_marks_list_view);
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(activity)); // as the layout's app:layoutManager would
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        android.widget.EditText marks = list.getChildAt(0).findViewById(R.id.marks_gain);
        marks.requestFocus();
        marks.setText("88");
        menuItem(activity, "Save").invoke();
        Await.until(() -> activity.isFinishing());
        // The marks go in the form body, so the body is read and everything after its first '=' is
        // URL-decoded. The "\"marks\":88.0" pair shows the edited mark was sent as a number.
        String sent = server.server().lastRequest("POST", "/rest/academics/upload_exam_result").getBody().readUtf8();
        assertTrue(sent.contains("exam_data="));
        assertTrue(java.net.URLDecoder.decode(sent.substring(sent.indexOf('=') + 1)).contains("\"marks\":88.0"));
    }

    @Test
    public void classTestMarksLoadAndAnEmptyMarkOfAPresentStudentBlocksTheUpload() {
        UploadMarksActivity activity = Robolectric.buildActivity(UploadMarksActivity.class, new Intent()
                .putExtra("pk", 4).putExtra("MaxMarks", 20d).putExtra("ClassName", "X-A").putExtra("TestName", "Unit 1")).setup().get();
        RecyclerView list = activity.findViewById(R.id.test_marks_list_view);
        Await.until(() -> list.getAdapter().getItemCount() == 2);
        shadowOf(activity).clickMenuItem(R.id.menu_check);
        // The dialog shows and no upload request is recorded, so the empty mark stopped the save.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(server.server().lastRequest("POST", "/rest/staff_app/upload_weekly_test_result"));
        // The load used the pk extra 4 as test_pk in its query.
        assertEquals("4", server.server().lastRequest("GET", "/rest/staff_app/weekly_test_result").getRequestUrl().queryParameter("test_pk"));
    }

    /**
     * Matches titles with contentEquals because getTitle returns a CharSequence. The first match
     * wins, and no match fails the test with the missing title in the message.
     */
    private static MenuItemImpl menuItem(android.app.Activity activity, String title) {
        Menu menu = shadowOf(activity).getOptionsMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (title.contentEquals(menu.getItem(i).getTitle())) return (MenuItemImpl) menu.getItem(i);
        }
        throw new AssertionError("no menu item " + title);
    }
}
