/*
 * Builds an AlertDialog around an inflated remarks layout that has its own buttons. Config values
 * are applied only when show() runs, so setConfig must come before show. Submitting disables both
 * buttons and cancelling until the UpdateStatusListener invokes the result callback; without a
 * listener, Submit just closes the dialog.
 */
package com.renrira.ssms.common.util;

import android.content.Context;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;

import com.renrira.ssms.Interfaces.OnSuccessListener;
import com.renrira.ssms.Interfaces.OnTextChangedListener;
import com.renrira.ssms.databinding.DialogRemarksUpdateBinding;

/**
 * A dialog with a title, a message and one text field. Submit hands the caller a result listener;
 * the dialog closes when the caller reports true, and stays open (buttons enabled again) on
 * false.
 */
public class RemarksUpdateDialogBuilder {

    /**
     * Called on Submit; the implementer must eventually call resultListener, or the buttons stay
     * disabled and the dialog cannot be cancelled.
     */
    public interface UpdateStatusListener {
        void onUpdateStatus(OnSuccessListener<Boolean> resultListener);
    }

    private final Context context;
    private final AlertDialog alertDialog;
    private final DialogRemarksUpdateBinding binding;
    /**
     * Defaults used when setConfig is never called.
     */
    private Config config = new Config();
    private UpdateStatusListener updateStatusListener;

    public RemarksUpdateDialogBuilder(Context context) {
        this.context = context;
        binding = DialogRemarksUpdateBinding.inflate(LayoutInflater.from(context));
        // The layout supplies its own buttons, so the dialog is built without AlertDialog's
        // standard buttons.
        alertDialog = new AlertDialog.Builder(context).setView(binding.getRoot()).create();
        binding.buttonNeutral.setVisibility(View.GONE);
        binding.buttonPositive.setText("Submit");
        binding.buttonNegative.setText("Cancel");
        binding.buttonNegative.setOnClickListener(v -> alertDialog.dismiss());
        binding.buttonPositive.setOnClickListener(v -> onSubmit());
        // Shows the theme's alert icon when alertDialogIcon resolves to a resource; a 0 id leaves
        // the icon view as inflated.
        int icon = ResourcesUtil.getResource(context, android.R.attr.alertDialogIcon);
        if (icon != 0)
            binding.icon.setImageDrawable(AppCompatResources.getDrawable(context, icon));
    }

    public RemarksUpdateDialogBuilder setConfig(Config config) {
        this.config = config;
        return this;
    }

    public RemarksUpdateDialogBuilder setUpdateStatusListener(UpdateStatusListener listener) {
        this.updateStatusListener = listener;
        return this;
    }

    public AlertDialog show() {
        binding.alertTitle.setText(config.title);
        binding.message.setText(config.message);
        // A null message hides the message view instead of leaving an empty gap.
        binding.message.setVisibility(config.message == null ? View.GONE : View.VISIBLE);
        binding.remarksTextInput.setHint(config.editTextHint);
        // The input type and watcher apply only when the text input layout holds an EditText.
        if (binding.remarksTextInput.getEditText() != null) {
            binding.remarksTextInput.getEditText().setInputType(config.inputType);
            if (config.textWatcher != null)
                binding.remarksTextInput.getEditText().addTextChangedListener(config.textWatcher);
        }
        alertDialog.show();
        return alertDialog;
    }

    private void onSubmit() {
        if (updateStatusListener == null) {
            alertDialog.dismiss();
            return;
        }
        // Disabling first stops a second Submit from starting another update while one is pending.
        setButtonsEnabled(false);
        updateStatusListener.onUpdateStatus(success -> {
            // Controls come back on either result; only a true Boolean closes the dialog, so false
            // or null leaves it open for another try.
            setButtonsEnabled(true);
            if (Boolean.TRUE.equals(success))
                alertDialog.dismiss();
        });
    }

    private void setButtonsEnabled(boolean enabled) {
        binding.buttonPositive.setEnabled(enabled);
        binding.buttonNegative.setEnabled(enabled);
        // Also blocks back-press and outside-touch dismissal while an update is in progress.
        alertDialog.setCancelable(enabled);
    }

    /**
     * Fluent settings read by show(); every setter returns this for chaining.
     */
    public static class Config {
        private String title = "Confirmation!";
        private String message;
        private String editTextHint = "Remarks";
        /**
         * Defaults to free multi-line text.
         */
        private int inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE;
        private OnTextChangedListener textWatcher;

        public Config setTitle(String title) {
            this.title = title;
            return this;
        }

        public Config setMessage(String message) {
            this.message = message;
            return this;
        }

        public Config setEditTextHint(String editTextHint) {
            this.editTextHint = editTextHint;
            return this;
        }

        public Config setInputType(int inputType) {
            this.inputType = inputType;
            return this;
        }

        public Config setTextWatcher(OnTextChangedListener textWatcher) {
            this.textWatcher = textWatcher;
            return this;
        }
    }
}
