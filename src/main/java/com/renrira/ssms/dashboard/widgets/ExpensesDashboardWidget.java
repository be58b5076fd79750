package com.renrira.ssms.dashboard.widgets;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.renrira.ssms.databinding.LayoutDExpensesBinding;
import com.renrira.ssms.accounts.ExpenseBookActivity;

/**
 * Card with today's expenses and the expenses of the period. The values come from this widget's entry of the dashboard data; a tap opens
 * ExpenseBookActivity.
 */
public class ExpensesDashboardWidget extends DashboardWidget {

    public static final String KEY_TODAY = "today";
    public static final String KEY_TOTAL = "total";

    public ExpensesDashboardWidget(JsonObject widget, JsonObject data) {
        super(widget, data);
    }

    @Override
    protected View provideViewFor(ViewGroup container) {
        LayoutDExpensesBinding binding = LayoutDExpensesBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        JsonObject data = getWidgetData();
        showValue(binding.todayExpenses, data, KEY_TODAY);
        showValue(binding.expenses, data, KEY_TOTAL);
        binding.getRoot().setOnClickListener(v -> v.getContext().startActivity(new Intent(v.getContext(), ExpenseBookActivity.class)));
        return binding.getRoot();
    }
}
