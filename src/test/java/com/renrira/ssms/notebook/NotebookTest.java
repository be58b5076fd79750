/*
 * Robolectric tests for the student notebook screens: the subject overview, one subject's list of
 * notebooks, and the detail of a single notebook. Before each test a student is signed in. Each
 * test then builds an activity against replies served under "academics/notebook" and waits for the
 * asynchronous load to fill the views. It checks what is shown and, where it matters, the request
 * the screen sent.
 */
package com.renrira.ssms.notebook;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.renrira.ssms.R;
import com.renrira.ssms.testing.Await;
import com.renrira.ssms.testing.StandInServerRule;
import com.renrira.ssms.testing.TestUsers;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

@RunWith(RobolectricTestRunner.class)
public class NotebookTest {
    /**
     * The rule serves replies for the whole test and records each request, so tests can read query
     * parameters back through server().
     */
    @Rule
    public StandInServerRule server = new StandInServerRule("academics/notebook");

    @Before
    public void signIn() {
        TestUsers.student(RuntimeEnvironment.getApplication());
    }

    @Test
    public void overviewShowsSubjectCountsAndOpensASubjectsNotebooks() {
        NotebookTestOverviewActivity activity = Robolectric.buildActivity(NotebookTestOverviewActivity.class).setup().get();
        LinearLayout subjects = activity.findViewById(R.id.subject_item_container);
        // The load is asynchronous, so the test waits for both subject rows to exist; reading the
        // container at once could find it empty.
        Await.until(() -> subjects.getChildCount() == 2);
        assertEquals(1, ((LinearLayout) activity.findViewById(R.id.upcoming_test_container)).getChildCount());
        TextView maths = subjects.getChildAt(0).findViewById(R.id.subject_name);
        assertEquals("Maths", maths.getText().toString());
        ((LinearLayout) subjects.getChildAt(0)).getChildAt(0).performClick();
        // Tapping the first child of the first subject row must start the next screen with that
        // subject's pk, 4 here; the default 0 makes a missing extra fail the check.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(4L, next.getLongExtra("subjectPk", 0));
    }

    @Test
    public void subjectListsItsNotebooks() {
        NotebookTestsBySubjectActivity activity = Robolectric.buildActivity(NotebookTestsBySubjectActivity.class,
                new Intent().putExtra("title", "Maths").putExtra("subjectPk", 4L)).setup().get();
        StickyListHeadersListView list = activity.findViewById(R.id.weekly_test_list);
        Await.until(() -> list.getAdapter().getCount() == 2);
        // The long extra 4 put into the intent must reach the server as the subject_pk query
        // parameter "4".
        assertEquals("4", server.server().lastRequest("GET", "/rest/notebook/student/list").getRequestUrl().queryParameter("subject_pk"));
    }

    @Test
    public void detailShowsMarksAndRemark() {
        NotebookTestDetailActivity activity = Robolectric.buildActivity(NotebookTestDetailActivity.class,
                new Intent().putExtra(NotebookTestDetailActivity.KEY_NOTEBOOK_PK, 22L)).setup().get();
        TextView marks = activity.findViewById(R.id.my_marks);
        // contentEquals compares with whatever CharSequence the TextView holds, so the wait works
        // even when getText returns a spanned text rather than a String.
        Await.until(() -> "9".contentEquals(marks.getText()));
        assertEquals("Neat work", ((TextView) activity.findViewById(R.id.remark)).getText().toString());
        assertEquals("Checked", ((TextView) activity.findViewById(R.id.attendence_text)).getText().toString());
    }
}
