/*
 * Payment variant of the voucher book. It renders its rows with the receipts adapter and model,
 * and it supplies the payments service call.
 */
package com.renrira.ssms.accounts;

import android.os.Bundle;

import com.renrira.ssms.accounts.adapters.ReceiptsListAdapter;
import com.renrira.ssms.accounts.model.ReceiptDetail;
import com.renrira.ssms.databinding.ActivityPaymentsBinding;
import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.service.AppService;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * Payment Register: the payments of a date range, grouped by date or account.
 */
public class PaymentRegisterActivity extends VoucherBookActivity<ReceiptDetail> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPaymentsBinding binding = ActivityPaymentsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The adapter starts empty, using the groupBy value this class inherits from
        // VoucherBookActivity.
        ReceiptsListAdapter adapter = new ReceiptsListAdapter(this, new ArrayList<>(), groupBy);
        // The callback pushes each new grouping and its aggregates into this adapter, so its
        // headers and totals follow what start() reports.
        start(binding.paymentList, binding.payment, binding.dateRange, adapter, ReceiptDetail[].class, (group, aggregates) -> {
            adapter.setGroupBy(group);
            adapter.setAggregates(aggregates);
        });
    }

    @Override
    protected Call<ZResponse> getServiceCall(AppService service, String token, String fromDate, String toDate,
                                             String groupBy, int offset, int pageSize, String accountPks) {
        // The parameters map one-to-one onto the payments endpoint. The literal "mobile" is the
        // client value sent on every call in this code.
        return service.payments("mobile", token, fromDate, toDate, groupBy, offset, pageSize, accountPks);
    }

    @Override
    public String getTitleText() {
        return "Payment Register";
    }
}
