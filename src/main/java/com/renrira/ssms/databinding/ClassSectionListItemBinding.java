/*
 * Inflates or wraps the class_section_list_item layout, a LinearLayout holding a MaterialCheckBox,
 * a name TextView and a nested selectable LinearLayout. bind looks up the three children in order,
 * reuses the root as studentListItemLayout, and throws a NullPointerException naming the first
 * child it cannot find.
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

public final class ClassSectionListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as MaterialCheckBox, so the layout's check_class must be that class or a subclass; a
   * plain CheckBox there would fail with ClassCastException when assigned in bind.
   */
  @NonNull
  public final MaterialCheckBox checkClass;

  @NonNull
  public final TextView className;

  /**
   * A child found by ID, separate from the root; only studentListItemLayout refers to the root
   * itself.
   */
  @NonNull
  public final LinearLayout selectable;

  @NonNull
  public final LinearLayout studentListItemLayout;

  private ClassSectionListItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCheckBox checkClass, @NonNull TextView className,
      @NonNull LinearLayout selectable, @NonNull LinearLayout studentListItemLayout) {
    this.rootView = rootView;
    this.checkClass = checkClass;
    this.className = className;
    this.selectable = selectable;
    this.studentListItemLayout = studentListItemLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassSectionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassSectionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.class_section_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassSectionListItemBinding bind(@NonNull View rootView) {
    int id;
    // If class_name and selectable are both absent, the break comes at class_name, and id still
    // holds R.id.class_name when the throw builds its message.
    missingId: {
      id = R.id.check_class;
      MaterialCheckBox checkClass = ViewBindings.findChildViewById(rootView, id);
      if (checkClass == null) {
        break missingId;
      }

      id = R.id.class_name;
      TextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.selectable;
      LinearLayout selectable = ViewBindings.findChildViewById(rootView, id);
      if (selectable == null) {
        break missingId;
      }

      // Same object as rootView, so it needs no null check.
      LinearLayout studentListItemLayout = (LinearLayout) rootView;

      return new ClassSectionListItemBinding((LinearLayout) rootView, checkClass, className,
          selectable, studentListItemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
