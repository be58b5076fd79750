/*
 * Loads the student's own leave requests into a RecyclerView, PAGE_SIZE at a time from offset. The
 * next page is fetched when a downward scroll reaches the last two rows. Pages are appended
 * straight to leaves, the list the adapter shows. resetLeaves clears it and starts again; it runs
 * after a successful cancel and is public for other screens. requestGeneration marks responses to
 * requests made before the latest reset so they are ignored. A cancel is confirmed first, then
 * sent to the server with the request's pk.
 */
package com.renrira.ssms.attendance.student.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.renrira.ssms.attendance.student.adapters.StudentLeaveRequestAdapter;
import com.renrira.ssms.base.BaseFragment;
import com.renrira.ssms.databinding.LeaveRequestsFragmentBinding;
import com.renrira.ssms.extended.CallbackHandlerImpl;
import com.renrira.ssms.model.LeaveRequest;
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
 * The student's leave requests, a page at a time as the list is scrolled; a pending one can be
 * cancelled.
 */
public class StudentLeaveRequestsTabFragment extends BaseFragment {
    private static final int PAGE_SIZE = 20;
    private LeaveRequestsFragmentBinding binding;
    /**
     * Shared with the adapter; only this fragment changes it, each time followed by
     * notifyDataSetChanged.
     */
    private final List<LeaveRequest> leaves = new ArrayList<>();
    private StudentLeaveRequestAdapter adapter;
    private int offset = 0;
    private boolean hasMoreData = true;
    /**
     * True while a page request is pending, so scrolling does not start a second one.
     */
    private boolean loading;
    /**
     * Bumped by resetLeaves; each request keeps the value it started with.
     */
    private int requestGeneration;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = LeaveRequestsFragmentBinding.inflate(inflater, container, false);
        init(binding.getRoot());
        adapter = new StudentLeaveRequestAdapter(leaves, this::confirmCancel);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.requestListRv.setLayoutManager(layoutManager);
        binding.requestListRv.setAdapter(adapter);
        binding.requestListRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Example: with 20 rows (positions 0 to 19), the next page is requested once row
                // 18 is visible during a downward scroll. Scrolling up (dy <= 0) never loads.
                if (dy > 0 && hasMoreData && !loading && layoutManager.findLastVisibleItemPosition() >= leaves.size() - 2)
                    getLeaves();
            }
        });
        getLeaves();
        return binding.getRoot();
    }

    /** Reloads the list from its first page, e.g. after a leave has been applied. */
    public void resetLeaves() {
        // Bumped first so that any pending request's success or failure is ignored: its rows are
        // not mixed into the new list, and it cannot clear the loading flag of the new request.
        requestGeneration++;
        offset = 0;
        hasMoreData = true;
        leaves.clear();
        // adapter is still null before onCreateView.
        if (adapter != null) adapter.notifyDataSetChanged();
        getLeaves();
    }

    private void getLeaves() {
        User user = Util.getUser(getValidContext());
        loading = true;
        final int generation = requestGeneration;
        showProgressBar();
        ServiceLoader.createService(AppService.class).studentLeaveRequests("mobile", user.getToken(), offset, PAGE_SIZE)
                .enqueue(new CallbackHandlerImpl<LeaveRequest[]>(getValidContext(), true, true, LeaveRequest[].class) {
                    @Override
                    protected void success(LeaveRequest[] result) {
                        if (generation != requestGeneration) return;
                        loading = false;
                        hideProgressBar();
                        // A null body counts as an empty page; Arrays.asList wraps the array for
                        // addAll.
                        List<LeaveRequest> page = result == null ? new ArrayList<>() : Arrays.asList(result);
                        offset += page.size();
                        // Example with PAGE_SIZE 20: a page of 20 moves offset from 0 to 20 and
                        // keeps hasMoreData; a next page of 5 moves it to 25 and clears it.
                        hasMoreData = page.size() == PAGE_SIZE;
                        leaves.addAll(page);
                        adapter.notifyDataSetChanged();
                        // The empty view follows the whole list, not just the last page.
                        binding.noLeaveView.setVisibility(leaves.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    protected void failure(Throwable t) {
                        // A failure leaves offset unchanged and clears loading, so the next
                        // qualifying scroll retries the same page.
                        if (generation != requestGeneration) return;
                        loading = false;
                        hideProgressBar();
                    }

                    @Override
                    protected void failure(Response<ZResponse> response) {
                        if (generation != requestGeneration) return;
                        loading = false;
                        hideProgressBar();
                    }
                });
    }

    /**
     * A confirmation step only: No closes the dialog and nothing is sent.
     */
    private void confirmCancel(LeaveRequest leave) {
        AlertDialog dialog = new MaterialAlertDialogBuilder(getValidContext())
                .setTitle("Cancel Leave")
                .setMessage("Do you want to cancel this leave request?")
                .setPositiveButton("Yes", (d, which) -> cancel(leave))
                .setNegativeButton("No", null)
                .create();
        dialog.show();
    }

    private void cancel(LeaveRequest leave) {
        User user = Util.getUser(getValidContext());
        showProgress("Cancelling...");
        ServiceLoader.createService(AppService.class).cancelLeave("mobile", user.getToken(), leave.getPk())
                .enqueue(new CallbackHandlerImpl<Object>(getValidContext(), true, true, Object.class) {
                    @Override
                    protected void success(Object result) {
                        hideProgress();
                        Util.showToast(getValidContext(), "Leave Cancelled");
                        // The list is reloaded from the first page after a cancel, instead of
                        // editing the row in place, so the server's new status is shown.
                        resetLeaves();
                    }

                    @Override
                    protected void failure(Throwable t) {
                        hideProgress();
                    }

                    @Override
                    protected void failure(Response<ZResponse> response) {
                        hideProgress();
                    }
                });
    }
}
