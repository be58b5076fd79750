/*
 * Binds the homework_item card layout, a MaterialCardView root with six required children, into
 * one object with a typed field per child. Both inflate overloads end in bind, so every binding,
 * however it was created, has passed the same checks. bind fetches the children one by one and
 * stops at the first missing one, which turns a layout mismatch into an exception that names the
 * id. Nothing is cached or shared between instances; each call returns a new binding over the
 * given views.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;
import com.renrira.ssms.R;

public final class HomeworkItemBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final LinearLayout assignLayout;

    @NonNull
    public final ImageView attachmentIcon;

    @NonNull
    public final TextView homeworkAssigned;

    @NonNull
    public final FlexboxLayout homeworkAssignedSubjectsLayout;

    @NonNull
    public final TextView homeworkClassName;

    @NonNull
    public final TextView homeworkSubjects;

    /**
     * Private constructor; only bind calls it, after every child has been found.
     */
    private HomeworkItemBinding(@NonNull MaterialCardView rootView,
            @NonNull LinearLayout assignLayout, @NonNull ImageView attachmentIcon,
            @NonNull TextView homeworkAssigned,
            @NonNull FlexboxLayout homeworkAssignedSubjectsLayout,
            @NonNull TextView homeworkClassName, @NonNull TextView homeworkSubjects) {
        this.rootView = rootView;
        this.assignLayout = assignLayout;
        this.attachmentIcon = attachmentIcon;
        this.homeworkAssigned = homeworkAssigned;
        this.homeworkAssignedSubjectsLayout = homeworkAssignedSubjectsLayout;
        this.homeworkClassName = homeworkClassName;
        this.homeworkSubjects = homeworkSubjects;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeworkItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attach, which leaves the card detached for
        // the caller to add later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeworkItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the card itself, which bind needs to cast to
        // MaterialCardView; with true the inflater would hand back parent. The parent still
        // supplies layout params, and a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.homework_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeworkItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // id carries the id of the lookup in progress, so a break reports exactly that view. If
        // assign_layout and attachment_icon are found but homework_assigned is not, the message
        // names homework_assigned.
        missingId: {
            id = R.id.assign_layout;
            LinearLayout assignLayout = ViewBindings.findChildViewById(rootView, id);
            if (assignLayout == null) {
                break missingId;
            }

            id = R.id.attachment_icon;
            ImageView attachmentIcon = ViewBindings.findChildViewById(rootView, id);
            if (attachmentIcon == null) {
                break missingId;
            }

            id = R.id.homework_assigned;
            TextView homeworkAssigned = ViewBindings.findChildViewById(rootView, id);
            if (homeworkAssigned == null) {
                break missingId;
            }

            id = R.id.homework_assigned_subjects_layout;
            FlexboxLayout homeworkAssignedSubjectsLayout = ViewBindings.findChildViewById(rootView,
                    id);
            if (homeworkAssignedSubjectsLayout == null) {
                break missingId;
            }

            id = R.id.homework_class_name;
            TextView homeworkClassName = ViewBindings.findChildViewById(rootView, id);
            if (homeworkClassName == null) {
                break missingId;
            }

            // The resource id keeps its capital S while the field is homeworkSubjects; a rename in
            // the layout has to match this id exactly.
            id = R.id.homework_Subjects;
            TextView homeworkSubjects = ViewBindings.findChildViewById(rootView, id);
            if (homeworkSubjects == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed, and the cast needs the root to be a
            // MaterialCardView.
            return new HomeworkItemBinding((MaterialCardView) rootView, assignLayout,
                    attachmentIcon, homeworkAssigned, homeworkAssignedSubjectsLayout,
                    homeworkClassName, homeworkSubjects);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
