/*
 * Binds three Material switches and three text input layouts of
 * activity_edit_student_category_info to fields under a CoordinatorLayout root. inflate creates
 * the tree and hands it to bind, which finds the six children by ID in declaration order. bind
 * then either calls the private constructor or throws with the name of the first missing ID. The
 * fields BPLSwitch and MinoritySwitch keep the capitalised names of their XML IDs.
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

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;
import com.renrira.ssms.R;

public final class ActivityEditStudentCategoryInfoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * SwitchMaterial exposes its checked state through isChecked and setChecked. The binding holds
   * no state of its own, so the switch positions live only in these views.
   */
  @NonNull
  public final SwitchMaterial BPLSwitch;

  @NonNull
  public final SwitchMaterial MinoritySwitch;

  /**
   * Stored as the wrapping layout, so the entered text is read via getEditText, which may return
   * null.
   */
  @NonNull
  public final TextInputLayout casteTextInput;

  @NonNull
  public final TextInputLayout categoryTextInput;

  @NonNull
  public final SwitchMaterial onlyOneChildSwitch;

  @NonNull
  public final TextInputLayout religionTextInput;

  private ActivityEditStudentCategoryInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SwitchMaterial BPLSwitch, @NonNull SwitchMaterial MinoritySwitch,
      @NonNull TextInputLayout casteTextInput, @NonNull TextInputLayout categoryTextInput,
      @NonNull SwitchMaterial onlyOneChildSwitch,
      @NonNull TextInputLayout religionTextInput) {
    this.rootView = rootView;
    this.BPLSwitch = BPLSwitch;
    this.MinoritySwitch = MinoritySwitch;
    this.casteTextInput = casteTextInput;
    this.categoryTextInput = categoryTextInput;
    this.onlyOneChildSwitch = onlyOneChildSwitch;
    this.religionTextInput = religionTextInput;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditStudentCategoryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditStudentCategoryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. Attaching is done by hand below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_edit_student_category_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditStudentCategoryInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.BPLSwitch;
      // The first two switches are looked up before any text layout. A layout missing both
      // BPLSwitch and religionTextInput reports BPLSwitch.
      SwitchMaterial BPLSwitch = ViewBindings.findChildViewById(rootView, id);
      if (BPLSwitch == null) {
        break missingId;
      }

      id = R.id.MinoritySwitch;
      SwitchMaterial MinoritySwitch = ViewBindings.findChildViewById(rootView, id);
      if (MinoritySwitch == null) {
        break missingId;
      }

      id = R.id.casteTextInput;
      TextInputLayout casteTextInput = ViewBindings.findChildViewById(rootView, id);
      if (casteTextInput == null) {
        break missingId;
      }

      id = R.id.categoryTextInput;
      TextInputLayout categoryTextInput = ViewBindings.findChildViewById(rootView, id);
      if (categoryTextInput == null) {
        break missingId;
      }

      id = R.id.onlyOneChildSwitch;
      SwitchMaterial onlyOneChildSwitch = ViewBindings.findChildViewById(rootView, id);
      if (onlyOneChildSwitch == null) {
        break missingId;
      }

      id = R.id.religionTextInput;
      TextInputLayout religionTextInput = ViewBindings.findChildViewById(rootView, id);
      if (religionTextInput == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views, and the CoordinatorLayout cast is the
      // final check.
      return new ActivityEditStudentCategoryInfoBinding((CoordinatorLayout) rootView, BPLSwitch,
          MinoritySwitch, casteTextInput, categoryTextInput, onlyOneChildSwitch,
          religionTextInput);
    }
    // getResourceName maps the failing ID to a name such as com.renrira.ssms:id/MinoritySwitch for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
