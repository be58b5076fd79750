/*
 * Alert-icon variant with its own tint, confirm button "Ok" and a hidden "Cancel" button.
 */
package com.renrira.ssms.SweetAlert;

import android.content.Context;

public class SweetAlertErrorDialog extends SweetAlertDialog {

    public SweetAlertErrorDialog(Context context) {
        super(context, android.R.drawable.ic_dialog_alert, 0xFFD32F2F);
        setConfirmationText("Ok");
        setCancelText("Cancel");
    }
}
