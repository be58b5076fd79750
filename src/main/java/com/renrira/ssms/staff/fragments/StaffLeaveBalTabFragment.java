/*
 * Inflates one row per LeaveType in the staff argument's leave balance and appends each row to the
 * container in array order.
 */
package com.renrira.ssms.staff.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renrira.ssms.base.BaseFragment;
import com.renrira.ssms.databinding.LeaveTypeItem2Binding;
import com.renrira.ssms.databinding.ProfileLeaveBalFragmentBinding;
import com.renrira.ssms.model.LeaveType;
import com.renrira.ssms.staff.model.Staff;

/**
 * The leave balance of the "staff" argument, one row per leave type.
 */
public class StaffLeaveBalTabFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ProfileLeaveBalFragmentBinding binding = ProfileLeaveBalFragmentBinding.inflate(inflater, container, false);
        Staff staff = getParcelableArg("staff");
        // A missing staff argument or leave balance leaves the container empty.
        if (staff == null || staff.getLeave_bal() == null) return binding.getRoot();
        for (LeaveType leaveType : staff.getLeave_bal()) {
            // Inflated against listContainer for its layout params but not attached, since addView
            // attaches it below.
            LeaveTypeItem2Binding row = LeaveTypeItem2Binding.inflate(inflater, binding.listContainer, false);
            row.leaveTypeName.setText(leaveType.getLeave_type_name());
            // The balance is turned into text first, so setText gets a string rather than a
            // number.
            row.leaveBalSpinner.setText(String.valueOf(leaveType.getLeave_balance()));
            binding.listContainer.addView(row.getRoot());
        }
        return binding.getRoot();
    }
}
