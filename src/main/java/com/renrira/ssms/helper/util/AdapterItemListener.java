package com.renrira.ssms.helper.util;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** An adapter that wants to hear of clicks on its rows (see BaseViewHolder.notifyClickAction). */
public interface AdapterItemListener {
    void onItemClicked(@NonNull RecyclerView.ViewHolder viewHolder, int position);
}
