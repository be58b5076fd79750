/*
 * Builds the dashboard card for student strength. It inflates the card, reads this widget's data
 * object once, and passes four keys with their TextViews to showValue. A tap on the card starts
 * StudentSummaryActivity. The total is read from its own key rather than summed from boys, girls
 * and transgenders, so the numbers agree only if the data sent already agrees.
 */
package com.renrira.ssms.dashboard.widgets;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.renrira.ssms.databinding.LayoutDStudentStrengthBinding;
import com.renrira.ssms.StudentSummaryActivity;

/**
 * Card with the number of students: boys, girls, transgender students and the total. The values come from this widget's entry of the dashboard data; a tap opens
 * StudentSummaryActivity.
 */
public class StudentStrengthDashboardWidget extends DashboardWidget {

    /**
     * Each key must match the field name in the widget's JSON entry exactly, or its TextView gets
     * no value from that entry.
     */
    public static final String KEY_TOTAL = "total";
    public static final String KEY_BOYS = "boys";
    public static final String KEY_GIRLS = "girls";
    public static final String KEY_TRANSGENDERS = "transgenders";

    public StudentStrengthDashboardWidget(JsonObject widget, JsonObject data) {
        super(widget, data);
    }

    @Override
    protected View provideViewFor(ViewGroup container) {
        // Inflates without attaching, so the caller adds the returned card to the container.
        LayoutDStudentStrengthBinding binding = LayoutDStudentStrengthBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        JsonObject data = getWidgetData();
        showValue(binding.totalStudents, data, KEY_TOTAL);
        showValue(binding.totalBoys, data, KEY_BOYS);
        showValue(binding.totalGirls, data, KEY_GIRLS);
        showValue(binding.totalTransgenders, data, KEY_TRANSGENDERS);
        binding.getRoot().setOnClickListener(v -> v.getContext().startActivity(new Intent(v.getContext(), StudentSummaryActivity.class)));
        return binding.getRoot();
    }
}
