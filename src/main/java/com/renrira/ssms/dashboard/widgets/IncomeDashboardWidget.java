package com.renrira.ssms.dashboard.widgets;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.renrira.ssms.databinding.LayoutDIncomeBinding;
import com.renrira.ssms.accounts.IncomeBookActivity;

/**
 * Card with today's income and the income of the period. The values come from this widget's entry of the dashboard data; a tap opens
 * IncomeBookActivity.
 */
public class IncomeDashboardWidget extends DashboardWidget {

    public static final String KEY_TODAY = "today";
    public static final String KEY_TOTAL = "total";

    public IncomeDashboardWidget(JsonObject widget, JsonObject data) {
        super(widget, data);
    }

    @Override
    protected View provideViewFor(ViewGroup container) {
        LayoutDIncomeBinding binding = LayoutDIncomeBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        JsonObject data = getWidgetData();
        showValue(binding.todayIncome, data, KEY_TODAY);
        showValue(binding.income, data, KEY_TOTAL);
        binding.getRoot().setOnClickListener(v -> v.getContext().startActivity(new Intent(v.getContext(), IncomeBookActivity.class)));
        return binding.getRoot();
    }
}
