/*
 * A RecyclerView adapter whose items are whole day pages of a week time table. setDays replaces
 * the held days and redraws every page. getTitle gives the day name used as a tab label. Binding a
 * page clears it and adds one row per period. The flag passed to the constructor decides whether
 * each row's second line names the class or the teacher.
 */
package com.renrira.ssms.timetable.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renrira.ssms.databinding.TimeTableFragmentBinding;
import com.renrira.ssms.databinding.TimeTableItemBinding;
import com.renrira.ssms.timetable.model.TimeTableDay;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of a week time table, one per day, each listing its periods: label and timing,
 * subject, and the teacher (or the class, when it is a teacher's time table).
 */
public class TimeTablePagerAdapter extends RecyclerView.Adapter<TimeTablePagerAdapter.Page> {

    /**
     * This is the adapter's own list. The caller's items are copied into it, so later changes to
     * the caller's list are not seen until setDays is called again.
     */
    private final List<TimeTableDay> days = new ArrayList<>();
    private final boolean showClass;

    public TimeTablePagerAdapter(boolean showClass) {
        this.showClass = showClass;
    }

    public void setDays(List<TimeTableDay> days) {
        this.days.clear();
        // A null list leaves the adapter with no pages.
        if (days != null) this.days.addAll(days);
        // All pages are redrawn, because the new days may differ in count and content.
        notifyDataSetChanged();
    }

    public String getTitle(int position) {
        return days.get(position).getDay();
    }

    @NonNull
    @Override
    public Page onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TimeTableFragmentBinding binding = TimeTableFragmentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Each page fills its parent in both directions, whatever sizes the layout itself
        // declares.
        binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new Page(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Page page, int position) {
        // Holders are reused for other days, so the old rows are removed first. Without this, a
        // recycled page would show the previous day's periods above the new ones.
        page.binding.periodContainer.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(page.itemView.getContext());
        for (TimeTableDay.Period period : days.get(position).getPeriods()) {
            TimeTableItemBinding item = TimeTableItemBinding.inflate(inflater, page.binding.periodContainer, false);
            String timing = period.getTiming();
            // Period "2" with timing "10:00 - 10:45" reads "2 (10:00 - 10:45)". With an empty
            // timing, only the label is shown.
            item.period.setText(TextUtils.isEmpty(timing) ? period.getPeriod() : String.format("%s (%s)", period.getPeriod(), timing));
            item.subject.setText(period.getSubject());
            // With showClass true the line shows the period's class name; otherwise it shows the
            // teacher. Either way, an empty value hides the line.
            String who = showClass ? period.getClassName() : period.getTeacher();
            item.teacherName.setText(who);
            item.teacherName.setVisibility(TextUtils.isEmpty(who) ? View.GONE : View.VISIBLE);
            page.binding.periodContainer.addView(item.getRoot());
        }
    }

    @Override
    public int getItemCount() {
        return days.size();
    }

    static class Page extends RecyclerView.ViewHolder {
        final TimeTableFragmentBinding binding;

        Page(TimeTableFragmentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
