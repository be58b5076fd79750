package com.renrira.ssms.views.editText.configuration;

import android.widget.EditText;

import androidx.core.util.Pair;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.renrira.ssms.Interfaces.EditTextConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens a Material date-range picker when the EditText is tapped and tells the listeners the
 * range picked (start and end in UTC milliseconds). The picker reopens at the last range.
 */
public class DateRangePickEditTextConfiguration implements EditTextConfiguration {

    public interface OnDateRangeChangeListener {
        void onDateRangeChanged(Pair<Long, Long> datePair);
    }

    private final FragmentActivity activity;
    private final List<OnDateRangeChangeListener> listeners;
    private Long openAt;
    private Pair<Long, Long> selection;

    private DateRangePickEditTextConfiguration(Builder builder) {
        this.activity = builder.activity;
        this.listeners = builder.listeners;
        this.openAt = builder.openAt;
        this.selection = builder.selection;
    }

    @Override
    public void configure(EditText editText) {
        editText.setOnClickListener(v -> showPicker());
    }

    private void showPicker() {
        MaterialDatePicker.Builder<Pair<Long, Long>> builder = MaterialDatePicker.Builder.dateRangePicker();
        if (selection != null && selection.first != null && selection.second != null)
            builder.setSelection(selection);
        if (openAt != null)
            builder.setCalendarConstraints(new CalendarConstraints.Builder().setOpenAt(openAt).build());
        MaterialDatePicker<Pair<Long, Long>> picker = builder.build();
        picker.addOnPositiveButtonClickListener(range -> {
            selection = range;
            openAt = range.first;
            for (OnDateRangeChangeListener listener : listeners)
                listener.onDateRangeChanged(range);
        });
        picker.show(activity.getSupportFragmentManager(), "date_range_picker");
    }

    public static class Builder {
        private final FragmentActivity activity;
        private final List<OnDateRangeChangeListener> listeners = new ArrayList<>();
        private Long openAt;
        private Pair<Long, Long> selection;

        public Builder(FragmentActivity activity) {
            this.activity = activity;
        }

        public Builder setOpenAt(Long openAt) {
            this.openAt = openAt;
            return this;
        }

        public Builder setSelection(Pair<Long, Long> selection) {
            this.selection = selection;
            return this;
        }

        public Builder addOnDateRangeChangeListener(OnDateRangeChangeListener listener) {
            listeners.add(listener);
            return this;
        }

        public DateRangePickEditTextConfiguration build() {
            return new DateRangePickEditTextConfiguration(this);
        }
    }
}
