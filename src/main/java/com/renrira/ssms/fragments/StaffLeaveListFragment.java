/*
 * Pages staff leave requests into a footer adapter. A subclass builds its view, hands the list,
 * adapter and empty view to setUpList, and supplies pageCall. getLeaves sends each request from
 * the current offset, moves offset by the rows received, and either replaces or appends the
 * adapter's items. loadMore and refresh drive the later calls, and both rely on setUpList having
 * run, since only it sets adapter and noDataView.
 */
package com.renrira.ssms.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renrira.ssms.base.BaseFragment;
import com.renrira.ssms.base.RefreshFragment;
import com.renrira.ssms.model.StaffLeaveRequest;
import com.renrira.ssms.scroll.AbstractRecyclerViewFooterAdapter;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.CallbackHandler;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.Arrays;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Staff leave requests a page at a time, the next page when the list's footer asks: shared by the
 * staff member's own requests tab and the leave history on a staff profile.
 */
public abstract class StaffLeaveListFragment extends BaseFragment implements RefreshFragment {
    /**
     * A page shorter than this ends paging.
     */
    private static final int PAGE_SIZE = 15;
    private AbstractRecyclerViewFooterAdapter<StaffLeaveRequest> adapter;
    private View noDataView;
    /**
     * Counts rows received, not pages: pages of 15 and then 7 rows leave offset at 22.
     */
    private int offset = 0;
    private boolean hasMoreData = true;

    /** The call for one page of this list. */
    protected abstract Call<ResponseBody> pageCall(AppService service, String token, int offset, int pageSize);

    /** The adapter's load-more callback. */
    protected void loadMore() {
        if (hasMoreData) getLeaves(false);
        else adapter.removeItem(null);
    }

    /** Called by the subclass from onCreateView: shows the adapter and loads the first page. */
    protected void setUpList(RecyclerView recyclerView, AbstractRecyclerViewFooterAdapter<StaffLeaveRequest> adapter, View noDataView) {
        this.adapter = adapter;
        this.noDataView = noDataView;
        recyclerView.setAdapter(adapter);
        resetLeaves();
    }

    /** Reloads the list from its first page. */
    public void resetLeaves() {
        offset = 0;
        hasMoreData = true;
        // Before setUpList the adapter is null, so a refresh at that point only resets the
        // counters.
        if (adapter != null) getLeaves(true);
    }

    @Override
    public void refresh() {
        resetLeaves();
    }

    private void getLeaves(boolean reset) {
        User user = Util.getUser(getValidContext());
        // Only a reload from the first page shows the progress bar; appended pages don't.
        if (reset) showProgressBar();
        pageCall(ServiceLoader.createService(AppService.class), user.getToken(), offset, PAGE_SIZE)
                .enqueue(new CallbackHandler<StaffLeaveRequest[]>(getValidContext(), true, StaffLeaveRequest[].class) {
                    @Override
                    protected void success(StaffLeaveRequest[] result) {
                        hideProgressBar();
                        adapter.removeItem(null);
                        StaffLeaveRequest[] page = result == null ? new StaffLeaveRequest[0] : result;
                        offset += page.length;
                        hasMoreData = page.length == PAGE_SIZE;
                        // A reset replaces the rows, so a refresh does not repeat earlier pages;
                        // later pages are appended.
                        if (reset) adapter.resetItems(new ArrayList<>(Arrays.asList(page)));
                        else adapter.addItems(Arrays.asList(page));
                        // Counts the adapter's items after the change, so an empty later page
                        // still leaves the earlier rows on screen.
                        noDataView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    protected void failure(Throwable t) {
                        hideProgressBar();
                        // On failure offset and hasMoreData are untouched, so the next load-more
                        // asks for the same page again.
                        adapter.removeItem(null);
                    }

                    @Override
                    protected void failure(Response<ResponseBody> response) {
                        hideProgressBar();
                        adapter.removeItem(null);
                    }
                });
    }
}
