package com.renrira.ssms.accounts;

import android.os.Bundle;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renrira.ssms.accounts.adapters.IncomeListAdapter;
import com.renrira.ssms.accounts.model.IncomeDetail;
import com.renrira.ssms.databinding.ActivityIncomeBinding;
import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.service.AppService;

import java.util.ArrayList;
import java.util.Arrays;

import retrofit2.Call;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * Income Book: IncomeBookActivity0 of a date range, grouped by date or account.
 */
public class IncomeBookActivity extends VoucherBookActivity {
    private ActivityIncomeBinding binding;
    private IncomeListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityIncomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        adapter = new IncomeListAdapter(this, new ArrayList<>(), groupBy);
        binding.incomeList.setAdapter(adapter);
        start();
    }

    @Override
    protected Call<ZResponse> getServiceCall(AppService service, String token, String fromDate, String toDate,
                                             String groupBy, int offset, int pageSize, String accountPks) {
        return service.income("mobile", token, fromDate, toDate, groupBy, offset, pageSize, accountPks);
    }

    @Override
    protected StickyListHeadersListView getListView() {
        return binding.incomeList;
    }

    @Override
    protected TextView getTotalView() {
        return binding.income;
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
        adapter.addAll(Arrays.asList(new Gson().fromJson(entries, IncomeDetail[].class)));
    }

    @Override
    public String getTitleText() {
        return "Income Book";
    }
}
