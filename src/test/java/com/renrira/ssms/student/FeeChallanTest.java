package com.renrira.ssms.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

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
public class FeeChallanTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("people/challan");

    @Test
    public void challanTotalsTheDueFeesAndOpensTheChallan() {
        TestUsers.student(RuntimeEnvironment.getApplication());
        DownloadFeeChallanActivity activity = Robolectric.buildActivity(DownloadFeeChallanActivity.class).setup().get();
        TextView payable = activity.findViewById(R.id.payable_amount);
        // Any text in the payable view means the reply has been applied.
        Await.until(() -> payable.getText().length() > 0);
        // Only the figure 550 is matched, so any currency sign or grouping around it does not
        // matter.
        assertTrue(payable.getText().toString(), payable.getText().toString().contains("550"));
        assertEquals("school_fee", server.server().lastRequest("GET", "/rest/finance/student_fee_chalan").getRequestUrl().queryParameter("fee_type"));
        activity.findViewById(R.id.pay_now).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals("http://127.0.0.1:8089/files/challan.pdf", open.getDataString());
    }
}
