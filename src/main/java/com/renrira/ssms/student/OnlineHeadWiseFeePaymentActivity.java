package com.renrira.ssms.student;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.databinding.ActivityOnlineHeadwiseFeePaymentBinding;
import com.renrira.ssms.extended.CallbackHandlerImpl;
import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.pg.PaymentGatewayRegistry;
import com.renrira.ssms.pg.PaymentHandler;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.student.adapter.PreviousYearFeeAdapter;
import com.renrira.ssms.student.model.PreviousFee;
import com.renrira.ssms.student.service.StudentService;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.CollectionsUtil;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * Pays chosen fee heads online: the student ticks the heads to pay (previous-session fees and the
 * late fee are always included), sees the total, and pays it through the school's gateway. The
 * gateway's answer is verified by the server, which decides between the success and failure
 * screens.
 */
public class OnlineHeadWiseFeePaymentActivity extends BaseActivity implements PaymentResultWithDataListener {

    public static final String FEE_TYPE = "head_wise";

    private ActivityOnlineHeadwiseFeePaymentBinding binding;
    private HeadWiseFee fee;
    private final List<FeeHead> selectedHeads = new ArrayList<>();
    private PaymentHandler paymentHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOnlineHeadwiseFeePaymentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("Pay Fee", null, true);
        binding.feeLayout.setVisibility(View.GONE);
        binding.payNow.setEnabled(false);
        binding.payNow.setOnClickListener(v -> pay());

        User user = Util.getUser(this);
        binding.name.setText(user.getName());
        showProgress("Loading data..");
        ServiceLoader.createService(StudentService.class)
                .headWiseFee("mobile", user.getToken())
                .enqueue(new CallbackHandlerImpl<HeadWiseFee>(this, true, true, HeadWiseFee.class) {
                    @Override
                    protected void success(HeadWiseFee result) {
                        hideProgress();
                        if (result == null) return;
                        fee = result;
                        showFee();
                    }

                    @Override
                    protected void failure(Throwable t) {
                        hideProgress();
                    }

                    @Override
                    protected void failure(Response<ZResponse> response) {
                        hideProgress();
                    }
                });
    }

    private void showFee() {
        binding.feeLayout.setVisibility(View.VISIBLE);
        List<PreviousFee> previous = CollectionsUtil.emptyOrList(fee.previousFee);
        binding.prevFeeView.setVisibility(previous.isEmpty() ? View.GONE : View.VISIBLE);
        binding.prevFeeTitle.setVisibility(previous.isEmpty() ? View.GONE : View.VISIBLE);
        PreviousYearFeeAdapter previousAdapter = new PreviousYearFeeAdapter();
        previousAdapter.setPreviousFees(previous);
        binding.preYearFeeView.setAdapter(previousAdapter);

        binding.lateFeeLayout.setVisibility(fee.lateFee > 0 ? View.VISIBLE : View.GONE);
        binding.lateFeeAmount.setText(Util.formatCurrency(fee.lateFee));

        binding.feeHeadsLayout.removeAllViews();
        for (FeeHead head : CollectionsUtil.emptyOrList(fee.heads)) {
            MaterialCheckBox checkBox = new MaterialCheckBox(this);
            checkBox.setText(String.format("%s  %s", head.name, Util.formatCurrency(head.amount)));
            checkBox.setOnCheckedChangeListener((button, checked) -> {
                if (checked) selectedHeads.add(head);
                else selectedHeads.remove(head);
                updateTotal();
            });
            binding.feeHeadsLayout.addView(checkBox);
        }

        List<String> gateways = CollectionsUtil.emptyOrList(fee.paymentGateways);
        binding.noPaymentGateway.setVisibility(gateways.isEmpty() ? View.VISIBLE : View.GONE);
        binding.razorpayView.setVisibility(gateways.contains("razorpay") ? View.VISIBLE : View.GONE);
        if (!gateways.isEmpty()) paymentHandler = PaymentGatewayRegistry.get(this, gateways.get(0));
        updateTotal();
    }

    /**
     * Previous-session fees and the late fee plus every ticked head.
     */
    double getPayableAmount() {
        if (fee == null) return 0;
        double total = fee.lateFee;
        for (PreviousFee previous : CollectionsUtil.emptyOrList(fee.previousFee)) total += previous.getAmount();
        for (FeeHead head : selectedHeads) total += head.amount;
        return total;
    }

    private void updateTotal() {
        double total = getPayableAmount();
        binding.selectedAmount.setText(Util.formatCurrency(total));
        binding.payNowAmount.setText(String.valueOf(total));
        binding.feeDueView.setText(Util.formatCurrency(total));
        binding.payNow.setEnabled(paymentHandler != null && total > 0);
    }

    private void pay() {
        if (paymentHandler == null) {
            Util.showToast(this, "No payment gateway available.", Toast.LENGTH_LONG);
            return;
        }
        JsonArray heads = new JsonArray();
        for (FeeHead head : selectedHeads) heads.add(head.pk);
        JsonObject otherData = new JsonObject();
        otherData.add("fee_heads", heads);
        paymentHandler.setFeeType(FEE_TYPE);
        paymentHandler.makePayment(getPayableAmount(), -1, null, otherData.toString());
    }

    @Override
    public void onPaymentSuccess(String razorpayPaymentId, PaymentData paymentData) {
        if (paymentData != null && paymentData.getOrderId() != null) verify("razorpay", paymentData.getOrderId());
    }

    @Override
    public void onPaymentError(int errorCode, String response, PaymentData paymentData) {
        Util.showToast(this, response, Toast.LENGTH_LONG);
        if (paymentData != null && paymentData.getOrderId() != null) verify("razorpay", paymentData.getOrderId());
    }

    /**
     * Asks the server how the payment ended and opens the matching screen.
     */
    void verify(String gateway, String orderId) {
        showProgress("Verifying...");
        ServiceLoader.createService(AppService.class)
                .verifyTransaction("mobile", Util.getUser(this).getToken(), gateway, orderId, FEE_TYPE)
                .enqueue(new CallbackHandlerImpl<JsonObject>(this, true, true, JsonObject.class) {
                    @Override
                    protected void success(JsonObject result) {
                        hideProgress();
                        boolean paid = result != null && result.has("status")
                                && "success".equalsIgnoreCase(result.get("status").getAsString());
                        Intent intent = new Intent(OnlineHeadWiseFeePaymentActivity.this,
                                paid ? TransactionCompleteActivity.class : TransactionFailureActivity.class);
                        intent.putExtra("txn_id", orderId);
                        intent.putExtra("amount", result != null && result.has("amount") ? result.get("amount").getAsString() : null);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    protected void failure(Throwable t) {
                        hideProgress();
                        Util.showToast(OnlineHeadWiseFeePaymentActivity.this, "Transaction Failed", Toast.LENGTH_LONG);
                    }

                    @Override
                    protected void failure(Response<ZResponse> response) {
                        hideProgress();
                        Util.showToast(OnlineHeadWiseFeePaymentActivity.this, "Transaction Failed", Toast.LENGTH_LONG);
                    }
                });
    }

    static class HeadWiseFee {
        @SerializedName("fee_heads")
        List<FeeHead> heads;
        @SerializedName("previous_fee")
        List<PreviousFee> previousFee;
        @SerializedName("late_fee")
        double lateFee;
        @SerializedName("payment_gateways")
        List<String> paymentGateways;
    }

    static class FeeHead {
        long pk;
        String name;
        double amount;
    }
}
