/*
 * Backs a list with one row per SubjectSummary. Each row shows the subject name, its lecture
 * count, the joined and missed counts, and two progress bars that give those counts as whole
 * percentages of the subject's lectures.
 */
package com.renrira.ssms.onlinelecture.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.renrira.ssms.databinding.LectureSummarySubjectWiseItemBinding;
import com.renrira.ssms.onlinelecture.model.LectureSummary;

import java.util.List;

/**
 * One row per subject: its lectures, and the joined and missed ones as counts and bars.
 */
public class LectureSummaryAdapter extends BaseAdapter {

    /**
     * The caller's list itself, read directly by getCount and getItem, so changes to it show once
     * the list is redrawn.
     */
    private final List<LectureSummary.SubjectSummary> subjects;

    public LectureSummaryAdapter(List<LectureSummary.SubjectSummary> subjects) {
        this.subjects = subjects;
    }

    @Override
    public int getCount() {
        return subjects.size();
    }

    @Override
    public LectureSummary.SubjectSummary getItem(int position) {
        return subjects.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is rebound rather than inflated again.
        LectureSummarySubjectWiseItemBinding b = convertView == null
                ? LectureSummarySubjectWiseItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                : LectureSummarySubjectWiseItemBinding.bind(convertView);
        LectureSummary.SubjectSummary s = getItem(position);
        b.subjectTitle.setText(s.getSubjectName());
        b.subjectLectureCount.setText(String.valueOf(s.getTotalLectures()));
        b.joinCount.setText(String.valueOf(s.getJoined()));
        b.missCount.setText(String.valueOf(s.getMissed()));
        // The floor of 1 avoids dividing by zero: 0 lectures with 0 joined gives 0%. For 8
        // lectures with 6 joined and 2 missed, the bars show 75 and 25. Integer division
        // truncates, so 1 of 3 gives 33.
        int total = Math.max(s.getTotalLectures(), 1);
        b.joinProgress.setProgress(s.getJoined() * 100 / total);
        b.missProgress.setProgress(s.getMissed() * 100 / total);
        return b.getRoot();
    }
}
