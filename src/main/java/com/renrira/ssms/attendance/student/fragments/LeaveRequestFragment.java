/*
 * Lists students' leave requests in a sticky-header list, page by page. Flag 1 asks the history
 * endpoint; any other value asks the pending-requests endpoint, each with offset and PAGE_SIZE.
 * onCreateView reads the flag, builds the adapter and loads the first page; scrolling loads more
 * while the last page was full. resetParameters and clearAdapter return the fragment, so a caller
 * can chain them before getLeaves to reload from the first page.
 */
package com.renrira.ssms.attendance.student.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.renrira.ssms.R;
import com.renrira.ssms.adapters.InfiniteScrollListener;
import com.renrira.ssms.attendance.student.adapters.LeaveRequestAdapter;
import com.renrira.ssms.base.BaseFragment;
import com.renrira.ssms.model.LeaveRequest;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.CallbackHandler;
import com.renrira.ssms.util.Util;

import java.util.Arrays;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * Students' leave requests as a staff member sees them: flag 0 lists the pending ones grouped by
 * class, flag 1 the history. Pages load as the list is scrolled.
 */
public class LeaveRequestFragment extends BaseFragment {
    private static final String ARG_FLAG = "flag";
    private static final int PAGE_SIZE = 20;
    /**
     * Read from the arguments in onCreateView; 0 when none were set.
     */
    private int flag;
    private int offset = 0;
    private boolean hasMoreData = true;
    private LeaveRequestAdapter adapter;

    /**
     * The flag goes in the arguments bundle, which Android keeps when it recreates the fragment.
     */
    public static LeaveRequestFragment newInstance(int flag) {
        LeaveRequestFragment fragment = new LeaveRequestFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_FLAG, flag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.stickeylistheaders_fragment, container, false);
        init(view);
        // Read before the adapter is built, since the adapter takes the flag.
        flag = getArguments() != null ? getArguments().getInt(ARG_FLAG) : 0;
        StickyListHeadersListView listView = view.findViewById(R.id.leave_sticky_list);
        adapter = new LeaveRequestAdapter(getValidContext(), flag);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(new InfiniteScrollListener(1) {
            @Override
            public void loadMore(int page, int totalItemsCount) {
                if (hasMoreData) getLeaves(false);
            }
        });
        getLeaves(true);
        return view;
    }

    /**
     * Rows are not cleared here; without clearAdapter, the next first page is appended after the
     * old rows.
     */
    public LeaveRequestFragment resetParameters() {
        offset = 0;
        hasMoreData = true;
        return this;
    }

    /**
     * Does nothing before onCreateView has built the adapter.
     */
    public LeaveRequestFragment clearAdapter() {
        if (adapter != null) {
            adapter.clear();
            adapter.notifyDataSetChanged();
        }
        return this;
    }

    public void getLeaves(boolean showProgress) {
        // Before onCreateView there is no adapter to fill, so no request is made.
        if (adapter == null) return;
        User user = Util.getUser(getValidContext());
        AppService service = ServiceLoader.createService(AppService.class);
        Call<ResponseBody> call = flag == 1
                ? service.leaveRequestsHistory("mobile", user.getToken(), offset, PAGE_SIZE)
                : service.leaveRequests("mobile", user.getToken(), offset, PAGE_SIZE);
        // Only callers passing true show the progress bar, while every outcome hides it; scroll
        // loads pass false.
        if (showProgress) showProgressBar();
        call.enqueue(new CallbackHandler<LeaveRequest[]>(getValidContext(), true, LeaveRequest[].class) {
            @Override
            protected void success(LeaveRequest[] result) {
                hideProgressBar();
                LeaveRequest[] page = result == null ? new LeaveRequest[0] : result;
                offset += page.length;
                // Example with PAGE_SIZE 20: a full page of 20 moves offset to 20 and keeps
                // loading on; a next page of 7 moves it to 27 and stops further loads.
                hasMoreData = page.length == PAGE_SIZE;
                adapter.addAll(Arrays.asList(page));
                adapter.notifyDataSetChanged();
                // The toast shows only while the fragment is attached, since the response can
                // arrive after it has left its activity.
                if (adapter.getCount() == 0 && isAdded())
                    Toast.makeText(getValidContext(), "No leave requests found.", Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void failure(Throwable throwable) {
                // Failures leave offset unchanged, so the next load asks for the same page again.
                hideProgressBar();
            }

            @Override
            protected void failure(Response<ResponseBody> response) {
                hideProgressBar();
            }
        });
    }
}
