/*
 * Wraps the transport screen's layout, whose binding holds only its CoordinatorLayout root and no
 * child views. inflate builds activity_transport and bind checks and casts that root.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.renrira.ssms.R;

public final class ActivityTransportBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private ActivityTransportBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransportBinding inflate(@NonNull LayoutInflater inflater) {
    // This returns an unattached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_transport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransportBinding bind(@NonNull View rootView) {
    // The root is the only thing this binding depends on, so a null argument is the only input
    // rejected before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root element that is not a CoordinatorLayout throws ClassCastException here.
    return new ActivityTransportBinding((CoordinatorLayout) rootView);
  }
}
