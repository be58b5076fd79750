/*
 * Tests OnlineFeePaymentActivity with cached module settings that offer razorpay as the only
 * gateway and set a minimum payment of 100. The first test follows an unpaid flow: pay posts
 * initiate_fee_transaction for 550 and installment 1, and checkout is started for a result.
 * onPaymentError then shows the message, posts verify_fee_transaction with the order id and
 * gateway, and finishes into TransactionFailureActivity carrying the amount. The second test
 * caches settings that allow part payment, serves another response set, and checks the amount
 * dialog's prefill and acceptance.
 */
package com.renrira.ssms.fees;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.gson.Gson;
import com.razorpay.PaymentData;
import com.renrira.ssms.R;
import com.renrira.ssms.app.helper.AppContextHelper;
import com.renrira.ssms.app.model.student.StudentAppSetting;
import com.renrira.ssms.student.TransactionFailureActivity;
import com.renrira.ssms.stub.StandInServer;
import com.renrira.ssms.testing.Await;
import com.renrira.ssms.testing.StandInServerRule;
import com.renrira.ssms.testing.Tap;
import com.renrira.ssms.testing.TestUsers;
import com.renrira.ssms.user.model.User;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.nio.file.Paths;

import okhttp3.HttpUrl;

@RunWith(RobolectricTestRunner.class)
public class OnlineFeePaymentTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("fees/pay_online");

    @Before
    public void signIn() {
        Context context = RuntimeEnvironment.getApplication();
        User user = TestUsers.store(context, "fees_student");
        // The settings are cached under the institute id and the role of the user stored just
        // above, so this must run after TestUsers.store. The JSON is parsed into
        // StudentAppSetting.
        AppContextHelper.cacheModuleSettings(context, AppContextHelper.getInstituteId(context), user.getRole(),
                new Gson().fromJson("{\"pay_fee\": {\"payment_gateways\": [\"razorpay\"], \"min_fee_payment\": 100}}", StudentAppSetting.class));
    }

    @Test
    public void razorpayPaymentStartsTheTransactionOpensCheckoutAndAnUnpaidOrderEndsInTheFailureScreen() throws Exception {
        OnlineFeePaymentActivity activity = Robolectric.buildActivity(OnlineFeePaymentActivity.class, new Intent()).setup().get();
        TextView payable = activity.findViewById(R.id.payable_amount);
        // Waits for both the payable text and an enabled pay button, so the click below is not
        // made on a disabled button.
        Await.until(() -> payable.getText().length() > 0 && activity.findViewById(R.id.pay_now).isEnabled());
        // The only gateway is picked for the user and shows as checked.
        assertTrue(((MaterialCardView) ((ViewGroup) activity.findViewById(R.id.flex_box)).getChildAt(0)).isChecked());

        activity.findViewById(R.id.pay_now).performClick();
        // Checkout is started for a result, so the test peeks the for-result queue rather than the
        // plain started-activity queue.
        Await.until(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        String body = server.server().lastRequest("POST", "/rest/finance/initiate_fee_transaction").getBody().readUtf8();
        // amount=550.0 and installment_no=1 come from the served fee detail.
        assertTrue(body, body.contains("gateway=razorpay") && body.contains("amount=550.0") && body.contains("installment_no=1"));
        assertEquals("com.razorpay.CheckoutActivity", shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());

        // No payment completes: Razorpay reports an error for the order, and the server's verification answers failed.
        PaymentData unpaid = new PaymentData();
        Method setOrderId = PaymentData.class.getDeclaredMethod("setOrderId", String.class);
        setOrderId.setAccessible(true);
        setOrderId.invoke(unpaid, "order_FEE1");
        activity.onPaymentError(0, "Payment cancelled", unpaid);
        // The message given to onPaymentError is shown as a toast at once, before the activity
        // finishes.
        assertEquals("Payment cancelled", ShadowToast.getTextOfLatestToast());
        Await.until(activity::isFinishing);

        HttpUrl verify = server.server().lastRequest("POST", "/rest/finance/verify_fee_transaction").getRequestUrl();
        assertEquals("order_FEE1", verify.queryParameter("order_id"));
        assertEquals("razorpay", verify.queryParameter("gateway"));
        Intent failure = shadowOf(activity).getNextStartedActivity();
        assertEquals(TransactionFailureActivity.class.getName(), failure.getComponent().getClassName());
        // The amount extra is the string "550", without the decimal part sent in the initiate
        // body.
        assertEquals("550", failure.getStringExtra("amount"));
    }

    @Test
    public void theWholeAmountDueBelowTheMinimumIsTakenAsPrefilledInTheAmountDialog() {
        Context context = RuntimeEnvironment.getApplication();
        // Caches settings again over the ones from signIn, this time with allow_part_fee_payment.
        // TestUsers.store is called again to get the role for the key.
        AppContextHelper.cacheModuleSettings(context, AppContextHelper.getInstituteId(context), TestUsers.store(context, "fees_student").getRole(),
                new Gson().fromJson("{\"pay_fee\": {\"payment_gateways\": [\"razorpay\"], \"min_fee_payment\": 100, \"allow_part_fee_payment\": true}}", StudentAppSetting.class));
        // two due installments of 25.10 and 50.20: 75.30 is due in all, below the minimum payment of 100
        StandInServer.serve(Paths.get("src/test/resources/server/fees/pay_online_part"));
        // The pay_online_part responses are switched in before this activity is built, so its
        // first fee request gets the two small installments.
        OnlineFeePaymentActivity activity = Robolectric.buildActivity(OnlineFeePaymentActivity.class, new Intent()).setup().get();
        TextView payable = activity.findViewById(R.id.payable_amount);
        Await.until(() -> payable.getText().length() > 0);

        Tap.on(activity.findViewById(R.id.change_amount));
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText amount = dialog.findViewById(R.id.amount);
        // 25.10 + 50.20 = 75.30, shown with two decimals. Because the whole due is below the
        // minimum of 100, the dialog is filled with that total.
        assertEquals("75.30", amount.getText().toString());
        Tap.on(dialog.findViewById(R.id.ok_button));

        // OK with the prefilled 75.30 sets no error and closes the dialog, so an amount below the
        // minimum is accepted when it is everything that is due.
        assertNull(amount.getError());
        assertFalse(dialog.isShowing());
    }
}
