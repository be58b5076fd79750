/*
 * Checks the competition test screens for a signed-in student with the server rule built with
 * academics/competition. It covers the summary figures and the tap that opens a test's options,
 * the sections of an upcoming test, and the score card. Each screen takes the test pk as a long
 * extra; the tests check that it passes on to the next screen or reaches the server as a query
 * parameter.
 */
package com.renrira.ssms.competition;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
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

@RunWith(RobolectricTestRunner.class)
public class CompetitionTestTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("academics/competition");

    @Before
    public void signIn() {
        TestUsers.student(RuntimeEnvironment.getApplication());
    }

    @Test
    public void summaryShowsFiguresAndATapOnATestOpensItsOptions() {
        CompetitionTestActivity activity = Robolectric.buildActivity(CompetitionTestActivity.class).setup().get();
        RecyclerView tests = activity.findViewById(R.id.test_recycler_view);
        // Waits for the adapter to exist and hold the single test; the summary figures are read
        // right after.
        Await.until(() -> tests.getAdapter() != null && tests.getAdapter().getItemCount() == 1);
        // The figures arrive formatted, with a percent sign on the average and Out Of before the
        // count.
        assertEquals("72.5%", ((TextView) activity.findViewById(R.id.average_percentage)).getText().toString());
        assertEquals("Out Of 120", ((TextView) activity.findViewById(R.id.highest_rank_out_of)).getText().toString());
        // The list is laid out by hand so that child 0 exists to click.
        tests.measure(0, 0);
        tests.layout(0, 0, 1000, 1000);
        tests.getChildAt(0).performClick();
        // The options screen must get pk 5 as a long extra; a missing extra would give the default
        // 0 and fail.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CompetitionTestOptionsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(5L, next.getLongExtra("test_pk", 0));
    }

    @Test
    public void detailListsTheSectionsOfAnUpcomingTest() {
        // TEST_PK is the activity's own key, and the long 6 must reach the server as the string
        // "6".
        CompetitionTestDetailActivity activity = Robolectric.buildActivity(CompetitionTestDetailActivity.class,
                new Intent().putExtra(CompetitionTestDetailActivity.TEST_PK, 6L)).setup().get();
        RecyclerView sections = activity.findViewById(R.id.recyclerView);
        Await.until(() -> sections.getAdapter() != null && sections.getAdapter().getItemCount() == 2);
        assertEquals("6", server.server().lastRequest("GET", "/rest/parents_app/competition_test_detail").getRequestUrl().queryParameter("test_pk"));
    }

    @Test
    public void scoreCardShowsMarksAndOneBlockPerSection() {
        CompetitionTestScoreCardActivity activity = Robolectric.buildActivity(CompetitionTestScoreCardActivity.class,
                new Intent().putExtra("test_pk", 5L)).setup().get();
        LinearLayout sections = activity.findViewById(R.id.sections);
        // The score card adds one child per section to this LinearLayout, and the reply has one
        // section.
        Await.until(() -> sections.getChildCount() == 1);
        assertEquals("180", ((TextView) activity.findViewById(R.id.my_marks)).getText().toString());
        // The result is requested with test_analysis=false.
        assertEquals("false", server.server().lastRequest("GET", "/rest/parents_app/competition_test_result").getRequestUrl().queryParameter("test_analysis"));
    }
}
