/*
 * Shows one editable row per student through data binding, with the list held by ListAdapter and
 * diffed off the main thread whenever a new list is submitted. Two rows are the same student when
 * their studentPk matches. They count as unchanged when StudentRemarksList.equals holds, and that
 * compares only studentPk, grade name and remark.
 */
package com.renrira.ssms.student_remarks.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.renrira.ssms.databinding.ActivityStudentRemarksListItem2Binding;
import com.renrira.ssms.student_remarks.model.StudentRemarksList;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the add-remarks screen, one per student, each with a grade picker and a remark field
 * that write straight into the row's StudentRemarksList.
 */
public class StudentRemarksListAdapter extends ListAdapter<StudentRemarksList, StudentRemarksListAdapter.ViewHolder> {

    public StudentRemarksListAdapter() {
        super(new DiffUtil.ItemCallback<StudentRemarksList>() {
            @Override
            public boolean areItemsTheSame(@NonNull StudentRemarksList oldItem, @NonNull StudentRemarksList newItem) {
                return oldItem.getStudentPk() == newItem.getStudentPk();
            }

            @Override
            public boolean areContentsTheSame(@NonNull StudentRemarksList oldItem, @NonNull StudentRemarksList newItem) {
                return oldItem.equals(newItem);
            }
        });
    }

    public void addAll(List<StudentRemarksList> list) {
        // getCurrentList is read-only, so a copy is extended. The copy holds the same row objects,
        // so the diff finds the old rows unchanged and keeps their views and whatever was typed
        // into them.
        List<StudentRemarksList> newList = new ArrayList<>(getCurrentList());
        newList.addAll(list);
        submitList(newList);
    }

    public void clear() {
        // An empty list makes the diff remove every row.
        submitList(new ArrayList<>());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ActivityStudentRemarksListItem2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // executePendingBindings applies the new row at once instead of on the next frame, so a
        // recycled view does not briefly show the previous student's values.
        holder.binding.setRemarks(getItem(position));
        holder.binding.executePendingBindings();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ActivityStudentRemarksListItem2Binding binding;

        ViewHolder(ActivityStudentRemarksListItem2Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
