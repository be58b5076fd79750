/*
 * Shows the user's own periods for one day, starting on today, with a date picker in the options
 * menu to switch days. The chosen day lives in one Calendar that survives recreation through saved
 * state. Every change runs loadDay, which asks StaffServiceRepository for that date and hands the
 * periods to the inner adapter. The adapter draws each period as a timeline row, hiding the class
 * for free periods and showing a teacher only for adjusted ones.
 */
package com.renrira.ssms.timetable;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.databinding.ActivityDayTimeTableBinding;
import com.renrira.ssms.databinding.DayTimeTableItemBinding;
import com.renrira.ssms.staff.model.DayTimeTable;
import com.renrira.ssms.staff.service.StaffServiceRepository;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The logged-in teacher's periods of one day (today unless another day is picked): timing, label,
 * class and subject, and who takes an adjusted period.
 */
public class DayTimeTableActivity extends BaseActivity {

    /**
     * The single source of the shown day: it starts as now, is restored from saved state and is
     * changed by the date picker.
     */
    private final Calendar day = Calendar.getInstance();
    private ActivityDayTimeTableBinding binding;
    private StaffServiceRepository repository;
    private final PeriodAdapter adapter = new PeriodAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDayTimeTableBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("My Day Time Table", null, true);
        repository = new StaffServiceRepository(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // Restored before the first load, so a recreated screen reloads the day that was picked
        // rather than today.
        if (savedInstanceState != null) day.setTimeInMillis(savedInstanceState.getLong("selected_date"));
        loadDay();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved as epoch milliseconds under the same key that onCreate reads.
        outState.putLong("selected_date", day.getTimeInMillis());
    }

    private void loadDay() {
        // The request uses the yyyy-MM-dd form, while the subtitle shows a readable form with the
        // weekday.
        String date = Util.formatDate(day.getTime(), "yyyy-MM-dd");
        setToolbarSubtitle(Util.formatDate(day.getTime(), "EEE, dd MMM yyyy"));
        // The spinner is shown and the empty view hidden before the request, so an old empty
        // message does not stay up while loading.
        binding.processIndicator.setVisibility(View.VISIBLE);
        binding.emptyView.setVisibility(View.GONE);
        repository.getMyDayTimeTable(date, timeTable -> {
            binding.processIndicator.setVisibility(View.GONE);
            // A null time table or null period list is treated as no periods, which also shows the
            // empty view.
            List<DayTimeTable.Period> periods = timeTable != null && timeTable.getPeriods() != null ? timeTable.getPeriods() : new ArrayList<>();
            adapter.setPeriods(periods);
            binding.emptyView.setVisibility(periods.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu item is added in code with no resource id and handles its own click.
        menu.add("Select Date").setOnMenuItemClickListener(item -> {
            // The picker opens on the day now shown.
            new DatePickerDialog(this, (view, year, month, dayOfMonth) -> {
                // DatePickerDialog gives a 0-based month, the same as Calendar, so it goes
                // straight into set; the time of day is kept.
                day.set(year, month, dayOfMonth);
                loadDay();
            }, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH)).show();
            return true;
        }).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        return super.onCreateOptionsMenu(menu);
    }

    static class PeriodAdapter extends RecyclerView.Adapter<PeriodAdapter.Holder> {
        private final List<DayTimeTable.Period> periods = new ArrayList<>();

        void setPeriods(List<DayTimeTable.Period> list) {
            // Copies into the adapter's own list and redraws every row.
            periods.clear();
            periods.addAll(list);
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(DayTimeTableItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            DayTimeTable.Period period = periods.get(position);
            DayTimeTableItemBinding b = holder.binding;
            b.timing.setText(period.getFormattedTiming());
            b.periodLabel.setText(period.getPeriodLabel());
            // A free period shows no class; setting null also clears a recycled view's old text.
            b.className.setText(period.isFree() ? null : period.getClassSectionName());
            b.subjectName.setText(period.getSubjectName());
            // The substitute teacher row shows only when the period is adjusted and has a teacher
            // name, but the name is set on every bind so recycled rows carry the current value.
            boolean adjusted = period.isAdjusted() && !TextUtils.isEmpty(period.getAdjustedTeacher());
            b.teacherNameLayout.setVisibility(adjusted ? View.VISIBLE : View.GONE);
            b.teacherName.setText(period.getAdjustedTeacher());
            // The connecting line is hidden on the last row; INVISIBLE keeps its space in the
            // layout.
            b.dotLine.setVisibility(position == periods.size() - 1 ? View.INVISIBLE : View.VISIBLE);
        }

        @Override
        public int getItemCount() {
            return periods.size();
        }

        static class Holder extends RecyclerView.ViewHolder {
            final DayTimeTableItemBinding binding;

            Holder(DayTimeTableItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
