package com.renrira.ssms.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.renrira.ssms.attendance.staff.adapters.StaffLeaveRequestAdapter;
import com.renrira.ssms.databinding.LeaveRequestsFragmentBinding;
import com.renrira.ssms.service.AppService;

import java.util.ArrayList;

import okhttp3.ResponseBody;
import retrofit2.Call;

/**
 * The logged-in staff member's own leave requests, a page at a time as the list is scrolled. A
 * tap opens the request's detail, where a cancellable one can be cancelled.
 */
public class StaffLeaveRequestsTabFragment extends StaffLeaveListFragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LeaveRequestsFragmentBinding binding = LeaveRequestsFragmentBinding.inflate(inflater, container, false);
        init(binding.getRoot());
        binding.requestListRv.setLayoutManager(new LinearLayoutManager(getContext()));
        setUpList(binding.requestListRv, new StaffLeaveRequestAdapter(getValidContext(), binding.requestListRv, new ArrayList<>(), this::loadMore),
                binding.noLeaveView);
        return binding.getRoot();
    }

    @Override
    protected Call<ResponseBody> pageCall(AppService service, String token, int offset, int pageSize) {
        return service.staffLeaveRequests("mobile", token, offset, pageSize);
    }
}
