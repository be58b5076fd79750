package com.renrira.ssms.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.renrira.ssms.attendance.staff.adapters.StaffLeaveHistoryAdapter;
import com.renrira.ssms.base.BaseFragment;
import com.renrira.ssms.base.RefreshFragment;
import com.renrira.ssms.databinding.LeaveHistoryTabFragmentBinding;
import com.renrira.ssms.model.StaffLeaveRequest;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.staff.model.Staff;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.CallbackHandler;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.Arrays;

import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * The leave history of the staff member in the "staff" argument (his profile), a page at a time.
 */
public class StaffLeaveHistoryFragment extends BaseFragment implements RefreshFragment {
    private static final int PAGE_SIZE = 15;
    private LeaveHistoryTabFragmentBinding binding;
    private StaffLeaveHistoryAdapter adapter;
    private Staff staff;
    private int offset = 0;
    private boolean hasMoreData = true;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = LeaveHistoryTabFragmentBinding.inflate(inflater, container, false);
        init(binding.getRoot());
        staff = getParcelableArg("staff");
        if (staff == null) return binding.getRoot();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new StaffLeaveHistoryAdapter(getValidContext(), binding.recyclerView, new ArrayList<>(), () -> {
            if (hasMoreData) getLeaves(false);
            else adapter.removeItem(null);
        }, staff);
        binding.recyclerView.setAdapter(adapter);
        getLeaves(true);
        return binding.getRoot();
    }

    @Override
    public void refresh() {
        if (adapter == null) return;
        offset = 0;
        hasMoreData = true;
        getLeaves(true);
    }

    private void getLeaves(boolean reset) {
        User user = Util.getUser(getValidContext());
        if (reset) showProgressBar();
        ServiceLoader.createService(AppService.class).staffLeaveApproveHistory("mobile", user.getToken(), staff.getPk(), offset, PAGE_SIZE)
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
                        binding.noData.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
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
