/*
 * Gives typed access to the leave request detail screen, whose one required child is a
 * NestedScrollView form. inflate builds the tree and bind checks that child before it creates the
 * binding.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class ActivityLeaveRequestDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final NestedScrollView appForm;

  private ActivityLeaveRequestDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NestedScrollView appForm) {
    this.rootView = rootView;
    this.appForm = appForm;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaveRequestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaveRequestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_leave_request_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaveRequestDetailBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the error path can name it. Here there is only one
    // candidate, app_form.
    int id;
    missingId: {
      id = R.id.app_form;
      // The search runs among the views under rootView, so a root that itself carries app_form
      // does not count as a match.
      NestedScrollView appForm = ViewBindings.findChildViewById(rootView, id);
      if (appForm == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the layout's root is not a CoordinatorLayout.
      return new ActivityLeaveRequestDetailBinding((CoordinatorLayout) rootView, appForm);
    }
    // Reached only when app_form is absent. The thrown NullPointerException carries its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
