/*
 * Binds the student_contact_list_layout screen, a LinearLayout holding a search text view and a
 * StickyListHeadersListView. bind is the shared end of both inflate overloads. It checks
 * search_box_text_view before student_list and throws with the resource name of the first missing
 * ID.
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

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public final class StudentContactListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView searchBoxTextView;

  @NonNull
  public final StickyListHeadersListView studentList;

  private StudentContactListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView searchBoxTextView, @NonNull StickyListHeadersListView studentList) {
    this.rootView = rootView;
    this.searchBoxTextView = searchBoxTextView;
    this.studentList = studentList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentContactListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout_ attributes are dropped at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentContactListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only. Attaching is handled below so the binding, not
    // the parent, is built around the returned view.
    View root = inflater.inflate(R.layout.student_contact_list_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentContactListLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // With two lookups, a missing search_box_text_view is reported even if student_list is missing
    // too. student_list is reported only when the search view was found.
    missingId: {
      id = R.id.search_box_text_view;
      TextView searchBoxTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchBoxTextView == null) {
        break missingId;
      }

      id = R.id.student_list;
      StickyListHeadersListView studentList = ViewBindings.findChildViewById(rootView, id);
      if (studentList == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new StudentContactListLayoutBinding((LinearLayout) rootView, searchBoxTextView,
          studentList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
