/*
 * Exposes the admission-enquiry screen's CoordinatorLayout root and its one StepperLayout child,
 * created through inflate or bind.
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

import com.stepstone.stepper.StepperLayout;
import com.renrira.ssms.R;

public final class ActivityAddNewAdmissionEnquiryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final StepperLayout stepperLayout;

  private ActivityAddNewAdmissionEnquiryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull StepperLayout stepperLayout) {
    this.rootView = rootView;
    this.stepperLayout = stepperLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddNewAdmissionEnquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNewAdmissionEnquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below with addView, so the XML's layout params still come from the parent,
    // which must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_new_admission_enquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddNewAdmissionEnquiryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child. If it is absent, id still holds this value and bind throws with
      // its resource name.
      id = R.id.stepperLayout;
      StepperLayout stepperLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepperLayout == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, because this cast is not checked.
      return new ActivityAddNewAdmissionEnquiryBinding((CoordinatorLayout) rootView, stepperLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
