/*
 * Lists notebook checking schedules in a RecyclerView, binding each row's data-bound layout to one
 * NotebookChecking. addAll appends a page and announces only the inserted range; clear empties the
 * list before a fresh load.
 */
package com.renrira.ssms.notebook_checking.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renrira.ssms.databinding.ActivityNotebookCheckingListItemBinding;
import com.renrira.ssms.notebook_checking.model.NotebookChecking;

import java.util.ArrayList;
import java.util.List;

/**
 * The notebook checking schedules, one bound item layout each; its buttons open the detail and
 * the record of the schedule.
 */
public class NotebookCheckingListAdapter extends RecyclerView.Adapter<NotebookCheckingListAdapter.Holder> {

    /**
     * The adapter owns this list; callers change it only through addAll and clear.
     */
    private final List<NotebookChecking> items = new ArrayList<>();

    public void addAll(List<NotebookChecking> list) {
        // A null or empty page adds nothing and sends no notification.
        if (list == null || list.isEmpty()) return;
        // start is read before adding, so the range is right: 10 rows plus a page of 5 announces
        // positions 10 to 14.
        int start = items.size();
        items.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public void clear() {
        items.clear();
        // Every position is gone, so the whole data set is reported as changed.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(ActivityNotebookCheckingListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // executePendingBindings applies the new item at once, so a recycled row does not show the
        // old item for a frame.
        holder.binding.setData(items.get(position));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Keeps the binding so onBindViewHolder can set data without looking views up again.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final ActivityNotebookCheckingListItemBinding binding;

        Holder(ActivityNotebookCheckingListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
