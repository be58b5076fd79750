/*
 * Payment runs in two ordered steps: the server call first, then checkout, since checkout needs
 * the key and order id that only the server's reply carries. The server call sends the amount, the
 * installment, and the fee type, other data and fee group already set on the handler. A failed
 * server call shows nothing more from here. An error while building options or opening checkout
 * ends in a toast.
 */
package com.renrira.ssms.pg;

import android.app.Activity;
import android.widget.Toast;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.razorpay.Checkout;
import com.renrira.ssms.extended.CallbackHandlerImpl;
import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.Util;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * Pays through Razorpay: the server starts the fee transaction and answers with the order (its
 * "key" and "order_id"), which Razorpay's checkout then opens. The activity, a
 * PaymentResultWithDataListener, receives the result. Amounts go to Razorpay in paise.
 */
public class RazorpayPaymentHandler extends PaymentHandler {

    public RazorpayPaymentHandler(Activity activity) {
        super(activity, PaymentGatewayRegistry.RAZORPAY);
    }

    @Override
    public void makePayment(double amount, int installmentIndex, String dueDate, String otherData) {
        User user = Util.getUser(activity);
        // Without a stored user there is no token, so nothing is sent and nothing is shown.
        if (user == null) return;
        // The zero-based index becomes a one-based installment number, so index 2 sends 3; a
        // negative index sends null.
        Integer installmentNo = installmentIndex >= 0 ? installmentIndex + 1 : null;
        // String.valueOf(double) keeps the decimal form, so 1500 is sent as "1500.0".
        ServiceLoader.createService(AppService.class)
                .initiateFeeTransaction("mobile", user.getToken(), gateway, String.valueOf(amount),
                        user.getName(), "Fee", dueDate, installmentNo, feeType, otherData, feeGroupPk)
                .enqueue(new CallbackHandlerImpl<JsonObject>(activity, true, true, JsonObject.class) {
                    @Override
                    protected void success(JsonObject order) {
                        // A null order skips checkout without any message.
                        if (order != null) openCheckout(user, order, amount);
                    }

                    @Override
                    protected void failure(Response<ZResponse> response) {
                    }

                    @Override
                    protected void failure(Throwable t) {
                    }
                });
    }

    private void openCheckout(User user, JsonObject order, double amount) {
        try {
            Checkout checkout = new Checkout();
            checkout.setKeyID(text(order, "key"));
            JSONObject options = new JSONObject();
            options.put("name", user.getName());
            options.put("description", "Fee");
            options.put("order_id", text(order, "order_id"));
            options.put("currency", "INR");
            // Rounding, not truncating, the paise value keeps a product such as 1234.56 * 100 that
            // lands just below a whole number from losing one paisa.
            options.put("amount", Math.round(amount * 100));
            checkout.open(activity, options);
        } catch (JSONException | RuntimeException e) {
            Util.showToast(activity, "Unable to start payment", Toast.LENGTH_LONG);
        }
    }

    /**
     * Gives null for an absent or JSON-null key; a numeric value comes back as text.
     */
    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
