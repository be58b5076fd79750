/*
 * Paged ledger for one account, identified by the "account_pk" extra, with debit, credit, opening
 * and closing figures in a header. Each fetchData call requests pageSize rows at offset page *
 * pageSize, then advances page before the response arrives. The adapter's load-more callback calls
 * fetchData again while hasMoreData holds. The header and date range come from the response to the
 * first page only. A filter result from AccountLedgerFilterActivity resets paging, reloads with a
 * progress dialog, and tints the filter icon.
 */
package com.renrira.ssms.accounts;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renrira.ssms.R;
import com.renrira.ssms.accounts.adapters.AccountLedgerDetailListAdapter;
import com.renrira.ssms.app.callback.Callback;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.model.TransactionDetail;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.Arrays;

public class AccountLedgerDetailActivity extends BaseActivity {

    private TextView openingBalance;
    private TextView debitAmount;
    private TextView creditAmount;
    private TextView closingBalance;
    private String fromDate;
    private String toDate;
    /**
     * Falls back to -1 when the launching intent has no "account_pk" extra.
     */
    private long accountPk;
    /**
     * Offset is page * pageSize; for example, page 2 requests rows from offset 30 with limit 15.
     */
    private int pageSize = 15;
    private int page = 0;
    private AccountLedgerDetailListAdapter mAdapter;
    private TextView dateRange;
    /**
     * Cleared once a page comes back with fewer than pageSize rows, after which load-more stops
     * requesting.
     */
    private boolean hasMoreData = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_ledger_detail);
        setupToolbar("Account Detail", null, true);

        accountPk = getIntent().getLongExtra("account_pk", -1);
        debitAmount = findViewById(R.id.debit_amount);
        creditAmount = findViewById(R.id.credit_amount);
        TextView accountHolderName = findViewById(R.id.account_holder_name);
        dateRange = findViewById(R.id.date_range);
        openingBalance = findViewById(R.id.opening_balance);

        closingBalance = findViewById(R.id.closing_balance_amount);

        RecyclerView recyclerView = findViewById(R.id.list);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        String accountName = getIntent().getStringExtra("account_name");
        accountHolderName.setText(accountName);

        // Both extras must be present; otherwise the first request is sent with null dates.
        if (getIntent().hasExtra("from_date") && getIntent().hasExtra("to_date")) {
            fromDate = getIntent().getStringExtra("from_date");
            toDate = getIntent().getStringExtra("to_date");
        }

        // When nothing more is expected, the callback calls removeItem(null), the same step the
        // response handlers take when no progress dialog is shown.
        mAdapter = new AccountLedgerDetailListAdapter(this, recyclerView, new ArrayList<>(), () -> {
            if (hasMoreData)
                fetchData(fromDate, toDate, accountPk, false);
            else
                mAdapter.removeItem(null);
        });
        recyclerView.setAdapter(mAdapter);

        // The first load uses no progress dialog; because page is 0, fetchData clears the list
        // first.
        fetchData(fromDate, toDate, accountPk, false);
    }

    private void fetchData(String fromDate, String toDate, long accountPk, boolean showProgress) {
        User user = Util.getUser(getBaseContext());
        AppService service = ServiceLoader.createService(AppService.class);

        // Page 0 marks a fresh load, so existing rows are dropped before new ones arrive.
        if (page == 0) {
            mAdapter.resetItems(new ArrayList<>());
            mAdapter.notifyDataSetChanged();
        }
        if (showProgress)
            showProgress(true);
        // Captured because page is advanced below, before either callback runs.
        final int requestedPage = page;
        TransactionDetail.accountLedgerTransactions(this, user.getToken(),
                fromDate, toDate, accountPk, page * pageSize, pageSize, new Callback<TransactionDetail>() {
                    @Override
                    public void onSuccess(TransactionDetail details) {
                        if (showProgress)
                            hideProgress();
                        else
                            mAdapter.removeItem(null);

                        // Page was already advanced after the request, so 1 means this is the
                        // first page's response. Only that response refreshes the header.
                        if (page == 1) {
                            updateView(details);
                        }

                        if (details.getTransactions().length > 0) {
                            mAdapter.addItems(new ArrayList<>(Arrays.asList(details.getTransactions())));
                            mAdapter.notifyDataSetChanged();

                            // For example, 15 rows keep loading enabled, while 7 rows mark the
                            // end.
                            hasMoreData = pageSize == details.getTransactions().length;
                        } else if (page == 1) {
                            // The empty message appears only for the first page; an empty later
                            // page stays silent.
                            Util.showToast(AccountLedgerDetailActivity.this, "No record found.", Toast.LENGTH_SHORT);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Rolls back only if no newer request has advanced page since. For
                        // example, a failed request for page 2 with page now 3 resets page to 2,
                        // so the next load-more retries the same offset.
                        if (page == requestedPage + 1)
                            page = requestedPage;
                        if (showProgress)
                            hideProgress();
                        else
                            mAdapter.removeItem(null);
                    }
                });
        page++;
    }

    /**
     * Totals are written only when the closing balance is non-blank. The date range is always
     * taken from the response and overwrites fromDate and toDate, so the filter screen opens on
     * the range the server used.
     */
    private void updateView(TransactionDetail details) {
        if (details.getClosing_balance() != null && details.getClosing_balance().trim().length() > 0) {
            debitAmount.setText(Util.formatRupee(this, details.getDebit_total()));
            creditAmount.setText(Util.formatRupee(this, details.getCredit_total()));
            closingBalance.setText(Util.formatRupee(this, details.getClosing_balance()));
            openingBalance.setText(String.format("Opening Bal %s", Util.formatRupee(this, details.getOpening_balance())));
        }
        fromDate = details.getFrom_date();
        toDate = details.getTo_date();
        dateRange.setText(String.format("%s - %s", Util.formatDate(Util.convertToDate(details.getFrom_date()), "dd MMM yyyy"), Util.formatDate(Util.convertToDate(details.getTo_date()), "dd MMM yyyy")));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_account_ledger_detail, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (itemId == R.id.menu_filter) {
            final Intent intent = new Intent(this, AccountLedgerFilterActivity.class);
            if (fromDate != null) {
                intent.putExtra("from_date", fromDate);
                intent.putExtra("to_date", toDate);
            }
            // Any RESULT_OK result reaching onActivityResult is treated as a filter result; the
            // request code is not checked there.
            startActivityForResult(intent, 219);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            if (data.hasExtra("from_date")) {
                fromDate = data.getStringExtra("from_date");
                toDate = data.getStringExtra("to_date");
                dateRange.setText(String.format("%s - %s", Util.formatDate(Util.convertToDate(fromDate), "dd MMM yyyy"), Util.formatDate(Util.convertToDate(toDate), "dd MMM yyyy")));
            }
            // Resetting page to 0 makes fetchData clear the list, and the first response refills
            // the header.
            pageSize = 15;
            page = 0;
            hasMoreData = true;

            // The filter icon is tinted colorOnSurface when no date filter is set and
            // colorSecondary when one is active.
            if (fromDate == null) {
                fetchData(null, null, accountPk, true);
                toolbar.getMenu()
                        .findItem(R.id.menu_filter)
                        .getIcon()
                        .setColorFilter(Util.getAttributeColor(this, R.attr.colorOnSurface), PorterDuff.Mode.MULTIPLY);
            } else {
                fetchData(fromDate, toDate, accountPk, true);
                final int attributeColor = Util.getAttributeColor(this, R.attr.colorSecondary);
                toolbar.getMenu()
                        .findItem(R.id.menu_filter)
                        .getIcon()
                        .setColorFilter(attributeColor, PorterDuff.Mode.MULTIPLY);
            }
        }
    }
}
