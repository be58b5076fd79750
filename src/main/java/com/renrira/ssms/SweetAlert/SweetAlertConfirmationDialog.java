/*
 * Info-icon variant of the card dialog, tinted with its own colour; buttons preset to "Ok" and
 * "Cancel".
 */
package com.renrira.ssms.SweetAlert;

import android.content.Context;

public class SweetAlertConfirmationDialog extends SweetAlertDialog {

    public SweetAlertConfirmationDialog(Context context) {
        super(context, android.R.drawable.ic_dialog_info, 0xFF1976D2);
        setConfirmationText("Ok");
        setCancelText("Cancel");
    }
}
