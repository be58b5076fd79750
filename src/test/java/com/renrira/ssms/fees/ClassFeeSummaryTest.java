package com.renrira.ssms.fees;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.renrira.ssms.R;
import com.renrira.ssms.testing.Await;
import com.renrira.ssms.testing.StandInServerRule;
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
    @Rule
    public StandInServerRule server = new StandInServerRule("fees/class_summary");

    @Before
    public void signIn() {
        TestUsers.store(RuntimeEnvironment.getApplication(), "fees_staff");
    }

    @Test
    public void showsSchoolTotalsAndOneRowPerClass() {
        ClassFeeSummaryActivity activity = Robolectric.buildActivity(ClassFeeSummaryActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.list);
        Await.until(() -> list.getCount() == 2);

        ActivityClassFeeSummaryBinding binding = ActivityClassFeeSummaryBinding.bind(((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals("72.00 %", binding.feePaidPercentage.getText().toString());
        assertEquals("[]", server.server().lastRequest("GET", "/rest/fees/fee-summary").getRequestUrl().queryParameter("fee_heads"));
    }

    @Test
    public void aClassRowOpensItsStudentsFeeSummary() {
        ClassFeeSummaryActivity activity = Robolectric.buildActivity(ClassFeeSummaryActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.list);
        Await.until(() -> list.getCount() == 2);
        list.getAdapter().getView(0, null, list).performClick();
        android.content.Intent started = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(StudentFeeSummaryActivity.class.getName(), started.getComponent().getClassName());

        StudentFeeSummaryActivity students = Robolectric.buildActivity(StudentFeeSummaryActivity.class, started).setup().get();
        ListView rows = students.findViewById(R.id.list);
        Await.until(() -> rows.getAdapter() != null && rows.getCount() == 2);
        assertEquals("1", server.server().lastRequest("GET", "/rest/fees/student-fee-summary").getRequestUrl().queryParameter("section_pk"));
    }
}
