/*
 * Binds the education identification edit screen to typed view references. The two-argument-free
 * inflate delegates to the three-argument one. That method builds the tree from the layout
 * resource, optionally adds it to a parent, and passes the root to bind. bind looks up five text
 * input fields by ID and stores them alongside the root. Callers either inflate a fresh tree or
 * call bind on an already inflated one, and both paths end in bind. So a missing field or a
 * wrongly typed root fails at binding time, and an existing instance never holds a null field.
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

public final class ActivityEditStudentEducationIdentificationInfoBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot, which returns it already typed as
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextInputLayout admissionNoTextInput;

  @NonNull
  public final TextInputLayout boardRegNoTextInput;

  @NonNull
  public final TextInputLayout boardRollNoTextInput;

  @NonNull
  public final TextInputLayout rollNoTextInput;

  @NonNull
  public final TextInputLayout srNoTextInput;

  private ActivityEditStudentEducationIdentificationInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputLayout admissionNoTextInput, @NonNull TextInputLayout boardRegNoTextInput,
      @NonNull TextInputLayout boardRollNoTextInput, @NonNull TextInputLayout rollNoTextInput,
      @NonNull TextInputLayout srNoTextInput) {
    this.rootView = rootView;
    this.admissionNoTextInput = admissionNoTextInput;
    this.boardRegNoTextInput = boardRegNoTextInput;
    this.boardRollNoTextInput = boardRollNoTextInput;
    this.rollNoTextInput = rollNoTextInput;
    this.srNoTextInput = srNoTextInput;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditStudentEducationIdentificationInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no parent-derived layout params and stays
    // detached; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditStudentEducationIdentificationInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, so inflate returns the layout's own
    // top view rather than parent; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_edit_student_education_identification_info, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditStudentEducationIdentificationInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.admissionNoTextInput;
      TextInputLayout admissionNoTextInput = ViewBindings.findChildViewById(rootView, id);
      if (admissionNoTextInput == null) {
        break missingId;
      }

      id = R.id.boardRegNoTextInput;
      TextInputLayout boardRegNoTextInput = ViewBindings.findChildViewById(rootView, id);
      if (boardRegNoTextInput == null) {
        break missingId;
      }

      id = R.id.boardRollNoTextInput;
      TextInputLayout boardRollNoTextInput = ViewBindings.findChildViewById(rootView, id);
      if (boardRollNoTextInput == null) {
        break missingId;
      }

      id = R.id.rollNoTextInput;
      TextInputLayout rollNoTextInput = ViewBindings.findChildViewById(rootView, id);
      if (rollNoTextInput == null) {
        break missingId;
      }

      id = R.id.srNoTextInput;
      TextInputLayout srNoTextInput = ViewBindings.findChildViewById(rootView, id);
      if (srNoTextInput == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a CoordinatorLayout; binding any other root
      // throws ClassCastException here, after all lookups have succeeded.
      return new ActivityEditStudentEducationIdentificationInfoBinding((CoordinatorLayout) rootView,
          admissionNoTextInput, boardRegNoTextInput, boardRollNoTextInput, rollNoTextInput,
          srNoTextInput);
    }
    // Reached only via a break, so id still holds the ID that failed; e.g. if boardRegNoTextInput
    // is absent, the message names that ID and rollNoTextInput and srNoTextInput are never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
