/*
 * Alert-icon variant with its own tint, confirm button "Ok" and a hidden "Cancel" button.
 */
package com.renrira.ssms.SweetAlert;

import android.content.Context;

public class SweetAlertWarningDialog extends SweetAlertDialog {

    public SweetAlertWarningDialog(Context context) {
        super(context, android.R.drawable.ic_dialog_alert, 0xFFF57C00);
        setConfirmationText("Ok");
        setCancelText("Cancel");
    }
}
