/*
 * The accounts of the subclass's type load first, and the first one is selected automatically.
 * Selecting an account runs reload(), which clears the list and requests page 0. Later pages are
 * requested from the adapter's load-more callback. A generation counter shared by reload() and the
 * response handlers drops replies that belong to an earlier account or date range. The filter menu
 * round-trips the range through AccountLedgerFilterActivity, and a changed range reloads the
 * current account.
 */
package com.renrira.ssms.accounts;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.renrira.ssms.R;
import com.renrira.ssms.accounts.adapters.CashBankBookListAdapter;
import com.renrira.ssms.accounts.model.Account;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.databinding.ActivityCashBankBookBinding;
import com.renrira.ssms.extended.CallbackHandlerImpl;
import com.renrira.ssms.model.CashBankTransaction;
import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import retrofit2.Response;

/**
 * Cash or bank book: the transactions of one cash (or bank) account over a date range (today by
 * default) with opening balance, receipts (debit total), payments (credit total) and closing
 * balance. The account is chosen
 * from the liquidity accounts of the book's type; the date range on the filter screen.
 */
public abstract class LiquidityBookActivity extends BaseActivity {
    /**
     * Rows per request, and also the test for more data. A page of exactly 20 rows means another
     * may follow, so a last page that is full costs one extra, empty request.
     */
    public static final int PAGE_SIZE = 20;
    /**
     * Matched in onActivityResult to recognise the filter screen's reply.
     */
    private static final int REQUEST_FILTER = 219;

    private ActivityCashBankBookBinding binding;
    private CashBankBookListAdapter adapter;
    /**
     * Starts as an empty array rather than null, so chooseAccount can test its length before any
     * load.
     */
    private Account[] accounts = new Account[0];
    /**
     * Null until the first account arrives. fetchTransactions dereferences it, so every caller
     * checks for null or runs only after selectAccount.
     */
    private Account account;
    /**
     * Both ends are yyyy-MM-dd strings, sent as they are to the server and to the filter screen.
     */
    private String fromDate;
    private String toDate;
    /**
     * Index of the next page to request. It is advanced when a request is sent and rolled back
     * when that request fails.
     */
    private int page;
    /**
     * Incremented by every reload(). Each request remembers the value it started with, and a reply
     * whose value no longer matches is ignored.
     */
    private int generation;
    private boolean hasMoreData = true;

    /**
     * "cash" or "bank", as the liquidity accounts call expects.
     */
    protected abstract String getAccountType();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCashBankBookBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar(getTitleText(), null, true);

        // Until a filter is applied, the range is a single day: today to today.
        fromDate = toDate = Util.formatDate(new Date(), "yyyy-MM-dd");
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter calls this to get more rows. It fetches the next page without the blocking
        // dialog while more data may exist. Otherwise it calls removeItem(null), the same step
        // every non-dialog fetch takes when its reply arrives.
        adapter = new CashBankBookListAdapter(this, binding.list, new ArrayList<>(), () -> {
            if (hasMoreData && account != null)
                fetchTransactions(false);
            else
                adapter.removeItem(null);
        });
        binding.list.setAdapter(adapter);
        binding.accounts.setOnClickListener(v -> chooseAccount());
        fetchAccounts();
    }

    private void fetchAccounts() {
        User user = Util.getUser(this);
        showProgress("Loading");
        ServiceLoader.createService(AppService.class).liquidityAccounts("mobile", user.getToken(), getAccountType())
                .enqueue(new CallbackHandlerImpl<Account[]>(this, true, true, Account[].class) {
                    @Override
                    protected void success(Account[] result) {
                        hideProgress();
                        // A null reply counts as no accounts. In that case nothing is selected,
                        // the list stays empty and a later filter result does not reload.
                        accounts = result == null ? new Account[0] : result;
                        if (accounts.length == 0) {
                            Util.showToast(LiquidityBookActivity.this, "No account found.", Toast.LENGTH_SHORT);
                            return;
                        }
                        // Auto-selecting the first account is what starts the first page load.
                        selectAccount(accounts[0]);
                    }

                    @Override
                    protected void failure(Response<ZResponse> response) {
                        hideProgress();
                    }

                    @Override
                    protected void failure(Throwable t) {
                        hideProgress();
                    }
                });
    }

    private void chooseAccount() {
        // Does nothing until accounts have loaded.
        if (accounts.length == 0) return;
        // The names keep the array's order, so the picked index also indexes accounts.
        String[] names = Arrays.stream(accounts).map(Account::getName).toArray(String[]::new);
        new MaterialAlertDialogBuilder(this)
                .setTitle("Select Account")
                .setItems(names, (dialog, which) -> selectAccount(accounts[which]))
                .show();
    }

    /**
     * Picking any account, even the current one again, restarts the list from page 0 behind the
     * progress dialog.
     */
    private void selectAccount(Account account) {
        this.account = account;
        binding.accounts.setText(account.getName());
        reload(true);
    }

    private void reload(boolean showProgress) {
        // The generation is bumped before the list is cleared, so a reply still in flight for the
        // old state cannot add rows to the new list.
        generation++;
        page = 0;
        hasMoreData = true;
        adapter.resetItems(new ArrayList<>());
        adapter.notifyDataSetChanged();
        fetchTransactions(showProgress);
    }

    private void fetchTransactions(boolean showProgress) {
        User user = Util.getUser(this);
        if (showProgress) showProgress("Loading");
        // The page is captured, then the counter advances before the reply arrives. Page 2, for
        // example, asks for offset 40 with limit 20.
        int requestedPage = page++;
        int requestGeneration = generation;
        ServiceLoader.createService(AppService.class)
                .liquidityTransactions("mobile", user.getToken(), fromDate, toDate, account.getPk(), requestedPage * PAGE_SIZE, PAGE_SIZE)
                .enqueue(new CallbackHandlerImpl<JsonObject>(this, true, true, JsonObject.class) {
                    @Override
                    protected void success(JsonObject book) {
                        // Stale replies are dropped before any view is touched.
                        if (requestGeneration != generation) return;
                        if (showProgress) hideProgress();
                        else adapter.removeItem(null);
                        if (book == null) book = new JsonObject();
                        // Balances and the date label are refreshed only from the first page.
                        // Later pages add rows only.
                        if (requestedPage == 0) {
                            updateOverview(book);
                        }
                        // A missing "transactions" key is treated as an empty page.
                        CashBankTransaction[] transactions = book.has("transactions")
                                ? new Gson().fromJson(book.get("transactions"), CashBankTransaction[].class) : new CashBankTransaction[0];
                        adapter.addItems(new ArrayList<>(Arrays.asList(transactions)));
                        adapter.notifyDataSetChanged();
                        // For example, 20 rows keeps paging on, while 7 rows stops it.
                        hasMoreData = transactions.length == PAGE_SIZE;
                        if (requestedPage == 0 && transactions.length == 0) {
                            Util.showToast(LiquidityBookActivity.this, "No record found.", Toast.LENGTH_SHORT);
                        }
                    }

                    @Override
                    protected void failure(Response<ZResponse> response) {
                        if (requestGeneration != generation) return;
                        // Rolling back lets the next load-more retry the same offset instead of
                        // skipping a page.
                        page = requestedPage;
                        if (showProgress) hideProgress();
                        else adapter.removeItem(null);
                    }

                    @Override
                    protected void failure(Throwable t) {
                        // Network errors follow the same rule as error responses: stale ones are
                        // ignored, and current ones roll back the page.
                        if (requestGeneration != generation) return;
                        page = requestedPage;
                        if (showProgress) hideProgress();
                        else adapter.removeItem(null);
                    }
                });
    }

    private void updateOverview(JsonObject book) {
        // Balances arrive as strings through text(), so a missing or null field shows as a
        // formatted zero.
        binding.openingBalance.setText(String.format("Opening Bal %s", Util.formatRupee(this, text(book, "opening_balance"))));
        binding.receiptAmount.setText(Util.formatRupee(this, text(book, "debit_total")));
        binding.paymentAmount.setText(Util.formatRupee(this, text(book, "credit_total")));
        binding.balanceAmount.setText(Util.formatRupee(this, text(book, "closing_balance")));
        // The label is rebuilt from the stored yyyy-MM-dd strings, so it follows the last filter
        // applied.
        binding.dateRange.setText(String.format("%s - %s",
                Util.formatDate(Util.convertToDate(fromDate), "dd MMM yyyy"),
                Util.formatDate(Util.convertToDate(toDate), "dd MMM yyyy")));
    }

    private static String text(JsonObject object, String key) {
        // Returns "0" when the key is absent or holds JSON null. Otherwise the value is read as a
        // string, so a number such as 1500.5 becomes "1500.5".
        return object.has(key) && !object.get(key).isJsonNull() ? object.get(key).getAsString() : "0";
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Reuses the ledger detail menu, which supplies the menu_filter item handled below.
        getMenuInflater().inflate(R.menu.activity_account_ledger_detail, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (item.getItemId() == R.id.menu_filter) {
            // The current range is passed in, so the filter screen opens on it.
            Intent intent = new Intent(this, AccountLedgerFilterActivity.class);
            intent.putExtra("from_date", fromDate);
            intent.putExtra("to_date", toDate);
            startActivityForResult(intent, REQUEST_FILTER);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without "from_date" leaves the range unchanged.
        if (requestCode == REQUEST_FILTER && resultCode == RESULT_OK && data != null && data.hasExtra("from_date")) {
            fromDate = data.getStringExtra("from_date");
            toDate = data.getStringExtra("to_date");
            // Without a selected account, the new range is only stored and is used once an account
            // is selected.
            if (account != null) reload(true);
        }
    }
}
