/*
 * Binds the identification info edit screen to three text input fields and its CoordinatorLayout
 * root. inflate builds the tree from the layout resource, attaches it to a parent if asked, then
 * calls bind. bind checks each field by ID and either returns a fully populated instance or
 * throws, naming the first missing ID.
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

public final class ActivityEditStudentIdentificationInfoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextInputLayout aadhaarIdTextInput;

  @NonNull
  public final TextInputLayout familyIdTextInput;

  @NonNull
  public final TextInputLayout voterIdTextInput;

  /**
   * Called only by bind after all three views were found, so no field can be null.
   */
  private ActivityEditStudentIdentificationInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputLayout aadhaarIdTextInput, @NonNull TextInputLayout familyIdTextInput,
      @NonNull TextInputLayout voterIdTextInput) {
    this.rootView = rootView;
    this.aadhaarIdTextInput = aadhaarIdTextInput;
    this.familyIdTextInput = familyIdTextInput;
    this.voterIdTextInput = voterIdTextInput;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditStudentIdentificationInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the tree is detached and the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditStudentIdentificationInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root; attaching to parent happens
    // in the next step.
    View root = inflater.inflate(R.layout.activity_edit_student_identification_info, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditStudentIdentificationInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.aadhaarIdTextInput;
      TextInputLayout aadhaarIdTextInput = ViewBindings.findChildViewById(rootView, id);
      if (aadhaarIdTextInput == null) {
        break missingId;
      }

      id = R.id.familyIdTextInput;
      TextInputLayout familyIdTextInput = ViewBindings.findChildViewById(rootView, id);
      if (familyIdTextInput == null) {
        break missingId;
      }

      // Reached only if the first two lookups succeeded; if voterIdTextInput alone is missing, the
      // error names it and the two found views are discarded.
      id = R.id.voterIdTextInput;
      TextInputLayout voterIdTextInput = ViewBindings.findChildViewById(rootView, id);
      if (voterIdTextInput == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new ActivityEditStudentIdentificationInfoBinding((CoordinatorLayout) rootView,
          aadhaarIdTextInput, familyIdTextInput, voterIdTextInput);
    }
    // id holds the ID that failed, which getResourceName expands to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
