/*
 * Shows a student's bank name, account number and IFSC code, each in its own row, from the
 * StudentProfile passed as the "student" argument. Each row goes through show, which hides the row
 * when the value is blank and otherwise puts the value into its text view.
 */
package com.renrira.ssms.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renrira.ssms.base.BaseFragment;
import com.renrira.ssms.databinding.BankDetailFragmentBinding;
import com.renrira.ssms.model.StudentProfile;

/**
 * Bank name, account number and IFSC code of the "student" profile argument. Rows with no value
 * are hidden.
 */
public class BankDetailTabFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        BankDetailFragmentBinding binding = BankDetailFragmentBinding.inflate(inflater, container, false);
        StudentProfile student = getParcelableArg("student");
        // Without a student, the layout is returned as inflated, with every row left in its
        // default visibility.
        if (student == null) return binding.getRoot();
        show(binding.bankNameView, binding.bankNameValue, student.getBank_name());
        show(binding.bankAccountNoView, binding.bankAccountNoValue, student.getBank_account_no());
        show(binding.ifscCodeView, binding.ifscCodeValue, student.getIfsc_code());
        return binding.getRoot();
    }

    private static void show(View row, TextView valueView, String value) {
        // The trim check also hides values made only of spaces. "  " hides the row, while " 12345
        // " shows it untrimmed.
        boolean hasValue = !TextUtils.isEmpty(value) && value.trim().length() > 0;
        row.setVisibility(hasValue ? View.VISIBLE : View.GONE);
        if (hasValue) valueView.setText(value);
    }
}
