/*
 * Dashboard card summarising class fees: the student count, total, paid and pending amounts, a
 * paid-percentage progress bar, and previous, current and total balances. Values come from this
 * widget's entry in the dashboard data via getWidgetData. Each field starts as "-" or its layout
 * default and is replaced only when its key is present. Tapping the card opens the class fee
 * summary screen with the widget's options.
 */
package com.renrira.ssms.dashboard.widgets;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.renrira.ssms.databinding.LayoutDClassFeeSummaryBinding;
import com.renrira.ssms.fees.ClassFeeSummaryActivity;
import com.renrira.ssms.util.Util;

public class ClassFeeSummaryDashboardWidget extends DashboardWidget {

    public static final String KEY_COUNT = "count";
    public static final String KEY_TOTAL = "total";
    public static final String KEY_PAID = "paid";
    public static final String KEY_PENDING = "pending";
    public static final String KEY_PAID_PERCENT = "paid_per";
    public static final String KEY_PREVIOUS_FEE = "pre_pending";
    /**
     * Uses the same "pending" key as KEY_PENDING, so feeBalance and currentFee always show the
     * same value.
     */
    public static final String KEY_CURRENT_FEE = "pending";
    public static final String KEY_TOTAL_BALANCE = "total_pending";

    public ClassFeeSummaryDashboardWidget(JsonObject widget, JsonObject data) {
        super(widget, data);
    }

    @Override
    protected View provideViewFor(ViewGroup container) {
        LayoutDClassFeeSummaryBinding binding = LayoutDClassFeeSummaryBinding.inflate(LayoutInflater.from(container.getContext()), container, false);

        // These defaults stay visible for any key the data lacks. getWidgetData never returns
        // null, so the has() checks below are always safe to call.
        binding.totalFee.setText("-");
        binding.feePaid.setText("-");
        binding.feeBalance.setText("-");
        binding.studentTotal.setText("-");

        JsonObject data = getWidgetData();
        if (data.has(KEY_COUNT)) {
            // The count is read as an integer, so 42 shows as "(42 Students)".
            binding.studentTotal.setText(String.format(Util.getDefaultLocale(),  "(%s Students)", data.get(KEY_COUNT).getAsInt() ));
        }
        if (data.has(KEY_TOTAL)) {
            binding.totalFee.setText(data.get(KEY_TOTAL).getAsString());
        }
        if (data.has(KEY_PAID)) {
            binding.feePaid.setText(data.get(KEY_PAID).getAsString());
        }
        if (data.has(KEY_PENDING)) {
            binding.feeBalance.setText(data.get(KEY_PENDING).getAsString());
        }
        if (data.has(KEY_PAID_PERCENT)) {
            // The progress bar takes an int, so the fraction is truncated while the text keeps two
            // decimals. For example, 67.89 gives a bar at 67 and the label "67.89 %".
            double per = data.get(KEY_PAID_PERCENT).getAsDouble();
            binding.progressIndicator.setProgressCompat((int) per, true);
            binding.feePaidPercentage.setText(String.format(Util.getDefaultLocale(), "%.2f %%", per));
        }

        if (data.has(KEY_PREVIOUS_FEE)) {
            binding.prevFee.setText(data.get(KEY_PREVIOUS_FEE).getAsString());
        }
        if (data.has(KEY_CURRENT_FEE)) {
            binding.currentFee.setText(data.get(KEY_CURRENT_FEE).getAsString());
        }
        if (data.has(KEY_TOTAL_BALANCE)) {
            binding.totalBal.setText(data.get(KEY_TOTAL_BALANCE).getAsString());
        }
        // An empty JsonObject stands in when the widget has no options, so the activity always
        // receives a non-null object.
        binding.getRoot().setOnClickListener(v -> ClassFeeSummaryActivity.start(v.getContext(), getOptions() != null ? getOptions() : new JsonObject()));
        return binding.getRoot();
    }
}
