/*
 * Shows and edits the follow-up part of an admission enquiry inside a stepstone stepper. Every
 * value is read and written through an EnquiryDataUpdater; the fragment keeps no copy of its own.
 * The views are filled from stored values, and each pick of status, next action, date or time is
 * written back at once. The status and next-action choices come from the enquiry options, fetched
 * on the first tap and then cached. verifyStep checks the stored values, not the views.
 */
package com.renrira.ssms.enquiry.fragments;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.renrira.ssms.app.callback.Callback;
import com.renrira.ssms.base.BaseFragment;
import com.renrira.ssms.databinding.FragmentEnquiryFollowUpDetailsStepBinding;
import com.renrira.ssms.enquiry.AddOrEditAdmissionEnquiryActivity.AdmissionEnquiryKey;
import com.renrira.ssms.enquiry.EnquiryDataUpdater;
import com.renrira.ssms.enquiry.model.AdmissionEnquiry;
import com.renrira.ssms.model.UniqueObject;
import com.renrira.ssms.util.Util;
import com.stepstone.stepper.Step;
import com.stepstone.stepper.VerificationError;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.function.Consumer;

/**
 * Last enquiry step: the enquiry's status and the next action with its date and time. With a next
 * action chosen its date is required.
 */
public class EnquiryFollowUpDetailStepFragment extends BaseFragment implements Step {

    /**
     * Holds the form's values. It is set by the constructor or, after recreation, taken from the
     * host in onAttach, and it must be set before onCreateView reads from it.
     */
    private EnquiryDataUpdater enquiryDataUpdater;
    /**
     * Stays null until a fetch returns a non-null reply, so a failed or empty fetch is tried again
     * on the next tap.
     */
    private AdmissionEnquiry.Options options;

    /** Used when the system recreates the step; the enquiry data then comes from the host. */
    public EnquiryFollowUpDetailStepFragment() {
    }

    public EnquiryFollowUpDetailStepFragment(EnquiryDataUpdater enquiryDataUpdater) {
        this.enquiryDataUpdater = enquiryDataUpdater;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host is used only when the constructor gave no updater, so an updater passed in
        // takes priority.
        if (enquiryDataUpdater == null && context instanceof EnquiryDataUpdater)
            enquiryDataUpdater = (EnquiryDataUpdater) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentEnquiryFollowUpDetailsStepBinding binding = FragmentEnquiryFollowUpDetailsStepBinding.inflate(inflater, container, false);

        showChoice(binding.enquiryStatusView, AdmissionEnquiryKey.FollowUp.STATUS);
        showChoice(binding.nextActionView, AdmissionEnquiryKey.FollowUp.NEXT_ACTION);
        showText(binding.dateView, AdmissionEnquiryKey.FollowUp.DATE);
        showText(binding.timeView, AdmissionEnquiryKey.FollowUp.TIME);
        // The required hint reflects a next action already stored, such as when an enquiry that
        // has one is being edited.
        binding.dateRequiredLabel.setVisibility(hasNextAction() ? View.VISIBLE : View.GONE);

        binding.enquiryStatusView.setOnClickListener(v -> withOptions(o ->
                ChoiceDialogs.pick(v.getContext(), "Status", o.getStatuses(), binding.enquiryStatusView,
                        c -> update(AdmissionEnquiryKey.FollowUp.STATUS, c))));
        binding.nextActionView.setOnClickListener(v -> withOptions(o ->
                ChoiceDialogs.pick(v.getContext(), "Next Action", o.getNextActions(), binding.nextActionView, c -> {
                    update(AdmissionEnquiryKey.FollowUp.NEXT_ACTION, c);
                    // Picking any next action makes the date required, so the hint shows straight
                    // away; nothing in this fragment hides it again.
                    binding.dateRequiredLabel.setVisibility(View.VISIBLE);
                })));
        binding.dateView.setOnClickListener(v -> {
            // The picker always opens on today's date, even when a date is already stored.
            LocalDate today = LocalDate.now();
            new DatePickerDialog(v.getContext(), (picker, year, month, day) -> {
                // DatePickerDialog counts months from 0, hence the +1: month 2 becomes March.
                // LocalDate.toString stores the date as yyyy-MM-dd.
                String date = LocalDate.of(year, month + 1, day).toString();
                binding.dateView.setText(date);
                update(AdmissionEnquiryKey.FollowUp.DATE, date);
            }, today.getYear(), today.getMonthValue() - 1, today.getDayOfMonth()).show();
        });
        binding.timeView.setOnClickListener(v -> {
            LocalTime now = LocalTime.now();
            new TimePickerDialog(v.getContext(), (picker, hour, minute) -> {
                // LocalTime.toString gives HH:mm for whole minutes, so hour 14 and minute 5 are
                // stored as "14:05". The false argument makes the dialog use a 12-hour clock.
                String time = LocalTime.of(hour, minute).toString();
                binding.timeView.setText(time);
                update(AdmissionEnquiryKey.FollowUp.TIME, time);
            }, now.getHour(), now.getMinute(), false).show();
        });
        return binding.getRoot();
    }

    /**
     * Any stored value under the key counts, since cleared values are removed rather than stored
     * as null.
     */
    private boolean hasNextAction() {
        return enquiryDataUpdater.getValue(AdmissionEnquiryKey.FollowUp.NEXT_ACTION) != null;
    }

    private void showChoice(TextView view, String key) {
        // asChoice reads both a UniqueObject picked here and the map form an enquiry's data can
        // hold. Any other value leaves the view unchanged.
        UniqueObject choice = ChoiceDialogs.asChoice(enquiryDataUpdater.getValue(key));
        if (choice != null) view.setText(choice.getName());
    }

    private void showText(TextView view, String key) {
        Object value = enquiryDataUpdater.getValue(key);
        if (value != null) view.setText(value.toString());
    }

    /**
     * Cached options run the consumer at once. Otherwise it fetches them behind a progress
     * indicator and runs the consumer only on a non-null reply. A failed fetch drops the tap.
     */
    private void withOptions(Consumer<AdmissionEnquiry.Options> consumer) {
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
     * Null removes the key instead of storing null, so getValue returns null for both a cleared
     * value and one never set.
     */
    private void update(String key, Object value) {
        if (value == null) enquiryDataUpdater.removeValue(key);
        else enquiryDataUpdater.updateValue(key, value);
    }

    /**
     * A next action without a date is not accepted.
     */
    @Override
    public VerificationError verifyStep() {
        // Checks the stored data, so a date set earlier still counts. The time is never required.
        if (hasNextAction() && enquiryDataUpdater.getValue(AdmissionEnquiryKey.FollowUp.DATE) == null) {
            return new VerificationError("Next action date is required");
        }
        return null;
    }

    @Override
    public void onSelected() {
    }

    /**
     * Shows the verification message, such as the missing date, as a toast.
     */
    @Override
    public void onError(@NonNull VerificationError error) {
        Util.showToast(requireContext(), error.getErrorMessage());
    }
}
