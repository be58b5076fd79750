/*
 * Binds the leave_request_list_header layout, a LinearLayout root with one required TextView,
 * leave_class_name. inflate builds the tree and calls bind, which returns a binding holding that
 * text view or throws if it is absent.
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

public final class LeaveRequestListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView leaveClassName;

  private LeaveRequestListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView leaveClassName) {
    this.rootView = rootView;
    this.leaveClassName = leaveClassName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaveRequestListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaveRequestListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.leave_request_list_header, parent, false);
    // When attachToParent is true, the root is added as the parent's last child before binding;
    // the parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaveRequestListHeaderBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.leave_class_name;
      TextView leaveClassName = ViewBindings.findChildViewById(rootView, id);
      if (leaveClassName == null) {
        break missingId;
      }

      return new LeaveRequestListHeaderBinding((LinearLayout) rootView, leaveClassName);
    }
    // With a single lookup, reaching this line always means leave_class_name was missing, so the
    // message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
