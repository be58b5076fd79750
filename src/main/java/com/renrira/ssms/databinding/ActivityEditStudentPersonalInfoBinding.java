/*
 * Binds the personal info edit screen to five text input fields and its CoordinatorLayout root.
 * inflate builds the tree from the layout resource and can add it to a parent, then delegates to
 * bind. bind resolves each field by ID in a fixed order and builds the instance only if all exist.
 * So every public field is non-null, and a missing one ends binding with a NullPointerException
 * that names its ID.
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

public final class ActivityEditStudentPersonalInfoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * All five fields are TextInputLayout containers; bind requires each to be present before
   * constructing the instance.
   */
  @NonNull
  public final TextInputLayout dobTextInput;

  @NonNull
  public final TextInputLayout firstNameTextInput;

  @NonNull
  public final TextInputLayout genderTextInput;

  @NonNull
  public final TextInputLayout lastNameTextInput;

  @NonNull
  public final TextInputLayout placeOfBirthTextInput;

  private ActivityEditStudentPersonalInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputLayout dobTextInput, @NonNull TextInputLayout firstNameTextInput,
      @NonNull TextInputLayout genderTextInput, @NonNull TextInputLayout lastNameTextInput,
      @NonNull TextInputLayout placeOfBirthTextInput) {
    this.rootView = rootView;
    this.dobTextInput = dobTextInput;
    this.firstNameTextInput = firstNameTextInput;
    this.genderTextInput = genderTextInput;
    this.lastNameTextInput = lastNameTextInput;
    this.placeOfBirthTextInput = placeOfBirthTextInput;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditStudentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to attach getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditStudentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root; a non-null parent still
    // provides layout params.
    View root = inflater.inflate(R.layout.activity_edit_student_personal_info, parent, false);
    // With attachToParent true, parent must be non-null since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditStudentPersonalInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return; e.g. if
    // genderTextInput is absent, dobTextInput and firstNameTextInput are found and discarded, and
    // the error names genderTextInput.
    missingId: {
      id = R.id.dobTextInput;
      TextInputLayout dobTextInput = ViewBindings.findChildViewById(rootView, id);
      if (dobTextInput == null) {
        break missingId;
      }

      id = R.id.firstNameTextInput;
      TextInputLayout firstNameTextInput = ViewBindings.findChildViewById(rootView, id);
      if (firstNameTextInput == null) {
        break missingId;
      }

      id = R.id.genderTextInput;
      TextInputLayout genderTextInput = ViewBindings.findChildViewById(rootView, id);
      if (genderTextInput == null) {
        break missingId;
      }

      id = R.id.lastNameTextInput;
      TextInputLayout lastNameTextInput = ViewBindings.findChildViewById(rootView, id);
      if (lastNameTextInput == null) {
        break missingId;
      }

      id = R.id.placeOfBirthTextInput;
      TextInputLayout placeOfBirthTextInput = ViewBindings.findChildViewById(rootView, id);
      if (placeOfBirthTextInput == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a CoordinatorLayout, or it throws
      // ClassCastException.
      return new ActivityEditStudentPersonalInfoBinding((CoordinatorLayout) rootView, dobTextInput,
          firstNameTextInput, genderTextInput, lastNameTextInput, placeOfBirthTextInput);
    }
    // id still holds the ID that failed, which getResourceName expands to its package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
