package com.renrira.ssms.dashboard.widgets;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.renrira.ssms.databinding.LayoutDPaymentsBinding;
import com.renrira.ssms.accounts.PaymentRegisterActivity;

/**
 * Card with today's payments and the payments of the period. The values come from this widget's entry of the dashboard data; a tap opens
 * PaymentRegisterActivity.
 */
public class PaymentsDashboardWidget extends DashboardWidget {

    public static final String KEY_TODAY = "today";
    public static final String KEY_TOTAL = "total";

    public PaymentsDashboardWidget(JsonObject widget, JsonObject data) {
        super(widget, data);
    }

    @Override
    protected View provideViewFor(ViewGroup container) {
        LayoutDPaymentsBinding binding = LayoutDPaymentsBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        JsonObject data = getWidgetData();
        showValue(binding.todayPayments, data, KEY_TODAY);
        showValue(binding.payments, data, KEY_TOTAL);
        binding.getRoot().setOnClickListener(v -> v.getContext().startActivity(new Intent(v.getContext(), PaymentRegisterActivity.class)));
        return binding.getRoot();
    }
}
