/*
 * Fills the additional-details tab from the Student passed in the "student" argument.
 * ProfileRows.show is called once for each value, and it shows the row with its text or hides the
 * row when the value is blank.
 */
package com.renrira.ssms.student.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renrira.ssms.base.BaseFragment;
import com.renrira.ssms.databinding.SAdditionalDetailFragmentBinding;
import com.renrira.ssms.student.model.Student;

/**
 * Additional details of the "student" argument: identity numbers, income and category flags.
 */
public class SAdditionalDetailTabFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SAdditionalDetailFragmentBinding binding = SAdditionalDetailFragmentBinding.inflate(inflater, container, false);
        // Reads the Student from the fragment arguments through the base class's getParcelableArg.
        Student student = getParcelableArg("student");
        // With no student the layout comes back as inflated, and every row keeps the visibility
        // set in the layout.
        if (student == null) return binding.getRoot();
        // ProfileRows.show hides a row when its value is null, empty or only whitespace, so only
        // filled values are shown. The rows are independent of each other, and their order on
        // screen comes from the layout, not from the order of these calls.
        ProfileRows.show(binding.adharNoView, binding.adharNoValue, student.getAadhaar_no());
        ProfileRows.show(binding.annualIncomeView, binding.annualIncomeValue, student.getAnnual_income());
        ProfileRows.show(binding.belongsToBplView, binding.belongsToBplValue, student.getBpl());
        ProfileRows.show(binding.familyUidView, binding.familyUidValue, student.getFamily_uid());
        ProfileRows.show(binding.fatherAdharNoView, binding.fatherAdharNoValue, student.getFather_aadhaar_no());
        ProfileRows.show(binding.fatherOccupationView, binding.fatherOccupationValue, student.getFather_occupation());
        ProfileRows.show(binding.minorityView, binding.minorityValue, student.getMinority());
        ProfileRows.show(binding.motherAdharNoView, binding.motherAdharNoValue, student.getMother_aadhaar_no());
        ProfileRows.show(binding.onlyOneChildView, binding.onlyOneChildValue, student.getOnly_one_child());
        ProfileRows.show(binding.religionView, binding.religionValue, student.getReligion());
        ProfileRows.show(binding.voterCardNoView, binding.voterCardNoValue, student.getVoter_card_no());
        return binding.getRoot();
    }
}
