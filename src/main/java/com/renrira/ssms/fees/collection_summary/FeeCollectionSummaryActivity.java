/*
 * Shows fee collection totals for a date range and chosen receipt series, as a header summary
 * above a list of per-session rows. onCreate sets the starting range from intent extras or the
 * current session, loads the receipt series into the filter, and calls apply. apply redraws the
 * filter chips, clears the list and fetches data through callService. The filter menu item sends
 * the filter to FeeCollectionSummaryFilterActivity, and an OK result replaces the filter and runs
 * apply again. The filter field is shared state: callService reads it, and each row's click passes
 * whatever filter is current at click time to FeeCollectionReceiptsActivity.
 */
package com.renrira.ssms.fees.collection_summary;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.transition.TransitionManager;

import com.google.android.material.chip.Chip;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.renrira.ssms.R;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.common.badge.util.DensityUtils;
import com.renrira.ssms.databinding.ActivityFeeCollectionSessionWiseBinding;
import com.renrira.ssms.fees.repository.FeesRepository;
import com.renrira.ssms.model.Session;
import com.renrira.ssms.model.UniqueObject;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.CollectionsUtil;
import com.renrira.ssms.util.DateUtil;
import com.renrira.ssms.util.LocalDateUtils;
import com.renrira.ssms.util.Util;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.ArrayList;

public class FeeCollectionSummaryActivity extends BaseActivity {

    /**
     * Optional extras holding dates in the yyyy-MM-dd form that LocalDate.parse accepts.
     */
    public static final String KEY_START_DATE = "start_date";
    public static final String KEY_END_DATE = "end_date";

    private ArrayAdapter<SessionSummary> adapter;
    private FeeSummaryHeaderViewHolder headerView;
    private FeeCollectionSummaryFilter filter;
    private User user;

    private FeesRepository repository;
    private ActivityFeeCollectionSessionWiseBinding binding;

    /**
     * Registered while fields are initialised, because launchers must be registered before the
     * activity starts. A cancelled result, or one without data, leaves the current filter
     * untouched.
     */
    private final ActivityResultLauncher<Intent> filterLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                    apply(FeeCollectionSummaryFilter.fromIntent(result.getData()));
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityFeeCollectionSessionWiseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("Fee Collection", null, true);

        user = Util.getUser(this);
        // Without a user nothing below runs, so there is no adapter, header or data fetch.
        if (user == null) return;

        filter = new FeeCollectionSummaryFilter();
        repository = new FeesRepository(this);

        // Resource id 0 is never inflated by the base adapter, because getView is overridden to
        // inflate and recycle rows itself.
        adapter = new ArrayAdapter<SessionSummary>(this, 0, new ArrayList<>()) {
            @NonNull
            @Override
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                SessionSummary item = getItem(position);
                return bindSessionView(convertView, parent, item);
            }
        };

        // The header is added before setAdapter so it is part of the list from the start, and the
        // same holder is reused on every refresh.
        binding.sessionList.addHeaderView(getOrCreateHeaderViewHolder().getItemView());
        binding.sessionList.setAdapter(adapter);

        String startDate = getIntent().getStringExtra(KEY_START_DATE);
        String endDate = getIntent().getStringExtra(KEY_END_DATE);

        // A missing start falls back to the current session's from date, or to today when there is
        // no session; a missing end falls back to today.
        long dtFrom = startDate != null ? LocalDateUtils.milliSecondsOf(LocalDate.parse(startDate)) : getSessionStartDateMillis(user.getCurrentSession());
        long dtTo = endDate != null ? LocalDateUtils.milliSecondsOf(LocalDate.parse(endDate)) : LocalDateUtils.milliSecondsOf(LocalDate.now());

        showProgress("Loading..");
        // Asynchronous: the series list arrives independently of the summary fetch started by
        // apply below, and it only fills the full list that the filter screen offers. A null list
        // becomes empty.
        repository.feeReceiptSeries(list -> {
            hideProgress();
            filter.setOriginalReceiptSeries(CollectionsUtil.emptyOrList(list));
        });

        // Both values are already UTC-midnight millis, the form the picker works in, so they are
        // used as they are.
        Pair<Long, Long> dateRange = Pair.create(dtFrom, dtTo);
        filter.setDateRange(dateRange);
        // Starts with no series selected, so the first fetch sends an empty id array.
        filter.setSeries(new ArrayList<>());
        apply(filter);

    }

    /**
     * Replaces the filter and redraws the chip row, with the date range chip first and then one
     * chip per selected series. Because the adapter is cleared before fetching, a failed or empty
     * response leaves the list empty instead of showing the previous rows.
     */
    private void apply(FeeCollectionSummaryFilter filter) {
        this.filter = filter;
        binding.filtersView.removeAllViews();
        binding.filtersView.addView(createFilterView(this, getDateRangeAsString()));
        for (UniqueObject series : CollectionsUtil.emptyOrList(filter.getSeries())) {
            String seriesName = series.getName();
            View view = createFilterView(this, seriesName);
            binding.filtersView.addView(view);
        }
        adapter.clear();
        callService();
    }

    private void onFilterClicked() {
        Intent intent = FeeCollectionSummaryFilterActivity.getIntent(this, filter);
        filterLauncher.launch(intent);
    }

    /**
     * Picker values are UTC midnights. Shifting them to local midnight of the same date keeps the
     * formatted date strings on the chosen days.
     */
    private long convertToSystemDefault(long dt) {
        return convertBetweenZones(dt, ZoneOffset.UTC, ZoneId.systemDefault());
    }

    /**
     * Keeps the wall-clock time and swaps the zone. In a UTC+5:30 zone, 00:00 UTC is 05:30 local;
     * convertToSystemDefault gives 00:00 local of the same date, 19,800,000 ms earlier.
     */
    private long convertBetweenZones(long dt, ZoneId sourceZone, ZoneId targetZone) {
        return Instant.ofEpochMilli(dt)
                .atZone(sourceZone)
                .withZoneSameLocal(targetZone)
                .toInstant()
                .toEpochMilli();
    }

    private long getSessionStartDateMillis(Session session) {
        // from_date must parse as an ISO date; a null session gives today's UTC-midnight millis
        // from the picker.
        return session != null ? LocalDateUtils.milliSecondsOf(LocalDate.parse(session.getFrom_date())) : MaterialDatePicker.todayInUtcMilliseconds();
    }

    /**
     * Holder reuse: a new row stores its holder as the view tag, a recycled row gets it back from
     * the tag, and either is rebound.
     */
    private View bindSessionView(@Nullable View convertView, @NonNull ViewGroup parent, SessionSummary sessionSummary) {

        View view;
        ItemViewHolder itemViewHolder;

        if (convertView == null) {
            view = getLayoutInflater().inflate(R.layout.fee_collection_session_list_item, parent, false);
            itemViewHolder = new ItemViewHolder(view);
            view.setTag(itemViewHolder);
        } else {
            view = convertView;
            itemViewHolder = (ItemViewHolder) view.getTag();
        }

        itemViewHolder.bind(sessionSummary);
        return view;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The item is built in code, and its own click listener handles the tap instead of
        // onOptionsItemSelected.
        MenuItem item = menu.add("Filter");
        item.setIcon(R.drawable.ic_filter);
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        item.setOnMenuItemClickListener(menuItem -> {
            onFilterClicked();
            return true;
        });
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Both ends go through the zone shift before formatting; convertBetweenZones has a worked
     * offset.
     */
    private void callService() {

        long dtFrom = filter.getDateRange().first;
        long dtTo = filter.getDateRange().second;

        dtFrom = convertToSystemDefault(dtFrom);
        dtTo = convertToSystemDefault(dtTo);

        Pair<Long, Long> dateRange = Pair.create(dtFrom, dtTo);
        String sdate = LocalDateUtils.milliSecondsToDateString(dateRange.first);
        String edate = LocalDateUtils.milliSecondsToDateString(dateRange.second);

        // Series pks become the id array sent with the request, and no selection gives an empty
        // array.
        Long[] seriesIds = filter.getSeries().stream().map(UniqueObject::getPk).toArray(Long[]::new);

        showProgress("Fetching data...");
        repository.collectionSummary(sdate, edate, seriesIds, feeCollectionSummary -> {

            hideProgress();

            // Animates the header and rows as they change when the response lands.
            TransitionManager.beginDelayedTransition(binding.sessionList);

            // The header is bound even when the summary is null, while the list gets rows only
            // when sessions are present.
            updateHeaderViewData(feeCollectionSummary);
            updateListViewData(feeCollectionSummary);

        });
    }

    private void updateListViewData(FeeCollectionSummary feeCollectionSummary) {
        if (feeCollectionSummary == null || CollectionsUtil.isEmpty(feeCollectionSummary.getSessionSummary())) {
            return;
        }
        adapter.addAll(feeCollectionSummary.getSessionSummary());
    }

    private void updateHeaderViewData(FeeCollectionSummary feeCollectionSummary) {

        getOrCreateHeaderViewHolder().bind(feeCollectionSummary);

    }

    /**
     * Inflated once, with 30dp bottom padding to separate it from the rows; later calls return the
     * same holder.
     */
    private FeeSummaryHeaderViewHolder getOrCreateHeaderViewHolder() {
        if (headerView == null) {
            View view = getLayoutInflater().inflate(R.layout.layout_collection_amount_summary, binding.sessionList, false);
            view.setPadding(0, 0, 0, (int) DensityUtils.dpToPx(30));
            headerView = new FeeSummaryHeaderViewHolder(view);
        }
        return headerView;
    }

    /**
     * These chips only display the active filter, and their id is derived from the text because
     * there is no pk to use.
     */
    private View createFilterView(Context context, String name) {
        Chip chip = new Chip(context, null, R.attr.chipStyleChoice);
        chip.setId(name.hashCode());
        chip.setText(name);
        return chip;
    }

    /**
     * Formats the two picker millis as UTC dates joined by " - ".
     */
    private String getDateRangeAsString() {
        Pair<String, String> dateRangeString = DateUtil.getUtcDateRangeString(filter.getDateRange().first, filter.getDateRange().second);
        return String.format("%s - %s", dateRangeString.first, dateRangeString.second);
    }

    public static void start(Context context) {
        start(context, null, null);
    }

    /**
     * Null dates are still put as extras; getStringExtra then returns null and onCreate uses its
     * defaults.
     */
    public static void start(Context context, @Nullable String startDate, @Nullable String endDate) {
        Intent intent = new Intent(context, FeeCollectionSummaryActivity.class);
        intent.putExtra(KEY_START_DATE, startDate);
        intent.putExtra(KEY_END_DATE, endDate);
        context.startActivity(intent);
    }

    /**
     * Caches one row's views, and captures the current session from the user when the holder is
     * made.
     */
    private class ItemViewHolder {

        private final View itemView;
        private final TextView session;
        private final View activeView;
        private final TextView receiptAmount;
        private final TextView bankAmount;
        private final TextView cashAmount;
        private final TextView onlineAmount;
        private final TextView discountAmount;

        private final Session currentSession;

        private ItemViewHolder(View view) {
            itemView = view;
            session = view.findViewById(R.id.session);
            activeView = view.findViewById(R.id.active);
            receiptAmount = view.findViewById(R.id.receiptAmount);
            bankAmount = view.findViewById(R.id.bankAmount);
            cashAmount = view.findViewById(R.id.cashAmount);
            onlineAmount = view.findViewById(R.id.onlineAmount);
            discountAmount = view.findViewById(R.id.discount);
            currentSession = user.getCurrentSession();
        }

        void bind(SessionSummary sessionSummary) {
            session.setText(sessionSummary.getSession());
            receiptAmount.setText(sessionSummary.getTotal());
            bankAmount.setText(sessionSummary.getBank());
            cashAmount.setText(sessionSummary.getCash());
            onlineAmount.setText(sessionSummary.getOnline());
            discountAmount.setVisibility(sessionSummary.hasDiscount() ? View.VISIBLE : View.GONE);
            // The discount text is set even when hidden, so a recycled row never keeps another
            // session's discount.
            discountAmount.setText(String.format("(Discount) %s", sessionSummary.getDiscount()));
            // Marks the row whose pk matches the user's current session.
            boolean isActiveSession = currentSession != null && currentSession.getPk() == sessionSummary.getPk();
            activeView.setVisibility(isActiveSession ? View.VISIBLE : View.GONE);
            itemView.setOnClickListener(view -> {
                // Reads the activity's filter field at tap time, so the latest applied filter is
                // passed along.
                FeeCollectionReceiptsActivity.start(view.getContext(), filter, sessionSummary.getPk());
            });
        }
    }

}
