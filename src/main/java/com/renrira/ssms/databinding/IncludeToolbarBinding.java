/*
 * Binds the include_toolbar layout: an AppBarLayout root holding a MaterialToolbar and a nested
 * block wrapped in its own ToolBarContentBinding. inflate builds the tree and hands it to bind.
 * bind casts the root, finds the nested block, binds it, then finds the toolbar. It throws with
 * the id of the first child not found.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.renrira.ssms.R;

public final class IncludeToolbarBinding implements ViewBinding {
    @NonNull
    private final AppBarLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ToolBarContentBinding toolBarContent;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * rootView and appBarLayout receive the same AppBarLayout, because the root carries the id
     * exposed as appBarLayout.
     */
    private IncludeToolbarBinding(@NonNull AppBarLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull ToolBarContentBinding toolBarContent,
            @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.toolBarContent = toolBarContent;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public AppBarLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False returns the AppBarLayout itself for bind to cast; with true the inflater would
        // return parent. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.include_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeToolbarBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root that is not an AppBarLayout fails with
        // ClassCastException before any missing-child check.
        AppBarLayout appBarLayout = (AppBarLayout) rootView;

        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.tool_bar_content;
            // The nested block is fetched as a plain View because ToolBarContentBinding.bind
            // receives it and builds its own typed binding.
            View toolBarContent = ViewBindings.findChildViewById(rootView, id);
            if (toolBarContent == null) {
                break missingId;
            }
            // The nested binding is built before the toolbar is checked. If toolbar turns out to
            // be missing, this binding is dropped and the exception names toolbar.
            ToolBarContentBinding binding_toolBarContent = ToolBarContentBinding.bind(toolBarContent);

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when both the nested block and the toolbar were found.
            return new IncludeToolbarBinding((AppBarLayout) rootView, appBarLayout,
                    binding_toolBarContent, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
