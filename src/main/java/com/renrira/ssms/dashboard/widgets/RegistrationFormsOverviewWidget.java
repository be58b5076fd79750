package com.renrira.ssms.dashboard.widgets;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.renrira.ssms.databinding.LayoutDRegistrationFormSummaryBinding;
import com.renrira.ssms.staff.registration_forms.model.RegistrationSummaryCount;
import com.renrira.ssms.util.Util;

/**
 * Card with the registration forms of the session: the total and the selected, processing and
 * rejected counts, bound from this widget's entry of the dashboard data.
 */
public class RegistrationFormsOverviewWidget extends DashboardWidget {

    public RegistrationFormsOverviewWidget(JsonObject widget, JsonObject data) {
        super(widget, data);
    }

    @Override
    protected View provideViewFor(ViewGroup container) {
        LayoutDRegistrationFormSummaryBinding binding = LayoutDRegistrationFormSummaryBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        binding.setData(Util.convert(getWidgetData().toString(), RegistrationSummaryCount.class));
        binding.executePendingBindings();
        return binding.getRoot();
    }
}
