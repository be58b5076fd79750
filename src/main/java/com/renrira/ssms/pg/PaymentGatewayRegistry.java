package com.renrira.ssms.pg;

import android.app.Activity;
import android.widget.Toast;

import com.renrira.ssms.util.Util;

/**
 * The payment handler of each gateway the institute offers. Razorpay pays through its SDK; the
 * other gateways' SDKs are not part of this build, so their handler reports the payment as not
 * made.
 */
public class PaymentGatewayRegistry {

    public static final String RAZORPAY = "razorpay";

    public static PaymentHandler get(Activity activity, String gateway) {
        if (RAZORPAY.equalsIgnoreCase(gateway)) {
            return new RazorpayPaymentHandler(activity);
        }
        return new PaymentHandler(activity, gateway) {
            @Override
            public void makePayment(double amount, int installmentIndex, String dueDate, String otherData) {
                Util.showToast(activity, "Payment through " + gateway + " is not available in this app", Toast.LENGTH_LONG);
            }
        };
    }
}
