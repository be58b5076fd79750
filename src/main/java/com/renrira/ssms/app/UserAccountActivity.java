/*
 * Lists the accounts cached on the device through AccountsListAdapter. The adapter is rebuilt in
 * onResume, so accounts added from the login screen appear when the user returns. The adapter
 * receives the current user's key. Tapping a different account calls Util.switchUser and, on
 * success, restarts the dashboard and finishes this screen.
 */
package com.renrira.ssms.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.renrira.ssms.LoginActivity;
import com.renrira.ssms.app.adapters.AccountsListAdapter;
import com.renrira.ssms.app.helper.AppContextHelper;
import com.renrira.ssms.app.helper.CacheHelper;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.databinding.ActivityUserAccountsBinding;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.Util;

import java.util.Comparator;
import java.util.List;

/**
 * The accounts signed in on this device, grouped by branch: a tap switches to an account (and
 * restarts the dashboard), each other account can be logged out, and the button adds an account.
 */
public class UserAccountActivity extends BaseActivity {

    private ActivityUserAccountsBinding binding;

    public static void start(Context context) {
        context.startActivity(new Intent(context, UserAccountActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUserAccountsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("Accounts", null, true);

        binding.addAccountFab.setOnClickListener(v -> {
            User current = Util.getUser(this);
            // The current account's institute meta is passed along, or null when no user is
            // cached.
            LoginActivity.start(this, true, current != null ? current.getInstituteMeta() : null);
        });
    }

    @Override
    protected void onResume() {
        // The list is re-read from the cache on every resume, not only once in onCreate.
        super.onResume();
        User current = Util.getUser(this);
        List<User> users = CacheHelper.getUserList(this);
        // Rows are ordered by branch so that each branch's sticky header appears once.
        users.sort(Comparator.comparing(u -> u.getBranch() == null ? "" : u.getBranch().getName()));
        // When no user is cached the current key is null, so no row matches it.
        AccountsListAdapter adapter = new AccountsListAdapter(this, users, current != null ? current.getUserKey(this) : null);
        binding.accountsListView.setAdapter(adapter);
        binding.accountsListView.setOnItemClickListener((parent, view, position, id) -> {
            User selected = adapter.getItem(position);
            // Tapping the current account does nothing. Accounts are compared by key, and with a
            // null current key every tap leads to a switch.
            if (selected.getUserKey(this).equals(adapter.getCurrentUserId())) return;
            showProgress("");
            Util.switchUser(this, selected, success -> {
                hideProgress();
                if (success) {
                    // The adapter's current key is updated before the dashboard is restarted.
                    adapter.setCurrentUserId(selected.getUserKey(this));
                    AppContextHelper.startDashboardActivity(this);
                    finish();
                } else {
                    // When the switch fails, the screen stays open on the same account.
                    Util.showToast(this, "Error switching to " + selected.getTitle());
                }
            });
        });
    }
}
