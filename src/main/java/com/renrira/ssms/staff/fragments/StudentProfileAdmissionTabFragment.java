/*
 * Reads the StudentProfile from the arguments and builds the admission list at run time. For each
 * non-empty field, in a fixed order, it inflates a row with a header and a value.
 */
package com.renrira.ssms.staff.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.renrira.ssms.databinding.ProfileTabListItemBinding;
import com.renrira.ssms.databinding.StudentProfileAdmissionFragmentBinding;
import com.renrira.ssms.model.StudentProfile;

/**
 * Admission details of the "student" argument, one row for each value it has.
 */
public class StudentProfileAdmissionTabFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        StudentProfileAdmissionFragmentBinding binding = StudentProfileAdmissionFragmentBinding.inflate(inflater, container, false);
        StudentProfile student = getArguments() == null ? null : getArguments().getParcelable("student");
        // With no student, the container stays empty.
        if (student == null) return binding.getRoot();
        // Rows appear in call order, so reordering these lines reorders the screen. The headers
        // are fixed English text, not resources.
        addRow(inflater, binding, "Admission No", student.getAdmission_no());
        addRow(inflater, binding, "Date of Admission", student.getDoa());
        addRow(inflater, binding, "Admission Class", student.getAdmission_class());
        addRow(inflater, binding, "Admission Session", student.getAdmission_session());
        addRow(inflater, binding, "Roll No", student.getRoll_no());
        addRow(inflater, binding, "SR No", student.getSr_no());
        addRow(inflater, binding, "Board Reg. No", student.getBoard_reg_no());
        addRow(inflater, binding, "Board Roll No", student.getBoard_roll_no());
        return binding.getRoot();
    }

    private void addRow(LayoutInflater inflater, StudentProfileAdmissionFragmentBinding binding, String header, String value) {
        // A null or empty value adds no row at all; unlike show, a value of only spaces still gets
        // a row.
        if (TextUtils.isEmpty(value)) return;
        // Inflated with the container's layout params, then attached by addView below.
        ProfileTabListItemBinding row = ProfileTabListItemBinding.inflate(inflater, binding.container, false);
        row.header.setText(header);
        row.value.setText(value);
        binding.container.addView(row.getRoot());
    }
}
