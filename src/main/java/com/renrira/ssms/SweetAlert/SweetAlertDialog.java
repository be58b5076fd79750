/*
 * Wraps a platform Dialog around one inflated card layout. Each subclass fixes only the icon and
 * the tint colour, and callers set text, visibility and listeners through setters that return the
 * same object for chaining, then call show(). The Dialog and the binding are built once in the
 * constructor and reused, so the setters change the live views whether they run before or after
 * show().
 */
package com.renrira.ssms.SweetAlert;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

import com.renrira.ssms.databinding.DialogSweetAlertWarningBinding;

/**
 * A card dialog with an icon, a title, a message, a confirm button and an optional cancel
 * button. Either button closes the dialog; confirm then runs its listener.
 */
public abstract class SweetAlertDialog {

    /**
     * Receives the wrapper, not the underlying Dialog, so a callback can call this class's own
     * methods on it.
     */
    public interface OnSweetClickListener {
        void onClick(SweetAlertDialog dialog);
    }

    protected final Context context;
    private final Dialog dialog;
    private final DialogSweetAlertWarningBinding binding;
    /**
     * Null means the button only closes the dialog.
     */
    private OnSweetClickListener confirmClickListener;
    private OnSweetClickListener cancelClickListener;

    protected SweetAlertDialog(Context context, @DrawableRes int icon, @ColorInt int color) {
        this.context = context;
        dialog = new Dialog(context);
        // Window features must be requested before content is added to a Dialog, so this line has
        // to stay ahead of setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogSweetAlertWarningBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());
        // The window is cleared to transparent so that only the inflated card's own background
        // shows. The null check guards the rare case of a dialog without a window.
        if (dialog.getWindow() != null)
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The icon view is created in code and added into the frame, so one layout serves every
        // icon. It is tinted with the same colour that fills the confirm button.
        ImageView iconView = new ImageView(context);
        iconView.setImageResource(icon);
        iconView.setColorFilter(color);
        binding.warningFrame.addView(iconView);
        binding.confirmButton.setBackgroundColor(color);
        // Title, message and cancel button start hidden. Each appears only when its setter below
        // makes it visible.
        binding.title.setVisibility(View.GONE);
        binding.content.setVisibility(View.GONE);
        binding.cancelButton.setVisibility(View.GONE);
        // The dialog is dismissed before the listener runs, so a listener that opens another
        // dialog does not stack it on this one.
        binding.confirmButton.setOnClickListener(v -> {
            dialog.dismiss();
            if (confirmClickListener != null)
                confirmClickListener.onClick(this);
        });
        binding.cancelButton.setOnClickListener(v -> {
            dialog.dismiss();
            if (cancelClickListener != null)
                cancelClickListener.onClick(this);
        });
    }

    public SweetAlertDialog setTitleText(CharSequence title) {
        binding.title.setText(title);
        // Only null hides the title. An empty string still makes the view visible with no text.
        binding.title.setVisibility(title == null ? View.GONE : View.VISIBLE);
        return this;
    }

    public SweetAlertDialog setContentText(CharSequence content) {
        binding.content.setText(content);
        binding.content.setVisibility(content == null ? View.GONE : View.VISIBLE);
        return this;
    }

    /**
     * Needed to use the cancel button at all: the cancel text set by subclasses leaves the button
     * hidden.
     */
    public SweetAlertDialog showCancelButton(boolean show) {
        binding.cancelButton.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    public SweetAlertDialog setConfirmationText(CharSequence text) {
        binding.confirmButton.setText(text);
        return this;
    }

    /**
     * Changes only the label; visibility stays as showCancelButton last left it.
     */
    public SweetAlertDialog setCancelText(CharSequence text) {
        binding.cancelButton.setText(text);
        return this;
    }

    public SweetAlertDialog setConfirmClickListener(OnSweetClickListener listener) {
        confirmClickListener = listener;
        return this;
    }

    /**
     * Runs only on a tap of the cancel button. Back presses and outside taps close the dialog
     * without calling it, because no cancel listener is set on the Dialog.
     */
    public SweetAlertDialog setCancelClickListener(OnSweetClickListener listener) {
        cancelClickListener = listener;
        return this;
    }

    /**
     * When false, back presses and outside taps no longer close the dialog, so only the buttons
     * can.
     */
    public SweetAlertDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
