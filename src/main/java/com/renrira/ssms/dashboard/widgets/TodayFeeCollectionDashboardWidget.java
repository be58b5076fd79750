package com.renrira.ssms.dashboard.widgets;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.renrira.ssms.databinding.LayoutDTodayFeeCollectionBinding;
import com.renrira.ssms.fees.FeeCollectionActivity;

/**
 * Card with today's fee collection: the amount, its cash, bank and other parts, and the discount. The values come from this widget's entry of the dashboard data; a tap opens
 * FeeCollectionActivity.
 */
public class TodayFeeCollectionDashboardWidget extends DashboardWidget {

    public static final String KEY_AMOUNT = "amount";
    public static final String KEY_CASH = "cash";
    public static final String KEY_BANK = "bank";
    public static final String KEY_OTHER = "other";
    public static final String KEY_DISCOUNT = "discount";

    public TodayFeeCollectionDashboardWidget(JsonObject widget, JsonObject data) {
        super(widget, data);
    }

    @Override
    protected View provideViewFor(ViewGroup container) {
        LayoutDTodayFeeCollectionBinding binding = LayoutDTodayFeeCollectionBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        JsonObject data = getWidgetData();
        showValue(binding.amount, data, KEY_AMOUNT);
        showValue(binding.cashTotal, data, KEY_CASH);
        showValue(binding.bankTotal, data, KEY_BANK);
        showValue(binding.otherTotal, data, KEY_OTHER);
        showValue(binding.discount, data, KEY_DISCOUNT);
        binding.getRoot().setOnClickListener(v -> v.getContext().startActivity(new Intent(v.getContext(), FeeCollectionActivity.class)));
        return binding.getRoot();
    }
}
