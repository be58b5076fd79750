/*
 * Shows a dialog saying the installed version is older than a given latest version. Update opens
 * the app store. Unless the update is mandatory, a Skip button dismisses the dialog and reports
 * through AppUpdateCancel. The constructor builds the dialog with the theme's
 * materialAlertDialogTheme, showDialog fills in the text and wires the buttons, and dismissDialog
 * lets the caller close it.
 */
package com.renrira.ssms.app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.renrira.ssms.R;
import com.renrira.ssms.dashboard.AbstractRootActivity;
import com.renrira.ssms.util.Util;

public class DialogAppVersionWarningUtils {

    private final Activity activity;
    private final Dialog mDialog;

    private MaterialButton mDialogCancelButton;
    private MaterialButton mDialogOKButton;
    private final boolean mustRequired;


    public DialogAppVersionWarningUtils(Activity activity, boolean mustRequired) {
        this.activity = activity;
        TypedValue typedValue = new TypedValue();
        // resourceId from the resolved theme attribute becomes the style the dialog is built with.
        activity.getTheme().resolveAttribute(R.attr.materialAlertDialogTheme, typedValue,true);
        this.mDialog = new Dialog(activity, typedValue.resourceId);
        mDialog.setContentView(R.layout.dialog_app_version_warning);
        // Back presses and outside touches do not close it. Only Skip or dismissDialog do.
        mDialog.setCancelable(false);
        this.mustRequired = mustRequired;
    }

    public void showDialog(String versionName, AbstractRootActivity.AppUpdateCancel appUpdateCancel) {
        TextView versionText = mDialog.findViewById(R.id.dialog_universal_warning_text);
        // The installed version in the message is read from the package; versionName fills the
        // "latest" slot.
        versionText.setText(String.format("You are using an older version (%s) of app. Latest version is (%s). To get latest version click on Update button.", getInstalledVersionName(), versionName));
        mDialogOKButton = mDialog.findViewById(R.id.update_app_button);
        mDialogCancelButton = mDialog.findViewById(R.id.skip_button);
        mDialog.show();
        // When mustRequired is true, Skip is hidden, leaving Update as the only button.
        mDialogCancelButton.setVisibility(mustRequired ? View.GONE : View.VISIBLE);
        initDialogButtons(appUpdateCancel);
    }

    private void initDialogButtons(AbstractRootActivity.AppUpdateCancel appUpdateCancel) {
        // Update does not dismiss, so the dialog is still showing when the user comes back from
        // the store.
        mDialogOKButton.setOnClickListener(v -> Util.goToAppStore(this.activity));

        mDialogCancelButton.setOnClickListener(v -> {
            mDialog.dismiss();
            appUpdateCancel.onCancelUpdate();
        });
    }

    public void dismissDialog() {
        mDialog.dismiss();
    }

    private String getInstalledVersionName() {
        try {
            return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package is not found, the message shows empty parentheses where the installed
            // version would go.
            return "";
        }
    }
}
