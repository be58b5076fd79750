/*
 * Sets up a RecyclerView whose adapter calls loadPage as its load-more listener, then loads the
 * first page. page counts the pages that returned items. Each request asks for PAGE_SIZE rows
 * starting at page * PAGE_SIZE. The counter advances only when a page brings items, so an empty or
 * failed page is requested again at the same offset next time. After each reply, either the list
 * or the empty view is shown, depending on the adapter's item count.
 */
package com.renrira.ssms.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.renrira.ssms.app.adapters.NotificationListAdapter;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.databinding.ActivityNotificationListBinding;
import com.renrira.ssms.extended.CallbackHandlerImpl;
import com.renrira.ssms.model.ZNotification;
import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.Arrays;

import retrofit2.Response;

/**
 * The signed-in user's notifications, newest first, a page at a time as the list is scrolled.
 * A tap on one opens what it is about (NotificationListAdapter).
 */
public class NotificationListActivity extends BaseActivity {

    /**
     * For example, with page 2 the request asks for 20 rows starting at offset 40.
     */
    private static final int PAGE_SIZE = 20;

    private ActivityNotificationListBinding binding;
    private NotificationListAdapter adapter;
    /**
     * This starts at 0, which also marks the first load.
     */
    private int page;

    public static void start(Context context) {
        context.startActivity(new Intent(context, NotificationListActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNotificationListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("Notifications", null, true);

        binding.notificationRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NotificationListAdapter(this, binding.notificationRv, new ArrayList<>(), this::loadPage);
        binding.notificationRv.setAdapter(adapter);
        loadPage();
    }

    private void loadPage() {
        User user = Util.getUser(this);
        if (user == null) return;
        // Only the first page shows the blocking progress. Later pages load without it.
        if (page == 0) showProgress("Loading..");
        ServiceLoader.createService(AppService.class)
                .notifications("mobile", user.getToken(), page * PAGE_SIZE, PAGE_SIZE)
                .enqueue(new CallbackHandlerImpl<ZNotification[]>(this, true, true, ZNotification[].class) {
                    @Override
                    protected void success(ZNotification[] notifications) {
                        hideProgress();
                        // The same null removal runs on the failure path as well, so both paths
                        // leave the adapter alike before showEmpty.
                        adapter.removeItem(null);
                        if (notifications != null && notifications.length > 0) {
                            adapter.addItems(Arrays.asList(notifications));
                            // The page advances only when items arrived, so the next request moves
                            // on to the next offset.
                            page++;
                        }
                        showEmpty();
                    }

                    @Override
                    protected void failure(Throwable t) {
                        hideProgress();
                        adapter.removeItem(null);
                        showEmpty();
                    }

                    @Override
                    protected void failure(Response<ZResponse> response) {
                        // An error response is handled exactly like a transport failure. The cast
                        // makes this call pick the Throwable overload instead of calling this
                        // method again.
                        failure((Throwable) null);
                    }
                });
    }

    private void showEmpty() {
        // This is re-evaluated after every reply, so a later page that adds items switches the
        // empty view back to the list.
        boolean empty = adapter.getItemCount() == 0;
        binding.notNotView.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.notificationRv.setVisibility(empty ? View.GONE : View.VISIBLE);
    }
}
