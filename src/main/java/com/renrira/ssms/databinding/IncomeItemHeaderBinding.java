package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

/**
 * A view binding class representing a view for a income item header.
 *
 * This class holds RelativeLayout view for income item header.
 */
public final class IncomeItemHeaderBinding implements ViewBinding {
    // The root view of the income item header layout.
    @NonNull
    private final RelativeLayout rootView;

    // TextView for displaying various information.
    @NonNull
    public final TextView aggregate;

    // TextView for displaying various information.
    @NonNull
    public final TextView group;

    // TextView for displaying various information.
    @NonNull
    public final TextView groupLabel;

    /**
     * Creates a new instance of IncomeItemHeaderBinding.
     * @param rootView The root view of the income item header layout.
     * @param aggregate TextView for displaying various information.
     * @param group TextView for displaying various information.
     * @param groupLabel TextView for displaying various information.
     */
    private IncomeItemHeaderBinding(
        @NonNull RelativeLayout rootView,
        @NonNull TextView aggregate,
        @NonNull TextView group,
        @NonNull TextView groupLabel) {
        // Only bind() calls this, after all three views were found, so the public fields are never
        // null.
        this.rootView = rootView;
        this.aggregate = aggregate;
        this.group = group;
        this.groupLabel = groupLabel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the income_item_header layout and returns a new IncomeItemHeaderBinding instance.
     * @param inflater The layout inflater.
     * @return A new IncomeItemHeaderBinding instance.
     */
    @NonNull
    public static IncomeItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root gets no parent layout parameters.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the income_item_header layout and returns a new IncomeItemHeaderBinding instance.
     * @param inflater The layout inflater.
     * @param parent The parent ViewGroup.
     * @param attachToParent Whether to attach the inflated layout to the parent ViewGroup.
     * @return A new IncomeItemHeaderBinding instance.
     */
    @NonNull
    public static IncomeItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The inflater never attaches the view itself. It is added to parent only when
        // attachToParent is set, and then parent must be non-null.
        View root = inflater.inflate(R.layout.income_item_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given view to the IncomeItemHeaderBinding layout.
     * @param rootView The root view of the income item header layout.
     * @return A new IncomeItemHeaderBinding instance.
     */
    @NonNull
    public static IncomeItemHeaderBinding bind(@NonNull View rootView) {
        // Each id is assigned right before its lookup, so after a break it names the missing view.
        // The order aggregate, group, group_label decides which one is reported when several are
        // absent.
        int id;
        missingId:
            {
                id = R.id.aggregate;
                TextView aggregate = ViewBindings.findChildViewById(rootView, id);
                if (aggregate == null) {
                    break missingId;
                }

                id = R.id.group;
                TextView group = ViewBindings.findChildViewById(rootView, id);
                if (group == null) {
                    break missingId;
                }

                id = R.id.group_label;
                TextView groupLabel = ViewBindings.findChildViewById(rootView, id);
                if (groupLabel == null) {
                    break missingId;
                }

                // Throws ClassCastException if rootView is not a RelativeLayout.
                return new IncomeItemHeaderBinding((RelativeLayout) rootView, aggregate, group,
                    groupLabel);
            }
        // getResourceName throws Resources.NotFoundException instead if the id is unknown to these
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
