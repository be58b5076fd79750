/*
 * Binds the employee_selection_item layout, a LinearLayout row with a MaterialCheckBox and a name
 * TextView. bind requires both children and reports the first missing one by its resource name.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.renrira.ssms.R;

public final class EmployeeSelectionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCheckBox checkStaff;

  @NonNull
  public final TextView name;

  private EmployeeSelectionItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCheckBox checkStaff, @NonNull TextView name) {
    this.rootView = rootView;
    this.checkStaff = checkStaff;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmployeeSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmployeeSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent's layout params apply. It is added to the parent only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.employee_selection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmployeeSelectionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // check_staff is checked before name, so a row lacking both reports check_staff.
      id = R.id.check_staff;
      MaterialCheckBox checkStaff = ViewBindings.findChildViewById(rootView, id);
      if (checkStaff == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Reached only when both children exist. The root must be a LinearLayout, or the cast
      // throws.
      return new EmployeeSelectionItemBinding((LinearLayout) rootView, checkStaff, name);
    }
    // id still holds the lookup that failed, so the exception names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
