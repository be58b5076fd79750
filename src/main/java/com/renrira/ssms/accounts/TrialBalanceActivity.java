/*
 * Shows the trial balance for a date range. fetchData sends the range to the server, fills the
 * debit and credit totals and replaces the group list that GroupAdapter draws. A tap on a group
 * row calls toggleAccounts, which either empties that row's container or fetches the group's
 * accounts for the same range and inflates one line per account into it. The two date pickers keep
 * fromDate no later than toDate before each refetch.
 */
package com.renrira.ssms.accounts;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.renrira.ssms.accounts.model.Account;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.databinding.AccountGroupItemBinding;
import com.renrira.ssms.databinding.AccountListItem2Binding;
import com.renrira.ssms.databinding.ActivityTrialBalanceBinding;
import com.renrira.ssms.extended.CallbackHandlerImpl;
import com.renrira.ssms.model.Session;
import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Response;

/**
 * Trial balance of a date range (current session start to today by default): debit and credit of
 * each account group with the totals. A tap on a group lists its accounts below it.
 */
public class TrialBalanceActivity extends BaseActivity {
    /**
     * Most accounts fetched for one group; the detail request always starts at offset 0, so
     * accounts beyond this count are not shown.
     */
    public static final int DETAIL_PAGE_SIZE = 200;

    private ActivityTrialBalanceBinding binding;
    /**
     * Raw JSON groups from the last successful reply; GroupAdapter reads name, debit, credit and
     * pk from each.
     */
    private final List<JsonObject> groups = new ArrayList<>();
    private Date fromDate;
    private Date toDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTrialBalanceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("Trial Balance", null, true);

        User user = Util.getUser(this);
        Session session = user.getCurrentSession();
        toDate = new Date();
        // Falls back to today when there is no session or no session start date, which gives a
        // one-day range.
        fromDate = session != null && session.getFrom_date() != null ? Util.convertToDate(session.getFrom_date()) : toDate;

        binding.trailBalListRv.setLayoutManager(new LinearLayoutManager(this));
        binding.trailBalListRv.setAdapter(new GroupAdapter());
        binding.fromDateContainer.setOnClickListener(v -> pickDate(fromDate, date -> {
            fromDate = date;
            // Moving the start past the end pulls the end along: picking 10 Mar as the start with
            // the end on 5 Mar puts both ends on 10 Mar.
            if (toDate.before(fromDate)) toDate = fromDate;
            fetchData();
        }));
        binding.toDateContainer.setOnClickListener(v -> pickDate(toDate, date -> {
            toDate = date;
            // Moving the end before the start pulls the start back to it, so the range never
            // inverts.
            if (fromDate.after(toDate)) fromDate = toDate;
            fetchData();
        }));
        fetchData();
    }

    private void pickDate(Date current, java.util.function.Consumer<Date> onPicked) {
        // The picker opens on the current value of the date being changed.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(current);
        new DatePickerDialog(this, (view, year, month, day) -> {
            // The picker's month is zero-based, like Calendar's, so it is passed through
            // unchanged; hours, minutes and seconds are set to zero.
            calendar.set(year, month, day, 0, 0, 0);
            onPicked.accept(calendar.getTime());
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private String apiDate(Date date) {
        // This is the date form sent to the server; the on-screen labels use dd-MMM-yyyy instead.
        return Util.formatDate(date, "yyyy-MM-dd");
    }

    private void fetchData() {
        // The labels are updated before the request, so they show the chosen range even if the
        // load fails.
        binding.fromDate.setText(Util.formatDate(fromDate, "dd-MMM-yyyy"));
        binding.toDate.setText(Util.formatDate(toDate, "dd-MMM-yyyy"));
        User user = Util.getUser(this);
        showProgress("Loading");
        ServiceLoader.createService(AppService.class).TrailBalance("mobile", user.getToken(), apiDate(fromDate), apiDate(toDate))
                .enqueue(new CallbackHandlerImpl<JsonObject>(this, true, true, JsonObject.class) {
                    @Override
                    protected void success(JsonObject balance) {
                        hideProgress();
                        // A null body is treated as empty, so both totals read "0" through text().
                        if (balance == null) balance = new JsonObject();
                        binding.totalDebit.setText(Util.formatRupee(TrialBalanceActivity.this, text(balance, "total_debit")));
                        binding.totalCredit.setText(Util.formatRupee(TrialBalanceActivity.this, text(balance, "total_credit")));
                        groups.clear();
                        if (balance.has("groups")) {
                            // The whole list is replaced; notifyDataSetChanged rebinds every row,
                            // and binding clears any accounts that were shown.
                            balance.getAsJsonArray("groups").forEach(group -> groups.add(group.getAsJsonObject()));
                        }
                        binding.trailBalListRv.getAdapter().notifyDataSetChanged();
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

    /**
     * Loads the accounts of one group into its row, or hides them when they are shown.
     */
    private void toggleAccounts(AccountGroupItemBinding row, long groupPk) {
        // Child views mean the accounts are currently shown, so this tap hides them without a
        // request.
        if (row.container.getChildCount() > 0) {
            row.container.removeAllViews();
            return;
        }
        User user = Util.getUser(this);
        ServiceLoader.createService(AppService.class)
                .TrailBalanceDetail("mobile", user.getToken(), 0, DETAIL_PAGE_SIZE, apiDate(fromDate), apiDate(toDate), groupPk)
                .enqueue(new CallbackHandlerImpl<JsonObject>(this, true, true, JsonObject.class) {
                    @Override
                    protected void success(JsonObject detail) {
                        // A null body leaves the row as it was.
                        if (detail == null) return;
                        Account[] accounts = detail.has("accounts")
                                ? new Gson().fromJson(detail.get("accounts"), Account[].class) : new Account[0];
                        // Cleared before inflating so that two replies for quick repeated taps do
                        // not stack duplicate lines.
                        row.container.removeAllViews();
                        for (Account account : Arrays.asList(accounts)) {
                            // attachToRoot is true, so each inflated line is added straight into
                            // the group's container.
                            AccountListItem2Binding item = AccountListItem2Binding.inflate(getLayoutInflater(), row.container, true);
                            item.accountName.setText(account.getName());
                            item.amount.setText(account.getAmount());
                        }
                    }

                    @Override
                    protected void failure(Response<ZResponse> response) {
                    }

                    @Override
                    protected void failure(Throwable t) {
                    }
                });
    }

    private static String text(JsonObject object, String key) {
        // A missing key or a JSON null yields "0", so formatRupee is passed a number string
        // instead of null.
        return object.has(key) && !object.get(key).isJsonNull() ? object.get(key).getAsString() : "0";
    }

    private class GroupAdapter extends RecyclerView.Adapter<GroupAdapter.GroupVH> {
        @NonNull
        @Override
        public GroupVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new GroupVH(AccountGroupItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull GroupVH holder, int position) {
            JsonObject group = groups.get(position);
            holder.binding.accountName.setText(group.has("name") ? group.get("name").getAsString() : "");
            holder.binding.debit.setText(Util.formatRupee(TrialBalanceActivity.this, text(group, "debit")));
            holder.binding.credit.setText(Util.formatRupee(TrialBalanceActivity.this, text(group, "credit")));
            // A recycled holder may still hold the account lines of another group; clearing them
            // makes every bound row start collapsed.
            holder.binding.container.removeAllViews();
            // A group without pk is given 0, and that value is still sent when the row is tapped.
            long pk = group.has("pk") ? group.get("pk").getAsLong() : 0;
            holder.binding.getRoot().setOnClickListener(v -> toggleAccounts(holder.binding, pk));
        }

        @Override
        public int getItemCount() {
            return groups.size();
        }

        class GroupVH extends RecyclerView.ViewHolder {
            final AccountGroupItemBinding binding;

            GroupVH(AccountGroupItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
