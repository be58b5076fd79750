/*
 * Fills the rows of recent class test results for a RecyclerView whose paging and footer handling
 * live in AbstractRecyclerViewFooterAdapter. This subclass only supplies the basic item holder and
 * the binding of a row. Set the student pk through setStudentPk before rows are tapped, because
 * each row's click handler reads that field at click time. The handler passes the pk with the
 * test's pk to WeeklyTestDetailActivity.start.
 */
package com.renrira.ssms.class_test.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.renrira.ssms.databinding.ClassTestItemBinding;
import com.renrira.ssms.model.ClassTest;
import com.renrira.ssms.scroll.AbstractRecyclerViewFooterAdapter;
import com.renrira.ssms.scroll.OnLoadMoreListener;
import com.renrira.ssms.student.WeeklyTestDetailActivity;

import java.util.List;

/**
 * A student's recent class test results, paged with a load-more footer. A tap opens the test's
 * detail for the student.
 */
public class RecentClassTestListAdapter extends AbstractRecyclerViewFooterAdapter<ClassTest> {

    /**
     * Zero until setStudentPk is called; the click lambda reads it through the adapter when
     * tapped, so a later change also affects rows already bound.
     */
    private long studentPk;

    public RecentClassTestListAdapter(Activity activity, RecyclerView recyclerView, List<ClassTest> items, OnLoadMoreListener onLoadMoreListener) {
        super(activity, recyclerView, items, onLoadMoreListener);
    }

    public void setStudentPk(long studentPk) {
        this.studentPk = studentPk;
    }

    @Override
    public RecyclerView.ViewHolder onCreateBasicItemViewHolder(ViewGroup parent, int viewType) {
        return new Holder(ClassTestItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindBasicItemView(RecyclerView.ViewHolder holder, int position) {
        ClassTestItemBinding b = ((Holder) holder).binding;
        ClassTest test = getItem(position);
        b.testName.setText(test.getTestName());
        b.subject.setText(test.getSubjectName());
        b.dateView.setText(test.getTestDate());
        b.teacherName.setText(test.getStaffName());
        b.status.setText(test.getStatus());
        // Obtained and maximum marks are joined with a slash, e.g. 18 and 25 give "18/25".
        b.marks.setText(String.format("%s/%s", test.getMarkObtained(), test.getMaxMarks()));
        // A null or empty percentage leaves the field blank; "72" is shown as "72%".
        b.percentage.setText(TextUtils.isEmpty(test.getPercentage()) ? null : test.getPercentage() + "%");
        boolean ranked = !TextUtils.isEmpty(test.getRank());
        // The rank row is hidden when no rank is given. Holders are recycled, so visibility is set
        // in both cases on every bind.
        b.rankViewLayout.setVisibility(ranked ? View.VISIBLE : View.GONE);
        b.rankView.setText(test.getRank());
        // The listener is replaced on every bind so a recycled row opens the test it now shows,
        // not the one it showed before.
        b.getRoot().setOnClickListener(v -> WeeklyTestDetailActivity.start(v.getContext(), studentPk, test.getTestPk()));
    }

    /**
     * Keeps the inflated binding with the row so onBindBasicItemView can reach its views after
     * casting the generic holder.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final ClassTestItemBinding binding;

        Holder(ClassTestItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
