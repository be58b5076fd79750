/*
 * Lists letters one page at a time for the received and dispatched screens. A subclass calls
 * setUpList after its layout is set; that builds the adapter, adds a scroll listener and fetches
 * the first page. fetchPage asks listCall for offset page * PAGE_SIZE; on success it advances
 * page, appends the rows and keeps paging only after a full page. The loading flag blocks a second
 * request while one is in flight, and any failure stops further paging.
 */
package com.renrira.ssms.letter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.extended.CallbackHandlerImpl;
import com.renrira.ssms.letter.model.Letter;
import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.Util;

import java.util.Arrays;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Paged letter list shared by the letter diary and the dispatch register: PAGE_SIZE letters a
 * request, the next page fetched when the last row scrolls into view.
 */
abstract class AbstractLetterListActivity extends BaseActivity {

    /**
     * A reply shorter than this is taken as the last page.
     */
    static final int PAGE_SIZE = 20;

    private LetterListAdapter adapter;
    private LinearProgressIndicator progressIndicator;
    private TextView noResultView;
    private int page = 0;
    /**
     * loading is true only while a request is in flight; hasMoreData turns false after a short
     * page, an empty page or any failure.
     */
    private boolean loading, hasMoreData = true;

    /** The call for one page of this list. */
    protected abstract Call<ZResponse> listCall(AppService service, String token, int offset, int pageSize);

    /** Opens the detail of a tapped letter. */
    protected abstract void showDetail(Letter letter);

    /**
     * dispatch tells the adapter to show the recipient and dispatch date instead of the sender and
     * arrival date.
     */
    protected void setUpList(RecyclerView recyclerView, TextView noResultView, LinearProgressIndicator progressIndicator, boolean dispatch) {
        this.noResultView = noResultView;
        this.progressIndicator = progressIndicator;
        adapter = new LetterListAdapter(dispatch, this::showDetail);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // With 20 rows loaded, once the last visible position reaches 19 (count - 1) the
                // next page is requested, unless a request is still running or the list has ended.
                if (!loading && hasMoreData
                        && layoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - 1) {
                    fetchPage();
                }
            }
        });
        fetchPage();
    }

    private void fetchPage() {
        User user = Util.getUser(this);
        loading = true;
        progressIndicator.setVisibility(View.VISIBLE);
        // The offset is derived from the number of pages already loaded, for example page 2 gives
        // offset 40 with a size of 20.
        listCall(ServiceLoader.createService(AppService.class), user.getToken(), page * PAGE_SIZE, PAGE_SIZE)
                .enqueue(new CallbackHandlerImpl<Letter[]>(this, true, true, Letter[].class) {
                    @Override
                    protected void success(Letter[] letters) {
                        loading = false;
                        progressIndicator.setVisibility(View.GONE);
                        // page advances even on a null reply, but hasMoreData then turns false, so
                        // no request for the next offset follows.
                        page++;
                        if (letters != null) adapter.addAll(Arrays.asList(letters));
                        // 20 letters keep paging, 7 stop it; when the total is an exact multiple
                        // of 20, one more request returns fewer than 20 and ends the list.
                        hasMoreData = letters != null && letters.length == PAGE_SIZE;
                        // The no-result view shows only when no letter has been loaded at all.
                        noResultView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    protected void failure(Throwable t) {
                        onFailed();
                    }

                    @Override
                    protected void failure(Response<ZResponse> response) {
                        onFailed();
                    }
                });
    }

    /**
     * Stops paging after any failed request; nothing in this class retries it later.
     */
    private void onFailed() {
        loading = false;
        hasMoreData = false;
        progressIndicator.setVisibility(View.GONE);
        noResultView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }
}
