/*
 * Wraps the qualification layout: a NestedScrollView root containing one ExpandableListView.
 * inflate produces the tree and bind finds the list by ID. bind then either builds the binding or
 * throws with the missing ID's resource name.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class SQualificationFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Required by bind, which throws before construction if it is absent, so callers can use it
   * without a null check.
   */
  @NonNull
  public final ExpandableListView expandableListView;

  private SQualificationFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull ExpandableListView expandableListView) {
    this.rootView = rootView;
    this.expandableListView = expandableListView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SQualificationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SQualificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.s_qualification_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SQualificationFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A single-lookup form of the labeled-block pattern: break sends control to the error path
    // with id still set to expandable_list_view.
    missingId: {
      id = R.id.expandable_list_view;
      ExpandableListView expandableListView = ViewBindings.findChildViewById(rootView, id);
      if (expandableListView == null) {
        break missingId;
      }

      // The cast to NestedScrollView runs only after the list is found, so a wrong root type
      // throws ClassCastException rather than the missing-view message.
      return new SQualificationFragmentBinding((NestedScrollView) rootView, expandableListView);
    }
    // Converts the integer ID into its package-qualified resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
