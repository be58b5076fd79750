/*
 * Paged day book list over a date range and an optional account selection, covering today when no
 * range is passed in. getServiceCall builds each page's request and is the only part subclasses
 * need to change. fetchData requests pageSize rows at offset page * pageSize and advances page
 * before the response arrives; the adapter's load-more callback repeats it while hasMoreData
 * holds. AccountFiltersActivity returns new dates and accounts, which reset paging and reload. The
 * totals and date range are refreshed from every page's response.
 */
package com.renrira.ssms.accounts;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renrira.ssms.R;
import com.renrira.ssms.accounts.adapters.DayBookListAdapter;
import com.renrira.ssms.accounts.model.Account;
import com.renrira.ssms.accounts.model.DayBook;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.extended.CallbackHandlerImpl;
import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.Constants;
import com.renrira.ssms.util.IntentUtil;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class DayBookActivity extends BaseActivity {

    private String fromDate;
    private String toDate;
    /**
     * Restored to 20 whenever a filter result resets paging.
     */
    private int pageSize = 20;
    private int page = 0;
    private TextView dateRangeView;
    private TextView debitTotal;
    private TextView creditTotal;
    private DayBookListAdapter adapter;
    private boolean hasMoreData = true;
    /**
     * Protected so subclasses building their own request can read it. It is replaced by each
     * filter result and sent as a bracketed list of account pks.
     */
    protected List<Account> selectedAccounts = new ArrayList<>();

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_account_ledger_detail, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_day_book);
        setupToolbar(getTitleText(), null, true);

        dateRangeView = findViewById(R.id.date_range);
        debitTotal = findViewById(R.id.debit_total);
        creditTotal = findViewById(R.id.credit_total);

        RecyclerView recyclerView = findViewById(R.id.list);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        // When no more rows are expected, the callback calls removeItem(null) instead of fetching.
        adapter = new DayBookListAdapter(this, recyclerView, new ArrayList<>(), () -> {
            if (hasMoreData)
                fetchData(fromDate, toDate, false);
            else
                adapter.removeItem(null);
        });
        recyclerView.setAdapter(adapter);

        // Without incoming dates, both ends of the range are today's date as yyyy-MM-dd, giving a
        // single-day range.
        if (getIntent().hasExtra("from_date")) {
            fromDate = getIntent().getStringExtra("from_date");
            toDate = getIntent().getStringExtra("to_date");
        } else {
            fromDate = toDate = Util.formatDate(new Date(), "yyyy-MM-dd");
        }

        // Unlike the ledger screen, the first load shows a progress dialog.
        fetchData(fromDate, toDate, true);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (itemId == R.id.menu_filter) {
            // Sends the current range and selection under the keys AccountFiltersActivity reads,
            // so the filter screen starts from them.
            final Intent intent = new Intent(this, AccountFiltersActivity.class);
            if (fromDate != null) {
                intent.putExtra("from_date", fromDate);
                intent.putExtra("to_date", toDate);
            }
            intent.putExtra("accounts", new ArrayList(selectedAccounts));
            startActivityForResult(intent, Constants.Requests.ACCOUNTS);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results for the accounts request code are handled; the date extras are absent only
        // when the filter screen had no from date.
        if (requestCode == Constants.Requests.ACCOUNTS && resultCode == RESULT_OK) {
            if (data.hasExtra("from_date")) {
                fromDate = data.getStringExtra("from_date");
                toDate = data.getStringExtra("to_date");
            }
            pageSize = 20;
            page = 0;
            hasMoreData = true;

            // The selection is always replaced, so clearing every account in the filter removes
            // the account restriction.
            selectedAccounts = IntentUtil.getArrayListExtra(data, AccountFiltersActivity.KEY_ACCOUNTS);

            // The filter icon is tinted colorOnSurface when no date filter is set and
            // colorSecondary when one is active.
            if (fromDate == null) {
                fetchData(null, null, true);
                int attributeColor = Util.getAttributeColor(this, R.attr.colorOnSurface);
                toolbar.getMenu()
                        .findItem(R.id.menu_filter)
                        .getIcon()
                        .setColorFilter(attributeColor, PorterDuff.Mode.MULTIPLY);
            } else {
                fetchData(fromDate, toDate, true);
                int attributeColor = Util.getAttributeColor(this, R.attr.colorSecondary);
                PorterDuffColorFilter porterDuffColorFilter = new PorterDuffColorFilter(attributeColor, PorterDuff.Mode.MULTIPLY);
                toolbar.getMenu().findItem(R.id.menu_filter).getIcon().setColorFilter(porterDuffColorFilter);

            }
        }
    }

    private void fetchData(String fromDate, String toDate, boolean showProgress) {
        User user = Util.getUser(getBaseContext());

        if (page == 0) {
            adapter.resetItems(new ArrayList<>());
            adapter.notifyDataSetChanged();
        }
        // The call is built before page is advanced, so it carries the offset of the page being
        // requested.
        var call = getServiceCall(fromDate, toDate, user, page, pageSize);
        // Kept so the failure handlers can tell whether a newer request has advanced page since
        // this one.
        final int requestedPage = page;
        page++;
        if (showProgress)
            showProgress("Loading");

        call.enqueue(new CallbackHandlerImpl<>(this, true, true, DayBook.class) {
            @Override
            protected void success(DayBook dayBook) {
                if (showProgress)
                    hideProgress();
                else
                    adapter.removeItem(null);

                // Unlike the ledger screen, the totals and range are refreshed on every page.
                updateView(dayBook);

                if (dayBook.getTransactions().length > 0) {
                    adapter.addItems(new ArrayList<>(Arrays.asList(dayBook.getTransactions())));
                    adapter.notifyDataSetChanged();
                    // For example, 20 rows keep loading enabled, while 12 rows end paging.
                    hasMoreData = pageSize == dayBook.getTransactions().length;
                } else if (page == 1) {
                    Util.showToast(DayBookActivity.this, "No record found.", Toast.LENGTH_SHORT);
                }
            }

            @Override
            protected void failure(Response<ZResponse> failureResp) {
                // Rolls back only if no newer request has advanced page since, so the next
                // load-more retries the same offset. The other failure handler below does the
                // same.
                if (page == requestedPage + 1)
                    page = requestedPage;
                if (showProgress)
                    hideProgress();
                else
                    adapter.removeItem(null);
            }

            @Override
            protected void failure(Throwable t) {
                if (page == requestedPage + 1)
                    page = requestedPage;
                if (showProgress)
                    hideProgress();
                else
                    adapter.removeItem(null);
            }
        });

    }

    /**
     * Builds the day book request. Account pks are sent as Arrays.toString output: pks 3 and 7
     * become "[3, 7]", and no selection becomes "[]". Page 2 with size 20 requests offset 40.
     */
    protected Call<ZResponse> getServiceCall(String fromDate, String toDate, User user, int page, int pageSize) {
        final AppService service = ServiceLoader.createService(AppService.class);
        final Object[] accountPks = selectedAccounts.stream().map(Account::getPk).toArray();
        return service.dayBook("mobile", user.getToken(), fromDate, toDate, page * pageSize, pageSize, Arrays.toString(accountPks));
    }

    /**
     * Totals are written only when the credit total is non-blank; the date range is always taken
     * from the response.
     */
    private void updateView(DayBook dayBook) {
        if (dayBook.getCredit_total() != null && dayBook.getCredit_total().trim().length() > 0) {
            debitTotal.setText(Util.formatRupee(this, dayBook.getDebit_total()));
            creditTotal.setText(Util.formatRupee(this, dayBook.getCredit_total()));
        }
        dateRangeView.setText(String.format("%s - %s", Util.formatDate(Util.convertToDate(dayBook.getFrom_date()), "dd MMM yyyy"), Util.formatDate(Util.convertToDate(dayBook.getTo_date()), "dd MMM yyyy")));
    }

    /**
     * Supplies the toolbar title in onCreate; subclasses override it.
     */
    @Override
    public String getTitleText() {
        return "Day Book";
    }
}
