/*
 * Opens the pay slip screen for a signed-in staff user and waits until both slips from the reply
 * are listed. It then checks that the first row shows its month and year. The download button must
 * be shown in the first row and removed from layout (GONE, not just hidden) in the second.
 */
package com.renrira.ssms;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.renrira.ssms.testing.Await;
import com.renrira.ssms.testing.StandInServerRule;
import com.renrira.ssms.testing.TestUsers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyPaySlipTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("people/payslip");

    @Test
    public void paySlipsShowTheMonthAndOnlySlipsWithAFileCanBeDownloaded() {
        TestUsers.staff(RuntimeEnvironment.getApplication());
        MyPaySlipActivity activity = Robolectric.buildActivity(MyPaySlipActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.pay_slip_list);
        Await.until(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("March 2024", ClassmatesTest.rowText(list, 0, R.id.date));
        // Each check binds a fresh row through ClassmatesTest.row.
        assertEquals(View.VISIBLE, ClassmatesTest.row(list, 0).findViewById(R.id.download).getVisibility());
        assertEquals(View.GONE, ClassmatesTest.row(list, 1).findViewById(R.id.download).getVisibility());
    }
}
