/*
 * As a student, loads the head-wise fee screen, ticks a fee head and checks the payable total. It
 * then reports a failed payment and checks that the payment is sent for verification as head_wise
 * and that the screen ends on the transaction failure screen.
 */
package com.renrira.ssms.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.razorpay.PaymentData;
import com.renrira.ssms.R;
import com.renrira.ssms.testing.Await;
import com.renrira.ssms.testing.StandInServerRule;
import com.renrira.ssms.testing.TestUsers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;

@RunWith(RobolectricTestRunner.class)
public class HeadWiseFeePaymentTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("people/headwise_fee");

    @Test
    public void tickedHeadsAreTotalledAndTheUnpaidPaymentEndsOnTheFailureScreen() throws Exception {
        TestUsers.student(RuntimeEnvironment.getApplication());
        OnlineHeadWiseFeePaymentActivity activity = Robolectric.buildActivity(OnlineHeadWiseFeePaymentActivity.class).setup().get();
        LinearLayout heads = activity.findViewById(R.id.fee_heads_layout);
        // Two checkboxes, one per fee head, mean the reply has been laid out.
        Await.until(() -> heads.getChildCount() == 2);
        // previous 300 + late fee 50 are payable before any head is ticked
        assertTrue(activity.findViewById(R.id.pay_now).isEnabled());

        ((CheckBox) heads.getChildAt(0)).setChecked(true);
        // previous 300 + late fee 50 + tuition 1200
        assertEquals(1550.0, activity.getPayableAmount(), 0.001);
        // The shown amount is grouped with a comma, so 1550 appears as "1,550".
        assertTrue(((TextView) activity.findViewById(R.id.selected_amount)).getText().toString().contains("1,550"));

        PaymentData unpaid = new PaymentData();
        // setOrderId is reached by reflection with setAccessible, so the failure callback gets a
        // payment carrying order_HEAD1.
        Method setOrderId = PaymentData.class.getDeclaredMethod("setOrderId", String.class);
        setOrderId.setAccessible(true);
        setOrderId.invoke(unpaid, "order_HEAD1");
        // Reports the payment as failed for that order, as the payment callback would.
        activity.onPaymentError(0, "Payment cancelled", unpaid);
        Await.until(activity::isFinishing);

        // The failed payment is still posted for verification, tagged as head_wise.
        assertEquals("head_wise", server.server().lastRequest("POST", "/rest/finance/verify_fee_transaction").getRequestUrl().queryParameter("fee_type"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        // After the failure, the next screen started is the transaction failure screen.
        assertEquals(TransactionFailureActivity.class.getName(), next.getComponent().getClassName());
    }
}
