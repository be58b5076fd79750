/*
 * Edits a summary filter's date range and series for FeeCollectionSummaryActivity and returns it
 * as the activity result. The filter arrives in the launch intent. The date button's picker writes
 * its range into that filter as soon as it is confirmed. Series chips are built from the full
 * series list, and their checked state is turned back into series only when apply is pressed,
 * which returns RESULT_OK with the filter's intent.
 */
package com.renrira.ssms.fees.collection_summary;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.util.Pair;

import com.google.android.material.chip.Chip;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.renrira.ssms.R;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.databinding.ActivityFeeCollectionSummaryFilterBinding;
import com.renrira.ssms.model.UniqueObject;
import com.renrira.ssms.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class FeeCollectionSummaryFilterActivity extends BaseActivity {

    private ActivityFeeCollectionSummaryFilterBinding binding;

    /**
     * Kept as a field and reconfigured before each build, so every picker reflects the filter's
     * range at the moment of the click.
     */
    private final MaterialDatePicker.Builder<Pair<Long, Long>> dateRangePicker = MaterialDatePicker.Builder.dateRangePicker();
    private FeeCollectionSummaryFilter filter;

    /**
     * The selection and the month shown both come from the current range, and the end month is the
     * one opened. Confirming stores the new pair in the filter and, for a TextView, rewrites its
     * label. The dialog is not cancelable, so it closes only through its buttons.
     */
    private final View.OnClickListener showCalendarClickListener = view -> {

        Pair<Long, Long> dateRange = filter.getDateRange();
        dateRangePicker.setTheme(R.style.ThemeOverlay_MaterialComponents_MaterialCalendar);
        dateRangePicker.setSelection(dateRange);
        dateRangePicker.setCalendarConstraints(new CalendarConstraints.Builder().setOpenAt(dateRange.second).build());

        MaterialDatePicker<Pair<Long, Long>> picker = dateRangePicker.build();
        picker.setCancelable(false);
        picker.addOnPositiveButtonClickListener(pair -> {

            if (pair == null) return;

            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                setDateRangeViewText(textView, pair);
            }

            filter.setDateRange(pair);
        });

        picker.showNow(getSupportFragmentManager(), picker.toString());
    };

    /**
     * Chip ids reuse the series pk as an int so they can be matched back in findSeriesMatchingIds.
     */
    private View createSeriesView(Context context, UniqueObject series) {
        Chip chip = new Chip(context, null, R.attr.chipStyleChoice);
        chip.setId((int) series.getPk());
        chip.setText(series.getName());
        return chip;
    }

    /**
     * Keeps series in the order of the original list. With originals of pks 2, 5 and 9 and checked
     * ids [9, 2], the result is series 2 then 9.
     */
    private List<UniqueObject> findSeriesMatchingIds(List<Integer> checkedChipIds) {
        List<UniqueObject> list = new ArrayList<>();
        for (UniqueObject series : filter.getOriginalReceiptSeries()) {
            if (checkedChipIds.contains((int)series.getPk())) {
                list.add(series);
            }
        }
        return list;
    }

    /**
     * Static helper; the no-argument getIntent() in onCreate still resolves to the Activity
     * method.
     */
    public static Intent getIntent(Context context, FeeCollectionSummaryFilter filter) {
        Intent intent = new Intent(context, FeeCollectionSummaryFilterActivity.class);
        filter.putToIntent(intent);
        return intent;
    }

    public static void start(Context context, FeeCollectionSummaryFilter filter) {
        Intent intent = getIntent(context, filter);
        context.startActivity(intent);
    }

    private void setDateRangeViewText(TextView textView, Pair<Long, Long> dateRange) {
        Pair<String, String> dateRangeString = DateUtil.getUtcDateRangeString(dateRange.first, dateRange.second);
        textView.setText(String.format("%s - %s", dateRangeString.first, dateRangeString.second));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityFeeCollectionSummaryFilterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("Filter", null, true);

        filter = FeeCollectionSummaryFilter.fromIntent(getIntent());

        toolbar.setNavigationOnClickListener(view -> finish());

        // Series are read from the chips only here, because the date range was already written by
        // the picker.
        toolbar.findViewById(R.id.apply_button).setOnClickListener(view -> {
            filter.setSeries(findSeriesMatchingIds(binding.seriesGroup.getCheckedChipIds()));
            setResult(Activity.RESULT_OK, filter.toIntent());
            finish();
        });

        // Date Range
        setDateRangeViewText(binding.dateRangeButton, filter.getDateRange());
        binding.dateRangeButton.setOnClickListener(showCalendarClickListener);

        // Series
        binding.seriesGroup.removeAllViews();
        for (UniqueObject series : filter.getOriginalReceiptSeries()) {
            View view = createSeriesView(this, series);
            binding.seriesGroup.addView(view, -1, new ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT));
        }

        // A null selection checks nothing; each selected series is checked by the pk used as its
        // chip id.
        if (filter.getSeries() != null) {
            for (UniqueObject uniqueObject : filter.getSeries()) {
                binding.seriesGroup.check((int) uniqueObject.getPk());
            }
        }

    }

}
