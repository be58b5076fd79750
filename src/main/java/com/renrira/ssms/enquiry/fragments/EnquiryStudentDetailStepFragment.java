/*
 * Shows and edits the student part of an admission enquiry as a stepstone stepper step, using an
 * EnquiryDataUpdater as the only store of values. onCreateView fills each view from the stored
 * value first and only then attaches its listener, so filling the views writes nothing back. From
 * then on, each keystroke, radio change, date pick or choice pick updates the store at once. The
 * class and source choices come from the enquiry options, fetched on the first tap and then kept.
 * This step accepts any input, because verifyStep never returns an error.
 */
package com.renrira.ssms.enquiry.fragments;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.renrira.ssms.app.callback.Callback;
import com.renrira.ssms.base.BaseFragment;
import com.renrira.ssms.databinding.FragmentStudentDetailsStepBinding;
import com.renrira.ssms.enquiry.AddOrEditAdmissionEnquiryActivity.AdmissionEnquiryKey;
import com.renrira.ssms.enquiry.EnquiryDataUpdater;
import com.renrira.ssms.enquiry.model.AdmissionEnquiry;
import com.renrira.ssms.helper.TextWatcherAdapter;
import com.renrira.ssms.model.UniqueObject;
import com.renrira.ssms.util.Util;
import com.stepstone.stepper.Step;
import com.stepstone.stepper.VerificationError;

import java.time.LocalDate;

/**
 * First enquiry step: the student's name, class, parents' names, gender, date of birth and where
 * the enquiry came from. Every change goes straight to the enquiry data.
 */
public class EnquiryStudentDetailStepFragment extends BaseFragment implements Step {

    /**
     * Set by the constructor or, after recreation, from the host in onAttach. onCreateView reads
     * it right away, so it must be set by then.
     */
    private EnquiryDataUpdater enquiryDataUpdater;
    /**
     * Cached options; they stay null after a failed or empty fetch so the next tap retries.
     */
    private AdmissionEnquiry.Options options;

    /** Used when the system recreates the step; the enquiry data then comes from the host. */
    public EnquiryStudentDetailStepFragment() {
    }

    public EnquiryStudentDetailStepFragment(EnquiryDataUpdater enquiryDataUpdater) {
        this.enquiryDataUpdater = enquiryDataUpdater;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Falls back to the host only when no updater was passed in.
        if (enquiryDataUpdater == null && context instanceof EnquiryDataUpdater)
            enquiryDataUpdater = (EnquiryDataUpdater) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentStudentDetailsStepBinding binding = FragmentStudentDetailsStepBinding.inflate(inflater, container, false);

        bindText(binding.nameInputLayout.getEditText(), AdmissionEnquiryKey.Student.NAME);
        bindText(binding.fatherNameLayout.getEditText(), AdmissionEnquiryKey.Student.FATHER_NAME);
        bindText(binding.motherNameLayout.getEditText(), AdmissionEnquiryKey.Student.MOTHER_NAME);

        // The stored gender is compared as a string, so only "Male" or "Female" check a button.
        // The check happens before the listener is attached, so restoring the value does not
        // trigger an update.
        Object gender = enquiryDataUpdater.getValue(AdmissionEnquiryKey.Student.GENDER);
        if ("Male".equals(gender)) binding.maleRadioButton.setChecked(true);
        if ("Female".equals(gender)) binding.femaleRadioButton.setChecked(true);
        // Any checked id other than the male button is stored as "Female".
        binding.genderRg.setOnCheckedChangeListener((group, checkedId) ->
                update(AdmissionEnquiryKey.Student.GENDER, checkedId == binding.maleRadioButton.getId() ? "Male" : "Female"));

        Object dob = enquiryDataUpdater.getValue(AdmissionEnquiryKey.Student.DOB);
        binding.dobEditText.setText(dob == null ? null : dob.toString());
        // Not focusable, so a tap opens the date picker instead of the keyboard, and a date can
        // only come from the picker.
        binding.dobEditText.setFocusable(false);
        binding.dobEditText.setOnClickListener(v -> {
            // The picker starts five years before today, whatever date is stored.
            LocalDate initial = LocalDate.now().minusYears(5);
            new DatePickerDialog(v.getContext(), (picker, year, month, day) -> {
                // Picker months count from 0, hence the +1. The date is stored in ISO yyyy-MM-dd
                // form.
                String date = LocalDate.of(year, month + 1, day).toString();
                binding.dobEditText.setText(date);
                update(AdmissionEnquiryKey.Student.DOB, date);
            }, initial.getYear(), initial.getMonthValue() - 1, initial.getDayOfMonth()).show();
        });

        showChoice(binding.classSelectionView, AdmissionEnquiryKey.Student.CLASS);
        showChoice(binding.sourceSelectionView, AdmissionEnquiryKey.Student.SOURCE);
        binding.classSelectionView.setOnClickListener(v -> withOptions(o ->
                ChoiceDialogs.pick(v.getContext(), "Class", o.getClasses(), binding.classSelectionView,
                        c -> update(AdmissionEnquiryKey.Student.CLASS, c))));
        binding.sourceSelectionView.setOnClickListener(v -> withOptions(o ->
                ChoiceDialogs.pick(v.getContext(), "Source", o.getSources(), binding.sourceSelectionView,
                        c -> update(AdmissionEnquiryKey.Student.SOURCE, c))));
        return binding.getRoot();
    }

    /**
     * Shows the name of a stored choice, whether it is a UniqueObject or its map form. Other
     * values leave the view as it is.
     */
    private void showChoice(android.widget.TextView view, String key) {
        UniqueObject choice = ChoiceDialogs.asChoice(enquiryDataUpdater.getValue(key));
        if (choice != null) view.setText(choice.getName());
    }

    /**
     * Cached options run the consumer at once. Otherwise it fetches them with a progress indicator
     * and runs the consumer only if the reply is not null. A failure just hides the progress.
     */
    private void withOptions(java.util.function.Consumer<AdmissionEnquiry.Options> consumer) {
        if (options != null) {
            consumer.accept(options);
            return;
        }
        showProgress("");
        AdmissionEnquiry.options(requireContext(), Util.getUser(requireContext()).getToken(), new Callback<AdmissionEnquiry.Options>() {
            @Override
            public void onSuccess(AdmissionEnquiry.Options value) {
                hideProgress();
                options = value;
                if (value != null) consumer.accept(value);
            }

            @Override
            public void onFailure(Throwable throwable) {
                hideProgress();
            }
        });
    }

    /**
     * Layouts without an edit text are skipped. Text is set before the watcher is added so the
     * initial fill does not write back.
     */
    private void bindText(EditText editText, String key) {
        if (editText == null) return;
        Object value = enquiryDataUpdater.getValue(key);
        editText.setText(value == null ? null : value.toString());
        editText.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // Empty or whitespace-only text removes the key. Any other text is stored
                // untrimmed, so "  abc " is kept as typed.
                update(key, TextUtils.isEmpty(s) || s.toString().trim().isEmpty() ? null : s.toString());
            }
        });
    }

    /**
     * Null removes the key, keeping the store free of null entries.
     */
    private void update(String key, Object value) {
        if (value == null) enquiryDataUpdater.removeValue(key);
        else enquiryDataUpdater.updateValue(key, value);
    }

    /**
     * No field is required on this step, so the stepper always lets the user move on.
     */
    @Override
    public VerificationError verifyStep() {
        return null;
    }

    @Override
    public void onSelected() {
    }

    @Override
    public void onError(@NonNull VerificationError error) {
    }
}
