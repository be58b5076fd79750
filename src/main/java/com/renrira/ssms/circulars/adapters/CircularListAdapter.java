/*
 * Shows circulars in a paged RecyclerView list and, when deletion is allowed, lets a long press
 * start a contextual action mode for picking several rows to delete. Selection state is held in
 * two places that must stay in step: the selection flag on each Circular, which drives the
 * highlighted background and check mark, and the selectedCirculars list, which drives the action
 * mode title and the delete request. A tap either toggles selection while in selection mode or
 * opens the detail view in CircularActivity. Deleting sends the selected primary keys as a JSON
 * array through CircularActivity.deleteCircular and removes the rows only when the result is true;
 * ending the action mode clears all selection.
 */
package com.renrira.ssms.circulars.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.renrira.ssms.R;
import com.renrira.ssms.circulars.CircularActivity;
import com.renrira.ssms.circulars.model.Circular;
import com.renrira.ssms.common.util.ObjectsUtil;
import com.renrira.ssms.scroll.AbstractRecyclerViewFooterAdapter;
import com.renrira.ssms.scroll.OnLoadMoreListener;
import com.renrira.ssms.util.CollectionsUtil;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class CircularListAdapter extends AbstractRecyclerViewFooterAdapter<Circular> {
    /**
     * Read when each view holder is built; when false no long-click listener is installed, so
     * selection mode can never start.
     */
    private final boolean deleteAllowed;
    /**
     * Non-null only between startSupportActionMode and onDestroyActionMode, which lets a second
     * long press reuse the running mode instead of starting another.
     */
    private ActionMode actionMode;
    /**
     * While true, a tap toggles the row's selection instead of opening its detail.
     */
    private boolean selectionMode = false;
    /**
     * Kept in step with each item's selection flag by toggleSelection; its size becomes the action
     * mode title, and an empty list after a tap ends selection mode.
     */
    private final List<Circular> selectedCirculars = new ArrayList<>();

    public CircularListAdapter(Context context, RecyclerView recyclerView, List<Circular> dataSet, OnLoadMoreListener onLoadMoreListener, boolean deleteAllowed) {
        super(context, recyclerView, dataSet, onLoadMoreListener);
        this.deleteAllowed = deleteAllowed;
    }

    /**
     * Maps each circular to its pk and lets Gson turn the List<Long> into a JSON array, so
     * circulars with pks 7 and 12 become [7,12].
     */
    private JsonArray convertToPkArray(List<Circular> selectedCirculars) {
        List<Long> pks = selectedCirculars.stream().map(Circular::getPk).collect(Collectors.toList());
        return new GsonBuilder().create().toJsonTree(pks).getAsJsonArray();
    }

    /**
     * Calls the base adapter's removeItem for each entry; the returned count is simply the list
     * size, not a check that each item was found.
     */
    private int deleteAll(List<Circular> list) {
        int count = 0;
        for (Circular circular : list) {
            removeItem(circular);
            count++;
        }

        return count;
    }

    /**
     * Finishing the mode runs onDestroyActionMode, which clears the selection state.
     */
    public void finishActionMode() {
        if (actionMode != null)
            actionMode.finish();
    }

    /**
     * Scans the whole data set, skipping null entries before reading their flag, and keeps the
     * rows whose selection flag is set.
     */
    private List<Circular> getSelectedCircularsFromAdapter() {
        return getDataSet()
                .stream().filter(ObjectsUtil::nonNull)
                .filter(Circular::isSelection)
                .collect(Collectors.toList());
    }

    /**
     * Flags are cleared from the data set rather than from selectedCirculars, so every flagged row
     * is reset; the full redraw runs only when at least one row was flagged, while the list is
     * cleared either way.
     */
    private void deselectAll() {
        List<Circular> selectedList = getSelectedCircularsFromAdapter();

        if (!CollectionsUtil.isEmpty(selectedList)) {
            selectedList.iterator()
                    .forEachRemaining(circular -> circular.setSelection(false));

            notifyDataSetChanged();
        }

        selectedCirculars.clear();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateBasicItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.circular_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindBasicItemView(@NonNull RecyclerView.ViewHolder holder, int position) {
        var viewHolder = ((MyViewHolder) holder);
        Circular circular = getItem(position);
        viewHolder.circularDateView.setText(circular.getDate());
        viewHolder.circularMonthView.setText(circular.getMonth());
        viewHolder.circularTitleView.setText(circular.getTitle());
        viewHolder.circularDescriptionView.setText(circular.getDescription() == null ? "" : circular.getDescription());
        // GONE lets the attachment marker take no space when there is nothing attached.
        if (circular.isAttachment())
            viewHolder.circularAttachmentView.setVisibility(View.VISIBLE);
        else
            viewHolder.circularAttachmentView.setVisibility(View.GONE);

        // Both branches set background and check mark because holders are recycled and would
        // otherwise keep another row's look; INVISIBLE keeps the check mark's space so the row
        // layout does not shift.
        if (circular.isSelection()) {
            viewHolder.itemView.setBackgroundColor(Util.getAttributeColor(context, R.attr.colorControlHighlight));
            viewHolder.checkView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.colorTransparent));
            viewHolder.checkView.setVisibility(View.INVISIBLE);
        }
    }

    public boolean isInSelectionMode() {
        return selectionMode;
    }

    /**
     * Non-static so it can reach the adapter's selection state, context and action mode.
     */
    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final View checkView;
        private final TextView circularDateView,
                circularMonthView,
                circularTitleView,
                circularDescriptionView;
        private final View circularAttachmentView;

        public MyViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            if (deleteAllowed) itemView.setOnLongClickListener(v -> {
                // Ignores presses on a holder that has no current adapter position.
                var position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return false;
                // The action mode starts only once and only when the context is an
                // AppCompatActivity; otherwise selection still proceeds, just without the title
                // bar.
                if (actionMode == null && context instanceof AppCompatActivity activity)
                    actionMode = activity.startSupportActionMode(actionModeCallback);

                selectionMode = true;
                toggleSelection(position);
                return true;
            });

            checkView = itemView.findViewById(R.id.check_view);
            circularDateView = itemView.findViewById(R.id.circular_date);
            circularMonthView = itemView.findViewById(R.id.circular_month);
            circularTitleView = itemView.findViewById(R.id.circular_title);
            circularDescriptionView = itemView.findViewById(R.id.circular_description);
            circularAttachmentView = itemView.findViewById(R.id.circular_attachment);
        }

        /**
         * Flips the flag, mirrors it in selectedCirculars, refreshes the count title and redraws
         * only this row.
         */
        public void toggleSelection(int position) {
            Circular circular = getItem(position);
            circular.setSelection(!circular.isSelection());
            if (circular.isSelection())
                selectedCirculars.add(circular);
            else
                selectedCirculars.remove(circular);

            updateActionModeTitle();
            notifyItemChanged(position);
        }

        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;

            Circular circular = getItem(position);
            if (selectionMode) {
                toggleSelection(position);
                // If, for example, two rows are selected and both are tapped again, the list
                // empties here and selection mode ends.
                if (selectedCirculars.isEmpty()) {
                    // All items de-selected.
                    finishActionMode();
                    selectionMode = false;
                }
            } else {
                // Outside selection mode the detail opens only when the list is hosted by a
                // CircularActivity.
                if (context instanceof CircularActivity circularActivity)
                    circularActivity.showDetail(circular);
            }
        }
    }

    /**
     * The title is just the number of selected circulars, e.g. "3".
     */
    private void updateActionModeTitle() {
        if (actionMode != null)
            actionMode.setTitle(String.valueOf(selectedCirculars.size()));
    }

    private final ActionMode.Callback actionModeCallback = new ActionMode.Callback() {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            mode.getMenuInflater().inflate(R.menu.activity_circular, menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // False means the menu needs no change when the mode is refreshed.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            if (item.getItemId() == R.id.delete_action) {
                // A copy is taken so the asynchronous callback works on the selection as it was
                // when delete was tapped, because ending the mode clears selectedCirculars.
                if (context instanceof CircularActivity && !selectedCirculars.isEmpty()) {

                    var toDelete = new ArrayList<>(selectedCirculars);
                    var jsonArray = convertToPkArray(toDelete);

                    ((CircularActivity) context).deleteCircular(jsonArray, result -> {
                        // On success the rows are removed and a count message is shown; on failure
                        // an error is shown and all rows are deselected.
                        if (result) {
                            int count = deleteAll(toDelete);
                            if (count > 0) {
                                ((CircularActivity) context).showMessage(String.format(Util.getDefaultLocale(),
                                        "%d Circulars Deleted Successfully", count));
                                mode.finish();
                            }
                        } else {
                            ((CircularActivity) context).showMessage("Error Deleting Circulars");
                            deselectAll();
                        }
                        // The mode is finished after either outcome, which resets selection
                        // through onDestroyActionMode.
                        mode.finish();
                    });
                }
                // The delete item is reported as handled even when nothing was sent.
                return true;
            }

            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Runs however the mode ends (back press, delete, or finishActionMode), so flags, the
            // list, selectionMode and actionMode are always reset together.
            deselectAll();
            selectionMode = false;
            actionMode = null;
        }
    };

}
