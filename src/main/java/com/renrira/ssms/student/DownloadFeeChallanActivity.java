/*
 * Loads the signed-in student's fee challan from AppService.studentFeeChallan with FEE_TYPE and
 * fills the screen when the reply arrives. onCreate hides feeLayout and starts the call. The
 * success callback converts the JSON into a StudentFeeInstallmentDetail, reads challan_url beside
 * it, and passes both to show. show reveals the layout, fills the previous-fee and installment
 * lists, shows the late fee and payableAmount's total, and enables the button only when a URL came
 * back. Each callback hides the progress first.
 */
package com.renrira.ssms.student;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.JsonObject;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.databinding.ActivityDownloadFeeChallanBinding;
import com.renrira.ssms.extended.CallbackHandlerImpl;
import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.student.adapter.PreviousYearFeeAdapter;
import com.renrira.ssms.student.adapter.StudentFeeInstallmentAdapter;
import com.renrira.ssms.student.model.FeeInstallment;
import com.renrira.ssms.student.model.PreviousFee;
import com.renrira.ssms.student.model.StudentFeeInstallmentDetail;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.Util;

import retrofit2.Response;

/**
 * The signed-in student's fee challan: previous-session fees, the late fee and the due
 * installments with the amount to pay; the download button opens the challan the server made.
 */
public class DownloadFeeChallanActivity extends BaseActivity {

    /**
     * Sent as the fee type argument of the challan request.
     */
    public static final String FEE_TYPE = "school_fee";

    private ActivityDownloadFeeChallanBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDownloadFeeChallanBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("Fee Challan", null, true);
        // Kept hidden until a reply fills it, so a failed or empty load shows only the student's
        // name.
        binding.feeLayout.setVisibility(View.GONE);

        User user = Util.getUser(this);
        binding.name.setText(user.getName());
        showProgress("Loading data..");
        ServiceLoader.createService(AppService.class)
                .studentFeeChallan("mobile", user.getToken(), user.getPk(), FEE_TYPE)
                .enqueue(new CallbackHandlerImpl<JsonObject>(this, true, true, JsonObject.class) {
                    @Override
                    protected void success(JsonObject data) {
                        hideProgress();
                        // A null body leaves the fee layout hidden.
                        if (data == null) return;
                        show(Util.convert(data, StudentFeeInstallmentDetail.class),
                                data.has("challan_url") ? data.get("challan_url").getAsString() : null);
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

    /**
     * The challan amount: previous fees, the late fee and every due installment.
     */
    static double payableAmount(StudentFeeInstallmentDetail detail) {
        // Example: late fee 50, previous fees 200 and 300, and installments of 1000 due, 1000 due
        // and 1000 not due give 50 + 500 + 2000 = 2550. Due installments count wherever they sit
        // in the list.
        double total = detail.getLate_fee();
        for (PreviousFee fee : detail.getPrevious_fee()) total += fee.getAmount();
        for (FeeInstallment installment : detail.getInstallments()) {
            if (installment.isDue()) total += installment.getAmount();
        }
        return total;
    }

    private void show(StudentFeeInstallmentDetail detail, String challanUrl) {
        binding.feeLayout.setVisibility(View.VISIBLE);
        boolean hasPrevious = !detail.getPrevious_fee().isEmpty();
        binding.prevFeeView.setVisibility(hasPrevious ? View.VISIBLE : View.GONE);
        binding.prevFeeTitle.setVisibility(hasPrevious ? View.VISIBLE : View.GONE);
        PreviousYearFeeAdapter previousAdapter = new PreviousYearFeeAdapter();
        previousAdapter.setPreviousFees(detail.getPrevious_fee());
        binding.preYearFeeView.setAdapter(previousAdapter);

        binding.lateFeeLayout.setVisibility(detail.getLate_fee() > 0 ? View.VISIBLE : View.GONE);
        binding.lateFeeAmount.setText(Util.formatCurrency(detail.getLate_fee()));

        StudentFeeInstallmentAdapter installmentAdapter = new StudentFeeInstallmentAdapter();
        installmentAdapter.setInstallments(detail.getInstallments());
        // lastDue ends at the index of the last due installment, or -1 when none is due. With due
        // flags [true, false, true] it is 2, and that 2 is what setSelectedMaxIndex receives.
        int lastDue = -1;
        for (int i = 0; i < detail.getInstallments().size(); i++) {
            if (detail.getInstallments().get(i).isDue()) lastDue = i;
        }
        installmentAdapter.setSelectedMaxIndex(lastDue);
        binding.currentYearFeeView.setAdapter(installmentAdapter);

        double payable = payableAmount(detail);
        binding.payableAmount.setText(Util.formatCurrency(payable));
        boolean canDownload = !TextUtils.isEmpty(challanUrl);
        // A null or empty URL leaves the button disabled.
        binding.payNow.setEnabled(canDownload);
        // Hands the URL to whatever app handles ACTION_VIEW for it.
        binding.payNow.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(challanUrl))));
    }
}
