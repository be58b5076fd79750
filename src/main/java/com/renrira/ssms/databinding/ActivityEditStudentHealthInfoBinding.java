/*
 * Binds the health info edit screen to seven text input fields plus its CoordinatorLayout root.
 * inflate builds the tree from the layout resource and can attach it to a parent before delegating
 * to bind. bind resolves each field by ID in a fixed order and constructs the instance only when
 * all are present. A missing field therefore stops binding with a NullPointerException naming that
 * ID, and callers never see a partially filled instance.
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

public final class ActivityEditStudentHealthInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot already typed as CoordinatorLayout, so callers can use it as the content
   * view without casting.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextInputLayout bloodGroupTextInput;

  @NonNull
  public final TextInputLayout dentalHygieneTextInput;

  /**
   * The field name mirrors the resource ID R.id.heightTextInputLayout it is found by, which
   * differs in suffix from the other fields' IDs.
   */
  @NonNull
  public final TextInputLayout heightTextInputLayout;

  @NonNull
  public final TextInputLayout leftEyeVisionTextInput;

  @NonNull
  public final TextInputLayout physicalDisabilityTextInput;

  @NonNull
  public final TextInputLayout rightEyeVisionTextInput;

  @NonNull
  public final TextInputLayout weightTextInput;

  private ActivityEditStudentHealthInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputLayout bloodGroupTextInput,
      @NonNull TextInputLayout dentalHygieneTextInput,
      @NonNull TextInputLayout heightTextInputLayout,
      @NonNull TextInputLayout leftEyeVisionTextInput,
      @NonNull TextInputLayout physicalDisabilityTextInput,
      @NonNull TextInputLayout rightEyeVisionTextInput,
      @NonNull TextInputLayout weightTextInput) {
    this.rootView = rootView;
    this.bloodGroupTextInput = bloodGroupTextInput;
    this.dentalHygieneTextInput = dentalHygieneTextInput;
    this.heightTextInputLayout = heightTextInputLayout;
    this.leftEyeVisionTextInput = leftEyeVisionTextInput;
    this.physicalDisabilityTextInput = physicalDisabilityTextInput;
    this.rightEyeVisionTextInput = rightEyeVisionTextInput;
    this.weightTextInput = weightTextInput;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditStudentHealthInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root is detached and lacks parent layout
    // params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditStudentHealthInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the layout's top view itself; attaching, if asked,
    // is done separately below.
    View root = inflater.inflate(R.layout.activity_edit_student_health_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditStudentHealthInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the return; falling off the
    // end is impossible, so the throw below runs only for a missing view.
    missingId: {
      id = R.id.bloodGroupTextInput;
      TextInputLayout bloodGroupTextInput = ViewBindings.findChildViewById(rootView, id);
      if (bloodGroupTextInput == null) {
        break missingId;
      }

      id = R.id.dentalHygieneTextInput;
      TextInputLayout dentalHygieneTextInput = ViewBindings.findChildViewById(rootView, id);
      if (dentalHygieneTextInput == null) {
        break missingId;
      }

      // If this lookup fails, bloodGroupTextInput and dentalHygieneTextInput have already been
      // found but are discarded, and the error names heightTextInputLayout.
      id = R.id.heightTextInputLayout;
      TextInputLayout heightTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (heightTextInputLayout == null) {
        break missingId;
      }

      id = R.id.leftEyeVisionTextInput;
      TextInputLayout leftEyeVisionTextInput = ViewBindings.findChildViewById(rootView, id);
      if (leftEyeVisionTextInput == null) {
        break missingId;
      }

      id = R.id.physicalDisabilityTextInput;
      TextInputLayout physicalDisabilityTextInput = ViewBindings.findChildViewById(rootView, id);
      if (physicalDisabilityTextInput == null) {
        break missingId;
      }

      id = R.id.rightEyeVisionTextInput;
      TextInputLayout rightEyeVisionTextInput = ViewBindings.findChildViewById(rootView, id);
      if (rightEyeVisionTextInput == null) {
        break missingId;
      }

      id = R.id.weightTextInput;
      TextInputLayout weightTextInput = ViewBindings.findChildViewById(rootView, id);
      if (weightTextInput == null) {
        break missingId;
      }

      // Casting the root to CoordinatorLayout throws ClassCastException if the layout's top view
      // is another type.
      return new ActivityEditStudentHealthInfoBinding((CoordinatorLayout) rootView,
          bloodGroupTextInput, dentalHygieneTextInput, heightTextInputLayout, leftEyeVisionTextInput,
          physicalDisabilityTextInput, rightEyeVisionTextInput, weightTextInput);
    }
    // id still holds the ID whose lookup failed; getResourceName renders it as package:type/entry
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
