/*
 * Wraps a MaterialAlertDialogBuilder for a two-button confirmation. The constructor sets the title
 * and message and installs default "Ok" and "Cancel" buttons. Each chained setter stores a label
 * or listener and then re-applies that button to the builder. show builds a fresh AlertDialog from
 * the builder's current state, so setters must be called before it to take effect.
 */
package com.renrira.ssms.common.util;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.renrira.ssms.helper.util.DefaultOnShowListener;

/**
 * Class ConfirmationDialog >> com.renrira.ssms.common.util
 */

public class ConfirmationDialog
{
    private final String DEFAULT_POSITIVE_LABEL = "Ok";
    private final String DEFAULT_NEGATIVE_LABEL = "Cancel";

    private final Context context;
    private final String title;
    private final String message;

    private MaterialAlertDialogBuilder dialogBuilder;

    private String positiveButtonLabel;
    private String negativeButtonLabel;

    private DialogInterface.OnClickListener positiveButtonClickListener;
    private DialogInterface.OnClickListener negativeButtonClickListener;

    public ConfirmationDialog(Context context, String title, String message)
    {
        this.context = context;
        this.title = title;
        this.message = message;
        // Runs while labels and listeners are still null, so both buttons start with the default
        // labels and no listener.
        initDialog();
    }

    private void initDialog()
    {
        dialogBuilder = new MaterialAlertDialogBuilder(context);
        dialogBuilder.setTitle(title);
        dialogBuilder.setMessage(message);
        updatePositiveButton();
        updateNegativeButton();
    }

    private void updatePositiveButton()
    {
        // A null or empty label falls back to the default, e.g. setPositiveButtonTitle("") still
        // yields "Ok".
        if (TextUtils.isEmpty(positiveButtonLabel)) {
            positiveButtonLabel = DEFAULT_POSITIVE_LABEL;
        }
        // Setting the button again replaces the earlier label and listener on the builder, which
        // is why every setter re-runs this.
        dialogBuilder.setPositiveButton(positiveButtonLabel, positiveButtonClickListener);
    }

    private void updateNegativeButton()
    {
        if (TextUtils.isEmpty(negativeButtonLabel)) {
            negativeButtonLabel = DEFAULT_NEGATIVE_LABEL;
        }
        dialogBuilder.setNegativeButton(negativeButtonLabel, negativeButtonClickListener);
    }

    public void show()
    {
        // Each call creates a new dialog from the builder, so calling show twice opens two
        // dialogs.
        AlertDialog dialog = dialogBuilder.create();
        dialog.setOnShowListener(new DefaultOnShowListener());
        dialog.show();
    }

    public static ConfirmationDialog from(Context context, String message)
    {
        // A null title leaves the dialog without title text.
        return new ConfirmationDialog(context, null, message);
    }

    public ConfirmationDialog setPositiveButtonTitle(String title)
    {
        this.positiveButtonLabel = title;
        updatePositiveButton();
        return this;
    }

    public ConfirmationDialog setNegativeButtonTitle(String title)
    {
        this.negativeButtonLabel = title;
        updateNegativeButton();
        return this;
    }

    public ConfirmationDialog setPositiveButtonClickListener(DialogInterface.OnClickListener listener)
    {
        this.positiveButtonClickListener = listener;
        updatePositiveButton();
        return this;
    }

    public ConfirmationDialog setNegativeButtonClickListener(DialogInterface.OnClickListener listener)
    {
        this.negativeButtonClickListener = listener;
        updateNegativeButton();
        return this;
    }
}
