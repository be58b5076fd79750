/*
 * Expense variant of the voucher book. It inflates its own layout, builds the expense adapter and
 * passes both to start(), and it supplies the expenses service call.
 */
package com.renrira.ssms.accounts;

import android.os.Bundle;

import com.renrira.ssms.accounts.adapters.ExpensesListAdapter;
import com.renrira.ssms.accounts.model.ExpenseDetail;
import com.renrira.ssms.databinding.ActivityExpenseBookBinding;
import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.service.AppService;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * Expense Book: the expenses of a date range, grouped by date or account.
 */
public class ExpenseBookActivity extends VoucherBookActivity<ExpenseDetail> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityExpenseBookBinding binding = ActivityExpenseBookBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The adapter starts empty, using the groupBy value this class inherits from
        // VoucherBookActivity.
        ExpensesListAdapter adapter = new ExpensesListAdapter(this, new ArrayList<>(), groupBy);
        // The callback pushes each new grouping and its aggregates into this adapter, so its
        // headers and totals follow what start() reports.
        start(binding.expesnesList, binding.expenses, binding.dateRange, adapter, ExpenseDetail[].class, (group, aggregates) -> {
            adapter.setGroupBy(group);
            adapter.setAggregates(aggregates);
        });
    }

    @Override
    protected Call<ZResponse> getServiceCall(AppService service, String token, String fromDate, String toDate,
                                             String groupBy, int offset, int pageSize, String accountPks) {
        // The parameters map one-to-one onto the expenses endpoint. The literal "mobile" is the
        // client value sent on every call in this code.
        return service.expenses("mobile", token, fromDate, toDate, groupBy, offset, pageSize, accountPks);
    }

    @Override
    public String getTitleText() {
        return "Expense Book";
    }
}
