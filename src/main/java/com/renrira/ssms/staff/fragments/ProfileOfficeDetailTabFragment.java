/*
 * Reads the Staff argument and passes each official field to ProfileDetailTabFragment.show. A row
 * shows with its value, or is hidden when the value is null, empty or blank.
 */
package com.renrira.ssms.staff.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renrira.ssms.base.BaseFragment;
import com.renrira.ssms.databinding.ProfileOfficialDetailFragmentBinding;
import com.renrira.ssms.staff.model.Staff;

/**
 * Official details of the "staff" argument: joining date, department, designation and numbers.
 */
public class ProfileOfficeDetailTabFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ProfileOfficialDetailFragmentBinding binding = ProfileOfficialDetailFragmentBinding.inflate(inflater, container, false);
        Staff staff = getParcelableArg("staff");
        // Without a staff argument, every row keeps the state the layout gives it.
        if (staff == null) return binding.getRoot();
        // Each call pairs a row with its own value view; a mismatched pair would show or hide one
        // row based on another field.
        ProfileDetailTabFragment.show(binding.dojView, binding.doj, staff.getDoj());
        ProfileDetailTabFragment.show(binding.departmentView, binding.department, staff.getDepartment());
        ProfileDetailTabFragment.show(binding.designationView, binding.designation, staff.getDesignation());
        ProfileDetailTabFragment.show(binding.oasisView, binding.oasisId, staff.getOasis_id());
        ProfileDetailTabFragment.show(binding.panNoView, binding.panNo, staff.getPan_no());
        ProfileDetailTabFragment.show(binding.pfNoView, binding.pfNo, staff.getPf_no());
        ProfileDetailTabFragment.show(binding.uanNoView, binding.uanNo, staff.getUan_no());
        return binding.getRoot();
    }
}
