/*
 * On every draw pass, takes the adapter position of the first child, asks the
 * StickyHeaderInterface which header it belongs to, and draws that header over the list.
 * getHeaderView reuses one inflated view until the layout id changes and rebinds it each pass.
 * fixLayoutSize measures and lays it out by hand, because the view is never added to the
 * RecyclerView. getChildInContact finds the row under the header's bottom edge; when that row is
 * itself a header, the drawn header is shifted up by the overlap.
 */
package com.renrira.ssms.extended;

import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the header of the group at the top of a RecyclerView over the list, pushed up by the next
 * group's header as it arrives.
 */
public class StickHeaderItemDecoration extends RecyclerView.ItemDecoration {

    public interface StickyHeaderInterface {
        /**
         * Returns the adapter position of the item's header, or a negative value when nothing
         * should be pinned.
         */
        int getHeaderPositionForItem(int itemPosition);

        @LayoutRes
        int getHeaderLayout(int headerPosition);

        void bindHeaderData(View header, int headerPosition);

        boolean isHeader(int itemPosition);
    }

    private final StickyHeaderInterface listener;
    /**
     * One cached header view and the layout it came from; only one header is drawn at a time.
     */
    private View currentHeader;
    private int currentHeaderLayout;

    public StickHeaderItemDecoration(@NonNull StickyHeaderInterface listener) {
        this.listener = listener;
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        View topChild = parent.getChildAt(0);
        // An empty list, or a first child with no adapter position, draws nothing.
        if (topChild == null)
            return;
        int topChildPosition = parent.getChildAdapterPosition(topChild);
        if (topChildPosition == RecyclerView.NO_POSITION)
            return;
        int headerPosition = listener.getHeaderPositionForItem(topChildPosition);
        if (headerPosition < 0)
            return;
        View header = getHeaderView(headerPosition, parent);
        // Measuring first gives the header a real bottom edge for the contact test.
        fixLayoutSize(parent, header);
        View childInContact = getChildInContact(parent, header.getBottom(), headerPosition);
        if (childInContact != null && listener.isHeader(parent.getChildAdapterPosition(childInContact))) {
            c.save();
            // Example: with a 48px header and the next header's top at 30px, the canvas moves by
            // -18, so the pinned header slides up against the next one instead of overlapping it.
            c.translate(0, childInContact.getTop() - header.getHeight());
            header.draw(c);
            c.restore();
            return;
        }
        // With no header in contact, the pinned header is drawn at the top edge of the list.
        c.save();
        c.translate(0, 0);
        header.draw(c);
        c.restore();
    }

    private View getHeaderView(int headerPosition, RecyclerView parent) {
        int layout = listener.getHeaderLayout(headerPosition);
        // Inflates only when no view exists yet or the layout id differs; rebinding every pass
        // keeps the content in step as groups change.
        if (currentHeader == null || currentHeaderLayout != layout) {
            currentHeader = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
            currentHeaderLayout = layout;
        }
        listener.bindHeaderData(currentHeader, headerPosition);
        return currentHeader;
    }

    private View getChildInContact(RecyclerView parent, int contactPoint, int currentHeaderPos) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // The pinned header's own row and rows without an adapter position are skipped, so
            // they can't count as the contact.
            if (position == currentHeaderPos || position == RecyclerView.NO_POSITION)
                continue;
            // A row is in contact when the contact point lies within its [top, bottom) range.
            if (child.getBottom() > contactPoint && child.getTop() <= contactPoint)
                return child;
        }
        return null;
    }

    private void fixLayoutSize(ViewGroup parent, View view) {
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        // An unspecified height lets the header's own layout params decide its height, while the
        // width is fixed to the list's width less its horizontal padding.
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
        int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                parent.getPaddingLeft() + parent.getPaddingRight(), view.getLayoutParams().width);
        int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                parent.getPaddingTop() + parent.getPaddingBottom(), view.getLayoutParams().height);
        view.measure(childWidthSpec, childHeightSpec);
        // Laying out at the origin gives the getHeight and getBottom values that onDrawOver uses.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }
}
