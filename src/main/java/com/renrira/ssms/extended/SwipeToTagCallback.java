/*
 * Uses ItemTouchHelper's swipe only as a drag source: the threshold and escape velocity are
 * Float.MAX_VALUE, so no swipe completes and the row springs back. onChildDraw reports each
 * frame's offset to the holder, arms the tag while the finger is past the tag point, and fires
 * onRebounded on the first frame after release. clearView zeroes the holder's offset and clears
 * the gesture state. activeHolder, armed and tagged hold that state for one row at a time.
 */
package com.renrira.ssms.extended;

import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lets a row be dragged to the right and springs it back instead of removing it. A row dragged
 * past the tag point (a third of its width) and released is "tagged": its holder's onRebounded
 * runs once. Only holders that are ReboundableViewHolders can be swiped.
 */
public class SwipeToTagCallback extends ItemTouchHelper.Callback {

    public interface ReboundableViewHolder {
        void onReboundOffsetChanged(Float newOffset, Float tagPointOffset, Boolean tagged);

        void onRebounded();

        void onDrag(float offset);
    }

    private static final float TAG_POINT_FRACTION = 1f / 3f;

    /**
     * The row the flags belong to; a different holder reaching onChildDraw starts a fresh gesture
     * with both flags cleared.
     */
    private RecyclerView.ViewHolder activeHolder;
    /**
     * Whether the last frame with the finger down ended past the tag point; it keeps that value
     * once the finger lifts.
     */
    private boolean armed;
    /**
     * Set once onRebounded has fired for this gesture, so the spring-back frames after release
     * don't fire it again.
     */
    private boolean tagged;

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        if (viewHolder instanceof ReboundableViewHolder)
            return makeMovementFlags(0, ItemTouchHelper.RIGHT);
        return 0;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // Drag-to-reorder is not in the movement flags, so there is nothing to move.
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // Never reached: the threshold below cannot be passed.
    }

    @Override
    public float getSwipeThreshold(@NonNull RecyclerView.ViewHolder viewHolder) {
        return Float.MAX_VALUE;
    }

    @Override
    public float getSwipeEscapeVelocity(float defaultValue) {
        return Float.MAX_VALUE;
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // Other holders and non-swipe states use the default translation; for swipe rows it is
        // skipped, so moving the row is left to onDrag.
        if (!(viewHolder instanceof ReboundableViewHolder) || actionState != ItemTouchHelper.ACTION_STATE_SWIPE) {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            return;
        }
        if (activeHolder != viewHolder) {
            activeHolder = viewHolder;
            armed = false;
            tagged = false;
        }
        ReboundableViewHolder holder = (ReboundableViewHolder) viewHolder;
        // Example: a row 900px wide has its tag point at 300px.
        float tagPoint = viewHolder.itemView.getWidth() * TAG_POINT_FRACTION;
        holder.onDrag(dX);
        if (isCurrentlyActive)
            armed = dX >= tagPoint;
        // Runs before tagging, so the frame that fires onRebounded still reports tagged as false.
        holder.onReboundOffsetChanged(dX, tagPoint, tagged);
        if (!isCurrentlyActive && armed && !tagged) {
            tagged = true;
            holder.onRebounded();
        }
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        if (viewHolder instanceof ReboundableViewHolder)
            ((ReboundableViewHolder) viewHolder).onDrag(0f);
        // Only the active row's gesture state is cleared.
        if (activeHolder == viewHolder) {
            activeHolder = null;
            armed = false;
            tagged = false;
        }
    }
}
