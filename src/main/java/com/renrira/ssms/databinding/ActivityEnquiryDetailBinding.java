/*
 * Binds the activity_enquiry_detail layout, which has no child views with ids to capture, so the
 * binding holds only its CoordinatorLayout root. inflate builds the layout, and bind wraps the
 * given root.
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

public final class ActivityEnquiryDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private ActivityEnquiryDetailBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnquiryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnquiryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_enquiry_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnquiryDetailBinding bind(@NonNull View rootView) {
    // With no child lookups, the only check left is on the root itself; a null root throws with
    // the message rootView instead of passing null into the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given root is not a CoordinatorLayout.
    return new ActivityEnquiryDetailBinding((CoordinatorLayout) rootView);
  }
}
