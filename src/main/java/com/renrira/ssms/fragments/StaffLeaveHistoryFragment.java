/*
 * Shows the leave history of the staff member in the "staff" argument through the shared paged
 * list, asking for each page by that member's pk.
 */
package com.renrira.ssms.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.renrira.ssms.attendance.staff.adapters.StaffLeaveHistoryAdapter;
import com.renrira.ssms.databinding.LeaveHistoryTabFragmentBinding;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.staff.model.Staff;

import java.util.ArrayList;

import okhttp3.ResponseBody;
import retrofit2.Call;

/**
 * The leave history of the staff member in the "staff" argument (his profile), a page at a time.
 */
public class StaffLeaveHistoryFragment extends StaffLeaveListFragment {
    private Staff staff;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LeaveHistoryTabFragmentBinding binding = LeaveHistoryTabFragmentBinding.inflate(inflater, container, false);
        init(binding.getRoot());
        staff = getParcelableArg("staff");
        // Without a staff argument the bare layout is returned and setUpList never runs, so no
        // request is made and pageCall, which reads staff, is never reached.
        if (staff == null) return binding.getRoot();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        setUpList(binding.recyclerView, new StaffLeaveHistoryAdapter(getValidContext(), binding.recyclerView, new ArrayList<>(), this::loadMore, staff),
                binding.noData);
        return binding.getRoot();
    }

    @Override
    protected Call<ResponseBody> pageCall(AppService service, String token, int offset, int pageSize) {
        // Runs only after setUpList, which is called only once staff is set.
        return service.staffLeaveApproveHistory("mobile", token, staff.getPk(), offset, pageSize);
    }
}
