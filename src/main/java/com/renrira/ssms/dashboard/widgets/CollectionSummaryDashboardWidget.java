package com.renrira.ssms.dashboard.widgets;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.renrira.ssms.databinding.LayoutDCollectionSummaryBinding;
import com.renrira.ssms.fees.collection_summary.FeeCollectionSummaryActivity;

/**
 * Card that opens the fee collection summary; it shows the session's dates. The values come from this widget's entry of the dashboard data; a tap opens
 * FeeCollectionSummaryActivity.
 */
public class CollectionSummaryDashboardWidget extends DashboardWidget {

    public static final String KEY_SESSION = "session";

    public CollectionSummaryDashboardWidget(JsonObject widget, JsonObject data) {
        super(widget, data);
    }

    @Override
    protected View provideViewFor(ViewGroup container) {
        LayoutDCollectionSummaryBinding binding = LayoutDCollectionSummaryBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        JsonObject data = getWidgetData();
        showValue(binding.sessionDate, data, KEY_SESSION);
        binding.getRoot().setOnClickListener(v -> v.getContext().startActivity(new Intent(v.getContext(), FeeCollectionSummaryActivity.class)));
        return binding.getRoot();
    }
}
