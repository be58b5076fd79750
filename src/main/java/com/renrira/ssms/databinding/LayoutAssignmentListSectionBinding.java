/*
 * Wraps a layout whose root is a single TextView and gives it out typed, both through getRoot and
 * through className. The inflate overloads build layout_assignment_list_section and pass the view
 * to bind, which can also take a view inflated elsewhere.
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

public final class LayoutAssignmentListSectionBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView className;

    private LayoutAssignmentListSectionBinding(@NonNull TextView rootView, @NonNull TextView className) {
        this.rootView = rootView;
        this.className = className;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAssignmentListSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAssignmentListSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_assignment_list_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAssignmentListSectionBinding bind(@NonNull View rootView) {
        // Checked even though the parameter is annotated, so a null argument fails here with the
        // message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // There is no child lookup: the root itself is className, so both fields refer to one
        // view, and a root that is not a TextView throws ClassCastException.
        TextView className = (TextView) rootView;

        return new LayoutAssignmentListSectionBinding((TextView) rootView, className);
    }
}
