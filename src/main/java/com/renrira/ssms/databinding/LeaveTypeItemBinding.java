/*
 * Binds the leave_type_item layout, a LinearLayout root holding a Spinner (leave_bal_spinner) and
 * a TextView (leave_type_name). Both inflate overloads funnel into bind. bind resolves the two
 * children and throws naming whichever one it finds missing first. Otherwise it returns a binding
 * that keeps them as final fields.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class LeaveTypeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as Spinner, so the layout must declare this id on a Spinner. LeaveTypeItem2Binding uses
   * the same id on a TextView, so the two bindings cannot read each other's layouts.
   */
  @NonNull
  public final Spinner leaveBalSpinner;

  @NonNull
  public final TextView leaveTypeName;

  private LeaveTypeItemBinding(@NonNull LinearLayout rootView, @NonNull Spinner leaveBalSpinner,
      @NonNull TextView leaveTypeName) {
    this.rootView = rootView;
    this.leaveBalSpinner = leaveBalSpinner;
    this.leaveTypeName = leaveTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaveTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaveTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.leave_type_item, parent, false);
    // Attaching after inflation adds the root at the end of parent's children, which requires
    // parent to be non-null whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaveTypeItemBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.leave_bal_spinner;
      Spinner leaveBalSpinner = ViewBindings.findChildViewById(rootView, id);
      if (leaveBalSpinner == null) {
        break missingId;
      }

      id = R.id.leave_type_name;
      TextView leaveTypeName = ViewBindings.findChildViewById(rootView, id);
      if (leaveTypeName == null) {
        break missingId;
      }

      return new LeaveTypeItemBinding((LinearLayout) rootView, leaveBalSpinner, leaveTypeName);
    }
    // Example: a layout with leave_bal_spinner but no leave_type_name leaves id at
    // R.id.leave_type_name, so the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
