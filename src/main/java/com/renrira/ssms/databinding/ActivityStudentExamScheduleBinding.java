/*
 * Wraps the student exam schedule layout in an immutable holder. inflate builds
 * activity_student_exam_schedule and passes its root to bind. bind resolves the toolbar, a
 * swipe-to-refresh container, the schedule RecyclerView, a circular progress indicator and an
 * empty-state text view. It keeps them with the CoordinatorLayout root that getRoot returns. A
 * missing ID makes bind throw, so every field of a returned binding refers to a real view in that
 * tree.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.renrira.ssms.R;

public final class ActivityStudentExamScheduleBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView examScheduleList;

  @NonNull
  public final CircularProgressIndicator processIndicator;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so instances are built only by bind once all five views are found.
   */
  private ActivityStudentExamScheduleBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView emptyView, @NonNull RecyclerView examScheduleList,
      @NonNull CircularProgressIndicator processIndicator,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.examScheduleList = examScheduleList;
    this.processIndicator = processIndicator;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentExamScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentExamScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; addView handles it below. This keeps root as the
    // layout's own root for bind. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_student_exam_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentExamScheduleBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Views are searched in field order, and only the first missing one is reported. If
    // processIndicator and toolbar are both absent, the message names processIndicator.
    missingId: {
      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.examScheduleList;
      RecyclerView examScheduleList = ViewBindings.findChildViewById(rootView, id);
      if (examScheduleList == null) {
        break missingId;
      }

      id = R.id.processIndicator;
      // The generic lookup takes its type from this variable. A view with this ID that is not a
      // CircularProgressIndicator throws ClassCastException at this assignment.
      CircularProgressIndicator processIndicator = ViewBindings.findChildViewById(rootView, id);
      if (processIndicator == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The layout root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new ActivityStudentExamScheduleBinding((CoordinatorLayout) rootView, emptyView,
          examScheduleList, processIndicator, swipeRefreshLayout, toolbar);
    }
    // getResourceName turns the numeric ID into a package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
