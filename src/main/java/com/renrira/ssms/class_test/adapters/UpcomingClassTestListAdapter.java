/*
 * Supplies the item rows of upcoming class tests to the footer adapter base, which owns the item
 * list and the load-more callback. This class creates a holder around the inflated item binding.
 * It copies the test's name, subject, date, maximum marks and teacher into that binding. The
 * student pk set here is stored and returned by its getter; rows get no click handling in this
 * class.
 */
package com.renrira.ssms.class_test.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.renrira.ssms.databinding.UpcomingClassTestItemBinding;
import com.renrira.ssms.model.ClassTest;
import com.renrira.ssms.scroll.AbstractRecyclerViewFooterAdapter;
import com.renrira.ssms.scroll.OnLoadMoreListener;

import java.util.List;

/**
 * A student's upcoming class tests, paged with a load-more footer.
 */
public class UpcomingClassTestListAdapter extends AbstractRecyclerViewFooterAdapter<ClassTest> {

    private long studentPk;

    public UpcomingClassTestListAdapter(Activity activity, RecyclerView recyclerView, List<ClassTest> items, OnLoadMoreListener onLoadMoreListener) {
        super(activity, recyclerView, items, onLoadMoreListener);
    }

    public void setStudentPk(long studentPk) {
        this.studentPk = studentPk;
    }

    public long getStudentPk() {
        return studentPk;
    }

    @Override
    public RecyclerView.ViewHolder onCreateBasicItemViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent without attaching, so the parent's layout params apply while
        // RecyclerView adds the row itself.
        return new Holder(UpcomingClassTestItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindBasicItemView(RecyclerView.ViewHolder holder, int position) {
        // The cast is valid because onCreateBasicItemViewHolder always creates this Holder type.
        UpcomingClassTestItemBinding b = ((Holder) holder).binding;
        ClassTest test = getItem(position);
        b.classTestName.setText(test.getTestName());
        b.subjectName.setText(test.getSubjectName());
        b.date.setText(test.getTestDate());
        b.maxMarks.setText(test.getMaxMarks());
        b.teacherName.setText(test.getStaffName());
    }

    /**
     * Keeps the binding with the row so binding needs no view lookups after the holder is created.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final UpcomingClassTestItemBinding binding;

        Holder(UpcomingClassTestItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
