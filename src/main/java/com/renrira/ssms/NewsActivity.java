/*
 * Shows a paged list of news items and keeps a cached copy of the list for when requests fail.
 * Each request asks AppService for up to limit items at offset page * limit, using the cached
 * user's token. The adapter's load-more callback asks for the next page while hasMoreData holds. A
 * successful page is appended, page is advanced, and the whole list is written under "news_data".
 * A failed request instead loads that saved list into the adapter.
 */
package com.renrira.ssms;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renrira.ssms.adapters.NewsAdapter;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.model.News;
import com.renrira.ssms.pushnotificatons.NotificationHelper;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.CallbackHandler;
import com.renrira.ssms.util.PreferencesUtil;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.Arrays;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class NewsActivity extends BaseActivity {
    private NewsAdapter mAdapter;
    /**
     * page counts the pages loaded so far. hasMoreData turns false once a response returns fewer
     * than limit items.
     */
    int limit = 10;
    int page = 0;
    boolean hasMoreData = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_list_view);
        setupToolbar("News", null, true);
        findViewById(R.id.add_fab).setVisibility(View.GONE);

        RecyclerView recyclerView = findViewById(R.id.list_rv);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);

        limit = 10;
        page = 0;
        hasMoreData = true;

        // Called by the adapter when more items are wanted. When no more data remains, the null
        // entry is removed on a later message-loop turn instead of inside this callback.
        this.mAdapter = new NewsAdapter(this, recyclerView, new ArrayList<>(),
                () -> {
                    if (hasMoreData) {
                        fetchData(false);
                    } else {
                        new Handler().postDelayed(() -> mAdapter.removeItem(null), 1);
                    }
                });
        recyclerView.setAdapter(this.mAdapter);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Only this first fetch shows the progress indicator; load-more fetches from the adapter
        // run without it.
        fetchData(true);
    }

    private void fetchData(boolean showProgress) {
        User user = Util.getUser(this);
        AppService appService = ServiceLoader.createService(AppService.class);

        // Example: page 2 with limit 10 requests offset 20. page is advanced only when the response
        // succeeds, so a failure without cached data requests the same offset again.
        Call<ResponseBody> listCall = appService.newsList("mobile", user.getToken(), page * limit, limit);
        if(showProgress) {
            showProgress(true);
        }
        listCall.enqueue(new CallbackHandler<News[]>(this, true, News[].class) {

            @Override
            protected void failure(Throwable t) {
                if(showProgress) {
                    NewsActivity.this.showProgress(false);
                }
                // Falls back to the cached list and derives page from its size. For example, 25
                // cached items give page 3, so the next request starts at offset 30.
                News[] data = PreferencesUtil.readObject(News[].class, NewsActivity.this, "news_data", null);
                if (data != null && data.length > 0) {
                    mAdapter.resetItems(new ArrayList<>(Arrays.asList(data)));
                    page = (data.length + limit - 1) / limit;
                }
            }

            @Override
            protected void success(News[] data) {
                if(showProgress) {
                    NewsActivity.this.showProgress(false);
                }
                NotificationHelper.updateNotificationStatus(NewsActivity.this.getBaseContext(), "News");
                // The null entry is removed before the new items are appended, so it never stays
                // in the middle of the list.
                mAdapter.removeItem(null);
                mAdapter.addItems(new ArrayList<>(Arrays.asList(data)));
                page++;
                // The whole data set is saved, not just this page, so the cache matches what the
                // list shows.
                PreferencesUtil.writeObject(NewsActivity.this, "news_data", mAdapter.getDataSet().toArray(new News[0]));
                // Example with limit 10: a full page of 10 keeps hasMoreData true, and 7 items set
                // it to false, which stops further requests.
                hasMoreData = limit == data.length;
            }

            @Override
            protected void failure(Response<ResponseBody> response) {
                if(showProgress) {
                    NewsActivity.this.showProgress(false);
                }
                News[] data = PreferencesUtil.readObject(News[].class, NewsActivity.this, "news_data", null);
                if (data != null && data.length > 0) {
                    mAdapter.resetItems(new ArrayList<>(Arrays.asList(data)));
                    page = (data.length + limit - 1) / limit;
                }
            }
        });
    }
}
