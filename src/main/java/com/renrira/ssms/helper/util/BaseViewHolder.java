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
}
