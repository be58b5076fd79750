/*
 * Binds the student fees search layout, whose root is a CoordinatorLayout, with a FrameLayout form
 * container and a sticky-header student list. inflate creates the tree and hands it to bind, which
 * resolves app_form and then student_list. A missing view stops binding with a
 * NullPointerException that names its id, so callers either get both references or none.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public final class ActivitySearchStudentFeesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout appForm;

  @NonNull
  public final StickyListHeadersListView studentList;

  private ActivitySearchStudentFeesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout appForm, @NonNull StickyListHeadersListView studentList) {
    this.rootView = rootView;
    this.appForm = appForm;
    this.studentList = studentList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // The return type is CoordinatorLayout, so callers can use it without casting.
    return rootView;
  }

  @NonNull
  public static ActivitySearchStudentFeesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach return a root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchStudentFeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_student_fees, parent, false);
    // The inflater never attaches, so the bound view is the layout root. A true flag requires a
    // non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchStudentFeesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // app_form is checked first, and when both are missing, it is the one reported.
      id = R.id.app_form;
      FrameLayout appForm = ViewBindings.findChildViewById(rootView, id);
      if (appForm == null) {
        break missingId;
      }

      id = R.id.student_list;
      StickyListHeadersListView studentList = ViewBindings.findChildViewById(rootView, id);
      if (studentList == null) {
        break missingId;
      }

      // This cast requires the root to be a CoordinatorLayout. A tree with another root type
      // throws ClassCastException even if both children are present.
      return new ActivitySearchStudentFeesBinding((CoordinatorLayout) rootView, appForm,
          studentList);
    }
    // The message uses the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
