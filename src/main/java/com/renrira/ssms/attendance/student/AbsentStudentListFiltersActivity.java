/*
 * Lets the user edit an AbsentReportFilter received in the intent and returns it as an OK result
 * when Apply is tapped. A slider sets the day count, and two switches choose exclusively between
 * day-wise and date-range mode. Multi-choice dialogs pick class sections and stations from lists
 * loaded asynchronously from the staff and app service repositories. A Material date range picker
 * sets the range. Every control writes into the same absentReportFilter instance, and the
 * on*Changed methods re-render its values as text.
 */
package com.renrira.ssms.attendance.student;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.core.math.MathUtils;
import androidx.core.util.Pair;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.renrira.ssms.R;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.common.util.MultiChoiceDialogBuilder;
import com.renrira.ssms.databinding.ActivityAbsentStudentListFiltersBinding;
import com.renrira.ssms.helper.util.TextInputLayoutHelper;
import com.renrira.ssms.model.UniqueObject;
import com.renrira.ssms.service.AppServiceRepository;
import com.renrira.ssms.staff.service.StaffServiceRepository;
import com.renrira.ssms.util.CollectionsUtil;
import com.renrira.ssms.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class AbsentStudentListFiltersActivity extends BaseActivity {

    private StaffServiceRepository staffServiceRepository;
    private AppServiceRepository appServiceRepository;
    private TextInputLayoutHelper textInputLayoutHelper;

    /**
     * Builder kept across picker openings so its last selection can seed the next picker and be
     * read back when date-range mode is switched on.
     */
    private final MaterialDatePicker.Builder<Pair<Long, Long>> dateRangePicker = MaterialDatePicker.Builder.dateRangePicker();
    /**
     * Start empty and are replaced when the repository calls return, so a dialog opened before
     * loading completes receives an empty option list.
     */
    private List<UniqueObject> stationList = new ArrayList<>();
    private List<UniqueObject> classSectionList = new ArrayList<>();
    private AbsentReportFilter absentReportFilter = AbsentReportFilter.DEFAULT;
    ActivityAbsentStudentListFiltersBinding binding;

    public static Intent makeIntent(Context context, AbsentReportFilter absentReportFilter) {
        Intent intent = new Intent(context, AbsentStudentListFiltersActivity.class);
        intent.putExtra(AbsentReportFilter.INTENT_KEY, absentReportFilter);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAbsentStudentListFiltersBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("Filters", null, true);

        appServiceRepository = new AppServiceRepository(this);
        staffServiceRepository = new StaffServiceRepository(this);
        textInputLayoutHelper = new TextInputLayoutHelper();

        absentReportFilter = AbsentReportFilter.fromIntent(getIntent());
        onDaysChanged();

        // Clamped to the slider's 0–9 span; a stored value of 12, for example, is shown as 9 while
        // the filter itself keeps 12 until the user moves the slider.
        binding.slider.setValue(MathUtils.clamp(absentReportFilter.getDays(), 0, 9));
        binding.slider.addOnChangeListener((slider, value, fromUser) -> {
            // Programmatic setValue calls are ignored here; only user drags update the filter.
            if (fromUser) {
                absentReportFilter.setDays((int) value);
                onDaysChanged();
            }
        });

        onClassSectionsChanged();
        binding.classSectionInput.getEditText().setOnClickListener(v -> {
            new MultiChoiceDialogBuilder(this, classSectionList, absentReportFilter.getClassSections())
                    .setOnItemsSelectedListener(uniqueObjects -> {
                absentReportFilter.setClassSections(uniqueObjects);
                onClassSectionsChanged();
            })
                    .setTitle("Select Class Sections")
                    .show();
        });

        // The loaded list is assigned after the loading callback is signalled; both run inside the
        // same repository callback.
        textInputLayoutHelper.asyncLoadingIn(binding.classSectionInput, callback -> {
            staffServiceRepository.classSections(classSections -> {
                callback.onSuccess(true);
                classSectionList = CollectionsUtil.emptyOrList(classSections);
            });
        });

        onStationsChanged();
        binding.stationInput.getEditText().setOnClickListener(v -> {
            new MultiChoiceDialogBuilder(this, stationList, absentReportFilter.getStations())
                    .setOnItemsSelectedListener(uniqueObjects -> {
                absentReportFilter.setStations(uniqueObjects);
                onStationsChanged();
            })
                    .setTitle("Select Stations")
                    .show();
        });

        textInputLayoutHelper.asyncLoadingIn(binding.stationInput, callback -> {
            appServiceRepository.stations(stations -> {
                callback.onSuccess(true);
                stationList = CollectionsUtil.emptyOrList(stations);
            });
        });

        setDateRangeViewText(binding.dateRangeButton, absentReportFilter.getDateRange());
        binding.dateRangeButton.setOnClickListener(showCalendarClickListener);
        // Each switch's listener sets the other to the opposite state. CompoundButton notifies
        // only on an actual change, so the reciprocal call stops after one hop instead of looping.
        binding.daysRangeSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            absentReportFilter.setDayWise(isChecked);
            if (isChecked) {
                // Entering day-wise mode takes the slider's current value, which may differ from
                // the stored days if that value was outside 0–9.
                absentReportFilter.setDays((int) binding.slider.getValue());
            }
            binding.slider.setEnabled(isChecked);
            binding.dateRangeSwitch.setChecked(!isChecked);
            binding.dateRangeButton.setEnabled(!isChecked);
        });
        binding.dateRangeSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            absentReportFilter.setDayWise(!isChecked);
            if (isChecked) {
                // Reuses the builder's last selection; if none was made, it keeps the filter's own
                // range, which getDateRange never returns as null.
                Pair<Long, Long> dateRange = dateRangePicker.build().getSelection();
                if (dateRange == null || dateRange.first == null || dateRange.second == null) {
                    dateRange = absentReportFilter.getDateRange();
                }
                absentReportFilter.setDateRange(dateRange);
            }
            binding.dateRangeButton.setEnabled(isChecked);
            binding.daysRangeSwitch.setChecked(!isChecked);
            binding.slider.setEnabled(!isChecked);
        });
        // These calls run after both listeners are attached, so the first state change fires a
        // listener that syncs dayWise and the enabled state of the slider and date button.
        binding.daysRangeSwitch.setChecked(absentReportFilter.isDayWise());
        binding.dateRangeSwitch.setChecked(!absentReportFilter.isDayWise());
    }

    private void setDateRangeViewText(TextView dateRangeButton, Pair<Long, Long> selection) {
        Pair<String, String> range = DateUtil.getUtcDateRangeString(selection.first, selection.second);
        dateRangeButton.setText(String.format("%s - %s", range.first, range.second));
    }

    /**
     * Opens the picker preselected with the current range and scrolled to its end month; the
     * dialog can only be closed by its buttons.
     */
    private final View.OnClickListener showCalendarClickListener = view -> {
        Pair<Long, Long> currentPair = absentReportFilter.getDateRange();

        dateRangePicker.setTheme(R.style.ThemeOverlay_MaterialComponents_MaterialCalendar);
        dateRangePicker.setSelection(currentPair);
        dateRangePicker.setCalendarConstraints(new CalendarConstraints.Builder()
                .setOpenAt(currentPair.second)
                .build());

        MaterialDatePicker<Pair<Long, Long>> picker = dateRangePicker.build();
        picker.setCancelable(false);
        picker.addOnPositiveButtonClickListener(new MaterialPickerOnPositiveButtonClickListener<Pair<Long, Long>>() {
            @Override
            public void onPositiveButtonClick(Pair<Long, Long> selection) {
                // On confirm, the button text, the filter and the builder selection are all
                // updated, so the next opening and the date switch listener see the new range.
                if (selection != null) {
                    if (view instanceof TextView) {
                        TextView textView = (TextView) view;
                        setDateRangeViewText(textView, selection);
                    }
                    absentReportFilter.setDateRange(selection);
                    dateRangePicker.setSelection(selection);
                }
            }
        });
        picker.showNow(getSupportFragmentManager(), picker.toString());
    };

    private void onClassSectionsChanged() {
        binding.classSectionInput.getEditText().setText(CollectionsUtil.toStringJoining(absentReportFilter.getClassSections(), ", "));
    }
    private void onStationsChanged() {
        binding.stationInput.getEditText().setText(CollectionsUtil.toStringJoining(absentReportFilter.getStations(), ", "));
    }

    private void onDaysChanged() {
        binding.days.setText(String.format("From Last %s Days", absentReportFilter.getDays()));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Apply returns the edited filter under INTENT_KEY with RESULT_OK, where the caller reads
        // it back with AbsentReportFilter.fromIntent; leaving by back or home returns no filter.
        MenuItem applyItem = menu.add("Apply");
        applyItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        applyItem.setOnMenuItemClickListener(item -> {
            setResult(Activity.RESULT_OK, absentReportFilter.toIntent());
            finish();
            return true;
        });
        return super.onCreateOptionsMenu(menu);
    }
}
