/*
 * Binds the registration student summary layout: a circular progress indicator and a RecyclerView
 * under a CoordinatorLayout root. Both inflate overloads inflate the layout and pass the root to
 * bind. bind finds the indicator and then the list, and throws naming the first one missing, so
 * both fields are non-null in any instance.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.renrira.ssms.R;

public final class ActivityRegistrationStudentSummaryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Lives in the same layout as the list, so callers can switch between the two while data loads;
   * bind only finds it and sets no visibility.
   */
  @NonNull
  public final CircularProgressIndicator circularProgressIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityRegistrationStudentSummaryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CircularProgressIndicator circularProgressIndicator,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.circularProgressIndicator = circularProgressIndicator;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistrationStudentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrationStudentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; with attachToParent true it receives addView and
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_registration_student_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistrationStudentSummaryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The indicator is looked up first, so if both views are missing the message names
    // circularProgressIndicator and the list is never searched. If only the list is missing, id
    // has moved on to R.id.recyclerView and the message names that.
    missingId: {
      id = R.id.circularProgressIndicator;
      CircularProgressIndicator circularProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressIndicator == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws after both children were found.
      return new ActivityRegistrationStudentSummaryBinding((CoordinatorLayout) rootView,
          circularProgressIndicator, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
