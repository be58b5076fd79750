/*
 * Binds the activity_absent_report layout, exposing its CoordinatorLayout root, a
 * StickyListHeadersListView and a TextView. Both inflate paths end in bind, which needs both
 * children to be present before it builds the holder.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public final class ActivityAbsentReportBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final StickyListHeadersListView absentStudentList;

  @NonNull
  public final TextView totalAbsentees;

  private ActivityAbsentReportBinding(@NonNull CoordinatorLayout rootView,
      @NonNull StickyListHeadersListView absentStudentList, @NonNull TextView totalAbsentees) {
    this.rootView = rootView;
    this.absentStudentList = absentStudentList;
    this.totalAbsentees = totalAbsentees;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAbsentReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAbsentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout's own CoordinatorLayout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_absent_report, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAbsentReportBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.absent_student_list;
      StickyListHeadersListView absentStudentList = ViewBindings.findChildViewById(rootView, id);
      if (absentStudentList == null) {
        break missingId;
      }

      id = R.id.totalAbsentees;
      TextView totalAbsentees = ViewBindings.findChildViewById(rootView, id);
      if (totalAbsentees == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout fails here with ClassCastException.
      return new ActivityAbsentReportBinding((CoordinatorLayout) rootView, absentStudentList,
          totalAbsentees);
    }
    // With only two lookups, the message names absent_student_list when the list is missing, since
    // it is checked first, and names totalAbsentees only when the list was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
