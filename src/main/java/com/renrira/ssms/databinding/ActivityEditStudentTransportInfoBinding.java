/*
 * Binds the activity_edit_student_transport_info layout to its two TextInputLayout fields,
 * dropVehicleLayout and pickVehicleLayout, under a CoordinatorLayout root. Both inflate overloads
 * end in bind, which checks dropVehicleLayout first and pickVehicleLayout second and throws on the
 * first one that is missing. As a result, an instance always carries both views.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.renrira.ssms.R;

public final class ActivityEditStudentTransportInfoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextInputLayout dropVehicleLayout;

  @NonNull
  public final TextInputLayout pickVehicleLayout;

  /**
   * Private; bind is the only caller, and it calls this only after both lookups have succeeded.
   */
  private ActivityEditStudentTransportInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputLayout dropVehicleLayout, @NonNull TextInputLayout pickVehicleLayout) {
    this.rootView = rootView;
    this.dropVehicleLayout = dropVehicleLayout;
    this.pickVehicleLayout = pickVehicleLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditStudentTransportInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditStudentTransportInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_student_transport_info, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditStudentTransportInfoBinding bind(@NonNull View rootView) {
    int id;
    // If both views are absent, only dropVehicleLayout is reported, because its lookup runs first
    // and breaks out immediately.
    missingId: {
      id = R.id.dropVehicleLayout;
      TextInputLayout dropVehicleLayout = ViewBindings.findChildViewById(rootView, id);
      if (dropVehicleLayout == null) {
        break missingId;
      }

      id = R.id.pickVehicleLayout;
      TextInputLayout pickVehicleLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickVehicleLayout == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a CoordinatorLayout is detected only after
      // both children were found.
      return new ActivityEditStudentTransportInfoBinding((CoordinatorLayout) rootView,
          dropVehicleLayout, pickVehicleLayout);
    }
    // id still holds whichever of the two ids failed, so the message names that view's resource
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
