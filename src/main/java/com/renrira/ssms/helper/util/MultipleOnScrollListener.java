/*
 * Forwards every scroll event to each wrapped listener in turn, so one AbsListView can serve
 * several listeners.
 */
package com.renrira.ssms.helper.util;

import android.widget.AbsListView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Lets several scroll listeners hear one list, in the order given. */
public class MultipleOnScrollListener implements AbsListView.OnScrollListener {

    private final List<AbsListView.OnScrollListener> listeners;

    public MultipleOnScrollListener(Collection<AbsListView.OnScrollListener> listeners) {
        // Copied so later changes to the caller's collection do not change who is notified. The
        // iteration order of that collection fixes the call order.
        this.listeners = new ArrayList<>(listeners);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        for (AbsListView.OnScrollListener listener : listeners) listener.onScrollStateChanged(view, scrollState);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        for (AbsListView.OnScrollListener listener : listeners) {
            listener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }
}
