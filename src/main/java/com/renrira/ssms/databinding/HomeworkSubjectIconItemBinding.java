/*
 * Binds the homework_subject_icon_item layout, whose only view is its TextView root. The single
 * field and getRoot refer to the same object, so callers can use either one.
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

public final class HomeworkSubjectIconItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView homeworkSubjectIconName;

    /**
     * Both arguments are the same TextView, because the root itself carries the id exposed as
     * homeworkSubjectIconName.
     */
    private HomeworkSubjectIconItemBinding(@NonNull TextView rootView,
            @NonNull TextView homeworkSubjectIconName) {
        this.rootView = rootView;
        this.homeworkSubjectIconName = homeworkSubjectIconName;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeworkSubjectIconItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeworkSubjectIconItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False makes the call return the TextView itself, not parent; a true attachToParent needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.homework_subject_icon_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeworkSubjectIconItemBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Uses the root directly rather than searching by id, since the root is the named view. A
        // root that is not a TextView throws ClassCastException.
        TextView homeworkSubjectIconName = (TextView) rootView;

        return new HomeworkSubjectIconItemBinding((TextView) rootView, homeworkSubjectIconName);
    }
}
