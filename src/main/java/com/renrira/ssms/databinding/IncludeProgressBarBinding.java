/*
 * Binds the include_progress_bar layout, which is a single ProgressBar. That one view is exposed
 * both as progressIndicator and through getRoot. inflate builds it and bind only checks for null
 * and casts.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrira.ssms.R;

public final class IncludeProgressBarBinding implements ViewBinding {
    @NonNull
    private final ProgressBar rootView;

    @NonNull
    public final ProgressBar progressIndicator;

    /**
     * Both arguments are the same ProgressBar, since the root itself is the view exposed as
     * progressIndicator.
     */
    private IncludeProgressBarBinding(@NonNull ProgressBar rootView,
            @NonNull ProgressBar progressIndicator) {
        this.rootView = rootView;
        this.progressIndicator = progressIndicator;
    }

    @Override
    @NonNull
    public ProgressBar getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeProgressBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False makes the call return the ProgressBar itself rather than parent, while parent
        // still shapes its layout params. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.include_progress_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeProgressBarBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Uses the root directly instead of searching by id; any view that is not a ProgressBar
        // throws ClassCastException here.
        ProgressBar progressIndicator = (ProgressBar) rootView;

        return new IncludeProgressBarBinding((ProgressBar) rootView, progressIndicator);
    }
}
