/*
 * Wraps the groups contact list layout, which binds no child views and exposes only its
 * LinearLayout root. inflate builds the tree, and bind null-checks and casts the root.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrira.ssms.R;

public final class GroupsContactListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private GroupsContactListLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupsContactListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupsContactListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false gives the root layout parameters from that parent;
    // attaching happens below only on request.
    View root = inflater.inflate(R.layout.groups_contact_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupsContactListLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only validation; a null root gives a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new GroupsContactListLayoutBinding((LinearLayout) rootView);
  }
}
