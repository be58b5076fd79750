/*
 * Income variant of the voucher book. It inflates its own layout, builds the income adapter and
 * passes both to start(), and it supplies the income service call.
 */
package com.renrira.ssms.accounts;

import android.os.Bundle;

import com.renrira.ssms.accounts.adapters.IncomeListAdapter;
import com.renrira.ssms.accounts.model.IncomeDetail;
import com.renrira.ssms.databinding.ActivityIncomeBinding;
import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.service.AppService;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * Income Book: the income entries of a date range, grouped by date or account.
 */
public class IncomeBookActivity extends VoucherBookActivity<IncomeDetail> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityIncomeBinding binding = ActivityIncomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The adapter starts empty, using the groupBy value this class inherits from
        // VoucherBookActivity.
        IncomeListAdapter adapter = new IncomeListAdapter(this, new ArrayList<>(), groupBy);
        // The callback pushes each new grouping and its aggregates into this adapter, so its
        // headers and totals follow what start() reports.
        start(binding.incomeList, binding.income, binding.dateRange, adapter, IncomeDetail[].class, (group, aggregates) -> {
            adapter.setGroupBy(group);
            adapter.setAggregates(aggregates);
        });
    }

    @Override
    protected Call<ZResponse> getServiceCall(AppService service, String token, String fromDate, String toDate,
                                             String groupBy, int offset, int pageSize, String accountPks) {
        // The parameters map one-to-one onto the income endpoint. The literal "mobile" is the
        // client value sent on every call in this code.
        return service.income("mobile", token, fromDate, toDate, groupBy, offset, pageSize, accountPks);
    }

    @Override
    public String getTitleText() {
        return "Income Book";
    }
}
