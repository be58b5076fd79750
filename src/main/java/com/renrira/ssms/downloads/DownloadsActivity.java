/*
 * Shows a paged list of downloads, loaded `limit` items at a time from offset page*limit. The
 * first page is fetched with a blocking progress indicator. Later pages load when the adapter
 * invokes the callback given to it, and that callback only fetches while hasMoreData is true. A
 * page shorter than `limit` ends paging. page is shared between the request code and the callbacks
 * and is stepped back after a failure.
 */
package com.renrira.ssms.downloads;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renrira.ssms.R;
import com.renrira.ssms.app.callback.Callback;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.downloads.adapter.DownloadAdapter;
import com.renrira.ssms.downloads.model.Download;
import com.renrira.ssms.pushnotificatons.NotificationHelper;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.EmptyViewProvider;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.Arrays;

public class DownloadsActivity extends BaseActivity {

    private DownloadAdapter mAdapter;
    /**
     * All three fields are reset again in onCreate before the first fetch.
     */
    int limit = 10;
    int page = 0;
    boolean hasMoreData = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_view);

        setupToolbar("Downloads", null, true);

        RecyclerView recyclerView = findViewById(R.id.list_rv);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);

        findViewById(R.id.add_fab).setVisibility(View.GONE);

        limit = 10;
        page = 0;
        hasMoreData = true;

        mAdapter = new DownloadAdapter(this, recyclerView, new ArrayList<>(), () -> {
            if (hasMoreData) {
                fetchData(false);
            } else {
                // With no more data, removeItem(null) is called here, the same call each fetch
                // result makes. Posting it to run 1ms later moves it out of the adapter's own
                // call.
                new Handler().postDelayed(() -> mAdapter.removeItem(null), 1);
            }
        });

        recyclerView.setAdapter(mAdapter);

        fetchData(true);
    }

    private void fetchData(boolean loader) {
        User user = Util.getUser(this);
        if (loader) {
            showProgress("Loading..");
        }
        // The offset is page*limit, so page 0 asks for items 0 to 9 and page 2 starts at item 20.
        Download.downloadsByCategory(this, user.getToken(), page * limit, limit, null, new Callback<Download[]>() {
            @Override
            public void onSuccess(Download[] response) {
                if (loader) {
                    hideProgress();
                }
                mAdapter.removeItem(null);
                if (response != null && response.length > 0) {
                    NotificationHelper.updateNotificationStatus(getBaseContext(), "Downloads");
                    mAdapter.addItems(new ArrayList<>(Arrays.asList(response)));
                    // A full page, such as 10 of 10, means more may follow. A page of 7 stops
                    // further fetches.
                    hasMoreData = limit == response.length;
                } else {
                    hasMoreData = false;
                    // page is incremented as soon as the request is sent, so it is already 1 when
                    // the first response arrives. This shows the empty view only when the very
                    // first page is empty.
                    if (page == 1) {
                        EmptyViewProvider.setEmptyView(DownloadsActivity.this, "Downloads Not Available");
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                if (loader) {
                    hideProgress();
                }
                mAdapter.removeItem(null);
                page--;
            }
        });
        // Incremented as soon as the request is sent, not when it completes. A failed request
        // steps it back so that page is requested again.
        page++;
    }
}
