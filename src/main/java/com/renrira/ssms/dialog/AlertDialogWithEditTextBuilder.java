/*
 * Builds a Material alert dialog whose body is a single inflated text-input field, filled from a
 * Config when the dialog is shown. The constructor adds OK and Cancel buttons. show() inflates the
 * content view once, detaches it from any earlier dialog, copies the Config values into the field,
 * sets it as the dialog view and shows it. getTextInputLayout() returns null until the first
 * show(), because inflation happens only there.
 */
package com.renrira.ssms.dialog;

import android.content.Context;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.MarginLayoutParamsCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputLayout;
import com.renrira.ssms.R;
import com.renrira.ssms.common.badge.util.DensityUtils;
import com.renrira.ssms.common.util.ResourcesUtil;

public class AlertDialogWithEditTextBuilder extends MaterialAlertDialogBuilder {

    /**
     * Fallback of 16dp in pixels, passed as the default when the theme's dialogPreferredPadding is
     * resolved.
     */
    public static final float DEFAULT_PAD = DensityUtils.dpToPx(16f);
    private View contentView;
    private TextInputLayout textInputLayout;
    /**
     * Used when setConfig is never called, so the hint is "Enter text here" and every other value
     * is null.
     */
    private AlertDialogWithEditTextBuilder.Config config = new AlertDialogWithEditTextBuilder.Config();
    private final int editTextPadding = (int) ResourcesUtil.getDimension(getContext(), android.R.attr.dialogPreferredPadding, DEFAULT_PAD);


    public AlertDialogWithEditTextBuilder(Context context) {
        super(context);
        setUp();
    }

    /**
     * Replaces the whole Config object. The values reach the field only at the next show(), not at
     * once.
     */
    public AlertDialogWithEditTextBuilder setConfig(AlertDialogWithEditTextBuilder.Config config) {
        this.config = config;
        return this;
    }

    @Override
    public AlertDialog show() {
        initContentView();
        // A view that still has a parent cannot be added to another dialog, so a second show()
        // would throw without this detach.
        if (contentView.getParent() instanceof ViewGroup) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
        // Runs before setView and super.show(), so the field already holds the default text and
        // hint when the dialog is built.
        apply(config);
        setView(contentView);
        return super.show();
    }

    private void setUp() {
        // Both handlers are empty, so either button only dismisses the dialog. Callers read the
        // entered text through the TextWatcher or getTextInputLayout().
        setPositiveButton("OK", (dialog, which) -> { });
        setNegativeButton("Cancel", (dialog, which) -> { });
    }

    private View initContentView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflates only on the first call. Later shows reuse the same view, so it keeps its
        // listeners and its state between shows.
        if (contentView == null) {
            // With a null root, the XML root's layout params are dropped, so getLayoutParams() may
            // return null.
            contentView = inflater.inflate(R.layout.layout_text_input_layout, null, false);
            textInputLayout = contentView.findViewById(R.id.textInputLayout);
        }
        return contentView;
    }

    public TextInputLayout getTextInputLayout() {
        return textInputLayout;
    }

    /**
     * Reuses the view's params, or creates MATCH_PARENT by WRAP_CONTENT ones, then sets start and
     * end margins to editTextPadding.
     */
    private ViewGroup.MarginLayoutParams getMarginLayoutParams() {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        MarginLayoutParamsCompat.setMarginStart(layoutParams, editTextPadding);
        MarginLayoutParamsCompat.setMarginEnd(layoutParams, editTextPadding);
        return layoutParams;
    }


    private void apply(Config config) {
        if (textInputLayout == null) {
            initContentView();
        }
        // Overwrites anything typed during an earlier show. A null defaultText leaves the field
        // empty.
        textInputLayout.getEditText().setText(config.defaultText);
        textInputLayout.setHint(config.editTextHint);
        textInputLayout.setPrefixText(config.prefixText);
        textInputLayout.setSuffixText(config.suffixText);
        // Removing before adding keeps the same watcher from being registered twice when the
        // dialog is shown repeatedly.
        textInputLayout.getEditText().removeTextChangedListener(config.textWatcher);
        textInputLayout.getEditText().addTextChangedListener(config.textWatcher);
    }

    /**
     * Fluent holder for the field's settings. Each setter returns this so calls can be chained.
     */
    public static class Config {
        private String defaultText;
        private String prefixText;
        private String suffixText;
        private String editTextHint = "Enter text here";
        private TextWatcher textWatcher;

        public Config setDefaultText(String defaultText) {
            this.defaultText = defaultText;
            return this;
        }

        public Config setPrefixText(String prefixText) {
            this.prefixText = prefixText;
            return this;
        }

        public Config setSuffixText(String suffixText) {
            this.suffixText = suffixText;
            return this;
        }

        public Config setEditTextHint(String editTextHint) {
            this.editTextHint = editTextHint;
            return this;
        }

        public Config setTextWatcher(TextWatcher textWatcher) {
            this.textWatcher = textWatcher;
            return this;
        }
    }
}
