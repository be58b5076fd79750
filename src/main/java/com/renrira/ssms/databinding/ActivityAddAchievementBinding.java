/*
 * Binds the add achievement layout to ten typed fields: a date text, title and description input
 * layouts, a vertical and a horizontal scroll container, an attachment container with a progress
 * bar, a camera icon and a date selection area. The inflate overloads inflate
 * R.layout.activity_add_achievement and give the root to bind, which looks up children by id in
 * order and throws on the first missing one. Unlike the other fields, coordinatorLayout is not
 * searched for: bind takes it from the root itself, so that field and getRoot return the same
 * object.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.renrira.ssms.R;

public final class ActivityAddAchievementBinding implements ViewBinding {
    /**
     * Layout root handed to bind; the coordinatorLayout field refers to this same object.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final TextView achievementDate;

    /**
     * A TextInputLayout wrapper rather than the text field itself; the editable field inside is
     * reached through this view.
     */
    @NonNull
    public final TextInputLayout achievementDescriptionInput;

    @NonNull
    public final TextInputLayout achievementTitleInput;

    @NonNull
    public final NestedScrollView appForm;

    @NonNull
    public final LinearLayout attachmentContainer;

    @NonNull
    public final ProgressBar attachmentProgress;

    @NonNull
    public final ImageView cameraIcon;

    /**
     * Same instance as rootView, set by casting the root in bind rather than by an id lookup.
     */
    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final RelativeLayout dateSelectionLayout;

    /**
     * Horizontal scroller found under R.id.scroll_view, distinct from the vertical appForm
     * NestedScrollView.
     */
    @NonNull
    public final HorizontalScrollView scrollView;

    /**
     * Private; bind passes the root twice, once as rootView and once as coordinatorLayout, after
     * all nine id lookups succeed.
     */
    private ActivityAddAchievementBinding(@NonNull CoordinatorLayout rootView,
        @NonNull TextView achievementDate,
        @NonNull TextInputLayout achievementDescriptionInput,
        @NonNull TextInputLayout achievementTitleInput, @NonNull NestedScrollView appForm,
        @NonNull LinearLayout attachmentContainer, @NonNull ProgressBar attachmentProgress,
        @NonNull ImageView cameraIcon, @NonNull CoordinatorLayout coordinatorLayout,
        @NonNull RelativeLayout dateSelectionLayout,
        @NonNull HorizontalScrollView scrollView) {
        this.rootView = rootView;
        this.achievementDate = achievementDate;
        this.achievementDescriptionInput = achievementDescriptionInput;
        this.achievementTitleInput = achievementTitleInput;
        this.appForm = appForm;
        this.attachmentContainer = attachmentContainer;
        this.attachmentProgress = attachmentProgress;
        this.cameraIcon = cameraIcon;
        this.coordinatorLayout = coordinatorLayout;
        this.dateSelectionLayout = dateSelectionLayout;
        this.scrollView = scrollView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddAchievementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddAchievementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the layout root comes back; a true attachToParent needs a
        // non-null parent, and the root is added before bind runs.
        View root = inflater.inflate(R.layout.activity_add_achievement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddAchievementBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up; the root cast below does not change it, so a failure
        // still names a real lookup.
        int id;
        missingId: {
            id = R.id.achievement_date;
            TextView achievementDate = ViewBindings.findChildViewById(rootView, id);
            if (achievementDate == null) {
                break missingId;
            }

            id = R.id.achievement_description_input;
            TextInputLayout achievementDescriptionInput = ViewBindings.findChildViewById(rootView, id);
            if (achievementDescriptionInput == null) {
                break missingId;
            }

            id = R.id.achievement_title_input;
            TextInputLayout achievementTitleInput = ViewBindings.findChildViewById(rootView, id);
            if (achievementTitleInput == null) {
                break missingId;
            }

            id = R.id.app_form;
            NestedScrollView appForm = ViewBindings.findChildViewById(rootView, id);
            if (appForm == null) {
                break missingId;
            }

            id = R.id.attachment_container;
            LinearLayout attachmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (attachmentContainer == null) {
                break missingId;
            }

            id = R.id.attachment_progress;
            ProgressBar attachmentProgress = ViewBindings.findChildViewById(rootView, id);
            if (attachmentProgress == null) {
                break missingId;
            }

            id = R.id.camera_icon;
            ImageView cameraIcon = ViewBindings.findChildViewById(rootView, id);
            if (cameraIcon == null) {
                break missingId;
            }

            // No id lookup here: the root is the CoordinatorLayout, so it is cast and kept; a root
            // of another type throws ClassCastException at this line, before the remaining lookups
            // run.
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

            // Lookups resume after the cast in field order, so date_selection_layout and
            // scroll_view are checked only if the root cast succeeded.
            id = R.id.date_selection_layout;
            RelativeLayout dateSelectionLayout = ViewBindings.findChildViewById(rootView, id);
            if (dateSelectionLayout == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // rootView is cast again for the root parameter; it is the same object as
            // coordinatorLayout.
            return new ActivityAddAchievementBinding((CoordinatorLayout) rootView, achievementDate,
                    achievementDescriptionInput, achievementTitleInput, appForm,
                    attachmentContainer, attachmentProgress, cameraIcon, coordinatorLayout,
                    dateSelectionLayout, scrollView);
        }
        // Names the first missing view, for example one ending in id/camera_icon, in the exception
        // that bind and the inflate overloads propagate.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
