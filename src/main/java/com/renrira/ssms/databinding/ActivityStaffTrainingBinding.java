/*
 * Binds activity_staff_training, which has an add button and a frame used as a fragment container.
 * inflate inflates the layout unattached, adds it to the parent only on request, and then calls
 * bind. bind requires both ids under a CoordinatorLayout root and throws a NullPointerException
 * with the resource name of the first id it cannot find.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.renrira.ssms.R;

/**
 * A view binding for the activity_staff_training.xml layout.
 */
public final class ActivityStaffTrainingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton addButton;

  @NonNull
  public final FrameLayout fragmentContainer;

  private ActivityStaffTrainingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton addButton,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStaffTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStaffTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the layout root rather than the parent. The parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_staff_training, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStaffTrainingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out with id still set, so the one throw below can name which of the
    // two ids was missing.
    missingId: {
      id = R.id.add_button;
      FloatingActionButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // Both views were found, and the root must be a CoordinatorLayout or this cast throws.
      return new ActivityStaffTrainingBinding((CoordinatorLayout) rootView, addButton, fragmentContainer);
    }
    // For example, a missing container is reported as "com.renrira.ssms:id/fragment_container".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
