/*
 * Inflates or wraps the class_contact_list_item layout, whose LinearLayout root holds a CheckBox
 * and a name TextView; bind looks up both by ID, reuses the root as studentListItemLayout, and
 * throws if either child is missing.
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

public final class ClassContactListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkClass;

  @NonNull
  public final TextView className;

  @NonNull
  public final LinearLayout studentListItemLayout;

  private ClassContactListItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkClass, @NonNull TextView className,
      @NonNull LinearLayout studentListItemLayout) {
    this.rootView = rootView;
    this.checkClass = checkClass;
    this.className = className;
    this.studentListItemLayout = studentListItemLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassContactListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassContactListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand, so the returned binding wraps the row root even when
    // attachToParent is true; a null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.class_contact_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassContactListItemBinding bind(@NonNull View rootView) {
    int id;
    // The check_class lookup runs first, so if both children are absent the error names
    // check_class; id keeps the failing ID for the message after the block.
    missingId: {
      id = R.id.check_class;
      CheckBox checkClass = ViewBindings.findChildViewById(rootView, id);
      if (checkClass == null) {
        break missingId;
      }

      id = R.id.class_name;
      TextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      // Aliases the root rather than looking it up, so it needs no null check; it and getRoot
      // return the same view.
      LinearLayout studentListItemLayout = (LinearLayout) rootView;

      return new ClassContactListItemBinding((LinearLayout) rootView, checkClass, className,
          studentListItemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
