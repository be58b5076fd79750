/*
 * Shows gate pass rows split into date sections, where the first entry of each section is a header
 * that also drives StickHeaderItemDecoration. The first model of a new date is stored twice, once
 * as the header and once as the row, so adapter positions match list indexes. View types are not
 * stored; they are worked out by comparing an entry's date with the one before it.
 */
package com.renrira.ssms.staff;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renrira.ssms.extended.StickHeaderItemDecoration;

import java.util.ArrayList;
import java.util.List;

class GatePassListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements StickHeaderItemDecoration.StickyHeaderInterface {

    private final List<GatePassModel> gatePassModelList = new ArrayList<>();

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == GatePassListItemVH.TYPE) {
            return GatePassListItemVH.createFrom(parent);
        }
        return GatePassListHeaderVH.createFrom(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GatePassModel gatePassModel = getItem(position);
        if (gatePassModel == null) {
            return;
        }
        if (holder instanceof GatePassListItemVH) {
            ((GatePassListItemVH) holder).bind(gatePassModel);
        } else if (holder instanceof GatePassListHeaderVH) {
            ((GatePassListHeaderVH) holder).bind(gatePassModel);
        }
    }

    @Override
    public int getItemCount() {
        return this.gatePassModelList.size();
    }

    /**
     * Out-of-range positions, including -1, return null; getItemViewType relies on this at
     * position 0.
     */
    protected GatePassModel getItem(int position) {
        boolean valid =
                getItemCount() > position && position >= 0 && gatePassModelList.size() > position;
        if (!valid) return null;
        return this.gatePassModelList.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Example: models A and B dated Monday and C dated Tuesday are stored as A, A, B, C, C,
        // which gives types header, item, item, header, item. Position 0 is always a header
        // because getItem(-1) is null.
        boolean belongsToSameSection =
                areItemsBelongsToSameSection(getItem(position - 1), getItem(position));
        if (belongsToSameSection) {
            return GatePassListItemVH.TYPE;
        }
        return GatePassListHeaderVH.TYPE;
    }

    public void addItems(List<GatePassModel> gatePassModelList) {
        // If a page's first model shares the last stored model's date, no new header is added, so
        // a section can continue across pages. The inserted count includes any header entries.
        int insertAt = getItemCount();
        gatePassModelList.iterator().forEachRemaining(this::addItemInternal);
        notifyItemRangeInserted(insertAt, getItemCount() - insertAt);
    }

    private void addItemInternal(GatePassModel gatePassModel) {
        boolean belongsToSameSection = areItemsBelongsToSameSection(getItem(getItemCount() - 1), gatePassModel);
        // A new section starts with an extra entry that is shown as its header
        if (!belongsToSameSection) {
            this.gatePassModelList.add(gatePassModel);
        }
        this.gatePassModelList.add(gatePassModel);
    }

    public void clear() {
        int itemCount = getItemCount();
        gatePassModelList.clear();
        notifyItemRangeRemoved(0, itemCount);
    }

    @Override
    public int getHeaderPositionForItem(int itemPosition) {
        int headerPosition = itemPosition;
        // Position 0 always counts as a header, so the backward walk stops there at the latest.
        do {
            if (this.isHeader(headerPosition)) {
                break;
            }
            headerPosition--;
        } while (headerPosition >= 0);
        return headerPosition;
    }

    @Override
    public void bindHeaderData(View header, int headerPosition) {
        GatePassModel gatePassModel = getItem(headerPosition);
        if (gatePassModel == null) {
            return;
        }
        // Wraps the decoration's header view in a throwaway holder only to reuse its bind.
        new GatePassListHeaderVH(header).bind(gatePassModel);
    }

    @Override
    public boolean isHeader(int itemPosition) {
        return getItemViewType(itemPosition) == GatePassListHeaderVH.TYPE;
    }

    private boolean areItemsBelongsToSameSection(
            GatePassModel firstGatePassModel, GatePassModel secondGatePassModel) {
        return firstGatePassModel != null
                && secondGatePassModel != null
                && getHeaderId(firstGatePassModel) == getHeaderId(secondGatePassModel);
    }

    private int getHeaderId(GatePassModel gatePassModel) {
        // Sections are keyed by the hash of the date value, so entries with equal dates share a
        // section.
        return gatePassModel.getDate().hashCode();
    }

    @Override
    public int getHeaderLayout(int headerPosition) {
        return GatePassListHeaderVH.LAYOUT;
    }
}
