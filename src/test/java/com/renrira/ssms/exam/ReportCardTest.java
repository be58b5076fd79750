/*
 * Signs in as a student, waits for the report card list to hold two items and lays it out so rows
 * exist. It then checks that the first row's text1 shows "Half Yearly 2026".
 */
package com.renrira.ssms.exam;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.renrira.ssms.R;
import com.renrira.ssms.testing.Await;
import com.renrira.ssms.testing.StandInServerRule;
import com.renrira.ssms.testing.TestUsers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReportCardTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("academics/report_card");

    @Test
    public void reportCardsAreListedByTitle() {
        TestUsers.student(RuntimeEnvironment.getApplication());
        ReportCardActivity activity = Robolectric.buildActivity(ReportCardActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.report_card_lv);
        Await.until(() -> list.getAdapter().getItemCount() == 2);
        // Laying out by hand gives the list row views; 1000 by 1000 is enough room for the first
        // row read here.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        assertEquals("Half Yearly 2026", ((TextView) list.getChildAt(0).findViewById(android.R.id.text1)).getText().toString());
    }
}
