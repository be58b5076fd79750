/*
 * Reads the Staff parcelable from the fragment arguments and fills one row per personal field
 * through show. show hides any row without a value, and the other staff and student tabs reuse it
 * for their rows. Without a staff argument, the inflated layout is returned as it is.
 */
package com.renrira.ssms.staff.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renrira.ssms.base.BaseFragment;
import com.renrira.ssms.databinding.ProfileDetailFragmentBinding;
import com.renrira.ssms.staff.model.Staff;

/**
 * Personal details of the "staff" argument. Rows with no value are hidden.
 */
public class ProfileDetailTabFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ProfileDetailFragmentBinding binding = ProfileDetailFragmentBinding.inflate(inflater, container, false);
        Staff staff = getParcelableArg("staff");
        if (staff == null) return binding.getRoot();
        // Prefers the formatted date of birth and falls back to the raw one only when the
        // formatted one is null. An empty formatted value hides the row.
        show(binding.dobView, binding.dob, staff.getFormatted_dob() != null ? staff.getFormatted_dob() : staff.getDob());
        show(binding.fatherNameView, binding.fatherName, staff.getFather_name());
        show(binding.spouseNameView, binding.spouseName, staff.getSpouse_name());
        show(binding.addressView, binding.visitorAddress, staff.getAddress());
        show(binding.emailView, binding.email, staff.getEmail());
        show(binding.contactView, binding.contact, staff.getMobile());
        show(binding.aadharNoView, binding.aadharNo, staff.getAdhaar_card_no());
        show(binding.qualificationView, binding.qualification, staff.getQualification());
        show(binding.usernameView, binding.userId, staff.getUser_name());
        show(binding.passwordView, binding.password, staff.getPassword());
        return binding.getRoot();
    }

    static void show(View row, TextView valueView, String value) {
        // Whitespace-only counts as empty, so "  " hides the row. A null value is caught by
        // isEmpty before trim is reached.
        boolean hasValue = !TextUtils.isEmpty(value) && value.trim().length() > 0;
        row.setVisibility(hasValue ? View.VISIBLE : View.GONE);
        // The value view is written only when the row is shown; a hidden row keeps its layout
        // text.
        if (hasValue) valueView.setText(value);
    }
}
