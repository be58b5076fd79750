package com.renrira.ssms.adapters;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** Paged lists ask for the next page once the end is near, and once per page that arrived. */
public class InfiniteScrollListenerTest {

    private final List<Integer> requestedPages = new ArrayList<>();

    private final InfiniteScrollListener listener = new InfiniteScrollListener(1) {
        @Override
        public void loadMore(int page, int totalItemsCount) {
            requestedPages.add(page);
        }
    };

    @Test
    public void requestsOncePerArrivedPageNearTheEnd() {
        listener.onScroll(null, 0, 8, 10);   // first page shown, end not near
        assertEquals(0, requestedPages.size());
        listener.onScroll(null, 2, 8, 10);   // last row visible
        listener.onScroll(null, 2, 8, 10);   // still waiting: no second request
        assertEquals(1, requestedPages.size());
        listener.onScroll(null, 12, 8, 20);  // second page arrived and scrolled to its end
        assertEquals(2, requestedPages.size());
    }
}
