package com.renrira.ssms.accounts;

import android.os.Bundle;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renrira.ssms.accounts.adapters.ExpensesListAdapter;
import com.renrira.ssms.accounts.model.ExpenseDetail;
import com.renrira.ssms.databinding.ActivityExpenseBookBinding;
import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.service.AppService;

import java.util.ArrayList;
import java.util.Arrays;

import retrofit2.Call;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * Expense Book: ExpenseBookActivity0 of a date range, grouped by date or account.
 */
public class ExpenseBookActivity extends VoucherBookActivity {
    private ActivityExpenseBookBinding binding;
    private ExpensesListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityExpenseBookBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        adapter = new ExpensesListAdapter(this, new ArrayList<>(), groupBy);
        binding.expesnesList.setAdapter(adapter);
        start();
    }

    @Override
    protected Call<ZResponse> getServiceCall(AppService service, String token, String fromDate, String toDate,
                                             String groupBy, int offset, int pageSize, String accountPks) {
        return service.expenses("mobile", token, fromDate, toDate, groupBy, offset, pageSize, accountPks);
    }

    @Override
    protected StickyListHeadersListView getListView() {
        return binding.expesnesList;
    }

    @Override
    protected TextView getTotalView() {
        return binding.expenses;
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
        adapter.addAll(Arrays.asList(new Gson().fromJson(entries, ExpenseDetail[].class)));
    }

    @Override
    public String getTitleText() {
        return "Expense Book";
    }
}
