/*
 * Lists a schedule's record, one data-bound editable row per student, each bound to a
 * NotebookCheckingRecord in the list the adapter owns. The bulk setters and validate work on those
 * same record objects, and getCurrentList returns them, edits included. Unlike the schedule list
 * adapter, addAll replaces the records rather than appending.
 */
package com.renrira.ssms.notebook_checking.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renrira.ssms.databinding.ActivityNotebookCheckingRemarksListItemBinding;
import com.renrira.ssms.notebook_checking.model.NotebookCheckingRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * One editable row per student of a schedule's record; the rows write straight into the records.
 */
public class NotebookRecordAdapter extends RecyclerView.Adapter<NotebookRecordAdapter.Holder> {

    private final List<NotebookCheckingRecord> records = new ArrayList<>();

    public void addAll(List<NotebookCheckingRecord> list) {
        // Replaces rather than appends: the old records go first, and a null list leaves the
        // adapter empty.
        records.clear();
        if (list != null) records.addAll(list);
        notifyDataSetChanged();
    }

    public List<NotebookCheckingRecord> getCurrentList() {
        // Returns the adapter's own list, not a copy, so edits made in the rows are already in it.
        return records;
    }

    public void checkAll(boolean checked) {
        // Changes only the record objects; no notification is sent here.
        for (NotebookCheckingRecord record : records) record.setChecked(checked);
    }

    public void submitAll(boolean submitted) {
        for (NotebookCheckingRecord record : records) record.setSubmitted(submitted);
    }

    /** Gives the marks to every record that may take marks (a checked notebook). */
    public void setMarksAll(String marks) {
        for (NotebookCheckingRecord record : records) {
            // Records that refuse marks keep their current marks.
            if (record.isMarksEnterAllowed()) record.setMarks(marks);
        }
    }

    /** True when every record's marks are valid. */
    public boolean validate() {
        for (NotebookCheckingRecord record : records) {
            // Stops at the first invalid record; an empty list counts as valid.
            if (!record.isMarksValid()) return false;
        }
        return true;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(ActivityNotebookCheckingRemarksListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // The row is bound to the record object itself, which is how its edits reach the records.
        holder.binding.setRecordData(records.get(position));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        /**
         * Keeps the binding so onBindViewHolder can set the record without looking views up again.
         */
        final ActivityNotebookCheckingRemarksListItemBinding binding;

        Holder(ActivityNotebookCheckingRemarksListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
