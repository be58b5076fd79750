/*
 * Robolectric tests for the staff notebook-checking screens: the schedule list, recording marks,
 * notebook types, schedule detail, adding or editing a schedule, and search. Each test signs in a
 * staff user, opens an activity with replies served under "academics/notebook_checking", drives it
 * through taps, menu items and text changes, and checks the requests the server rule recorded.
 * Where a screen validates, Save is tried twice: first when no POST may reach the server, then
 * when it must, after which the activity finishes. Private helpers read a TextInputLayout hint,
 * collect text fields in layout order and find an options menu item by title.
 */
package com.renrira.ssms.notebook_checking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.google.android.material.textfield.TextInputLayout;
import com.renrira.ssms.ClassmatesTest;
import com.renrira.ssms.R;
import com.renrira.ssms.notebook_checking.adapter.NotebookRecordAdapter;
import com.renrira.ssms.notebook_checking.view.AddNotebookCheckScheduleActivity;
import com.renrira.ssms.notebook_checking.view.AddOrEditNotebookTypeActivity;
import com.renrira.ssms.notebook_checking.view.NotebookCheckingDetailActivity;
import com.renrira.ssms.notebook_checking.view.NotebookCheckingListActivity;
import com.renrira.ssms.notebook_checking.view.NotebookCheckingRecordActivity;
import com.renrira.ssms.notebook_checking.view.NotebookTypeListActivity;
import com.renrira.ssms.testing.Await;
import com.renrira.ssms.testing.StandInServerRule;
import com.renrira.ssms.testing.Tap;
import com.renrira.ssms.testing.TestUsers;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class NotebookCheckingTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("academics/notebook_checking");

    @Before
    public void signIn() {
        TestUsers.staff(RuntimeEnvironment.getApplication());
    }

    @Test
    public void scheduleListShowsTheSchedulesAndOpensTheirDetail() {
        NotebookCheckingListActivity activity = Robolectric.buildActivity(NotebookCheckingListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // getChildCount counts laid-out rows, not adapter items, so this wait also makes sure the
        // row views exist before findViewById is called on them.
        Await.until(() -> list.getChildCount() == 2);
        // The first page is requested with start 0.
        assertEquals("0", server.server().lastRequest("GET", "/rest/notebook-checking/schedule/list").getRequestUrl().queryParameter("start"));
        assertEquals("Record", ((TextView) list.getChildAt(0).findViewById(R.id.recordButton)).getText().toString());
        TextView detail = list.getChildAt(0).findViewById(R.id.detailButton);
        assertEquals("Detail", detail.getText().toString());
        Tap.on(detail);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(NotebookCheckingDetailActivity.class.getName(), opened.getComponent().getClassName());
        // 31 is the pk of the first served schedule, passed under the "pk" extra; the default 0
        // makes a missing extra fail the check.
        assertEquals(31L, opened.getLongExtra("pk", 0));
    }

    @Test
    public void recordMarksAboveTheMaximumAreRefusedAndValidOnesSaved() {
        NotebookCheckingRecordActivity activity = Robolectric.buildActivity(NotebookCheckingRecordActivity.class,
                new Intent().putExtra("pk", 31L)).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The test waits first for the adapter's data and then for the bound row views, because
        // the checkbox it needs lives inside a bound row.
        Await.until(() -> list.getAdapter().getItemCount() == 2);
        NotebookRecordAdapter adapter = (NotebookRecordAdapter) list.getAdapter();
        Await.until(() -> list.getChildCount() == 2);
        // Tapping the second row's checkbox marks that student as submitted, which the saved JSON
        // must later show next to student_pk 102.
        CheckBox submitted = ClassmatesTest.find(list.getChildAt(1), CheckBox.class);
        assertEquals("Submitted", submitted.getText().toString());
        Tap.on(submitted);

        // The marks are set on the list item itself rather than through its view; 12 is above the
        // allowed maximum, so Save must send nothing.
        adapter.getCurrentList().get(0).setMarks("12");
        menuItem(activity, "Save").invoke();
        assertNull(server.server().lastRequest("POST", "/rest/notebook-checking/record/save"));

        // 8 is within the maximum, so this save goes through and the activity finishes.
        adapter.getCurrentList().get(0).setMarks("8");
        menuItem(activity, "Save").invoke();
        Await.until(activity::isFinishing);
        // The body is URL-encoded form data that carries JSON, so it is decoded before the
        // substring checks.
        String sent = java.net.URLDecoder.decode(server.server().lastRequest("POST", "/rest/notebook-checking/record/save").getBody().readUtf8());
        assertTrue(sent.contains("\"schedule_pk\":31"));
        assertTrue(sent.contains("\"marks\":\"8\""));
        assertTrue(sent, sent.contains("\"student_pk\":102,\"submitted\":true"));
    }

    @Test
    public void notebookTypeNeedsBothNamesBeforeItIsSaved() {
        AddOrEditNotebookTypeActivity activity = Robolectric.buildActivity(AddOrEditNotebookTypeActivity.class).setup().get();
        // Advancing the main looper by 100 ms lets work posted with a delay during setup run
        // before the fields are read.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        // Fields come back in layout order: the first takes the name, the second the short name.
        List<EditText> fields = editTexts(activity.findViewById(android.R.id.content), new ArrayList<>());
        fields.get(0).setText("Lab Record");
        // With only the name set, Save must not post anything.
        menuItem(activity, "Save").invoke();
        assertNull(server.server().lastRequest("POST", "/rest/notebook-checking/type/save"));

        fields.get(1).setText("LR");
        menuItem(activity, "Save").invoke();
        Await.until(activity::isFinishing);
        String sent = java.net.URLDecoder.decode(server.server().lastRequest("POST", "/rest/notebook-checking/type/save").getBody().readUtf8());
        // These checks expect the decoded form body to hold name and short_name as plain key=value
        // pairs.
        assertTrue(sent.contains("name=Lab Record"));
        assertTrue(sent.contains("short_name=LR"));
    }

    @Test
    public void scheduleDetailShowsItsChaptersAndTopics() {
        NotebookCheckingDetailActivity activity = Robolectric.buildActivity(NotebookCheckingDetailActivity.class,
                new Intent().putExtra("pk", 31L)).setup().get();
        android.view.ViewGroup chapters = activity.findViewById(R.id.chapterLayout);
        // topicsLayout is counted without a wait of its own, so it must already be filled once the
        // chapter row has appeared.
        Await.until(() -> chapters.getChildCount() == 1);
        assertEquals(1, ((android.view.ViewGroup) activity.findViewById(R.id.topicsLayout)).getChildCount());
        assertEquals("31", server.server().lastRequest("GET", "/rest/notebook-checking/schedule/detail").getRequestUrl().queryParameter("pk"));
    }

    @Test
    public void aNewScheduleIsSentAndTheListReloadsFromItsStart() {
        NotebookCheckingListActivity schedules = Robolectric.buildActivity(NotebookCheckingListActivity.class).setup().get();
        RecyclerView list = schedules.findViewById(R.id.recyclerView);
        // The list is opened first so that, after the save, the test can see it ask for start 0 a
        // second time.
        Await.until(() -> list.getAdapter().getItemCount() == 2);

        AddNotebookCheckScheduleActivity activity = Robolectric.buildActivity(AddNotebookCheckScheduleActivity.class).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        assertEquals("Title", hint(activity, R.id.titleTextInputLayout));
        assertEquals("Due date", hint(activity, R.id.dueDate));
        assertEquals("Class", hint(activity, R.id.sectionLayout));
        assertEquals("Subject", hint(activity, R.id.subjectLayout));
        // Nothing is typed, so the expected pk 0 marks a new schedule and the due date is the one
        // the form fills in by default.
        menuItem(activity, "Save").invoke();
        Await.until(activity::isFinishing);
        String sent = java.net.URLDecoder.decode(server.server().lastRequest("POST", "/rest/notebook-checking/schedule/save").getBody().readUtf8());
        assertTrue(sent, sent.contains("\"pk\":0"));
        // LocalDate.now() uses the JVM's default zone, so this check expects the form to read the
        // same calendar day.
        assertTrue(sent, sent.contains("\"due_date\":\"" + java.time.LocalDate.now() + "\""));

        // the list asks again for its first page (not the next one on top of the old rows)
        Await.until(() -> server.server().requests().stream().filter(r -> r.getPath().startsWith("/rest/notebook-checking/schedule/list")
                && "0".equals(r.getRequestUrl().queryParameter("start"))).count() >= 2);
    }

    @Test
    public void theNotebookTypesOfferANewType() {
        NotebookTypeListActivity activity = Robolectric.buildActivity(NotebookTypeListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        Await.until(() -> list.getAdapter().getItemCount() == 1);
        // invoke runs the menu item as if the user chose it; the next started activity must be the
        // add-or-edit type form.
        menuItem(activity, "Add Notebook Type").invoke();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddOrEditNotebookTypeActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void aSearchTypedWhileTheLastOneLoadsIsAskedForItself() {
        NotebookCheckingListActivity activity = Robolectric.buildActivity(NotebookCheckingListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        Await.until(() -> list.getAdapter().getItemCount() == 2);
        // Tapping the search action expands the SearchView, whose text field has the framework id
        // search_src_text.
        Tap.on(activity.findViewById(R.id.action_search));
        EditText search = activity.findViewById(R.id.search_src_text);
        // typed on, before the reply for "Alg" has come
        search.setText("Alg");
        // The second setText follows before any reply for "Alg", standing for typing on; a request
        // must still carry the full "Algebra".
        search.setText("Algebra");
        Await.until(() -> list.getAdapter().getItemCount() == 2);
        // anyMatch is used so the check holds whatever order the requests were recorded in.
        assertTrue(server.server().requests().stream().anyMatch(r -> r.getPath().startsWith("/rest/notebook-checking/schedule/list")
                && "Algebra".equals(r.getRequestUrl().queryParameter("search"))));
    }

    @Test
    public void aChapterDeletedFromAScheduleIsNotSavedAgain() {
        AddNotebookCheckScheduleActivity activity = Robolectric.buildActivity(AddNotebookCheckScheduleActivity.class,
                AddNotebookCheckScheduleActivity.getIntent(RuntimeEnvironment.getApplication(), 31L)).setup().get();
        ViewGroup chapters = activity.findViewById(R.id.chapterTopicContainer);
        Await.until(() -> chapters.getChildCount() == 1);
        Tap.on(chapters.getChildAt(0).findViewById(R.id.deleteButton));
        // The row goes away at once when tapped, with no confirmation step.
        assertEquals(0, chapters.getChildCount());
        menuItem(activity, "Save").invoke();
        Await.until(activity::isFinishing);
        String sent = java.net.URLDecoder.decode(server.server().lastRequest("POST", "/rest/notebook-checking/schedule/save").getBody().readUtf8());
        assertTrue(sent, sent.contains("\"pk\":31"));
        // The empty chapters array shows that the deleted chapter is left out of the save instead
        // of being sent again from the loaded schedule.
        assertTrue(sent, sent.contains("\"chapters\":[]"));
    }

    /**
     * String.valueOf turns a null hint into "null", so a missing hint fails the equality check
     * instead of throwing.
     */
    private static String hint(Activity activity, int field) {
        return String.valueOf(((TextInputLayout) activity.findViewById(field)).getHint());
    }

    /**
     * Walks the view tree depth-first and appends each TextInputEditText to found in layout order;
     * plain EditTexts are skipped, and the same list is returned.
     */
    private static List<EditText> editTexts(View view, List<EditText> found) {
        if (view instanceof com.google.android.material.textfield.TextInputEditText) found.add((EditText) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) editTexts(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }

    /**
     * Finds the options menu item whose title matches the text; a missing item throws
     * AssertionError, so it shows up as a test failure. The cast to MenuItemImpl gives access to
     * invoke(), which runs the item as if chosen.
     */
    private static MenuItemImpl menuItem(Activity activity, String title) {
        Menu menu = shadowOf(activity).getOptionsMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (title.contentEquals(menu.getItem(i).getTitle())) return (MenuItemImpl) menu.getItem(i);
        }
        throw new AssertionError("no menu item " + title);
    }
}
