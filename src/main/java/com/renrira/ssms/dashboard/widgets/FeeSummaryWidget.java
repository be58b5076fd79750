package com.renrira.ssms.dashboard.widgets;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.renrira.ssms.databinding.LayoutDFeeSummaryBinding;
import com.renrira.ssms.fees.SchoolFeeActivity;

/**
 * Card with the school's fee summary of the session: the fees (current, previous, total), the
 * concessions, receivable, received, pending and due amounts, the collection and the discounts,
 * as of the entry's date. A tap opens SchoolFeeActivity.
 */
public class FeeSummaryWidget extends DashboardWidget {

    public FeeSummaryWidget(JsonObject widget, JsonObject data) {
        super(widget, data);
    }

    @Override
    protected View provideViewFor(ViewGroup container) {
        LayoutDFeeSummaryBinding binding = LayoutDFeeSummaryBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        JsonObject data = getWidgetData();
        showValue(binding.feeOverviewDate, data, "date");
        showValue(binding.currentFeeAmount, data, "current_fee");
        showValue(binding.previousFeeAmount, data, "previous_fee");
        showValue(binding.totalFeeAmount, data, "total_fee");
        showValue(binding.concessionAmount, data, "concession");
        showValue(binding.feeReceivableAmount, data, "receivable");
        showValue(binding.feeReceivedAmount, data, "received");
        showValue(binding.pendingFeeAmount, data, "pending");
        showValue(binding.feeDueAmount, data, "due");
        showValue(binding.totalCollectionAmount, data, "total_collection");
        showValue(binding.totalDiscountAmount, data, "total_discount");
        binding.getRoot().setOnClickListener(v -> v.getContext().startActivity(new Intent(v.getContext(), SchoolFeeActivity.class)));
        return binding.getRoot();
    }
}
