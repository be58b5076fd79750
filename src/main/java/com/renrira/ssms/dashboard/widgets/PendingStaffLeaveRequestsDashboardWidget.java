package com.renrira.ssms.dashboard.widgets;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.renrira.ssms.databinding.LayoutDPendingStaffLeavesBinding;
import com.renrira.ssms.attendance.staff.LeavesActivity;

/**
 * Card with the number of staff leave requests waiting for approval. The values come from this widget's entry of the dashboard data; a tap opens
 * LeavesActivity.
 */
public class PendingStaffLeaveRequestsDashboardWidget extends DashboardWidget {

    public static final String KEY_COUNT = "count";
    public static final String KEY_MESSAGE = "message";

    public PendingStaffLeaveRequestsDashboardWidget(JsonObject widget, JsonObject data) {
        super(widget, data);
    }

    @Override
    protected View provideViewFor(ViewGroup container) {
        LayoutDPendingStaffLeavesBinding binding = LayoutDPendingStaffLeavesBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        JsonObject data = getWidgetData();
        showValue(binding.pending, data, KEY_COUNT);
        showValue(binding.message, data, KEY_MESSAGE);
        binding.getRoot().setOnClickListener(v -> v.getContext().startActivity(new Intent(v.getContext(), LeavesActivity.class)));
        return binding.getRoot();
    }
}
