/*
 * Binds the include_navigation layout, whose only view is a NavigationView root. The root is
 * exposed both as navView and through getRoot, both the same object. inflate creates the view and
 * bind casts it.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;
import com.renrira.ssms.R;

public final class IncludeNavigationBinding implements ViewBinding {
    @NonNull
    private final NavigationView rootView;

    @NonNull
    public final NavigationView navView;

    /**
     * rootView and navView receive the same NavigationView, because the root carries the id
     * exposed as navView.
     */
    private IncludeNavigationBinding(@NonNull NavigationView rootView,
            @NonNull NavigationView navView) {
        this.rootView = rootView;
        this.navView = navView;
    }

    @Override
    @NonNull
    public NavigationView getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeNavigationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeNavigationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the returned view as the NavigationView, not parent; a true attachToParent
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.include_navigation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeNavigationBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No id lookup is needed because the named view is the root. A root of another type throws
        // ClassCastException.
        NavigationView navView = (NavigationView) rootView;

        return new IncludeNavigationBinding((NavigationView) rootView, navView);
    }
}
