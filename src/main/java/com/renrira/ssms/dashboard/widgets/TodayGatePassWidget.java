package com.renrira.ssms.dashboard.widgets;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.renrira.ssms.databinding.LayoutDTodayGatePassBinding;
import com.renrira.ssms.staff.GatePassListActivity;

/**
 * Card with the number of gate passes issued today. The values come from this widget's entry of the dashboard data; a tap opens
 * GatePassListActivity.
 */
public class TodayGatePassWidget extends DashboardWidget {

    public static final String KEY_COUNT = "count";

    public TodayGatePassWidget(JsonObject widget, JsonObject data) {
        super(widget, data);
    }

    @Override
    protected View provideViewFor(ViewGroup container) {
        LayoutDTodayGatePassBinding binding = LayoutDTodayGatePassBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        JsonObject data = getWidgetData();
        showValue(binding.textView, data, KEY_COUNT);
        binding.getRoot().setOnClickListener(v -> v.getContext().startActivity(new Intent(v.getContext(), GatePassListActivity.class)));
        return binding.getRoot();
    }
}
