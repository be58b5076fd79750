/*
 * Receipt variant of the voucher book. It inflates its own layout, builds the receipts adapter and
 * passes both to start(), and it supplies the receipts service call.
 */
package com.renrira.ssms.accounts;

import android.os.Bundle;

import com.renrira.ssms.accounts.adapters.ReceiptsListAdapter;
import com.renrira.ssms.accounts.model.ReceiptDetail;
import com.renrira.ssms.databinding.ActivityReceiptsBinding;
import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.service.AppService;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * Receipt Register: the receipts of a date range, grouped by date or account.
 */
public class ReceiptRegisterActivity extends VoucherBookActivity<ReceiptDetail> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityReceiptsBinding binding = ActivityReceiptsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The adapter starts empty, using the groupBy value this class inherits from
        // VoucherBookActivity.
        ReceiptsListAdapter adapter = new ReceiptsListAdapter(this, new ArrayList<>(), groupBy);
        // The callback pushes each new grouping and its aggregates into this adapter, so its
        // headers and totals follow what start() reports.
        start(binding.receiptList, binding.receipt, binding.dateRange, adapter, ReceiptDetail[].class, (group, aggregates) -> {
            adapter.setGroupBy(group);
            adapter.setAggregates(aggregates);
        });
    }

    @Override
    protected Call<ZResponse> getServiceCall(AppService service, String token, String fromDate, String toDate,
                                             String groupBy, int offset, int pageSize, String accountPks) {
        // The parameters map one-to-one onto the receipts endpoint. The literal "mobile" is the
        // client value sent on every call in this code.
        return service.receipts("mobile", token, fromDate, toDate, groupBy, offset, pageSize, accountPks);
    }

    @Override
    public String getTitleText() {
        return "Receipt Register";
    }
}
