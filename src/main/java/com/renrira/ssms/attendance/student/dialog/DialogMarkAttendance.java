/*
 * Wraps a Dialog in which the user picks Present, Absent or Leave and submits it to the server as
 * his attendance. Builder gathers three settings: whether closing is blocked, a preselected
 * status, and whether a success alert follows. The private constructor applies them once, so they
 * cannot change after build. select keeps selectedStatus and the three toggle buttons in step. On
 * success, submit dismisses the dialog, optionally shows the alert, and notifies each registered
 * listener in turn.
 */
package com.renrira.ssms.attendance.student.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.google.android.material.button.MaterialButton;
import com.renrira.ssms.SweetAlert.SweetAlertSuccessDialog;
import com.renrira.ssms.databinding.DialogMarkStudentAttendanceBinding;
import com.renrira.ssms.extended.CallbackHandlerImpl;
import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * Lets the logged-in user mark his own attendance of today: Present, Absent or Leave, then
 * Submit. When marking is required the dialog cannot be closed without submitting.
 */
public class DialogMarkAttendance {
    private final Activity activity;
    private final Dialog dialog;
    private final DialogMarkStudentAttendanceBinding binding;
    private final boolean showSuccessDialogOnCompletion;
    /**
     * Called in registration order, and only after a successful submit, not on failure or dismiss.
     */
    private final List<OnAttendanceSubmitListener> listeners = new ArrayList<>();
    /**
     * Null until a status is chosen or preselected; submit sends nothing while it is null.
     */
    private String selectedStatus;

    private DialogMarkAttendance(Builder builder) {
        this.activity = builder.activity;
        this.showSuccessDialogOnCompletion = builder.showSuccessDialogOnCompletion;
        this.binding = DialogMarkStudentAttendanceBinding.inflate(LayoutInflater.from(activity));
        this.dialog = new Dialog(activity);
        dialog.setContentView(binding.getRoot());
        // When marking is required, Back and touches outside do nothing and the close button is
        // hidden. A successful submit, or the caller's dismiss(), is then the only way out.
        dialog.setCancelable(!builder.requireMarkAttendance);
        dialog.setCanceledOnTouchOutside(!builder.requireMarkAttendance);

        binding.closeButton.setVisibility(builder.requireMarkAttendance ? android.view.View.GONE : android.view.View.VISIBLE);
        binding.closeButton.setOnClickListener(v -> dialog.dismiss());
        binding.Present.setOnClickListener(v -> select("Present"));
        binding.Absent.setOnClickListener(v -> select("Absent"));
        binding.leave.setOnClickListener(v -> select("Leave"));
        // A preselected status is applied before the dialog is shown. A value other than the three
        // checks no button but is still stored in selectedStatus as given.
        if (builder.status != null) select(builder.status);
        binding.submitAction.setOnClickListener(v -> submit());
    }

    private void select(String status) {
        selectedStatus = status;
        // The comparison ignores case, so "present" checks the Present button while selectedStatus
        // keeps the given spelling.
        check(binding.Present, "Present".equalsIgnoreCase(status));
        check(binding.Absent, "Absent".equalsIgnoreCase(status));
        check(binding.leave, "Leave".equalsIgnoreCase(status));
    }

    private void check(MaterialButton button, boolean checked) {
        // MaterialButton only shows a checked state once it is checkable, so this is set on every
        // call before setChecked.
        button.setCheckable(true);
        button.setChecked(checked);
    }

    private void submit() {
        if (selectedStatus == null) {
            Util.showToast(activity, "Select your attendance", Toast.LENGTH_SHORT);
            return;
        }
        // Copied so the request, the success alert and the listeners all report the status that
        // was sent, even if another button is tapped while the request is pending.
        String status = selectedStatus;
        User user = Util.getUser(activity);
        // Disabled while the request is pending so a second tap does not send it again; each
        // outcome enables it again.
        binding.submitAction.setEnabled(false);
        ServiceLoader.createService(AppService.class).markAttendance("mobile", user.getToken(), status)
                .enqueue(new CallbackHandlerImpl<Object>(activity, true, true, Object.class) {
                    @Override
                    protected void success(Object result) {
                        binding.submitAction.setEnabled(true);
                        dialog.dismiss();
                        // The alert is optional; the listeners are notified either way.
                        if (showSuccessDialogOnCompletion)
                            new SweetAlertSuccessDialog(activity).setTitleText("Your attendance is marked as " + status).show();
                        for (OnAttendanceSubmitListener listener : listeners) listener.onSubmit(status);
                    }

                    @Override
                    protected void failure(Throwable t) {
                        binding.submitAction.setEnabled(true);
                    }

                    @Override
                    protected void failure(Response<ZResponse> response) {
                        binding.submitAction.setEnabled(true);
                    }
                });
    }

    public void addOnAttendanceSubmitListener(OnAttendanceSubmitListener listener) {
        listeners.add(listener);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public interface OnAttendanceSubmitListener {
        void onSubmit(String status);
    }

    public static class Builder {
        private final Activity activity;
        private boolean requireMarkAttendance;
        private String status;
        private boolean showSuccessDialogOnCompletion;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setRequireMarkAttendance(boolean requireMarkAttendance) {
            this.requireMarkAttendance = requireMarkAttendance;
            return this;
        }

        /** The status already marked today, preselected; null when none. */
        public Builder setStatus(String status) {
            this.status = status;
            return this;
        }

        public Builder setShowSuccessDialogOnCompletion(boolean show) {
            this.showSuccessDialogOnCompletion = show;
            return this;
        }

        public DialogMarkAttendance build() {
            return new DialogMarkAttendance(this);
        }
    }
}
