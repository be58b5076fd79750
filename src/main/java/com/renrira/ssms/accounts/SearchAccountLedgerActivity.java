/*
 * fetchGroups fills the group spinner. The spinner's selection callback then clears the list and
 * requests the first page of accounts for the chosen group. Reaching the bottom of the list
 * requests the next page. A loading flag stops duplicate requests, and a serial number shared by
 * every request drops replies that a group change has overtaken. Paging state is reset only on a
 * group change.
 */
package com.renrira.ssms.accounts;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.renrira.ssms.accounts.adapters.AccountLedgerListAdapter;
import com.renrira.ssms.accounts.model.Account;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.databinding.ActivityAccountLedgerBinding;
import com.renrira.ssms.extended.CallbackHandlerImpl;
import com.renrira.ssms.model.UniqueObject;
import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Response;

/**
 * Accounts of the chosen account group (all groups first), grouped by group name and paged. A tap
 * opens the account's ledger.
 */
public class SearchAccountLedgerActivity extends BaseActivity {
    /**
     * Accounts per request. A page of exactly 50 is taken to mean more may follow.
     */
    public static final int PAGE_SIZE = 50;

    private ActivityAccountLedgerBinding binding;
    private AccountLedgerListAdapter adapter;
    /**
     * The positions match the spinner's positions. Position 0 always holds the synthetic "All
     * Groups" entry, with pk 0.
     */
    private final List<UniqueObject> groups = new ArrayList<>();
    /**
     * Starts at 0, the same pk as "All Groups".
     */
    private long groupPk;
    private int page;
    /**
     * True while a request is in flight. onScroll fires repeatedly near the end, and without this
     * flag it would send duplicate requests for the same page.
     */
    private boolean loading;
    private boolean hasMoreData = true;
    /**
     * Each request takes the next value. Only the reply whose serial still matches may change
     * state.
     */
    private int requestSerial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAccountLedgerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("Account Ledger", null, true);

        adapter = new AccountLedgerListAdapter(this, new ArrayList<>());
        binding.accountList.setAdapter(adapter);
        binding.accountList.setOnItemClickListener((parent, view, position, id) -> {
            // Rows are read back as Account objects. A null row is ignored instead of opening an
            // empty ledger.
            Account account = (Account) parent.getItemAtPosition(position);
            if (account != null) {
                Intent intent = new Intent(this, AccountLedgerDetailActivity.class);
                intent.putExtra("account_pk", account.getPk());
                intent.putExtra("account_name", account.getName());
                startActivity(intent);
            }
        });
        binding.accountList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                // The test total > 0 keeps an empty list from fetching on its own, because the
                // first page comes from the spinner. For example, first 40 plus visible 10 reaches
                // total 50, which loads the next page.
                if (total > 0 && first + visible >= total && hasMoreData && !loading) {
                    fetchAccounts();
                }
            }
        });
        binding.accountGroupSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                long pk = groups.get(position).getPk();
                // The isEmpty test matters on the first selection: "All Groups" has pk 0, equal to
                // the initial groupPk, yet the first page must still load.
                if (pk != groupPk || adapter.isEmpty()) {
                    groupPk = pk;
                    page = 0;
                    hasMoreData = true;
                    // Clearing before fetching makes the new group's page 0 the first rows shown.
                    adapter.clear();
                    fetchAccounts();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        fetchGroups();
    }

    /**
     * The spinner starts with "All Groups" (pk 0) ahead of the server's groups.
     */
    private void fetchGroups() {
        User user = Util.getUser(this);
        showProgress("Loading");
        ServiceLoader.createService(AppService.class).AccountGroupList("mobile", user.getToken())
                .enqueue(new CallbackHandlerImpl<UniqueObject[]>(this, true, true, UniqueObject[].class) {
                    @Override
                    protected void success(UniqueObject[] result) {
                        hideProgress();
                        groups.clear();
                        // "All Groups" is inserted ahead of the server's groups. A null reply
                        // leaves it as the only entry.
                        groups.add(UniqueObject.of(0, "All Groups"));
                        if (result != null) groups.addAll(Arrays.asList(result));
                        ArrayAdapter<UniqueObject> spinnerAdapter = new ArrayAdapter<>(SearchAccountLedgerActivity.this,
                                android.R.layout.simple_spinner_dropdown_item, groups);
                        // A fresh adapter is set on each success, and the spinner's selection
                        // callback then starts the account load.
                        binding.accountGroupSpinner.setAdapter(spinnerAdapter);
                    }

                    @Override
                    protected void failure(Response<ZResponse> response) {
                        // On failure the spinner gets no adapter, so no accounts are ever
                        // requested.
                        hideProgress();
                    }

                    @Override
                    protected void failure(Throwable t) {
                        hideProgress();
                    }
                });
    }

    private void fetchAccounts() {
        User user = Util.getUser(this);
        loading = true;
        // The page is captured, then the counter advances before the reply. Page 1, for example,
        // asks for offset 50 with limit 50.
        int requestedPage = page++;
        final int serial = ++requestSerial;
        ServiceLoader.createService(AppService.class)
                .AccountList("mobile", user.getToken(), groupPk, requestedPage * PAGE_SIZE, PAGE_SIZE, null)
                .enqueue(new CallbackHandlerImpl<Account[]>(this, true, true, Account[].class) {
                    @Override
                    protected void success(Account[] accounts) {
                        // A stale reply leaves the loading flag alone, because the newer request
                        // still owns it.
                        if (serial != requestSerial) return;
                        loading = false;
                        Account[] list = accounts == null ? new Account[0] : accounts;
                        adapter.addAll(list);
                        // A full page of 50 keeps scrolling active. Anything shorter stops it.
                        hasMoreData = list.length == PAGE_SIZE;
                        // The toast shows only when the very first page of a group is empty, not
                        // when a later page comes back empty.
                        if (requestedPage == 0 && list.length == 0) {
                            Util.showToast(SearchAccountLedgerActivity.this, "No account found.", Toast.LENGTH_SHORT);
                        }
                    }

                    @Override
                    protected void failure(Response<ZResponse> response) {
                        if (serial != requestSerial) return;
                        loading = false;
                        // Rolling back lets the next scroll retry the same offset.
                        page = requestedPage;
                    }

                    @Override
                    protected void failure(Throwable t) {
                        if (serial != requestSerial) return;
                        loading = false;
                        // Network errors follow the same rule: the flag is cleared and the page is
                        // rolled back for a retry.
                        page = requestedPage;
                    }
                });
    }
}
