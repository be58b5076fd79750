package com.renrira.ssms.dashboard.widgets;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.renrira.ssms.databinding.LayoutDReceiptsBinding;
import com.renrira.ssms.accounts.ReceiptRegisterActivity;

/**
 * Card with today's receipts and the receipts of the period. The values come from this widget's entry of the dashboard data; a tap opens
 * ReceiptRegisterActivity.
 */
public class ReceiptsDashboardWidget extends DashboardWidget {

    public static final String KEY_TODAY = "today";
    public static final String KEY_TOTAL = "total";

    public ReceiptsDashboardWidget(JsonObject widget, JsonObject data) {
        super(widget, data);
    }

    @Override
    protected View provideViewFor(ViewGroup container) {
        LayoutDReceiptsBinding binding = LayoutDReceiptsBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        JsonObject data = getWidgetData();
        showValue(binding.todayReceipts, data, KEY_TODAY);
        showValue(binding.receipts, data, KEY_TOTAL);
        binding.getRoot().setOnClickListener(v -> v.getContext().startActivity(new Intent(v.getContext(), ReceiptRegisterActivity.class)));
        return binding.getRoot();
    }
}
