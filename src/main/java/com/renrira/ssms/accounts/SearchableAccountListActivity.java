/*
 * Lets the user pick a set of accounts from a server list that loads page by page as it scrolls
 * and starts over whenever the search text changes. The incoming selection comes from the intent,
 * each tap toggles an account in the set, and Apply returns the set as the activity result.
 * fetchAccounts keeps page, loading and hasMoreData in step with the scroll listener. The
 * generation counter makes replies that belong to a replaced search drop out.
 */
package com.renrira.ssms.accounts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.AbsListView;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.renrira.ssms.R;
import com.renrira.ssms.accounts.adapters.AccountLedgerListAdapter;
import com.renrira.ssms.accounts.model.Account;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.databinding.ActivitySearchAccountBinding;
import com.renrira.ssms.extended.CallbackHandlerImpl;
import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.IntentUtil;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import retrofit2.Response;

/**
 * Picks accounts for the account filters: all accounts, searchable by name and paged; a tap adds
 * or removes an account, and Apply returns the selection under AccountFiltersActivity.KEY_ACCOUNTS.
 */
public class SearchableAccountListActivity extends BaseActivity {
    /**
     * Rows asked for per request; a reply shorter than this marks the end of the list.
     */
    public static final int PAGE_SIZE = 50;

    private ActivitySearchAccountBinding binding;
    private AccountLedgerListAdapter adapter;
    /**
     * Because Account equality is by pk, an account fetched again as a new object still matches
     * its entry here; the LinkedHashSet keeps the order in which accounts were added.
     */
    private final Set<Account> selected = new LinkedHashSet<>();
    private String search;
    /**
     * Index of the next page to request; fetchAccounts advances it before the reply arrives and a
     * failure puts it back.
     */
    private int page;
    /**
     * True while a request is out, so the scroll listener does not start a second request for the
     * same page.
     */
    private boolean loading;
    private boolean hasMoreData = true;
    /**
     * Bumped on every search change; a reply whose captured value differs from the current one is
     * ignored.
     */
    private int generation;

    public static Intent getIntent(Context context, List<Account> selectedAccounts) {
        Intent intent = new Intent(context, SearchableAccountListActivity.class);
        // The list is copied into an ArrayList so the extra is a Serializable list of Serializable
        // accounts, whatever List type the caller passes.
        intent.putExtra(AccountFiltersActivity.KEY_ACCOUNTS, new ArrayList<>(selectedAccounts));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchAccountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("Select Accounts", null, true, true);

        List<Account> incoming = IntentUtil.getArrayListExtra(getIntent(), AccountFiltersActivity.KEY_ACCOUNTS);
        // When the extra is absent the screen starts with nothing selected.
        if (incoming != null) selected.addAll(incoming);
        showSelectionCount();

        adapter = new AccountLedgerListAdapter(this, new ArrayList<>());
        binding.accountList.setAdapter(adapter);
        binding.accountList.setOnItemClickListener((parent, view, position, id) -> {
            Account account = (Account) parent.getItemAtPosition(position);
            // remove returns false when the account was not selected, so the same tap adds it;
            // tapping a selected account only removes it.
            if (account != null && !selected.remove(account)) {
                selected.add(account);
            }
            showSelectionCount();
        });
        binding.accountList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                // Fires once the last row is visible; total > 0 skips the empty list, whose first
                // page is already requested by onCreate or the search watcher.
                if (total > 0 && first + visible >= total && hasMoreData && !loading) {
                    fetchAccounts();
                }
            }
        });
        // When the layout has no search field, the list is only paged and never filtered.
        EditText searchField = findViewById(R.id.search_field);
        if (searchField != null) {
            searchField.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Spaces at the ends are dropped before the text is sent as the search.
                    search = s.toString().trim();
                    // Each edit starts a fresh list from page 0; replies still arriving for the
                    // old text fail the generation check and are dropped.
                    generation++;
                    page = 0;
                    hasMoreData = true;
                    adapter.clear();
                    fetchAccounts();
                }
            });
        }
        // The first page is requested with search still null, which is the unfiltered list.
        fetchAccounts();
    }

    private void showSelectionCount() {
        setToolbarSubtitle(String.format("%s selected", selected.size()));
    }

    private void fetchAccounts() {
        User user = Util.getUser(this);
        loading = true;
        // Post-increment: with page 2 the request uses offset 2 * 50 = 100 and page becomes 3, so
        // the next scroll asks for the page after.
        int requestedPage = page++;
        int requestGeneration = generation;
        ServiceLoader.createService(AppService.class)
                .AccountList("mobile", user.getToken(), 0, requestedPage * PAGE_SIZE, PAGE_SIZE, search)
                .enqueue(new CallbackHandlerImpl<Account[]>(this, true, true, Account[].class) {
                    @Override
                    protected void success(Account[] accounts) {
                        // A reply to an older search must not touch the list or the paging state
                        // of the current one.
                        if (requestGeneration != generation) return;
                        loading = false;
                        // A null body counts as an empty page, which also sets hasMoreData to
                        // false.
                        Account[] list = accounts == null ? new Account[0] : accounts;
                        adapter.addAll(list);
                        // 50 rows leave paging on; 37 rows mean the server has nothing further.
                        hasMoreData = list.length == PAGE_SIZE;
                    }

                    @Override
                    protected void failure(Response<ZResponse> response) {
                        if (requestGeneration != generation) return;
                        loading = false;
                        // Restores the page number so the next scroll retries the same offset.
                        page = requestedPage;
                    }

                    @Override
                    protected void failure(Throwable t) {
                        if (requestGeneration != generation) return;
                        loading = false;
                        page = requestedPage;
                    }
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_apply, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.menu_apply) {
            Intent data = new Intent();
            // The selection is returned in the order it was built, copied into a Serializable
            // ArrayList.
            data.putExtra(AccountFiltersActivity.KEY_ACCOUNTS, new ArrayList<>(selected));
            setResult(Activity.RESULT_OK, data);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
