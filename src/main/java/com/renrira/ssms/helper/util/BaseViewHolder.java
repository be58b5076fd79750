package com.renrira.ssms.helper.util;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/** A view holder that can report a click on its row to an adapter that is an AdapterItemListener. */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        itemView.setOnClickListener(onClickListener);
    }

    /** Tells the adapter (if it listens) that this row was clicked; rows without a position are ignored. */
    protected void notifyClickAction() {
        int position = getBindingAdapterPosition();
        RecyclerView.Adapter<?> adapter = getBindingAdapter();
        if (position != RecyclerView.NO_POSITION && adapter instanceof AdapterItemListener) {
            ((AdapterItemListener) adapter).onItemClicked(this, position);
        }
    }

    /** The list this row is shown in; null while the row is not attached to one. */
    public RecyclerView getRecyclerView() {
        return itemView.getParent() instanceof RecyclerView ? (RecyclerView) itemView.getParent() : null;
    }

    /** The holder of the row at the adapter position in the same list; null when that row is not laid out. */
    public RecyclerView.ViewHolder getViewHolderAt(int position) {
        RecyclerView recyclerView = getRecyclerView();
        return recyclerView == null ? null : recyclerView.findViewHolderForAdapterPosition(position);
    }
}
