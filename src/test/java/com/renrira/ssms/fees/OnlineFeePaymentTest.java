package com.renrira.ssms.fees;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.gson.Gson;
import com.razorpay.PaymentData;
import com.renrira.ssms.R;
import com.renrira.ssms.app.helper.AppContextHelper;
import com.renrira.ssms.app.model.student.StudentAppSetting;
import com.renrira.ssms.student.TransactionFailureActivity;
import com.renrira.ssms.testing.Await;
import com.renrira.ssms.testing.StandInServerRule;
import com.renrira.ssms.testing.TestUsers;
import com.renrira.ssms.user.model.User;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

import okhttp3.HttpUrl;

@RunWith(RobolectricTestRunner.class)
public class OnlineFeePaymentTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("fees/pay_online");

    @Before
    public void signIn() {
        Context context = RuntimeEnvironment.getApplication();
        User user = TestUsers.store(context, "fees_student");
        AppContextHelper.cacheModuleSettings(context, AppContextHelper.getInstituteId(context), user.getRole(),
                new Gson().fromJson("{\"pay_fee\": {\"payment_gateways\": [\"razorpay\"], \"min_fee_payment\": 100}}", StudentAppSetting.class));
    }

    @Test
    public void razorpayPaymentStartsTheTransactionOpensCheckoutAndAnUnpaidOrderEndsInTheFailureScreen() throws Exception {
        OnlineFeePaymentActivity activity = Robolectric.buildActivity(OnlineFeePaymentActivity.class, new Intent()).setup().get();
        TextView payable = activity.findViewById(R.id.payable_amount);
        Await.until(() -> payable.getText().length() > 0 && activity.findViewById(R.id.pay_now).isEnabled());
        // The only gateway is picked for the user and shows as checked.
        assertTrue(((MaterialCardView) ((ViewGroup) activity.findViewById(R.id.flex_box)).getChildAt(0)).isChecked());

        activity.findViewById(R.id.pay_now).performClick();
        Await.until(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        String body = server.server().lastRequest("POST", "/rest/finance/initiate_fee_transaction").getBody().readUtf8();
        assertTrue(body, body.contains("gateway=razorpay") && body.contains("amount=550.0") && body.contains("installment_no=1"));
        assertEquals("com.razorpay.CheckoutActivity", shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());

        // No payment completes: Razorpay reports an error for the order, and the server's verification answers failed.
        PaymentData unpaid = new PaymentData();
        Method setOrderId = PaymentData.class.getDeclaredMethod("setOrderId", String.class);
        setOrderId.setAccessible(true);
        setOrderId.invoke(unpaid, "order_FEE1");
        activity.onPaymentError(0, "Payment cancelled", unpaid);
        assertEquals("Payment cancelled", ShadowToast.getTextOfLatestToast());
        Await.until(activity::isFinishing);

        HttpUrl verify = server.server().lastRequest("POST", "/rest/finance/verify_fee_transaction").getRequestUrl();
        assertEquals("order_FEE1", verify.queryParameter("order_id"));
        assertEquals("razorpay", verify.queryParameter("gateway"));
        Intent failure = shadowOf(activity).getNextStartedActivity();
        assertEquals(TransactionFailureActivity.class.getName(), failure.getComponent().getClassName());
        assertEquals("550", failure.getStringExtra("amount"));
    }
}
