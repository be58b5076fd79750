/*
 * Backs a RecyclerView of fee concessions grouped under sticky session headers. A position is a
 * header when its item's session name differs from the previous item's, or when it is position 0.
 * The item at such a position is bound as a HeaderVH showing its session name rather than as a
 * concession row. Changes always submit a new list copy, so ListAdapter's diff updates the rows.
 * Clicks reach an optional registered listener through onItemClicked.
 */
package com.renrira.ssms.pending_fee_concession;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.renrira.ssms.Interfaces.OnObjectSelectedListener;
import com.renrira.ssms.R;
import com.renrira.ssms.extended.StickHeaderItemDecoration;
import com.renrira.ssms.helper.util.AdapterItemListener;
import com.renrira.ssms.pending_fee_concession.model.PendingFeeConcessionListItem;
import com.renrira.ssms.util.ListUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

public class PendingFeeConcessionsAdapter extends ListAdapter<PendingFeeConcessionListItem, RecyclerView.ViewHolder> implements StickHeaderItemDecoration.StickyHeaderInterface, AdapterItemListener {
    /**
     * Null when no listener is registered, and selection events are then dropped.
     */
    private OnObjectSelectedListener<PendingFeeConcessionListItem> objectSelectedListener;

    public PendingFeeConcessionsAdapter() {
        super(PendingFeeConcessionListItem.DIFF_CALLBACK);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return viewType == HeaderVH.TYPE ? HeaderVH.create(parent) : PendingFeeConcessionVH.create(parent);
    }

    @Override
    public int getItemViewType(int position) {
        return isHeader(position) ? HeaderVH.TYPE : PendingFeeConcessionVH.TYPE;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderVH)
            ((HeaderVH) holder).bind(getHeaderText(getItem(position)));
        else if (holder instanceof PendingFeeConcessionVH)
            ((PendingFeeConcessionVH) holder).bind(getItem(position));
    }

    private void notifyItemSelectListeners(int pos) {
        if (objectSelectedListener != null) {
            objectSelectedListener.onSelect(getItem(pos));
        }
    }

    public void registerItemSelectListener(@NonNull OnObjectSelectedListener<PendingFeeConcessionListItem> listener) {
        this.objectSelectedListener = listener;
    }

    public void unregisterItemSelectListener() {
        this.objectSelectedListener = null;
    }

    /**
     * A pk of zero or below is ignored. Otherwise the index found by ListUtils.indexOfWhere is
     * removed, and -1 means there was no match. For example, pk 7 at index 3 leads to removeAt(3).
     */
    public void deleteConcessionMatchingPk(long pk) {
        if (pk <= 0) {
            return;
        }
        int pos = ListUtils.indexOfWhere(getCurrentList(), item -> item.getPk() == pk);
        if (pos != -1) {
            removeAt(pos);
        }
    }

    /**
     * Replaces the current list rather than extending it, and works on a copy of the input. Items
     * are grouped with a comparison that gives 0 for equal session names, so each session's items
     * sit together under one header.
     */
    public void addAll(Collection<PendingFeeConcessionListItem> list) {
        List<PendingFeeConcessionListItem> data = new ArrayList<>(list);
        if (this instanceof StickHeaderItemDecoration.StickyHeaderInterface) {
            List<PendingFeeConcessionListItem> grouped = ListUtils.groupItems(data, (objectLeft, objectRight) -> !isBelongsToSameGroup(objectLeft, objectRight) ? 1 : 0);
            submitList(grouped);
        } else
            submitList(data);
    }

    /**
     * NO_POSITION is ignored, and any other out-of-range position makes ArrayList.remove throw. A
     * fresh copy is needed because getCurrentList is unmodifiable, and ListAdapter skips a
     * resubmitted list that is the same instance.
     */
    public void removeAt(int pos) {
        if (pos == RecyclerView.NO_POSITION)
            return;
        List<PendingFeeConcessionListItem> newList = new ArrayList<>(getCurrentList());
        newList.remove(pos);
        submitList(newList);
    }


    public void clear() {
        submitList(new ArrayList<>());
    }

    @Override
    public int getHeaderPositionForItem(int itemPosition) {
        int headerPosition = 0;
        do {
            if (this.isHeader(itemPosition)) {
                headerPosition = itemPosition;
                break;
            }
            itemPosition -= 1;
        } while (itemPosition >= 0);

        return headerPosition;
    }

    @Override
    public void bindHeaderData(View header, int headerPosition) {
        // Wraps the sticky header view in a temporary HeaderVH so it shares the list headers' bind
        // logic.
        new HeaderVH(header).bind(getHeaderText(getItem(headerPosition)));
    }

    @Override
    public boolean isHeader(int itemPosition) {
        if(itemPosition == 0)
            return true;
        PendingFeeConcessionListItem previous = getItem(itemPosition - 1);
        PendingFeeConcessionListItem current = getItem(itemPosition);
        return !isBelongsToSameGroup(previous, current);
    }

    public boolean isBelongsToSameGroup(PendingFeeConcessionListItem item1, PendingFeeConcessionListItem item2) {
        // Two items whose session names are both null count as the same group, because
        // Objects.equals treats them as equal.
        return item1 != null && item2 != null && Objects.equals(getHeaderText(item1), getHeaderText(item2));
    }

    public Object getHeaderText(PendingFeeConcessionListItem item) {
        return item.getSessionName();
    }

    @Override
    public void onItemClicked(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        notifyItemSelectListeners(position);
    }

    @LayoutRes
    @Override
    public int getHeaderLayout(int headerPosition) {
        return HeaderVH.LAYOUT;
    }

    /**
     * TYPE (68) must differ from PendingFeeConcessionVH.TYPE (51) for onCreateViewHolder to tell
     * them apart. bind looks up TV_ID again on each call and shows text.toString().
     */
    public static class HeaderVH extends RecyclerView.ViewHolder {
        public static final int LAYOUT = R.layout.student_list_header;
        public static final int TV_ID = R.id.class_name;
        public static final int TYPE = 68;

        public HeaderVH(@NonNull View itemView) {
            super(itemView);
        }

        public static HeaderVH create(ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(LAYOUT, parent, false);
            return new HeaderVH(view);
        }

        public void bind(Object text) {
            TextView tvHeader = itemView.findViewById(TV_ID);
            tvHeader.setText(text.toString());
        }
    }
}
