/*
 * Gives typed access to the assignment_class_section_list_item layout: a LinearLayout root holding
 * one MaterialButton, class_name. inflate builds the views and passes the root to bind. bind
 * returns a binding only when that button is found, and otherwise throws NullPointerException
 * naming class_name.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.renrira.ssms.R;

public final class AssignmentClassSectionListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A MaterialButton rather than a TextView, so callers can set its text and attach a click
   * listener through this one field.
   */
  @NonNull
  public final MaterialButton className;

  private AssignmentClassSectionListItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton className) {
    this.rootView = rootView;
    this.className = className;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssignmentClassSectionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssignmentClassSectionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the item root is returned. When attachToParent is true, the parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.assignment_class_section_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssignmentClassSectionListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With one required child, a break can only mean class_name is missing among the root's
    // descendants.
    missingId: {
      id = R.id.class_name;
      MaterialButton className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new AssignmentClassSectionListItemBinding((LinearLayout) rootView, className);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
