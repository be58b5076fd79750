/*
 * Builds the pending-concessions card from this widget's data entry, binding the count and a
 * message with showValue. A tap opens the concession approval screen.
 */
package com.renrira.ssms.dashboard.widgets;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.renrira.ssms.databinding.LayoutDPendingFeeConcessionBinding;
import com.renrira.ssms.pending_fee_concession.PendingFeeConcessionActivity;

/**
 * Card with the number of fee concessions waiting for approval. The values come from this widget's entry of the dashboard data; a tap opens
 * PendingFeeConcessionActivity.
 */
public class PendingFeeConcessionsDashboardWidget extends DashboardWidget {

    /**
     * These must match the entry's field names; the count is shown exactly as the server sends it
     * and is not computed from anything here.
     */
    public static final String KEY_COUNT = "count";
    public static final String KEY_MESSAGE = "message";

    public PendingFeeConcessionsDashboardWidget(JsonObject widget, JsonObject data) {
        super(widget, data);
    }

    @Override
    protected View provideViewFor(ViewGroup container) {
        // The view is inflated with attachToRoot false and returned for the caller to place.
        LayoutDPendingFeeConcessionBinding binding = LayoutDPendingFeeConcessionBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        JsonObject data = getWidgetData();
        showValue(binding.pending, data, KEY_COUNT);
        showValue(binding.message, data, KEY_MESSAGE);
        // The activity is started from the tapped view's context, so the widget holds no Context.
        binding.getRoot().setOnClickListener(v -> v.getContext().startActivity(new Intent(v.getContext(), PendingFeeConcessionActivity.class)));
        return binding.getRoot();
    }
}
