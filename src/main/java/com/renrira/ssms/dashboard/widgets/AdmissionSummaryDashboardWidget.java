/*
 * Builds the admissions card from this widget's entry of the dashboard data, read through
 * getWidgetData from the DashboardWidget base. Each count is put on its view with the inherited
 * showValue under a fixed JSON key. The tap handler opens the enquiry list.
 */
package com.renrira.ssms.dashboard.widgets;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.renrira.ssms.databinding.LayoutDAdmissionSummaryBinding;
import com.renrira.ssms.enquiry.StaffEnquiryListActivity;

/**
 * Card with the admissions of the session: students admitted, total and available seats. The values come from this widget's entry of the dashboard data; a tap opens
 * StaffEnquiryListActivity.
 */
public class AdmissionSummaryDashboardWidget extends DashboardWidget {

    /**
     * These strings must match the field names in the widget's data entry; a mismatch breaks that
     * count's binding without any compile error.
     */
    public static final String KEY_STUDENTS = "students";
    public static final String KEY_TOTAL_SEATS = "total_seats";
    public static final String KEY_AVAILABLE_SEATS = "available_seats";

    public AdmissionSummaryDashboardWidget(JsonObject widget, JsonObject data) {
        super(widget, data);
    }

    @Override
    protected View provideViewFor(ViewGroup container) {
        // The view is inflated with attachToRoot false, so the returned root is not yet inside the
        // container.
        LayoutDAdmissionSummaryBinding binding = LayoutDAdmissionSummaryBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        JsonObject data = getWidgetData();
        showValue(binding.studentTotal, data, KEY_STUDENTS);
        showValue(binding.totalSeats, data, KEY_TOTAL_SEATS);
        showValue(binding.availableSeats, data, KEY_AVAILABLE_SEATS);
        // The activity is started from the tapped view's own context, so the widget keeps no
        // Context of its own.
        binding.getRoot().setOnClickListener(v -> v.getContext().startActivity(new Intent(v.getContext(), StaffEnquiryListActivity.class)));
        return binding.getRoot();
    }
}
