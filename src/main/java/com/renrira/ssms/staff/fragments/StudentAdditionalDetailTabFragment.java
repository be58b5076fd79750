/*
 * Reads the StudentProfile parcelable from the plain Fragment arguments and passes each additional
 * field to ProfileDetailTabFragment.show. Rows with no value are hidden and the rest show their
 * text.
 */
package com.renrira.ssms.staff.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.renrira.ssms.databinding.AdditionalDetailFragmentBinding;
import com.renrira.ssms.model.StudentProfile;

/**
 * Additional details of the "student" argument: identity numbers, income and category flags.
 */
public class StudentAdditionalDetailTabFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AdditionalDetailFragmentBinding binding = AdditionalDetailFragmentBinding.inflate(inflater, container, false);
        // This tab extends Fragment directly and reads the bundle itself. Null arguments and a
        // missing "student" both end in the early return below.
        StudentProfile student = getArguments() == null ? null : getArguments().getParcelable("student");
        if (student == null) return binding.getRoot();
        ProfileDetailTabFragment.show(binding.adharNoView, binding.adharNoValue, student.getAadhaar_no());
        ProfileDetailTabFragment.show(binding.annualIncomeView, binding.annualIncomeValue, student.getAnnual_income());
        // Flags such as BPL, minority and only child are passed as strings, so they show whatever
        // text the profile holds and are hidden when empty.
        ProfileDetailTabFragment.show(binding.belongsToBplView, binding.belongsToBplValue, student.getBpl());
        ProfileDetailTabFragment.show(binding.familyUidView, binding.familyUidValue, student.getFamily_uid());
        ProfileDetailTabFragment.show(binding.fatherAdharNoView, binding.fatherAdharNoValue, student.getFather_aadhaar_no());
        ProfileDetailTabFragment.show(binding.fatherOccupationView, binding.fatherOccupationValue, student.getFather_occupation());
        ProfileDetailTabFragment.show(binding.minorityView, binding.minorityValue, student.getMinority());
        ProfileDetailTabFragment.show(binding.motherAdharNoView, binding.motherAdharNoValue, student.getMother_aadhaar_no());
        ProfileDetailTabFragment.show(binding.onlyOneChildView, binding.onlyOneChildValue, student.getOnly_one_child());
        ProfileDetailTabFragment.show(binding.religionView, binding.religionValue, student.getReligion());
        ProfileDetailTabFragment.show(binding.voterCardNoView, binding.voterCardNoValue, student.getVoter_card_no());
        return binding.getRoot();
    }
}
