/*
 * Loads a list in pages for a subclass that supplies the request and the parsing. setUpList must
 * run first: it wires the adapter and a scroll listener, then fetches the first page. Each fetch
 * requests offset page times pageSize and appends the parsed items to the shared items list. The
 * loading and hasMoreData flags stop the scroll listener from sending overlapping or needless
 * requests.
 */
package com.renrira.ssms.base;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.renrira.ssms.extended.CallbackHandlerImpl;
import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.util.CollectionsUtil;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * A list of the signed-in user's items, loaded pageSize at a time as the list scrolls; says so when
 * the first page is empty.
 */
public abstract class PagedListActivity<T> extends BaseActivity {

    /**
     * Shared with the subclass adapter; rows are only ever appended here, and the adapter is told
     * the inserted range.
     */
    protected final List<T> items = new ArrayList<>();
    private final int pageSize;
    private RecyclerView.Adapter<?> adapter;
    private String emptyMessage;
    /**
     * The next page to request, counted from 0; it goes up as soon as a request is sent and back
     * down on failure.
     */
    private int page = 0;
    private boolean hasMoreData = true;
    private boolean loading;

    protected PagedListActivity(int pageSize) {
        this.pageSize = pageSize;
    }

    /** The call for one page. */
    protected abstract Call<ZResponse> pageCall(AppService service, String token, int offset, int pageSize);

    /** The items of one reply (null when it has none). */
    protected abstract List<T> parse(JsonObject data);

    /** Called by the subclass once its layout and toolbar are set: shows the adapter and loads the first page. */
    protected void setUpList(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter, String emptyMessage) {
        this.adapter = adapter;
        this.emptyMessage = emptyMessage;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Fetches once the last visible row is within two of the end: with 20 items,
                // showing position 18 triggers the next page.
                if (hasMoreData && !loading && layoutManager.findLastVisibleItemPosition() >= items.size() - 2) {
                    fetchData();
                }
            }
        });
        fetchData();
    }

    private void fetchData() {
        loading = true;
        if (page == 0) showProgress("Loading data..");
        // Page 2 with a pageSize of 20 asks for offset 40.
        pageCall(ServiceLoader.createService(AppService.class), Util.getUser(this).getToken(), page * pageSize, pageSize)
                .enqueue(new CallbackHandlerImpl<JsonObject>(this, true, true, JsonObject.class) {
                    @Override
                    protected void success(JsonObject data) {
                        hideProgress();
                        loading = false;
                        List<T> list = CollectionsUtil.emptyOrList(parse(data));
                        // page was raised right after enqueue, so inside the callback for the
                        // first page it reads 1; only an empty first page shows the message.
                        if (list.isEmpty() && page == 1) Util.showToast(PagedListActivity.this, emptyMessage);
                        int start = items.size();
                        items.addAll(list);
                        adapter.notifyItemRangeInserted(start, list.size());
                        // A short page ends loading: with pageSize 20, a reply of 13 items stops
                        // it, while exactly 20 lets one more request run, which may return none.
                        hasMoreData = list.size() == pageSize;
                    }

                    @Override
                    protected void failure(Throwable t) {
                        hideProgress();
                        loading = false;
                        // Undoes the increment so the next scroll asks for the same offset again.
                        page--;
                    }

                    @Override
                    protected void failure(Response<ZResponse> response) {
                        hideProgress();
                        loading = false;
                        page--;
                    }
                });
        page++;
    }
}
