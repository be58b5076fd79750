/*
 * Gives typed access to the all_staff_attendance_list_header layout: a LinearLayout root with one
 * required TextView, department_name. inflate builds the views from the layout and passes the root
 * to bind. bind either returns a binding holding both views or throws NullPointerException naming
 * department_name when that child is absent.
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

import com.renrira.ssms.R;

public final class AllStaffAttendanceListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView departmentName;

  private AllStaffAttendanceListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView departmentName) {
    this.rootView = rootView;
    this.departmentName = departmentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllStaffAttendanceListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllStaffAttendanceListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned root is the layout itself and not the parent. If
    // attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.all_staff_attendance_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllStaffAttendanceListHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There is only one lookup, so a break here always means department_name was not found among
    // the root's descendants.
    missingId: {
      id = R.id.department_name;
      TextView departmentName = ViewBindings.findChildViewById(rootView, id);
      if (departmentName == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is given a root that is not a LinearLayout.
      return new AllStaffAttendanceListHeaderBinding((LinearLayout) rootView, departmentName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
