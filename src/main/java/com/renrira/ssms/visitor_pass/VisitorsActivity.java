/*
 * Shows a paged list of visitors with an All/Inside filter and a speed dial whose New Visitor
 * action opens CreateVisitorActivity. onCreate builds the repository and adapter, wires the speed
 * dial and filter toggle, and sets up the RecyclerView before asking for the first page behind a
 * progress dialog. A scroll listener asks for the next page when a fling settles near the end of
 * the list, and fetchData hands each non-empty page to the adapter and advances page. The
 * isLoading and hasMoreData flags are shared by the listener and the fetch callback; they keep
 * paging requests from overlapping and stop paging after a short page.
 */
package com.renrira.ssms.visitor_pass;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.leinardi.android.speeddial.SpeedDialActionItem;
import com.leinardi.android.speeddial.SpeedDialOverlayLayout;
import com.leinardi.android.speeddial.SpeedDialView;
import com.renrira.ssms.R;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.common.SpeedDialViewDecorator;
import com.renrira.ssms.extended.SwipeToTagCallback;
import com.renrira.ssms.service.AppServiceRepository;
import com.renrira.ssms.util.CollectionsUtil;
import com.renrira.ssms.visitor_pass.adapters.VisitorsListAdapter;

public class VisitorsActivity extends BaseActivity {

    /**
     * Prefetch margin. With 20 items loaded, a settle whose last visible position is 12 or more
     * starts the next page, since 20 <= 12 + 8.
     */
    private final int VISIBLE_THRESHOLD = 8;
    private VisitorsListAdapter mAdapter;
    private RecyclerView recyclerView;
    private AppServiceRepository appServiceRepository;
    /**
     * Zero-based page index sent to visitorList. It advances only after a non-empty page arrives,
     * so an empty reply leaves the same page to be asked for again.
     */
    private int page = 0;
    /**
     * Set by the scroll listener before loading and cleared in the fetch callback, so only one
     * paging request starts at a time.
     */
    private boolean isLoading = false;
    /**
     * False until the first page arrives. After that it is true only when the last page was full:
     * 20 of 20 keeps paging, while 13 of 20 ends it.
     */
    private boolean hasMoreData;
    private final int PAGE_SIZE = 20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visitors);
        setupToolbar("", null, true);
        // Created before the adapter, which is handed this same repository instance.
        appServiceRepository = new AppServiceRepository(this);
        mAdapter = new VisitorsListAdapter(appServiceRepository);
        recyclerView = findViewById(R.id.app_form);
        var filterGroup = (MaterialButtonToggleGroup) findViewById(R.id.visitorFilterGroup);
        var speedDialView = (SpeedDialView) findViewById(R.id.speedDialView);
        var sdOverlayLayout = (SpeedDialOverlayLayout) findViewById(R.id.sdOverlayLayout);
        var visitorIn = new SpeedDialActionItem.Builder(R.id.createNewVisitor, R.drawable.ic_add_24).setLabel("New Visitor");
        var visitorOut = new SpeedDialActionItem.Builder(R.id.searchVisitor, R.drawable.ic_search).setLabel("Search Visitor");
        var speedDialViewDecorator = new SpeedDialViewDecorator(this);
        speedDialViewDecorator.decorate(visitorIn, visitorOut);
        speedDialViewDecorator.decorate(sdOverlayLayout);
        speedDialView.addActionItem(visitorIn.create());
        speedDialView.addActionItem(visitorOut.create());
        // Only New Visitor is handled here; choosing Search Visitor runs no branch.
        speedDialView.setOnActionSelectedListener(actionItem -> {
            if (actionItem.getId() == R.id.createNewVisitor) {
                CreateVisitorActivity.start(this);
            }
            return false;
        });
        // The listener fires for both checks and unchecks; only the newly checked button changes
        // the filter.
        filterGroup.addOnButtonCheckedListener((group, checkedId, isChecked) -> {
            if (isChecked) refreshList(checkedId);
        });

        setUpRecyclerView();
        fetchData(true);
    }

    private void refreshList(int checkedId) {
        // Button ids other than these two are ignored, so the current filter stays in place.
        if (checkedId == R.id.all_visitor_button) {
            if (mAdapter != null)
                mAdapter.setFilter(VisitorsListAdapter.FILTER_VISITOR_NONE);
        } else if (checkedId == R.id.in_visitor_button) {
            if (mAdapter != null)
                mAdapter.setFilter(VisitorsListAdapter.FILTER_VISITOR_INSIDE);
        }
    }

    private void setUpRecyclerView() {
        recyclerView.setHasFixedSize(true);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only the settling state that follows a fling is checked, so a drag released
                // without a fling does not trigger paging.
                if (newState != RecyclerView.SCROLL_STATE_SETTLING) {
                    return;
                }
                var layoutManager = recyclerView.getLayoutManager();
                // findLastVisibleItemPosition needs a LinearLayoutManager; with any other layout
                // manager, paging is skipped.
                if (!(layoutManager instanceof LinearLayoutManager)) {
                    return;
                }
                int totalItemCount = recyclerView.getLayoutManager().getItemCount();
                var lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                if (!isLoading && totalItemCount <= (lastVisibleItem + VISIBLE_THRESHOLD)) {
                    isLoading = true;
                    loadMoreData();
                }
            }
        });
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        new ItemTouchHelper(new SwipeToTagCallback()).attachToRecyclerView(recyclerView);
        recyclerView.setAdapter(mAdapter);
    }

    private void loadMoreData() {
        // Stops before the first page has arrived and once a short page has been seen.
        if (!hasMoreData) return;
        fetchData(false);
    }

    private void fetchData(boolean animated) {
        // Only the initial load shows and later hides the progress dialog; later pages load
        // without it.
        if (animated)
            showProgress("Loading");
        appServiceRepository.visitorList(page, PAGE_SIZE, visitors -> {
            if (animated)
                showProgress(false);
            // Clears the out time of visitors whose name starts with "t"
            visitors.stream()
                    .filter(visitor -> visitor.getName().startsWith("t"))
                    .forEach(visitor -> visitor.setOut_time(""));
            // Cleared on every reply, including an empty one, before the page is added.
            isLoading = false;
            if (!CollectionsUtil.isEmpty(visitors)) {
                mAdapter.addNewList(visitors);
                // A full page means another may follow; a short page ends paging.
                hasMoreData = visitors.size() == PAGE_SIZE;
                page++;
            }
        });
    }
}
