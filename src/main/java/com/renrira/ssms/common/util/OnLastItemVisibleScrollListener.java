/*
 * Scroll listener that runs a callback on each downward scroll while the last adapter item is
 * visible; only LinearLayoutManager lists are handled.
 */
package com.renrira.ssms.common.util;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Runs its action when a RecyclerView is scrolled down to its last item.
 */
public class OnLastItemVisibleScrollListener extends RecyclerView.OnScrollListener {

    private final Runnable onLastItemVisible;

    public OnLastItemVisibleScrollListener(Runnable onLastItemVisible) {
        this.onLastItemVisible = onLastItemVisible;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // Upward and zero scrolls never trigger the action.
        if (dy <= 0)
            return;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager))
            return;
        int itemCount = layoutManager.getItemCount();
        int lastVisible = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        // With 20 items it fires once position 19 shows; an empty list never fires.
        if (itemCount > 0 && lastVisible >= itemCount - 1)
            onLastItemVisible.run();
    }
}
