package com.renrira.ssms.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.renrira.ssms.attendance.staff.adapters.StaffLeaveRequestAdapter;
import com.renrira.ssms.base.BaseFragment;
import com.renrira.ssms.base.RefreshFragment;
import com.renrira.ssms.databinding.LeaveRequestsFragmentBinding;
import com.renrira.ssms.model.StaffLeaveRequest;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.CallbackHandler;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.Arrays;

import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * The logged-in staff member's own leave requests, a page at a time as the list is scrolled. A
 * tap opens the request's detail, where a cancellable one can be cancelled.
 */
public class StaffLeaveRequestsTabFragment extends BaseFragment implements RefreshFragment {
    private static final int PAGE_SIZE = 15;
    private LeaveRequestsFragmentBinding binding;
    private StaffLeaveRequestAdapter adapter;
    private int offset = 0;
    private boolean hasMoreData = true;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = LeaveRequestsFragmentBinding.inflate(inflater, container, false);
        init(binding.getRoot());
        binding.requestListRv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new StaffLeaveRequestAdapter(getValidContext(), binding.requestListRv, new ArrayList<>(), () -> {
            if (hasMoreData) getLeaves(false);
            else adapter.removeItem(null);
        });
        binding.requestListRv.setAdapter(adapter);
        getLeaves(true);
        return binding.getRoot();
    }

    /** Reloads the list from its first page. */
    public void resetLeaves() {
        offset = 0;
        hasMoreData = true;
        if (adapter != null) getLeaves(true);
    }

    @Override
    public void refresh() {
        resetLeaves();
    }

    private void getLeaves(boolean reset) {
        User user = Util.getUser(getValidContext());
        if (reset) showProgressBar();
        ServiceLoader.createService(AppService.class).staffLeaveRequests("mobile", user.getToken(), offset, PAGE_SIZE)
                .enqueue(new CallbackHandler<StaffLeaveRequest[]>(getValidContext(), true, StaffLeaveRequest[].class) {
                    @Override
                    protected void success(StaffLeaveRequest[] result) {
                        hideProgressBar();
                        adapter.removeItem(null);
                        StaffLeaveRequest[] page = result == null ? new StaffLeaveRequest[0] : result;
                        offset += page.length;
                        hasMoreData = page.length == PAGE_SIZE;
                        if (reset) adapter.resetItems(new ArrayList<>(Arrays.asList(page)));
                        else adapter.addItems(Arrays.asList(page));
                        binding.noLeaveView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    protected void failure(Throwable t) {
                        hideProgressBar();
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
