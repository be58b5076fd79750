package com.renrira.ssms.common.util;

import android.view.View;
import android.widget.AbsListView;

/**
 * Reports the first visible row and the top edge of the list's first child on every scroll of
 * an AbsListView.
 */
public abstract class OnScrollChangeListener implements AbsListView.OnScrollListener {

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        View first = view.getChildAt(0);
        int top = first == null ? 0 : first.getTop() - view.getPaddingTop();
        if (firstVisibleItem > 0)
            top = -1;
        onScroll(firstVisibleItem, top);
    }

    public abstract void onScroll(int firstVisibleItem, int top);
}
