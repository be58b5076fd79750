/*
 * Wraps the TextView that makes up the whole headline6_title layout. Callers either inflate the
 * layout or bind a view they already hold, then reach the text through getRoot.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrira.ssms.R;

public final class Headline6TitleBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private Headline6TitleBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static Headline6TitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Headline6TitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with false so the call returns the layout's own TextView rather than parent,
        // while parent still shapes its layout params. A true attachToParent needs a non-null
        // parent for the addView below.
        View root = inflater.inflate(R.layout.headline6_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Headline6TitleBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast needs the view to be a TextView; any other type throws ClassCastException here.
        return new Headline6TitleBinding((TextView) rootView);
    }
}
