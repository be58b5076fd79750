/*
 * Wraps the student dashboard layout in an immutable holder. The two inflate methods build the
 * tree from activity_student_dashboard and pass its root to bind. bind looks up four required
 * child views by ID and stores them with the root. A layout missing any of those IDs therefore
 * fails when the binding is created, not later when a field is first read.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.renrira.ssms.R;
import com.renrira.ssms.extended.ExpandableHeightGridView;

public final class ActivityStudentDashboardBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView name;

  @NonNull
  public final ExpandableHeightGridView quickMenuListRv;

  private ActivityStudentDashboardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ShapeableImageView image, @NonNull TextView info, @NonNull TextView name,
      @NonNull ExpandableHeightGridView quickMenuListRv) {
    this.rootView = rootView;
    this.image = image;
    this.info = info;
    this.name = name;
    this.quickMenuListRv = quickMenuListRv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only lends layout parameters here.
    // Attaching is done by addView below, so bind receives the same root either way. A true flag
    // needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_student_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentDashboardBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The IDs are checked in field order, and the first gap wins. With both info and name absent
    // from the layout, the exception names info.
    missingId: {
      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.quick_menu_list_rv;
      ExpandableHeightGridView quickMenuListRv = ViewBindings.findChildViewById(rootView, id);
      if (quickMenuListRv == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ActivityStudentDashboardBinding((CoordinatorLayout) rootView, image, info, name,
          quickMenuListRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
