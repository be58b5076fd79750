/*
 * Info-icon variant with its own tint, confirm button "Ok" and a hidden "Cancel" button.
 */
package com.renrira.ssms.SweetAlert;

import android.content.Context;

public class SweetAlertSuccessDialog extends SweetAlertDialog {

    public SweetAlertSuccessDialog(Context context) {
        super(context, android.R.drawable.ic_dialog_info, 0xFF388E3C);
        setConfirmationText("Ok");
        setCancelText("Cancel");
    }
}
