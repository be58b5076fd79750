/*
 * Runs an abstract grid screen that lists users for a chosen date range. Subclasses supply
 * fetchServerData and the title, and hand over an adapter through registerGridViewAdapter. The
 * range starts at the current time for both ends. A toolbar menu item opens a range picker, and on
 * confirm the item's title is updated and the data is fetched again. Header rows from a
 * StickyHeaderListAdapter span the whole row, and the column count is recomputed on configuration
 * changes.
 */
package com.renrira.ssms.base;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.renrira.ssms.R;
import com.renrira.ssms.common.badge.util.DensityUtils;
import com.renrira.ssms.helper.util.StickyHeaderListAdapter;
import com.renrira.ssms.util.DateUtil;

import java.util.Date;

public abstract class UsersBirthdayActivity extends BaseActivity {
    /**
     * Both ends start at the time of construction, so the first fetch covers a single instant
     * until the user picks a range.
     */
    protected Pair<Long, Long> dateRange = new Pair<>(new Date().getTime(), new Date().getTime());
    protected MaterialDatePicker.Builder<Pair<Long, Long>> picker = MaterialDatePicker.Builder.dateRangePicker();
    /**
     * Reconfigures the shared builder on each click and builds a fresh dialog, so it opens on the
     * current selection, at the end of the range. The view argument is unused.
     */
    public final View.OnClickListener DATE_CHOOSER_LISTENER = v -> {
        Pair<Long, Long> selectedItem = dateRange;
        picker.setTheme(R.style.ThemeOverlay_MaterialComponents_MaterialCalendar);

        picker.setSelection(selectedItem);
        CalendarConstraints constraint = new CalendarConstraints.Builder()
                .setOpenAt(selectedItem.second)
                .build();

        picker.setCalendarConstraints(constraint);

        MaterialDatePicker<Pair<Long, Long>> picker = this.picker.build();
        picker.setCancelable(false);
        // A confirmed range is stored before onDateChanged runs, so the refetch reads the new
        // value.
        picker.addOnPositiveButtonClickListener(selection -> {
            if (selection == null)
                return;
            this.dateRange = selection;
            onDateChanged(selection);
        });
        picker.showNow(getSupportFragmentManager(), picker.toString());
    };
    /**
     * Columns are based on a 120 dp cell. onConfigurationChanged recomputes them from the new
     * screen width.
     */
    private int currentSpanCount = DensityUtils.calculateColumnsInDeviceScreen(120.0f);
    public void initialize() {

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_users_birthday_grid);

        setupToolbar(activityTitle(), null, true);
        initialize();

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        GridLayoutManager layoutAttributes = (GridLayoutManager) recyclerView.getLayoutManager();
        if (layoutAttributes != null)
            layoutAttributes.setSpanSizeLookup(new GridItemSpanSizeLookup());
        resetLayoutSpanCount();
        fetchServerData();
    }
    public String activityTitle() {
        return "";
    }
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        currentSpanCount = DensityUtils.calculateColumnsInGrid(newConfig.screenWidthDp, 120.0f, 0.0f, 0.0f);
        resetLayoutSpanCount();
    }
    /**
     * Reads currentSpanCount each time it is called, so headers keep the full width after
     * rotation. With 3 columns, a header takes 3 spans and an item takes 1.
     */
    class GridItemSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

        @Override
        public int getSpanSize(int position) {
            boolean isHeader = isHeader(position);
            return isHeader ? currentSpanCount : 1;
        }
    }
    private void resetLayoutSpanCount() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager)
            ((GridLayoutManager) layoutManager).setSpanCount(currentSpanCount);
    }
    /**
     * Only a StickyHeaderListAdapter can mark headers. Any other adapter leaves every position at
     * one span.
     */
    private boolean isHeader(int pos) {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter instanceof StickyHeaderListAdapter)
            return ((StickyHeaderListAdapter) adapter).isHeader(pos);
        return false;
    }
    public final void registerGridViewAdapter(RecyclerView.Adapter adapter) {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setAdapter(adapter);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        String dateString = dateRangeString(dateRange);
        String title = TextUtils.isEmpty(dateString) ? "Date Filter" : dateString;
        // The item is added at index 0 of an empty menu, which is where getDateRangeItem later
        // looks for it. SHOW_AS_ACTION_ALWAYS keeps the range visible in the toolbar.
        menu.add(title)
                .setOnMenuItemClickListener(item -> {
                    DATE_CHOOSER_LISTENER.onClick(item.getActionView());
                    return true;
                })
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }
    private void onDateChanged(Pair<Long, Long> selection) {
        String title = dateRangeString(selection);
        MenuItem item = getDateRangeItem();
        if (item != null) 
            item.setTitle(title);
        fetchServerData();
    }
    /**
     * Formats both ends through DateUtil as UTC dates and joins them as "start - end".
     */
    private String dateRangeString(Pair<Long, Long> selection) {
        Pair<String, String> dateString = DateUtil.getUtcDateRangeString(selection.first, selection.second);
        return String.format("%s - %s", dateString.first, dateString.second);
    }
    private MenuItem getDateRangeItem() {
        // Returns null when the menu has no items yet. Otherwise it assumes the first item is the
        // date filter.
        Menu menu = toolbar.getMenu();
        if (menu.size() == 0)
            return null;
        return menu.getItem(0);
    }

    public abstract void fetchServerData();
}
