/*
 * Base screen for the voucher registers and books. A subclass supplies getServiceCall and calls
 * start with its list, adapter and views. fetchData then requests pages of entries for the current
 * date range, group-by and selected accounts, and the scroll listener asks for the next page when
 * the last row shows. A new filter result or group-by resets paging and bumps generation, so
 * replies made under the old settings are dropped. Each page's aggregates reach the grouping
 * callback before its entries are added to the adapter.
 */
package com.renrira.ssms.accounts;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renrira.ssms.R;
import com.renrira.ssms.accounts.model.Account;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.extended.CallbackHandlerImpl;
import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.IntentUtil;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.function.BiConsumer;

import retrofit2.Call;
import retrofit2.Response;
import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * Shared screen of the receipt and payment registers and the income and expense books: entries of
 * a date range (today by default), grouped by date or account, paged by PAGE_SIZE, with the range
 * total. The filter screen picks the range and the accounts.
 */
public abstract class VoucherBookActivity<T> extends BaseActivity {
    /**
     * Rows asked for per request; a shorter page ends paging.
     */
    public static final int PAGE_SIZE = 50;
    /**
     * Sent as the groupBy argument and compared in regroup; GROUP_BY_DATE is the starting value.
     */
    public static final String GROUP_BY_DATE = "Date";
    public static final String GROUP_BY_ACCOUNT = "Account";
    /**
     * Request code that onActivityResult matches to recognise the filter screen's result.
     */
    private static final int REQUEST_FILTER = 219;

    protected String groupBy = GROUP_BY_DATE;
    /**
     * Both dates are kept as yyyy-MM-dd strings, the form sent to the server and exchanged with
     * the filter screen.
     */
    private String fromDate;
    private String toDate;
    private List<Account> selectedAccounts = new ArrayList<>();
    private int page;
    /**
     * Bumped by reload; a reply carrying an older value is ignored.
     */
    private int generation;
    private boolean loading;
    private boolean hasMoreData = true;
    private TextView totalView;
    private TextView dateRangeView;
    private ArrayAdapter<T> adapter;
    /**
     * Array class Gson uses to turn each page's JSON entries into T objects.
     */
    private Class<T[]> entryType;
    private BiConsumer<String, JsonObject> grouping;

    /**
     * The Retrofit call of this book for one page.
     */
    protected abstract Call<ZResponse> getServiceCall(AppService service, String token, String fromDate, String toDate,
                                                      String groupBy, int offset, int pageSize, String accountPks);

    /**
     * Called by the subclass once its layout is set: the list shows the adapter's entries (read as entryType);
     * grouping hands the adapter the group-by and the group totals before each page is added.
     */
    protected <A extends ArrayAdapter<T> & StickyListHeadersAdapter> void start(StickyListHeadersListView listView,
            TextView totalView, TextView dateRangeView, A adapter, Class<T[]> entryType, BiConsumer<String, JsonObject> grouping) {
        this.totalView = totalView;
        this.dateRangeView = dateRangeView;
        this.adapter = adapter;
        this.entryType = entryType;
        this.grouping = grouping;
        listView.setAdapter(adapter);
        // The register layouts carry no toolbar of their own; the app's toolbar goes on top.
        if (findViewById(R.id.toolbar) == null) {
            // Takes the first child of the content frame as the layout root and inserts the
            // toolbar at index 0, above the existing views; the cast requires that root to be a
            // ViewGroup.
            android.view.ViewGroup root = (android.view.ViewGroup) ((android.view.ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
            root.addView(getLayoutInflater().inflate(R.layout.include_toolbar, root, false), 0);
        }
        setupToolbar(getTitleText(), null, true);
        // Both ends start on today, so the first load covers a single day.
        fromDate = toDate = Util.formatDate(new Date(), "yyyy-MM-dd");
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                // Same end-of-list check as a fresh load: it fires only when the last row is
                // visible, more data is expected and no request is running.
                if (total > 0 && first + visible >= total && hasMoreData && !loading) {
                    fetchData(false);
                }
            }
        });
        // The first page is requested with a progress indicator; later pages load without one.
        fetchData(true);
    }

    private void reload() {
        // Replies still in flight for the old settings fail the generation check and cannot mix
        // into the new list.
        generation++;
        page = 0;
        hasMoreData = true;
        fetchData(true);
    }

    /**
     * Clears the list when reset, then appends the page's entries with the group totals.
     */
    private void showEntries(JsonArray entries, JsonObject aggregates, boolean reset) {
        if (reset) {
            // Only the reply to page 0 clears the list; later pages append to it.
            adapter.clear();
        }
        // The aggregates are handed over before the rows are added, so the adapter has the group
        // totals when it builds headers for them.
        grouping.accept(groupBy, aggregates);
        adapter.addAll(Arrays.asList(new Gson().fromJson(entries, entryType)));
    }

    private void fetchData(boolean showProgress) {
        User user = Util.getUser(this);
        // The selected accounts' pks are sent as text from Arrays.toString: pks 4 and 9 give "[4,
        // 9]", and an empty selection gives "[]".
        Object[] accountPks = selectedAccounts.stream().map(Account::getPk).toArray();
        // Read before page is incremented below, so only the request for page 0 resets the list.
        boolean reset = page == 0;
        int requestGeneration = generation;
        loading = true;
        if (showProgress) showProgress("Loading");
        // page++ * PAGE_SIZE: with page 2 the offset is 100 and page becomes 3 before the reply
        // arrives.
        getServiceCall(ServiceLoader.createService(AppService.class), user.getToken(), fromDate, toDate, groupBy,
                page++ * PAGE_SIZE, PAGE_SIZE, Arrays.toString(accountPks))
                .enqueue(new CallbackHandlerImpl<JsonObject>(this, true, true, JsonObject.class) {
                    @Override
                    protected void success(JsonObject response) {
                        // A reply from before the last reload must not touch the list or the
                        // paging state.
                        if (requestGeneration != generation) return;
                        loading = false;
                        hideProgress();
                        // A null body is handled as an empty page, which ends paging and, on page
                        // 0, shows the no-record toast.
                        if (response == null) response = new JsonObject();
                        JsonArray entries = response.has("entries") ? response.getAsJsonArray("entries") : new JsonArray();
                        JsonObject aggregates = response.has("aggregates") ? response.getAsJsonObject("aggregates") : new JsonObject();
                        // When the reply has no total, the previous total stays on screen.
                        if (response.has("total")) {
                            totalView.setText(Util.formatRupee(VoucherBookActivity.this, response.get("total").getAsString()));
                        }
                        // The range label is rebuilt from the stored strings; with both ends on
                        // the same day it shows that date twice.
                        dateRangeView.setText(String.format("%s - %s",
                                Util.formatDate(Util.convertToDate(fromDate), "dd MMM yyyy"),
                                Util.formatDate(Util.convertToDate(toDate), "dd MMM yyyy")));
                        showEntries(entries, aggregates, reset);
                        // A full page keeps paging on; anything shorter stops the scroll listener
                        // from asking again.
                        hasMoreData = entries.size() == PAGE_SIZE;
                        if (reset && entries.size() == 0) {
                            Util.showToast(VoucherBookActivity.this, "No record found.", Toast.LENGTH_SHORT);
                        }
                    }

                    @Override
                    protected void failure(Response<ZResponse> response) {
                        if (requestGeneration != generation) return;
                        // Undoes the post-increment, so the next scroll retries the same offset.
                        page--;
                        loading = false;
                        hideProgress();
                    }

                    @Override
                    protected void failure(Throwable t) {
                        if (requestGeneration != generation) return;
                        page--;
                        loading = false;
                        hideProgress();
                    }
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_account_ledger_detail, menu);
        // These two items are added in code next to the inflated menu; choosing the grouping
        // already in use does nothing.
        menu.add("Group by Date").setOnMenuItemClickListener(item -> regroup(GROUP_BY_DATE));
        menu.add("Group by Account").setOnMenuItemClickListener(item -> regroup(GROUP_BY_ACCOUNT));
        return super.onCreateOptionsMenu(menu);
    }

    private boolean regroup(String groupBy) {
        if (!this.groupBy.equals(groupBy)) {
            this.groupBy = groupBy;
            reload();
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (item.getItemId() == R.id.menu_filter) {
            Intent intent = new Intent(this, AccountFiltersActivity.class);
            // The current dates and selection are passed along so the filter screen opens with
            // them.
            intent.putExtra("from_date", fromDate);
            intent.putExtra("to_date", toDate);
            intent.putExtra(AccountFiltersActivity.KEY_ACCOUNTS, new ArrayList<>(selectedAccounts));
            startActivityForResult(intent, REQUEST_FILTER);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_FILTER && resultCode == RESULT_OK && data != null) {
            // The dates change only when the result carries from_date; to_date is read together
            // with it.
            if (data.hasExtra("from_date")) {
                fromDate = data.getStringExtra("from_date");
                toDate = data.getStringExtra("to_date");
            }
            // The selection is replaced by the returned list, then reload fetches again from the
            // first page.
            selectedAccounts = IntentUtil.getArrayListExtra(data, AccountFiltersActivity.KEY_ACCOUNTS);
            reload();
        }
    }
}
