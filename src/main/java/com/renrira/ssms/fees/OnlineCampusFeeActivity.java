/*
 * Takes a payment through four steps. fetchFeeDetail loads the fee heads and totals, onPayNow
 * checks the entered amount against payableAmount, startTransaction asks the server for a gateway
 * order, and openCheckout hands that order to Razorpay's Checkout. Razorpay reports back through
 * onPaymentSuccess or onPaymentError, and both pass the order id, when there is one, to
 * verifyTransaction. Its result opens the success or failure screen and closes this one. The
 * helpers text and number read JSON fields, turning a missing key or JSON null into null or zero.
 */
package com.renrira.ssms.fees;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.razorpay.Checkout;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;
import com.renrira.ssms.R;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.databinding.ActivityOnlineCampusFeeBinding;
import com.renrira.ssms.databinding.CampusFeeItemBinding;
import com.renrira.ssms.databinding.ContentOnlineCampusFeeBinding;
import com.renrira.ssms.extended.CallbackHandlerImpl;
import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.student.TransactionCompleteActivity;
import com.renrira.ssms.student.TransactionFailureActivity;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.Util;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import retrofit2.Response;

/**
 * Campus fee payment: lists the student's campus fee heads with the totals, takes the amount to
 * pay and pays it through Razorpay. The server starts the order and verifies its result.
 */
public class OnlineCampusFeeActivity extends BaseActivity implements PaymentResultWithDataListener {
    /**
     * Sent as the fee type in both the detail request and the start request.
     */
    public static final String FEE_TYPE = "campus fee";
    /**
     * Gateway name sent when starting and when verifying an order.
     */
    public static final String GATEWAY = "razorpay";

    private ContentOnlineCampusFeeBinding binding;
    private ArrayAdapter<JsonObject> feeAdapter;
    private User user;
    /**
     * Upper bound for the amount entered; it is zero until details load, then set from the
     * server's payable_amount.
     */
    private double payableAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityOnlineCampusFeeBinding rootBinding = ActivityOnlineCampusFeeBinding.inflate(getLayoutInflater());
        setContentView(rootBinding.getRoot());
        // The content layout is inflated into the root and attached, so the views used below come
        // from it.
        binding = ContentOnlineCampusFeeBinding.inflate(getLayoutInflater(), rootBinding.getRoot(), true);
        // setupToolbar is used only when the layout has a toolbar; otherwise the activity title is
        // set.
        if (findViewById(R.id.toolbar) != null) {
            setupToolbar("Pay Campus Fee", null, true);
        } else {
            setTitle("Pay Campus Fee");
        }
        // The stored user supplies the name and token for all three requests and for checkout.
        user = Util.getUser(this);
        binding.studentName.setText(user.getName());

        // Rows are bound from raw JSON fee objects; the resource id -1 is not needed because
        // getView inflates each row itself.
        feeAdapter = new ArrayAdapter<JsonObject>(this, -1, new ArrayList<>()) {
            @NonNull
            @Override
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                CampusFeeItemBinding item = convertView == null
                        ? CampusFeeItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                        : CampusFeeItemBinding.bind(convertView);
                JsonObject fee = getItem(position);
                item.name.setText(text(fee, "name"));
                // A missing or non-numeric amount shows as zero through number.
                item.amount.setText(Util.formatCurrency(number(fee, "amount")));
                return item.getRoot();
            }
        };
        binding.campusFeeListView.setAdapter(feeAdapter);

        // Razorpay is the gateway this screen pays through; the others need their own SDKs.
        binding.payUBizView.setVisibility(View.GONE);
        binding.atomView.setVisibility(View.GONE);
        binding.juspayView.setVisibility(View.GONE);
        binding.razorpayView.setVisibility(View.VISIBLE);
        binding.noPaymentGateway.setVisibility(View.GONE);
        // INVISIBLE keeps the fee layout's space while it waits for the details.
        binding.feeLayout.setVisibility(View.INVISIBLE);
        // The change-amount action reveals the editable amount field, which updateView prefills
        // with the payable total.
        binding.changeAmount.setOnClickListener(v -> {
            binding.totalPaidAmountLayout.setVisibility(View.VISIBLE);
            binding.totalPaidAmount.requestFocus();
        });
        binding.payNow.setOnClickListener(v -> onPayNow());
        fetchFeeDetail();
    }

    private void fetchFeeDetail() {
        showProgress("Loading data..");
        ServiceLoader.createService(AppService.class)
                .studentCampusFeeDetail("mobile", user.getToken(), user.getPk(), FEE_TYPE, null)
                .enqueue(new CallbackHandlerImpl<JsonObject>(this, true, true, JsonObject.class) {
                    @Override
                    protected void success(JsonObject detail) {
                        hideProgress();
                        updateView(detail);
                    }

                    @Override
                    protected void failure(Response<ZResponse> response) {
                        hideProgress();
                    }

                    @Override
                    protected void failure(Throwable t) {
                        hideProgress();
                    }
                });
    }

    /**
     * Shows the fee heads, the totals that are non-zero and the server's message, if any. The
     * amount to pay starts at the payable total.
     */
    private void updateView(JsonObject detail) {
        if (detail == null) return;
        binding.feeLayout.setVisibility(View.VISIBLE);
        feeAdapter.clear();
        // Each element of "fees" is taken as an object; a missing or non-array "fees" leaves the
        // list empty.
        if (detail.has("fees") && detail.get("fees").isJsonArray()) {
            for (JsonElement fee : detail.getAsJsonArray("fees")) {
                feeAdapter.add(fee.getAsJsonObject());
            }
        }
        Util.updateListViewSize(binding.campusFeeListView);
        payableAmount = number(detail, "payable_amount");
        showAmount(binding.totalFeeLayout, binding.totalFeeAmount, number(detail, "total_fee"));
        showAmount(binding.paidAmountLayout, binding.paidAmount, number(detail, "paid_amount"));
        showAmount(binding.advanceAmountLayout, binding.advanceAmount, number(detail, "advance_amount"));
        showAmount(binding.laterAmountLayout, binding.laterAmount, number(detail, "later_amount"));
        binding.payableAmount.setText(Util.formatCurrency(payableAmount));
        // String.valueOf gives a decimal point, so 1200 shows as "1200.0", which parseDouble reads
        // back in onPayNow.
        binding.totalPaidAmount.setText(String.valueOf(payableAmount));
        String message = text(detail, "message");
        binding.messageLayout.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        binding.message.setText(message);
        // Pay Now stays disabled when nothing is payable, including when the server sends no
        // payable_amount.
        binding.payNow.setEnabled(payableAmount > 0);
    }

    private void showAmount(View layout, android.widget.TextView view, double amount) {
        // Zero and negative totals hide their row.
        layout.setVisibility(amount > 0 ? View.VISIBLE : View.GONE);
        view.setText(Util.formatCurrency(amount));
    }

    /**
     * The amount must be a number above zero and not above the payable total.
     */
    private void onPayNow() {
        double amount;
        try {
            amount = Double.parseDouble(binding.totalPaidAmount.getText().toString().trim());
        } catch (NumberFormatException e) {
            // Text that is not a number counts as zero and gets the same error as an empty field.
            amount = 0;
        }
        if (amount <= 0) {
            binding.totalPaidAmount.setError("Enter the amount to pay");
            return;
        }
        // Example: with 1000 payable, 1200.5 is rejected and 1000 is accepted.
        if (amount > payableAmount) {
            binding.totalPaidAmount.setError("Amount is more than the payable fee");
            return;
        }
        startTransaction(amount);
    }

    private void startTransaction(double amount) {
        showProgress("Please wait..");
        ServiceLoader.createService(AppService.class)
                .startCampusFeeTransaction("mobile", user.getToken(), GATEWAY, String.valueOf(amount),
                        user.getName(), "Campus Fee", null, null, FEE_TYPE, null, null)
                .enqueue(new CallbackHandlerImpl<JsonObject>(this, true, true, JsonObject.class) {
                    @Override
                    protected void success(JsonObject order) {
                        hideProgress();
                        // A null order skips checkout; progress is hidden either way.
                        if (order != null) openCheckout(order, amount);
                    }

                    @Override
                    protected void failure(Response<ZResponse> response) {
                        hideProgress();
                    }

                    @Override
                    protected void failure(Throwable t) {
                        hideProgress();
                    }
                });
    }

    /**
     * Opens Razorpay's checkout for the order the server created. Amounts go in paise.
     */
    private void openCheckout(JsonObject order, double amount) {
        try {
            Checkout checkout = new Checkout();
            checkout.setKeyID(text(order, "key"));
            JSONObject options = new JSONObject();
            options.put("name", user.getName());
            options.put("description", "Campus Fee");
            options.put("order_id", text(order, "order_id"));
            options.put("currency", "INR");
            // Example: 499.99 rupees becomes 49999 paise; rounding to the nearest paisa absorbs
            // the small binary error that multiplying a decimal amount can leave.
            options.put("amount", Math.round(amount * 100));
            checkout.open(this, options);
        } catch (JSONException | RuntimeException e) {
            Util.showToast(this, "Unable to start payment", Toast.LENGTH_LONG);
        }
    }

    private void verifyTransaction(String orderId) {
        showProgress("Verifying...");
        ServiceLoader.createService(AppService.class)
                .verifyCampusFeeTransaction("mobile", user.getToken(), GATEWAY, orderId)
                .enqueue(new CallbackHandlerImpl<JsonObject>(this, true, true, JsonObject.class) {
                    @Override
                    protected void success(JsonObject result) {
                        hideProgress();
                        // Only a "status" of success, in any letter case, counts as paid; anything
                        // else, including a missing status, opens the failure screen.
                        boolean paid = "success".equalsIgnoreCase(text(result, "status"));
                        Intent intent = new Intent(OnlineCampusFeeActivity.this,
                                paid ? TransactionCompleteActivity.class : TransactionFailureActivity.class);
                        // Either screen receives the order id as txn_id and the server's amount as
                        // text.
                        intent.putExtra("txn_id", orderId);
                        intent.putExtra("amount", text(result, "amount"));
                        startActivity(intent);
                        // The payment screen closes once the result screen starts.
                        finish();
                    }

                    @Override
                    protected void failure(Response<ZResponse> response) {
                        hideProgress();
                        // A failed verification keeps the user on this screen with a toast and
                        // opens neither result screen.
                        Util.showToast(OnlineCampusFeeActivity.this, "Transaction Failed", Toast.LENGTH_LONG);
                    }

                    @Override
                    protected void failure(Throwable t) {
                        hideProgress();
                        Util.showToast(OnlineCampusFeeActivity.this, "Transaction Failed", Toast.LENGTH_LONG);
                    }
                });
    }

    @Override
    public void onPaymentSuccess(String razorpayPaymentId, PaymentData paymentData) {
        // Without an order id there is nothing to verify, so the success callback does nothing.
        if (paymentData.getOrderId() != null) {
            verifyTransaction(paymentData.getOrderId());
        }
    }

    /**
     * An error with an order id is still verified, so the server decides the final status.
     */
    @Override
    public void onPaymentError(int code, String response, PaymentData paymentData) {
        // Razorpay's response text is shown as given.
        Util.showToast(this, response, Toast.LENGTH_LONG);
        if (paymentData != null && paymentData.getOrderId() != null) {
            verifyTransaction(paymentData.getOrderId());
        }
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        // A missing key or JSON null gives null; a number comes back as its text.
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static double number(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        try {
            // A string that doesn't parse gives zero instead of throwing. Example: "12.5" gives
            // 12.5 and "abc" gives 0.
            return value == null || value.isJsonNull() ? 0 : value.getAsDouble();
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
