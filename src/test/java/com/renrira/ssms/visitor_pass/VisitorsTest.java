package com.renrira.ssms.visitor_pass;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.renrira.ssms.ClassmatesTest;
import com.renrira.ssms.R;
import com.renrira.ssms.testing.Await;
import com.renrira.ssms.testing.StandInServerRule;
import com.renrira.ssms.testing.Tap;
import com.renrira.ssms.testing.TestUsers;
import com.renrira.ssms.visitor_pass.adapters.VisitorsListAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VisitorsTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("people/visitors");

    @Test
    public void visitorsAreListedAndTheInsideFilterKeepsThoseStillInside() {
        TestUsers.staff(RuntimeEnvironment.getApplication());
        VisitorsActivity activity = Robolectric.buildActivity(VisitorsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.app_form);
        // activity_visitors.xml gives the list no layoutManager.
        list.setLayoutManager(new LinearLayoutManager(activity));
        Await.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals("Suresh Courier", ClassmatesTest.rowText(list, 0, R.id.visitor_name));
        ((VisitorsListAdapter) list.getAdapter()).setFilter(VisitorsListAdapter.FILTER_VISITOR_INSIDE);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void switchingFromTheInsideFilterBackToAllShowsEveryVisitor() {
        TestUsers.staff(RuntimeEnvironment.getApplication());
        VisitorsActivity activity = Robolectric.buildActivity(VisitorsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.app_form);
        Await.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        Tap.on(activity.findViewById(R.id.in_visitor_button));
        assertEquals(1, list.getAdapter().getItemCount());
        Tap.on(activity.findViewById(R.id.all_visitor_button));
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
