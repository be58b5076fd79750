/*
 * Shows a paged list of fee receipts under a collection summary header, with a filter action in
 * the toolbar. `start` copies a summary filter into a receipt filter; `onCreate` reads it back and
 * calls `onFilterApplied`. That method resets paging, clears the adapter and calls `callService`.
 * Each response rebinds the summary header, appends one page of receipts and decides whether more
 * pages exist. The infinite scroll listener asks for the next page while more remain, and an OK
 * result from the filter screen replaces the filter and starts again from the first page.
 */
package com.renrira.ssms.fees.collection_summary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.util.Pair;
import androidx.transition.AutoTransition;
import androidx.transition.Fade;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import com.google.android.material.appbar.AppBarLayout;
import com.renrira.ssms.R;
import com.renrira.ssms.adapters.InfiniteScrollListener;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.common.badge.util.DensityUtils;
import com.renrira.ssms.common.util.OnScrollChangeListener;
import com.renrira.ssms.fees.adapters.FeeCollectionReceiptsAdapter;
import com.renrira.ssms.fees.model.FeeReceiptCollectionSummary;
import com.renrira.ssms.fees.repository.FeesRepository;
import com.renrira.ssms.model.UniqueObject;
import com.renrira.ssms.util.CollectionsUtil;
import com.renrira.ssms.util.Colors;
import com.renrira.ssms.util.LocalDateUtils;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class FeeCollectionReceiptsActivity extends BaseActivity {
    private StickyListHeadersListView listView;
    /**
     * Created once for the whole activity; only `onFilterApplied` empties it.
     */
    private final FeeCollectionReceiptsAdapter adapter = new FeeCollectionReceiptsAdapter();
    private FeeCollectionReceiptFilter filter;
    private AppBarLayout appBarLayout;
    /**
     * Created lazily and reused, so the list gets a single header view that is rebound on every
     * page.
     */
    private FeeSummaryHeaderViewHolder headerView;
    private int stickyHeaderColor;

    /**
     * The fixed id lets `getOrCreateFilterMenuItem` find an existing item, so repeated menu
     * creation does not add a second one.
     */
    private static final int MENU_ID_FILTER = 2;
    private FeesRepository feesRepository;

    public FeeCollectionReceiptsActivity() {
    }

    /**
     * Only the date range, both series lists and the session pk are carried over. The mode stays
     * null and suspense stays false, and `fromIntent` later applies the pk to a fresh session.
     */
    public static void start(Context context, FeeCollectionSummaryFilter feeFilter, Long sessionPk) {
        Intent intent = new Intent(context, FeeCollectionReceiptsActivity.class);
        FeeCollectionReceiptFilter collectionReceiptFilter = new FeeCollectionReceiptFilter();
        collectionReceiptFilter.setDateRange(feeFilter.getDateRange());
        collectionReceiptFilter.setSeries(feeFilter.getSeries());
        collectionReceiptFilter.setOriginalReceiptSeries(feeFilter.getOriginalReceiptSeries());
        collectionReceiptFilter.setSessionPk(sessionPk);
        collectionReceiptFilter.putToIntent(intent);
        context.startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getOrCreateFilterMenuItem(menu);
        return super.onCreateOptionsMenu(menu);
    }

    private MenuItem getOrCreateFilterMenuItem(Menu menu) {
        if (menu == null) {
            return null;
        }
        MenuItem filterItem = menu.findItem(MENU_ID_FILTER);
        if (filterItem == null) {
            filterItem = menu.add(Menu.NONE, MENU_ID_FILTER, Menu.NONE, "Filter");
            filterItem.setIcon(AppCompatResources.getDrawable(this, R.drawable.ic_filter));
            filterItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            filterItem.setOnMenuItemClickListener(menuItem -> {
                // The current filter is handed to the filter screen, so the user edits the
                // criteria already in effect.
                filterLauncher.launch(FeeCollectionReceiptsFilterActivity.getIntent(this, filter));
                return true;
            });
        }
        return filterItem;
    }

    private FeeSummaryHeaderViewHolder getOrCreateHeaderViewHolder() {
        if (headerView == null) {
            View headerV = getLayoutInflater().inflate(R.layout.layout_collection_amount_summary, null, false);
            // Adds 30dp of space below the summary before the first receipt row.
            int bottomPadding = (int) DensityUtils.dpToPx(30);
            headerV.setPadding(0, 0, 0, bottomPadding);
            headerView = new FeeSummaryHeaderViewHolder(headerV);
        }
        return headerView;
    }

    /**
     * Paging starts again at page 0, and old rows are cleared first so pages from different
     * filters never mix.
     */
    private void onFilterApplied() {
        this.offset = 0;
        adapter.clear();
        callService(true);
    }

    private void onReceiveResponse(FeeReceiptCollectionSummary response) {
        if (response == null) {
            return;
        }
        List receipts = CollectionsUtil.emptyOrList(response.getReceipts());
        // `offset` is incremented when a request is sent, so 1 means this response answers the
        // first page after a reset and gets `AutoTransition`; later pages fade in. Ending the
        // running transitions first keeps two from overlapping.
        Transition transition = offset == 1 ? new AutoTransition() : new Fade(Fade.IN);
        TransitionManager.endTransitions(listView);
        TransitionManager.beginDelayedTransition(listView, transition);
        getOrCreateHeaderViewHolder().bind(response);
        adapter.addAll(receipts);
        // A full page of 20 means more may follow. If 7 arrive, loading stops; if exactly 20
        // arrive on the last page, one more request comes back short and then stops.
        hasMoreData = receipts.size() == PAGE_SIZE;
    }

    private boolean hasMoreData = false;
    private int offset = 0;
    public static final int PAGE_SIZE = 20;
    /**
     * Registered as a field initializer so the launcher exists before the activity starts, as
     * `registerForActivityResult` requires.
     */
    private final ActivityResultLauncher<Intent> filterLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Any other result code leaves the filter and the list untouched.
                if (result.getResultCode() == Activity.RESULT_OK) {

                    this.filter = FeeCollectionReceiptFilter.fromIntent(result.getData());
                    onFilterApplied();
                }
            });

    private void callService(boolean showLoader) {
        if (showLoader) {
            showProgress("Fetching data...");
        }
        // Both ends are converted with `changeTimeZoneFromUTC` before formatting; `fromIntent`
        // guarantees a non-null range whose missing ends are 0.
        Pair<Long, Long> dateRange = Pair.create(LocalDateUtils.changeTimeZoneFromUTC(filter.getDateRange().first), LocalDateUtils.changeTimeZoneFromUTC(filter.getDateRange().second));
        String fromDate = LocalDateUtils.milliSecondsToDateString(dateRange.first);
        String toDate = LocalDateUtils.milliSecondsToDateString(dateRange.second);
        // The series list must be non-null here; only the pks of its entries are sent.
        Long[] series = filter.getSeries().stream()
                .map(UniqueObject::getPk)
                .toArray(Long[]::new);
        // The session pk is null only when there is no session object.
        Long sessionPk = filter.getSession() != null ? filter.getSession().getPk() : null;
        feesRepository.collectionReceipts(
                offset++,
                PAGE_SIZE,
                fromDate,
                toDate,
                filter.getMode(),
                filter.isSuspense(),
                sessionPk,
                series,
                response -> {
                    // `hideProgress` also runs after requests made without a loader.
                    hideProgress();
                    onReceiveResponse(response);
                }
        );
    }

    private final AbsListView.OnScrollListener infiniteScrollListener = new InfiniteScrollListener(1) {
        @Override
        public void loadMore(int page, int totalItemsCount) {
            // The page number from the listener is ignored; `callService` uses its own `offset`.
            if (hasMoreData) {
                callService(false);
            }
        }
    };


    private boolean lifted;

    private final AbsListView.OnScrollListener appbarOnScrollListener = new OnScrollChangeListener() {
        @Override
        public void onScroll(int firstVisibleItem, int top) {
            if (!lifted && top <= 0) {
                appBarLayout.setLifted(true);
                lifted = true;
            } else if (lifted && top > 0) {
                appBarLayout.setLifted(false);
                lifted = false;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fee_collection_receipts);
        setupToolbar("Receipts", null, true);
        feesRepository = new FeesRepository(this);
        listView = findViewById(R.id.receiptList);
        appBarLayout = findViewById(R.id.app_bar_layout);
        // Resolved once here and reapplied whenever the sticky header's offset changes.
        stickyHeaderColor = Colors.getColorAttr(this, R.attr.listHeaderBackgroundColor);
        listView.setOnScrollListener(infiniteScrollListener);
        // The summary header is attached before the adapter is set.
        listView.addHeaderView(getOrCreateHeaderViewHolder().getItemView());

        // Each offset change repaints the pinned header with the list-header background color.
        listView.setOnStickyHeaderOffsetChangedListener((l, header, offset) -> {
            header.setBackgroundColor(stickyHeaderColor);
        });
        listView.setAdapter(adapter);
        // The criteria come from the extras written by `start`, and the first page is requested
        // right away.
        this.filter = FeeCollectionReceiptFilter.fromIntent(getIntent());
        onFilterApplied();
    }
}
