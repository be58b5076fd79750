/*
 * Gives typed access to the student_list_header layout: a LinearLayout root holding a class_name
 * TextView. bind looks up that one child, throws a NullPointerException naming it if absent, and
 * stores the root twice, as rootView and as studentListItemLayout.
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

public final class StudentListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView className;

  @NonNull
  public final LinearLayout studentListItemLayout;

  /**
   * Private; built only by bind after class_name was found.
   */
  private StudentListHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView className,
      @NonNull LinearLayout studentListItemLayout) {
    this.rootView = rootView;
    this.className = className;
    this.studentListItemLayout = studentListItemLayout;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach fixed to false and calls addView itself when attachToParent is true, so a
   * non-null parent is needed in that case.
   */
  @NonNull
  public static StudentListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.student_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * class_name is the only view that is looked up, so it is the only id the exception can name.
   */
  @NonNull
  public static StudentListHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.class_name;
      TextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      // The root itself, taken by cast without a lookup; it cannot be missing, but a
      // non-LinearLayout root throws ClassCastException here.
      LinearLayout studentListItemLayout = (LinearLayout) rootView;

      return new StudentListHeaderBinding((LinearLayout) rootView, className, studentListItemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
