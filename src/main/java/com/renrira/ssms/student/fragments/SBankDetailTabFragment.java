/*
 * Shows the bank name, account number and IFSC code of the Student passed in the "student"
 * argument, each row visible only when its value is not blank.
 */
package com.renrira.ssms.student.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renrira.ssms.base.BaseFragment;
import com.renrira.ssms.databinding.SBankDetailFragmentBinding;
import com.renrira.ssms.student.model.Student;

/**
 * Bank name, account number and IFSC code of the "student" argument.
 */
public class SBankDetailTabFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SBankDetailFragmentBinding binding = SBankDetailFragmentBinding.inflate(inflater, container, false);
        Student student = getParcelableArg("student");
        // Returns the layout as inflated when there is no student, so the rows keep their layout
        // defaults.
        if (student == null) return binding.getRoot();
        // Each call either shows the row with its value or sets it to GONE when the value is null,
        // empty or only whitespace.
        ProfileRows.show(binding.bankNameView, binding.bankNameValue, student.getBank_name());
        ProfileRows.show(binding.bankAccountNoView, binding.bankAccountNoValue, student.getBank_account_no());
        ProfileRows.show(binding.ifscCodeView, binding.ifscCodeValue, student.getIfsc_code());
        return binding.getRoot();
    }
}
