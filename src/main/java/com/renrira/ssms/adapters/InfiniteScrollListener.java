package com.renrira.ssms.adapters;

import android.widget.AbsListView;

/**
 * Asks for the next page of a list view when fewer than visibleThreshold rows remain below the
 * visible ones. A new request is made only after the list has grown since the last one.
 */
public abstract class InfiniteScrollListener implements AbsListView.OnScrollListener {

    private final int visibleThreshold;
    private int currentPage = 0;
    private int previousTotalItemCount = 0;
    private boolean loading = true;

    public InfiniteScrollListener(int visibleThreshold) {
        this.visibleThreshold = visibleThreshold;
    }

    public abstract void loadMore(int page, int totalItemsCount);

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (totalItemCount < previousTotalItemCount) {
            // The list was reset: wait for its first page again.
            currentPage = 0;
            previousTotalItemCount = 0;
            loading = true;
        }
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false;
            previousTotalItemCount = totalItemCount;
            currentPage++;
        }
        if (!loading && totalItemCount > 0
                && firstVisibleItem + visibleItemCount + visibleThreshold >= totalItemCount) {
            loading = true;
            loadMore(currentPage + 1, totalItemCount);
        }
    }
}
