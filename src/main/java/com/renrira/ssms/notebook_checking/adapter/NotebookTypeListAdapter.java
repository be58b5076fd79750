/*
 * Shows notebook types in a RecyclerView, one two-line platform row per type with the name on top
 * and the short name below. ListAdapter diffs each submitted list with the callback built in the
 * constructor, and each bound row reports its own type to the selection listener when tapped.
 */
package com.renrira.ssms.notebook_checking.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.renrira.ssms.Interfaces.OnSuccessListener;
import com.renrira.ssms.notebook_checking.model.NotebookType;

import java.util.Objects;

/**
 * The notebook types, name over short name; a tap hands the type to the listener.
 */
public class NotebookTypeListAdapter extends ListAdapter<NotebookType, NotebookTypeListAdapter.Holder> {

    /**
     * Read when a row is tapped, not when it is bound, so a listener set after rows exist still
     * gets their taps; while it is null, taps do nothing.
     */
    private OnSuccessListener<NotebookType> itemSelectedListener;

    public NotebookTypeListAdapter() {
        super(new DiffUtil.ItemCallback<NotebookType>() {
            @Override
            public boolean areItemsTheSame(@NonNull NotebookType oldItem, @NonNull NotebookType newItem) {
                // Rows match by pk, so a renamed type keeps its row and is only rebound.
                return oldItem.getPk() == newItem.getPk();
            }

            @Override
            public boolean areContentsTheSame(@NonNull NotebookType oldItem, @NonNull NotebookType newItem) {
                // Objects.equals lets either text be null; a change in either the name or the
                // short name redraws the row.
                return Objects.equals(oldItem.getName(), newItem.getName()) && Objects.equals(oldItem.getShortName(), newItem.getShortName());
            }
        });
    }

    public void setItemSelectedListener(OnSuccessListener<NotebookType> itemSelectedListener) {
        this.itemSelectedListener = itemSelectedListener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        NotebookType type = getItem(position);
        holder.name.setText(type.getName());
        holder.shortName.setText(type.getShortName());
        holder.itemView.setOnClickListener(v -> {
            if (itemSelectedListener != null) itemSelectedListener.onSuccess(type);
        });
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name, shortName;

        Holder(View view) {
            super(view);
            name = view.findViewById(android.R.id.text1);
            shortName = view.findViewById(android.R.id.text2);
        }
    }
}
