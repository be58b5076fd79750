/*
 * Binds the departments_layout row: a LinearLayout root holding a CheckBox with id
 * check_department and a TextView with id department_name. The inflate overloads build the view
 * and hand it to bind. bind looks up the two children by id and passes them, with the root, to the
 * private constructor. The root is stored twice, once as rootView for getRoot and once as
 * studentListItemLayout.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class DepartmentsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkDepartment;

  @NonNull
  public final TextView departmentName;

  /**
   * Same object as the root: bind passes the cast rootView for both this field and rootView, so
   * getRoot() == studentListItemLayout.
   */
  @NonNull
  public final LinearLayout studentListItemLayout;

  private DepartmentsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkDepartment, @NonNull TextView departmentName,
      @NonNull LinearLayout studentListItemLayout) {
    this.rootView = rootView;
    this.checkDepartment = checkDepartment;
    this.departmentName = departmentName;
    this.studentListItemLayout = studentListItemLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepartmentsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepartmentsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only shapes layout params, and a true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.departments_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepartmentsLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // Two lookups run here; if the check box is missing, department_name is not looked up and the
    // error names check_department.
    missingId: {
      id = R.id.check_department;
      CheckBox checkDepartment = ViewBindings.findChildViewById(rootView, id);
      if (checkDepartment == null) {
        break missingId;
      }

      id = R.id.department_name;
      TextView departmentName = ViewBindings.findChildViewById(rootView, id);
      if (departmentName == null) {
        break missingId;
      }

      // No id lookup for this one, because the root view itself fills the role; it cannot be
      // missing, only of the wrong type, which the cast reports as a ClassCastException.
      LinearLayout studentListItemLayout = (LinearLayout) rootView;

      return new DepartmentsLayoutBinding((LinearLayout) rootView, checkDepartment, departmentName,
          studentListItemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
