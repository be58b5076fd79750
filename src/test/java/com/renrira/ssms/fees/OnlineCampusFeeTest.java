/*
 * Robolectric tests for the two online fee screens. They run against the server rule loaded with
 * the "fees/pay_online" responses, and a student is signed in before each test. The campus test
 * sends the amount field through its empty and too-large refusals. It then makes a valid payment
 * that posts to initiate_fee_transaction and opens Razorpay checkout, and a payment error posts
 * verify_fee_transaction and ends in TransactionFailureActivity. The PayFeeOnline test checks the
 * payable total and the toast shown when paying without a chosen gateway.
 */
package com.renrira.ssms.fees;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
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

import com.razorpay.PaymentData;
import com.renrira.ssms.student.TransactionFailureActivity;

import java.lang.reflect.Method;

import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class OnlineCampusFeeTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("fees/pay_online");

    @Before
    public void signIn() {
        // Stores the "fees_student" user in the application before any activity is built, so each
        // screen starts as that signed-in student.
        TestUsers.store(RuntimeEnvironment.getApplication(), "fees_student");
    }

    @Test
    public void paymentIsRefusedWhenInvalidAndEndsInTheFailureScreen() throws Exception {
        OnlineCampusFeeActivity activity = Robolectric.buildActivity(OnlineCampusFeeActivity.class).setup().get();
        ListView fees = activity.findViewById(R.id.campus_fee_list_view);
        // The prefilled amount is read only after both fee rows have loaded, because the expected
        // 3500.0 comes from the served fee list.
        Await.until(() -> fees.getCount() == 2);
        EditText amount = activity.findViewById(R.id.total_paid_amount);
        assertEquals("3500.0", amount.getText().toString());

        amount.setText("");
        activity.findViewById(R.id.pay_now).performClick();
        assertEquals("Enter the amount to pay", amount.getError().toString());
        amount.setText("5000");
        activity.findViewById(R.id.pay_now).performClick();
        assertEquals("Amount is more than the payable fee", amount.getError().toString());
        // Neither refused amount may reach the server, so no initiate request is recorded at this
        // point.
        assertNull(server.server().lastRequest("POST", "/rest/campus/finance/initiate_fee_transaction"));

        amount.setText("3500");
        activity.findViewById(R.id.pay_now).performClick();
        Await.until(() -> server.server().lastRequest("POST", "/rest/campus/finance/initiate_fee_transaction") != null);
        RecordedRequest sent = server.server().lastRequest("POST", "/rest/campus/finance/initiate_fee_transaction");
        String body = sent.getBody().readUtf8();
        // The body is read once as form fields, and it must hold both the gateway and the amount
        // written as a double, 3500.0 for the typed 3500.
        assertTrue(body, body.contains("gateway=razorpay") && body.contains("amount=3500.0"));
        Await.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("com.razorpay.CheckoutActivity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Razorpay answers unpaid: an error for the order, which the server then reports as failed.
        PaymentData unpaid = new PaymentData();
        // setOrderId is looked up as a declared method and made accessible so the test can build a
        // PaymentData that carries an order id, which the error callback passes on to
        // verification.
        Method setOrderId = PaymentData.class.getDeclaredMethod("setOrderId", String.class);
        setOrderId.setAccessible(true);
        setOrderId.invoke(unpaid, "order_TEST1");
        activity.onPaymentError(0, "Payment cancelled", unpaid);
        // The activity finishing marks the end of the failure flow, and only then are the
        // verification request and the next screen checked.
        Await.until(() -> activity.isFinishing());

        assertEquals("order_TEST1", server.server().lastRequest("POST", "/rest/campus/finance/verify_fee_transaction").getRequestUrl().queryParameter("order_id"));
        // getNextStartedActivity hands out started intents in order, and the checkout intent was
        // already taken off by the earlier check, so this one is the failure screen.
        Intent last = shadowOf(activity).getNextStartedActivity();
        assertEquals(TransactionFailureActivity.class.getName(), last.getComponent().getClassName());
    }

    @Test
    public void payFeeOnlineShowsThePayableAmountAndAsksForAGatewayBeforePaying() {
        PayFeeOnline activity = Robolectric.buildActivity(PayFeeOnline.class).setup().get();
        TextView payable = activity.findViewById(R.id.payable_amount);
        // Any payable text means the fee detail has been fetched and summed.
        Await.until(() -> payable.getText().length() > 0);

        // late fee 50 + previous 200 + the due April installment 300
        assertEquals(com.renrira.ssms.util.Util.formatCurrency(550d, true), payable.getText().toString());
        // No gateway has been selected in this test, so the click only raises the toast.
        activity.findViewById(R.id.pay_now).performClick();
        assertEquals("Please select payment method before continue.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // The fee detail request asks for the "general fee" type in its query.
        assertEquals("general fee", server.server().lastRequest("GET", "/rest/finance/student_fee_detail").getRequestUrl().queryParameter("fee_type"));
    }
}
