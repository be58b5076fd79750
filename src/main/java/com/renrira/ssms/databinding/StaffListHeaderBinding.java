/*
 * Wraps the staff_list_header layout so callers can reach its department name text without doing
 * their own view lookups. Either inflate method creates the layout and passes it to bind. bind
 * finds each child by id and stores the views in final fields; if a child is absent it fails with
 * that view's resource name.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class StaffListHeaderBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView departmentName;

  /**
   * This is the same object as rootView, because bind casts the root itself into this field rather
   * than searching for a child.
   */
  public final LinearLayout studentListItemLayout;

  private StaffListHeaderBinding(LinearLayout rootView, TextView departmentName,
      LinearLayout studentListItemLayout) {
    this.rootView = rootView;
    this.departmentName = departmentName;
    this.studentListItemLayout = studentListItemLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static StaffListHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static StaffListHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while not attaching lets the inflater take layout parameters from it.
    // Attachment happens only below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.staff_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StaffListHeaderBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.department_name;
      TextView departmentName = ViewBindings.findChildViewById(rootView, id);
      if (departmentName == null) {
        break missingId;
      }

      LinearLayout studentListItemLayout = (LinearLayout) rootView;

      return new StaffListHeaderBinding((LinearLayout) rootView, departmentName,
          studentListItemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
