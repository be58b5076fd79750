package com.renrira.ssms.helper.util;

import androidx.recyclerview.widget.RecyclerView;

import com.renrira.ssms.extended.StickHeaderItemDecoration;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

/**
 * A list whose items are grouped under header rows: each time an item's header text (its group,
 * e.g. a date) differs from the previous item's, a header row is put before it. Items are kept in
 * the order given, so callers pass them sorted by group.
 */
public abstract class StickyHeaderListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements StickHeaderItemDecoration.StickyHeaderInterface {

    private final List<T> rows = new ArrayList<>();
    private final List<Boolean> headers = new ArrayList<>();

    /** The group an item belongs to, shown in its header. */
    protected abstract Object getHeaderText(T item);

    public void addAll(Collection<T> items) {
        for (T item : items) {
            boolean newGroup = rows.isEmpty() || !Objects.equals(getHeaderText(rows.get(rows.size() - 1)), getHeaderText(item));
            if (newGroup) {
                rows.add(item);
                headers.add(true);
            }
            rows.add(item);
            headers.add(false);
        }
        notifyDataSetChanged();
    }

    public void clear() {
        rows.clear();
        headers.clear();
        notifyDataSetChanged();
    }

    /** The item of a row; for a header row, the first item of its group. */
    public T getItem(int position) {
        return rows.get(position);
    }

    @Override
    public boolean isHeader(int itemPosition) {
        return itemPosition >= 0 && itemPosition < headers.size() && headers.get(itemPosition);
    }

    @Override
    public int getHeaderPositionForItem(int itemPosition) {
        for (int position = itemPosition; position >= 0; position--) {
            if (isHeader(position)) return position;
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }
}
