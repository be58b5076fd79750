/*
 * Robolectric tests drive the class-wise fee summary screen, with the server rule answering from
 * the "fees/class_summary" replies after a "fees_staff" user is stored. The first test checks the
 * school percentage and the empty head filter sent on the first load. It then picks a head on the
 * filter screen, hands the result back to the summary as an activity result, and waits for the
 * reload to send that head as fee_heads. The second test taps a class row, builds the student
 * summary from the started intent, and checks the section_pk it asks for.
 */
package com.renrira.ssms.fees;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.robolectric.RuntimeEnvironment;

import com.renrira.ssms.R;
import com.renrira.ssms.testing.Await;
import com.renrira.ssms.testing.StandInServerRule;
import com.renrira.ssms.testing.Tap;
import com.renrira.ssms.testing.TestUsers;

import com.renrira.ssms.databinding.ActivityClassFeeSummaryBinding;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClassFeeSummaryTest {
    /**
     * The rule's server answers every request the activities make, and its recorded requests are
     * read back to check query parameters.
     */
    @Rule
    public StandInServerRule server = new StandInServerRule("fees/class_summary");

    @Before
    public void signIn() {
        // Runs before each test, so every test starts with the "fees_staff" user stored in the
        // application.
        TestUsers.store(RuntimeEnvironment.getApplication(), "fees_staff");
    }

    @Test
    public void showsSchoolTotalsAndOneRowPerClass() {
        ClassFeeSummaryActivity activity = Robolectric.buildActivity(ClassFeeSummaryActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.list);
        // The list fills only after the reply arrives, so the test polls until both class rows are
        // present instead of reading the list at once.
        Await.until(() -> list.getCount() == 2);

        // The layout's root is the first child of the content view; binding it gives typed access
        // to the summary fields.
        ActivityClassFeeSummaryBinding binding = ActivityClassFeeSummaryBinding.bind(((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals("72.00 %", binding.feePaidPercentage.getText().toString());
        // "[]" is the fee_heads value of the first load, before any head has been picked.
        assertEquals("[]", server.server().lastRequest("GET", "/rest/fees/fee-summary").getRequestUrl().queryParameter("fee_heads"));

        // The toolbar's Filter: a tapped head, then Apply, reloads the summary for that head.
        Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        Intent[] shown = new Intent[1];
        // The heads come in a reply of their own; the filter lists those that have come.
        Await.until(() -> {
            // Each pass opens the filter again, because its intent carries only the heads received
            // so far. The loop ends once more than one head is listed, so child 1 tapped below
            // exists.
            menu.performIdentifierAction(menu.getItem(0).getItemId(), 0);
            shown[0] = shadowOf(activity).getNextStartedActivityForResult().intent;
            return ClassFeeSummaryFilter.fromIntent(shown[0]).getOriginalHeads().size() > 1;
        });
        Intent opened = shown[0];
        ClassFeeSummaryFilterActivity filter = Robolectric.buildActivity(ClassFeeSummaryFilterActivity.class, opened).setup().get();
        ((ViewGroup) filter.findViewById(R.id.headsGroup)).getChildAt(1).performClick(); // Transport Fee
        Tap.on(filter.findViewById(R.id.apply_button));
        // Robolectric does not deliver the filter's result by itself, so it is passed to the
        // summary activity by hand, and that starts the reload.
        shadowOf(activity).receiveResult(opened, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        // Polls until the reload's request sends the tapped head as "[2]".
        Await.until(() -> "[2]".equals(server.server().lastRequest("GET", "/rest/fees/fee-summary").getRequestUrl().queryParameter("fee_heads")));
    }

    @Test
    public void aClassRowOpensItsStudentsFeeSummary() {
        ClassFeeSummaryActivity activity = Robolectric.buildActivity(ClassFeeSummaryActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.list);
        Await.until(() -> list.getCount() == 2);
        // Clicking a row view built by the adapter starts the next activity, which Robolectric
        // records rather than launches.
        list.getAdapter().getView(0, null, list).performClick();
        android.content.Intent started = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(StudentFeeSummaryActivity.class.getName(), started.getComponent().getClassName());

        StudentFeeSummaryActivity students = Robolectric.buildActivity(StudentFeeSummaryActivity.class, started).setup().get();
        ListView rows = students.findViewById(R.id.list);
        // The student screen sets its adapter only after its reply arrives, so the wait checks for
        // null before counting.
        Await.until(() -> rows.getAdapter() != null && rows.getCount() == 2);
        // section_pk "1" comes from the first class row that was tapped.
        assertEquals("1", server.server().lastRequest("GET", "/rest/fees/student-fee-summary").getRequestUrl().queryParameter("section_pk"));
    }
}
