/*
 * Builds the fee-due card from this widget's entry of the dashboard data. Three amounts are read
 * under fixed JSON keys and bound with the inherited showValue, and a tap on the whole card opens
 * the fee-due screen.
 */
package com.renrira.ssms.dashboard.widgets;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.renrira.ssms.databinding.LayoutDFeeDueBinding;
import com.renrira.ssms.fees.SchoolFeeDueActivity;

/**
 * Card with the fee due: current, struck-off and total amounts. The values come from this widget's entry of the dashboard data; a tap opens
 * SchoolFeeDueActivity.
 */
public class FeeDueDashboardWidget extends DashboardWidget {

    /**
     * These field names must match the keys of the data entry; the amounts are shown as the entry
     * gives them, and nothing is computed here.
     */
    public static final String KEY_CURRENT = "current";
    public static final String KEY_STRUCK_OFF = "struck_off";
    public static final String KEY_TOTAL = "total";

    public FeeDueDashboardWidget(JsonObject widget, JsonObject data) {
        super(widget, data);
    }

    @Override
    protected View provideViewFor(ViewGroup container) {
        // The view is inflated with attachToRoot false, so the caller receives the root
        // unattached.
        LayoutDFeeDueBinding binding = LayoutDFeeDueBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        JsonObject data = getWidgetData();
        showValue(binding.currentAmount, data, KEY_CURRENT);
        showValue(binding.struckOffAmount, data, KEY_STRUCK_OFF);
        showValue(binding.totalAmount, data, KEY_TOTAL);
        // The activity is started from the tapped view's context, so the widget holds no Context.
        binding.getRoot().setOnClickListener(v -> v.getContext().startActivity(new Intent(v.getContext(), SchoolFeeDueActivity.class)));
        return binding.getRoot();
    }
}
