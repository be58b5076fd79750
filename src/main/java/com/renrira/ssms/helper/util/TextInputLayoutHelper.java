package com.renrira.ssms.helper.util;

import android.widget.AdapterView;

import com.google.android.material.textfield.TextInputLayout;
import com.renrira.ssms.views.editText.configuration.DropDownEditTextConfiguration;

import java.util.List;

/** Shows a text field as loading while its choices are fetched. */
public class TextInputLayoutHelper {

    private static final String LOADING = "Loading...";

    /**
     * Disables the field and shows "Loading..." as its helper text until the worker reports:
     * true restores the field, false also shows that loading failed.
     */
    public void asyncLoadingIn(TextInputLayout layout, AsyncWorker<Boolean> worker) {
        CharSequence helperText = layout.getHelperText();
        layout.setEnabled(false);
        layout.setHelperText(LOADING);
        worker.onComplete(success -> {
            layout.setEnabled(true);
            layout.setHelperText(helperText);
            if (!Boolean.TRUE.equals(success)) layout.setError("Could not load the choices");
        });
    }

    /** Loads the field's drop-down choices; picking one reaches the listener. */
    public static <T> void asyncLoad(TextInputLayout layout, OnItemClickListenerAdapter<T> listener, AsyncWorker<List<T>> worker) {
        new TextInputLayoutHelper().asyncLoadingIn(layout, loaded -> worker.onComplete(list -> {
            loaded.onSuccess(true);
            DropDownEditTextConfiguration<T> configuration = new DropDownEditTextConfiguration<>(list);
            configuration.setItemClickListener(listener);
            configuration.configure(layout.getEditText());
        }));
    }
}
