/*
 * Shows a custom confirmation dialog for changing one leave request's status and sends the change
 * to the server. The constructor inflates and wires the content view once. Callers then set the
 * request key, the status and an optional listener, and show validates both before filling in the
 * status chip colours and the remarks hint. Submit checks remarks, puts a spinner on the button,
 * locks cancelling and sends the request from getService. The callback unlocks the dialog and
 * hands it, still open, with a success flag to the listener.
 */
package com.renrira.ssms.common.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.util.Preconditions;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renrira.ssms.Interfaces.OnSuccessListener;
import com.renrira.ssms.R;
import com.renrira.ssms.common.badge.util.DensityUtils;
import com.renrira.ssms.extended.DataCallback;
import com.renrira.ssms.helper.TextWatcherAdapter;
import com.renrira.ssms.helper.util.DefaultOnShowListener;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.Colors;
import com.renrira.ssms.util.Util;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Class LeaveRequestUpdateDialogBuilder >> com.renrira.ssms.common.util
 */

public class LeaveRequestUpdateDialogBuilder {
    protected final Context context;
    private final AlertDialog alertDialog;
    protected User user;
    /**
     * Zero means unset; show refuses to run until this is non-zero.
     */
    protected long leaveRequestPk;
    protected String leaveStatus;
    /**
     * True while a request is in flight; it blocks repeat submits and disables cancelling.
     */
    private boolean isUpdatingStatus;
    private OnStatusUpdateListener statusUpdateListener;
    protected TextInputLayout remarksTextInput;
    protected ImageView       dialogIcon;
    protected TextView        dialogTitle;
    protected TextView        dialogMessage;
    protected Button          cancelButton;
    protected Button          submitButton;
    protected Chip        leaveStatusTextView;

    public LeaveRequestUpdateDialogBuilder(Context context)
    {
        this.context = context;
        this.alertDialog = new AlertDialog.Builder(context).create();
        this.alertDialog.setOnShowListener(new DefaultOnShowListener());
        // The content view is built inside the constructor, so every view field is set before any
        // setter or show runs.
        alertDialog.setView(configureAndGetContentView());
        // The field is still null at this point in construction, so the user is always loaded from
        // Util.getUser here.
        if (user == null) {
            user = Util.getUser(context);
        }
    }

    public LeaveRequestUpdateDialogBuilder setLeaveRequestPk(long leaveRequestPk) {
        this.leaveRequestPk = leaveRequestPk;
        return this;
    }

    public LeaveRequestUpdateDialogBuilder setLeaveStatus(String leaveStatus) {
        this.leaveStatus = leaveStatus;
        return this;
    }

    public LeaveRequestUpdateDialogBuilder setOnStatusUpdateListener(OnStatusUpdateListener statusUpdateListener) {
        this.statusUpdateListener = statusUpdateListener;
        return this;
    }

    private void updateCancellableState() {
        if(cancelButton != null) {
            cancelButton.setEnabled(!isUpdatingStatus());
        }
        if(alertDialog != null) {
            // A non-cancelable dialog ignores the back key while an update runs.
            alertDialog.setCancelable(!isUpdatingStatus());
        }
    }

    public void show()
    {
        // Throws IllegalStateException when the key is 0 or the status is null or empty, e.g.
        // show() straight after construction.
        Preconditions.checkState(leaveRequestPk != 0 && !TextUtils.isEmpty(leaveStatus), "leaveRequestPk Or leaveStatus must be set.");
        updateContentViewWith(leaveStatus);
        alertDialog.show();
    }

    private void updateContentViewWith(String leaveStatus) {
        dialogTitle.setText("Confirmation!");
        dialogMessage.setText("Please review and confirm the leave status");
        leaveStatusTextView.setText(leaveStatus);
        int bgColorRes = 0;
        int fgColorRes = 0;
        // show has already rejected a null status, which a switch on a String would otherwise
        // throw on; statuses other than the four listed keep both colour ids at 0.
        switch (leaveStatus) {
            case "Approved":
                bgColorRes = R.color.list_green;
                fgColorRes = R.color.list_green_on_color;
                break;
            case "Pending":
                bgColorRes = R.color.list_lime;
                fgColorRes = R.color.list_lime_on_color;
                break;
            // Cancelled and Rejected share the red colours and are also the statuses that make
            // remarks required.
            case "Cancelled":
            case "Rejected":
                bgColorRes = R.color.list_red;
                fgColorRes = R.color.list_red_on_color;
                break;
        }
        leaveStatusTextView.setChipBackgroundColor(ColorStateList.valueOf(Colors.getColor(context, bgColorRes)));
        leaveStatusTextView.setTextColor(Colors.getColor(context, fgColorRes));

        // The required hint appears for exactly the statuses that isFormValid checks on submit.
        remarksTextInput.setHelperText(isRemarksRequired() ?
                context.getText(R.string.required_helper_text) : null);
    }

    private View configureAndGetContentView()
    {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_leave_request_update, null);

        remarksTextInput = contentView.findViewById(R.id.remarksTextInput);
        leaveStatusTextView = contentView.findViewById(R.id.leaveStatus);

        dialogIcon = contentView.findViewById(android.R.id.icon);
        dialogTitle = contentView.findViewById(R.id.alertTitle);
        dialogMessage = contentView.findViewById(R.id.message);
        cancelButton = contentView.findViewById(R.id.buttonNegative);
        submitButton  = contentView.findViewById(R.id.buttonPositive);

        // The layout's neutral button is hidden; only submit and cancel are used.
        contentView.findViewById(R.id.buttonNeutral).setVisibility(View.GONE);

        submitButton.setText("Submit");
        cancelButton.setText("Cancel");

        // Typing clears any earlier required-field error.
        remarksTextInput.getEditText().addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                remarksTextInput.setError(null);
            }
        });

        submitButton.setOnClickListener(this::onSubmitButtonClick);
        // Cancel only dismisses; it is disabled while an update is running.
        cancelButton.setOnClickListener(v -> {
            if(alertDialog!=null) {
                alertDialog.dismiss();
            }
        });

        // The theme's alert icon is applied only when ResourcesUtil resolves a non-zero resource;
        // otherwise the icon view keeps its layout content.
        int resource = ResourcesUtil.getResource(context, android.R.attr.alertDialogIcon);
        if (resource != 0)
        {
            dialogIcon.setImageDrawable(AppCompatResources.getDrawable(context, resource));
        }

        return contentView;
    }

    private boolean isUpdatingStatus() {
        return isUpdatingStatus;
    }

    /**
     * Every change to the flag passes through here so that the cancel button and cancelability
     * follow it.
     */
    private void setUpdatingStatus(boolean updatingStatus) {
        isUpdatingStatus = updatingStatus;
        updateCancellableState();
    }

    private boolean isFormValid() {
        Editable remarks = remarksTextInput.getEditText().getText();
        // Valid when remarks are optional or non-empty; e.g. Approved with empty remarks passes,
        // Rejected with empty remarks fails.
        return !isRemarksRequired() || !TextUtils.isEmpty(remarks);
    }

    private boolean isRemarksRequired() {
        return leaveStatus.equals("Rejected") ||
                leaveStatus.equals("Cancelled");
    }

    private void onSubmitButtonClick(View v) {
        if(!isFormValid()) {
            remarksTextInput.setError(context.getString(R.string.error_field_required));
            return;
        }
        // Only a Button gets the spinner, and the isUpdatingStatus check drops taps while an
        // update is running.
        if(v instanceof Button) {
            Button btn = (Button) v;
            if (!isUpdatingStatus) {
                setUpdatingStatus(true);
                final CircularProgressDrawable progressDrawable = new CircularProgressDrawable(context);
                progressDrawable.setColorSchemeColors(
                        Colors.getColorAttr(context, R.attr.colorOnPrimary));
                progressDrawable.setStrokeWidth(5);
                // The spinner box is 20dp square with 6dp padding to the text, e.g. 60px and 18px
                // at density 3; the stroke of 5 is raw pixels.
                final int size = (int) DensityUtils.dpToPx(20);
                final int pdPx = (int) DensityUtils.dpToPx(6);
                progressDrawable.setBounds(0, 0, size, size);
                btn.setCompoundDrawablePadding(pdPx);
                btn.setCompoundDrawables(progressDrawable,
                        null,
                        null,
                        null);
                progressDrawable.start();
                // The callback runs for success, server failure and network error alike; it resets
                // the lock and the button before the listener sees the status, which is false in
                // every failure case.
                updateStatus((status) -> {
                    setUpdatingStatus(false);
                    progressDrawable.stop();
                    btn.setCompoundDrawables(null, null, null, null);
                    if (statusUpdateListener != null) {
                        statusUpdateListener.onStatusUpdate(this.alertDialog, status);
                    }
                });
            }
        }
    }

    private void fakeupdateStatus(String leaveStatus, String remarks, OnSuccessListener<Boolean> success) {
        new Handler().postDelayed(() -> success.onSuccess(true), 3000);
    }

    private void updateStatus(OnSuccessListener<Boolean> success)
    {
        getService()
                .enqueue(new DataCallback<JsonObject>(context)
                {
                    @Override
                    protected void failure(Throwable t)
                    {
                        success.onSuccess(false);
                    }

                    @Override
                    protected void failure(Response<JsonObject> response)
                    {
                        success.onSuccess(false);
                    }

                    @Override
                    protected void success(Response<JsonObject> response)
                    {
                        // Success needs a non-null body whose Success member is present and true;
                        // e.g. {"Success":true} gives true, while {} or {"Success":false} give
                        // false.
                        if (response != null && response.body() != null) {
                            JsonObject body = response.body();
                            JsonElement isSuccess = body.get("Success");
                            success.onSuccess(isSuccess != null && isSuccess.getAsBoolean());
                        } else {
                            success.onSuccess(false);
                        }
                    }
                });
    }

    /**
     * Protected, so a subclass may supply a different call; the token, status, key and current
     * remarks text are read at the moment of the call.
     */
    protected Call<JsonObject> getService() {
        return ServiceLoader.createService(AppService.class).updateLeaveRequests("mobile", user.getToken(), leaveStatus,
                leaveRequestPk, remarksTextInput.getEditText().getText().toString());
    }

    /**
     * Receives the dialog, which is still open, and a flag that is false on any failure;
     * dismissing is left to the implementation.
     */
    public interface OnStatusUpdateListener {
        void onStatusUpdate(AlertDialog dialog, boolean status);
    }
}
