/*
 * Turns the grouped rows of StickyHeaderListAdapter into views. Header positions get view type -1
 * and a holder on the shared header layout, while all other rows get type 0 and are created and
 * bound by the subclass. bindHeaderData fills the in-list header rows and, together with
 * getHeaderLayout, is also offered through the StickyHeaderInterface.
 */
package com.renrira.ssms.helper.util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renrira.ssms.R;

/**
 * A sticky-header list whose headers are the plain header row (student_list_header, its text in
 * class_name); subclasses make and bind the item rows.
 */
public abstract class BasicStickyHeaderListAdapter<T> extends StickyHeaderListAdapter<T> {

    /**
     * Negative, so it never equals the 0 that getItemViewType gives every item row.
     */
    private static final int TYPE_HEADER = -1;
    private static final int HEADER_LAYOUT = R.layout.student_list_header;

    protected abstract RecyclerView.ViewHolder onCreateItemViewHolder(@NonNull ViewGroup parent, int viewType);

    protected abstract void onBindItemViewHolder(@NonNull RecyclerView.ViewHolder holder, int position);

    @Override
    public int getItemViewType(int position) {
        return isHeader(position) ? TYPE_HEADER : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(HEADER_LAYOUT, parent, false);
            // ViewHolder is abstract, so an empty anonymous subclass is enough for a row that is
            // only rebound through its itemView.
            return new RecyclerView.ViewHolder(view) {
            };
        }
        return onCreateItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (isHeader(position)) {
            bindHeaderData(holder.itemView, position);
        } else {
            onBindItemViewHolder(holder, position);
        }
    }

    @Override
    public int getHeaderLayout(int headerPosition) {
        return HEADER_LAYOUT;
    }

    @Override
    public void bindHeaderData(View header, int headerPosition) {
        TextView text = header.findViewById(R.id.class_name);
        // At a header position getItem returns the first item of its group, so the header shows
        // that group's text. A null text shows as empty, and a header view without class_name is
        // left as it is.
        Object headerText = getHeaderText(getItem(headerPosition));
        if (text != null) text.setText(headerText != null ? headerText.toString() : "");
    }
}
