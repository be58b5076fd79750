/*
 * Lists gate passes page by page for the current GatePassFilter, grouped under sticky date
 * headers, and opens GatePassFilterActivity to edit that filter. apply stores a filter, resets the
 * list and fetches the first page. Scrolling to the last visible item fetches the next page while
 * loading is false and hasMoreData is true. requestGeneration ties each response to the filter
 * that asked for it, and a badge on the Filter menu item shows when the filter is not empty. A
 * "pk" extra in the launching Intent also opens that gate pass's detail screen.
 */
package com.renrira.ssms.staff;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.badge.BadgeUtils;
import com.renrira.ssms.R;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.common.util.OnLastItemVisibleScrollListener;
import com.renrira.ssms.extended.StickHeaderItemDecoration;
import com.renrira.ssms.fees.adapters.ProgressIndicatorAdapter;
import com.renrira.ssms.service.GatePassRepository;
import com.renrira.ssms.util.CollectionsUtil;
import com.renrira.ssms.util.DateUtil;

import java.util.List;
import java.util.Objects;

public class GatePassListActivity extends BaseActivity {

    private static final int PAGE_SIZE = 20;
    private final GatePassListAdapter gatePassListAdapter = new GatePassListAdapter();
    private final ProgressIndicatorAdapter progressIndicatorAdapter = new ProgressIndicatorAdapter();
    private GatePassRepository gatePassRepository;
    private boolean loading;
    private TextView emptyViewText;
    private GatePassFilter gatePassFilter = GatePassFilter.DEFAULT;
    /**
     * Counts pages requested so far, not rows; fetchGatePassData multiplies it by PAGE_SIZE to get
     * the row offset.
     */
    private int offset = 0;
    private int requestGeneration = 0;
    private boolean hasMoreData = true;
    private BadgeDrawable badgeDrawable;
    private long gatePassPk;

    /**
     * Registered as a field initializer so the launcher exists before the activity starts, which
     * registerForActivityResult requires. A cancelled result, or one without data, leaves the
     * current filter and list untouched.
     */
    private final ActivityResultLauncher<Intent> filterLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                    GatePassFilter filter = GatePassFilter.fromIntent(result.getData());
                    apply(filter);
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gate_pass_list);
        setupToolbar("Gate Pass", null, true);
        RecyclerView gatePassList = findViewById(R.id.gatePassList);
        View emptyView = findViewById(R.id.emptyView);
        emptyViewText = findViewById(R.id.emptyViewText);
        gatePassRepository = new GatePassRepository(this);

        gatePassList.addItemDecoration(new StickHeaderItemDecoration(gatePassListAdapter));
        ConcatAdapter concatAdapter = new ConcatAdapter(gatePassListAdapter, progressIndicatorAdapter);
        concatAdapter.registerAdapterDataObserver(
                new RecyclerView.AdapterDataObserver() {
                    @Override
                    public void onChanged() {
                        // The progress row is counted too, so the empty view shows only when there
                        // are no gate passes and no progress row.
                        emptyView.setVisibility(concatAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                    }

                    // The adapters report rows as inserted and removed ranges, not as changes.
                    @Override
                    public void onItemRangeInserted(int positionStart, int itemCount) {
                        onChanged();
                    }

                    @Override
                    public void onItemRangeRemoved(int positionStart, int itemCount) {
                        onChanged();
                    }
                });

        gatePassList.addOnScrollListener(
                new OnLastItemVisibleScrollListener(
                        () -> {
                            // Skipping while loading stops overlapping requests, each of which
                            // would take the next offset. Once a short page has arrived, no more
                            // requests are made.
                            if (loading || !hasMoreData) {
                                // Do nothing
                            } else {
                                fetchGatePassData();
                            }
                        }));

        gatePassList.setHasFixedSize(true);
        gatePassList.setAdapter(concatAdapter);
        apply(GatePassFilter.DEFAULT);
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("pk")) {
            gatePassPk = Long.parseLong(intent.getStringExtra("pk"));
        }
        // Opening the detail only when savedInstanceState is null keeps it from reopening when the
        // activity is recreated, e.g. after rotation. A missing or zero pk opens nothing.
        if (savedInstanceState == null && gatePassPk > 0) {
            GatePassDetailActivity.start(this, gatePassPk);
        }
    }

    private void apply(GatePassFilter filter) {
        this.gatePassFilter = filter;
        updateEmptyViewText(filter.getStartDate(), filter.getEndDate());
        // The badge is null when apply runs from onCreate, before the menu exists;
        // onCreateOptionsMenu then sets its visibility itself.
        if (badgeDrawable != null) badgeDrawable.setVisible(gatePassFilter != null && !gatePassFilter.isEmpty());
        clearList();
        fetchGatePassData();
    }

    private void updateEmptyViewText(long startDate, long endDate) {
        Pair<String, String> dateRangeString = DateUtil.getDateRangeString(startDate, endDate);
        String onDateString = String.format("on %s - %s", dateRangeString.first, dateRangeString.second);
        // When start and end format to the same date string, the range is one day. It reads
        // "Today" if startDate is today, otherwise "On <date>"; e.g. "No Gate Passes Today".
        if (Objects.equals(dateRangeString.first, dateRangeString.second)) {
            onDateString =
                    DateUtils.isToday(startDate) ? "Today" : "On " + dateRangeString.first;
        }
        emptyViewText.setText(String.format("No Gate Passes %s", onDateString));
    }

    private void clearList() {
        offset = 0;
        // Bumping the generation makes the fetch callback ignore any response still in flight for
        // the old filter.
        requestGeneration++;
        gatePassListAdapter.clear();
    }

    private void fetchGatePassData() {
        Pair<Long, Long> datePair = Pair.create(gatePassFilter.getStartDate(), gatePassFilter.getEndDate());
        loading = true;
        final int generation = requestGeneration;
        // The offset is read and then incremented: the first call asks for rows from 0, the next
        // from 20, then 40, each limited to PAGE_SIZE rows.
        gatePassRepository.gatePassList(
                gatePassFilter.getStatus(),
                datePair,
                gatePassFilter.getVehiclePks(),
                gatePassFilter.getRoutePks(),
                offset++ * PAGE_SIZE,
                PAGE_SIZE,
                list -> {
                    // A response for a filter that has since been replaced is dropped.
                    if (generation == requestGeneration) {
                        onGatePassListReceived(list);
                    }
                });
    }

    private void onGatePassListReceived(List<GatePassModel> gatePassModelList) {
        loading = false;
        List<GatePassModel> gatePassModels = CollectionsUtil.emptyOrList(gatePassModelList);
        gatePassListAdapter.addItems(gatePassModels);
        // E.g. 20 rows keep the progress row and allow another fetch on scroll, while 7 rows end
        // paging until the next apply.
        hasMoreData = gatePassModels.size() == PAGE_SIZE;
        if (hasMoreData) {
            progressIndicatorAdapter.showProgressIndicator();
        } else {
            progressIndicatorAdapter.hideProgressIndicator();
        }
    }

    private void attachBadgeDrawable(MenuItem menuItem) {
        // The previous badge is detached before a new one is created, so a recreated menu does not
        // leave a second badge on the toolbar.
        BadgeUtils.detachBadgeDrawable(badgeDrawable, toolbar, menuItem.getItemId());
        badgeDrawable = BadgeDrawable.create(this);
        BadgeUtils.attachBadgeDrawable(badgeDrawable, toolbar, menuItem.getItemId());
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        MenuItem filterItem = menu.add("Filter");
        filterItem.setIcon(R.drawable.ic_filter);
        filterItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        filterItem.setOnMenuItemClickListener(
                item -> {
                    // The current filter goes in as extras; the edited one comes back through
                    // filterLauncher.
                    Intent filterActivityIntent = GatePassFilterActivity.getIntent(this, gatePassFilter);
                    filterLauncher.launch(filterActivityIntent);
                    return true;
                });
        attachBadgeDrawable(filterItem);
        badgeDrawable.setVisible(gatePassFilter != null && !gatePassFilter.isEmpty());
        return super.onCreateOptionsMenu(menu);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, GatePassListActivity.class);
        context.startActivity(intent);
    }
}
