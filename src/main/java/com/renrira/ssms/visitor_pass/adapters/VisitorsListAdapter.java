/*
 * Keeps every visitor received in originalVisitorList and shows a filtered copy in visitorList,
 * either everyone or only visitors inside. addNewList appends each page to both lists, and
 * setFilter rebuilds the shown list with a DiffUtil pass. Each row's view holder follows swipe
 * callbacks from SwipeToTagCallback: the card moves with the drag and its top-left corner morphs
 * between square and rounded. When a rebound is reported, a new inside time is written to the
 * visitor in both lists and the filter is applied again.
 */
package com.renrira.ssms.visitor_pass.adapters;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.core.math.MathUtils;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.renrira.ssms.R;
import com.renrira.ssms.extended.SwipeToTagCallback;
import com.renrira.ssms.service.AppServiceRepository;
import com.renrira.ssms.visitor_pass.VisitorSwipeActionDrawable;
import com.renrira.ssms.visitor_pass.model.Visitor;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class VisitorsListAdapter extends RecyclerView.Adapter<VisitorsListAdapter.VisitorItemVH> {

    public static final int FILTER_VISITOR_NONE = 591;
    public static final int FILTER_VISITOR_INSIDE = 729;
    /**
     * Keeps only visitors for which Visitor.isInside returns true.
     */
    private static final Predicate<Visitor> INSIDE_VISITOR_FILTER = Visitor::isInside;
    /**
     * Rows currently displayed; every position passed to a notify call indexes into this list.
     */
    private final List<Visitor> visitorList;
    private final AppServiceRepository appServiceRepository;
    /**
     * Every visitor received, unfiltered and in arrival order; each filter change rebuilds the
     * shown list from it.
     */
    private final List<Visitor> originalVisitorList;
    /**
     * Starts as showing everyone, so pages added before any toggle are not filtered.
     */
    @VisitorFilter
    private int mVisitorFilter = FILTER_VISITOR_NONE;

    public VisitorsListAdapter(AppServiceRepository appServiceRepository) {
        this.appServiceRepository = appServiceRepository;
        visitorList = new ArrayList<>();
        originalVisitorList = new ArrayList<>();
    }

    @NonNull
    @Override
    public VisitorItemVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        var inflater = LayoutInflater.from(parent.getContext());
        return new VisitorItemVH(inflater.inflate(R.layout.visitor_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VisitorItemVH holder, int position) {
        holder.bind(visitorList.get(position));
    }

    public void setFilter(@VisitorFilter int visitorFilter) {
        mVisitorFilter = visitorFilter;
        updateList();
    }

    private void updateList() {
        // The diff is calculated before visitorList is cleared and refilled, because the callback
        // is handed that same list object as the old list.
        var newList = filterVisitorList(originalVisitorList, mVisitorFilter);
        var diffCallback = new VisitorsDiffUtilCallback(visitorList, newList);
        var diffResult = DiffUtil.calculateDiff(diffCallback);
        visitorList.clear();
        visitorList.addAll(newList);
        diffResult.dispatchUpdatesTo(this);
    }

    /**
     * Called from a row's rebound with the opposite of the visitor's current inside state.
     */
    private void updateVisitor(Visitor visitor, boolean inside) {
        var instant = LocalTime.now();
        // Both lists are searched with Visitor.equals, and the same instant is written to the
        // first match in each that is not yet in the requested state. Both lists hold the same
        // objects, so the second search finds it already changed.
        visitorList.stream().filter(listed -> listed.equals(visitor)).findFirst().filter(match -> match.isInside() != inside).ifPresent(match -> match.setInsideTime(instant));
        originalVisitorList.stream().filter(listed -> listed.equals(visitor)).findFirst().filter(match -> match.isInside() != inside).ifPresent(match -> match.setInsideTime(instant));
        // The row is redrawn in place, then updateList filters again, so a row that no longer
        // passes the current filter is removed by the diff.
        notifyItemChanged(visitorList.indexOf(visitor));
        updateList();
    }

    public void addNewList(Collection<Visitor> visitors) {
        // The whole page is kept even when the filter hides part of it, so switching back to All
        // shows those visitors.
        originalVisitorList.addAll(new ArrayList<>(visitors));
        var filteredVisitors = filterVisitorList(visitors, mVisitorFilter);
        visitorList.addAll(filteredVisitors);
        // Insertion starts at the old end of the list. Example: 20 rows shown, and a page of 20
        // with 5 inside arrives under the inside filter, so the size becomes 25 and rows 20 to 24
        // are inserted.
        notifyItemRangeInserted(visitorList.size() - filteredVisitors.size(), filteredVisitors.size());
    }

    private List<Visitor> filterVisitorList(Collection<Visitor> visitors, @VisitorFilter int filter) {
        // Any value other than FILTER_VISITOR_INSIDE, FILTER_VISITOR_NONE included, keeps every
        // visitor.
        var isOutsideFilter = filter != FILTER_VISITOR_INSIDE;
        Predicate<Visitor> predicate = isOutsideFilter ? visitor -> true : INSIDE_VISITOR_FILTER;
        return visitors.stream().filter(predicate).collect(Collectors.toList());
    }

    @Override
    public int getItemCount() {
        return visitorList.size();
    }

    /**
     * Restricts setFilter and the filter field to these two constants for lint checks.
     */
    @IntDef(flag = true, value = {
            FILTER_VISITOR_NONE,
            FILTER_VISITOR_INSIDE
    })
    public @interface VisitorFilter {
    }

    class VisitorItemVH extends RecyclerView.ViewHolder implements SwipeToTagCallback.ReboundableViewHolder {
        private final float insideVisitorCornerSize;
        private final TextView visitorName, visitorsAddress, visitorPurpose, visitorContact, visitorEmail;
        private final ImageView visitorImage;
        private final MaterialCardView cardView;
        /**
         * The visitor from the last bind; the swipe callbacks read and update this object.
         */
        private Visitor visitor;

        public VisitorItemVH(@NonNull View itemView) {
            super(itemView);
            var root = itemView.getRootView();
            // Set once per holder at inflation, not on each bind.
            root.setBackground(new VisitorSwipeActionDrawable(root.getContext()));

            insideVisitorCornerSize = itemView.getResources().getDimension(R.dimen.DP_20);
            visitorName = itemView.findViewById(R.id.visitor_name);
            visitorsAddress = itemView.findViewById(R.id.visitor_address);
            visitorPurpose = itemView.findViewById(R.id.visitor_purpose);
            visitorContact = itemView.findViewById(R.id.visitor_contact);
            visitorEmail = itemView.findViewById(R.id.visitor_email);
            visitorImage = itemView.findViewById(R.id.visitor_img);
            cardView = itemView.findViewById(R.id.cardView);
        }

        /**
         * Inside visitors get the activated state and the full rounded corner; the rest get a
         * square corner.
         */
        public void updateViewHolderState(boolean inside) {
            itemView.getRootView().setActivated(inside);
            updateCardViewTopLeftCornerSize(inside ? 1f : 0f);
        }

        public void bind(Visitor visitor) {
            this.visitor = visitor;
            visitorName.setText(visitor.getName());
            visitorsAddress.setText(this.visitor.getAddress());
            visitorContact.setText(this.visitor.getPhone());
            visitorPurpose.setText(this.visitor.getPurpose());
            visitorEmail.setText(String.valueOf(this.visitor.getEmail()));
            Glide.with(itemView.getContext().getApplicationContext()).load(this.visitor.getImage()).into(visitorImage);
            updateViewHolderState(this.visitor.isInside());

        }

        @Override
        public void onReboundOffsetChanged(Float newOffset, Float tagPointOffset, Boolean tagged) {
            // Once the row is tagged, offset changes leave the corner and the activated state
            // alone.
            if (tagged) return;
            final boolean inside = visitor.isInside();
            // Swipe progress is clamped to 0..1. For example, offset 30 with tag point 60 gives
            // 0.5: an inside visitor's corner goes from 1 to 0.5, and an outside visitor's from 0
            // to 0.5.
            var normalizedProgress = MathUtils.clamp(newOffset / tagPointOffset, 0f, 1f);
            updateCardViewTopLeftCornerSize(Math.abs((inside ? 1f : 0f) - normalizedProgress));
            // Reaching the tag point previews the opposite state on the row.
            if (newOffset >= tagPointOffset)
                itemView.setActivated(!inside);
        }

        @Override
        public void onRebounded() {
            // Logs the rebound time in ISO local time at error level.
            Log.e("VisitorsListAdapter","Instant: " + LocalTime.now().format(DateTimeFormatter.ISO_LOCAL_TIME));
            updateVisitor(visitor, !visitor.isInside());
        }

        @Override
        public void onDrag(float offset) {
            cardView.setTranslationX(offset);
        }

        private void updateCardViewTopLeftCornerSize(Float fraction) {
            // A fraction of 0 gives a square corner and 1 gives the full DP_20 size; the other
            // corners of the new model keep their defaults.
            cardView.setShapeAppearanceModel(new ShapeAppearanceModel().toBuilder().setTopLeftCornerSize(fraction * insideVisitorCornerSize).build());
        }
    }
}
