package com.renrira.ssms.fees;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.renrira.ssms.R;
import com.renrira.ssms.testing.Await;
import com.renrira.ssms.testing.StandInServerRule;
import com.renrira.ssms.testing.TestApplication;
import com.renrira.ssms.testing.TestUsers;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class ClassFeeSummaryTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("fees/class_summary");

    @Before
    public void signIn() {
        TestUsers.staff(RuntimeEnvironment.getApplication());
    }

    @Test
    public void showsSchoolTotalsAndOneRowPerClass() {
        ClassFeeSummaryActivity activity = Robolectric.buildActivity(ClassFeeSummaryActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.list);
        Await.until(() -> list.getCount() == 2);

        assertEquals("(50 Students)", ((TextView) activity.findViewById(R.id.student_total)).getText().toString());
        assertEquals("72.00 %", ((TextView) activity.findViewById(R.id.feePaidPercentage)).getText().toString());
        assertEquals("[]", server.server().lastRequest("GET", "/rest/fees/fee-summary").getRequestUrl().queryParameter("fee_heads"));
    }
}
