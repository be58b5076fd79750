package com.renrira.ssms.helper.util;

import android.content.DialogInterface;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.renrira.ssms.R;
import com.renrira.ssms.util.Colors;

/** Colours an alert dialog's buttons once it shows: positive and neutral in the primary colour, negative in the error colour. */
public class DefaultOnShowListener implements DialogInterface.OnShowListener {

    @Override
    public void onShow(DialogInterface dialogInterface) {
        if (!(dialogInterface instanceof AlertDialog)) return;
        AlertDialog dialog = (AlertDialog) dialogInterface;
        tint(dialog.getButton(DialogInterface.BUTTON_POSITIVE), R.attr.colorPrimary);
        tint(dialog.getButton(DialogInterface.BUTTON_NEUTRAL), R.attr.colorPrimary);
        tint(dialog.getButton(DialogInterface.BUTTON_NEGATIVE), R.attr.colorError);
    }

    private static void tint(Button button, int colorAttr) {
        if (button != null) button.setTextColor(Colors.getColorAttr(button.getContext(), colorAttr));
    }
}
