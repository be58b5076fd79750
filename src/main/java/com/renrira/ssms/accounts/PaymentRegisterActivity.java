package com.renrira.ssms.accounts;

import android.os.Bundle;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renrira.ssms.accounts.adapters.ReceiptsListAdapter;
import com.renrira.ssms.accounts.model.ReceiptDetail;
import com.renrira.ssms.databinding.ActivityPaymentsBinding;
import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.service.AppService;

import java.util.ArrayList;
import java.util.Arrays;

import retrofit2.Call;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * Payment Register: PaymentRegisterActivity0 of a date range, grouped by date or account.
 */
public class PaymentRegisterActivity extends VoucherBookActivity {
    private ActivityPaymentsBinding binding;
    private ReceiptsListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPaymentsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        adapter = new ReceiptsListAdapter(this, new ArrayList<>(), groupBy);
        binding.paymentList.setAdapter(adapter);
        start();
    }

    @Override
    protected Call<ZResponse> getServiceCall(AppService service, String token, String fromDate, String toDate,
                                             String groupBy, int offset, int pageSize, String accountPks) {
        return service.payments("mobile", token, fromDate, toDate, groupBy, offset, pageSize, accountPks);
    }

    @Override
    protected StickyListHeadersListView getListView() {
        return binding.paymentList;
    }

    @Override
    protected TextView getTotalView() {
        return binding.payment;
    }

    @Override
    protected TextView getDateRangeView() {
        return binding.dateRange;
    }

    @Override
    protected void showEntries(JsonArray entries, JsonObject aggregates, boolean reset) {
        if (reset) {
            adapter.clear();
        }
        adapter.setGroupBy(groupBy);
        adapter.setAggregates(aggregates);
        adapter.addAll(Arrays.asList(new Gson().fromJson(entries, ReceiptDetail[].class)));
    }

    @Override
    public String getTitleText() {
        return "Payment Register";
    }
}
