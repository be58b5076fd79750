/*
 * Wraps a progress dialog that the user cannot cancel, with an optional message line. The dialog
 * is built in the constructor, so setMessage and show work straight away. show and hide both check
 * the dialog's current state first, so calling either one repeatedly does not show or dismiss it
 * twice.
 */
package com.renrira.ssms.util;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.renrira.ssms.R;

public class DialogProgressBarUtils {
    private final Context context;
    private Dialog mDialog;
    private TextView message;

    public DialogProgressBarUtils(Context context) {
        this.context = context;
        // Building the dialog here makes message non-null before any setMessage call. show depends
        // on this, because it sets the text before it checks mDialog.
        this.setupDialog();
    }

    public boolean isShowing(){
        return mDialog != null && mDialog.isShowing();
    }

    public void setMessage(CharSequence text){
        message.setText(text);
        // A null or empty message hides the text view. For example, show("") displays the dialog
        // with no message line.
        message.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    public void show(){
        show("Loading...");
    }
    public void show(String text){
        setMessage(text);

        if(mDialog == null){
            setupDialog();
        }
        // When the dialog is already visible, show only updates the message text.
        if(!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public void hide(){
        if(this.mDialog != null && this.mDialog.isShowing()){
            this.mDialog.dismiss();
        }
    }


    private void setupDialog(){
        this.mDialog = new Dialog(context, R.style.ThemeOverlay_MaterialComponents_Dialog);
        this.mDialog.setContentView(R.layout.dialog_progress_bar);
        this.message = this.mDialog.findViewById(R.id.message);
        // Cannot be cancelled by back or outside taps, so only hide closes it.
        this.mDialog.setCancelable(false);
    }
}
