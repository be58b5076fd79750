/*
 * Binds the student assignments screen: a CoordinatorLayout root over a container, a
 * MaterialCalendarView, a no-assignment label, a RecyclerView, a selected-date label and a
 * SwipeRefreshLayout. Both inflate overloads end in bind, which finds the six children by id in
 * order. It builds the holder only when all six exist and otherwise throws a NullPointerException
 * naming the first one missing.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.renrira.ssms.R;

public final class ActivityStudentAssignmentsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MaterialCalendarView materialCalendarView;

  @NonNull
  public final TextView noAssignmentLabel;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView selectedDate;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityStudentAssignmentsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout container, @NonNull MaterialCalendarView materialCalendarView,
      @NonNull TextView noAssignmentLabel, @NonNull RecyclerView rv,
      @NonNull TextView selectedDate, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.container = container;
    this.materialCalendarView = materialCalendarView;
    this.noAssignmentLabel = noAssignmentLabel;
    this.rv = rv;
    this.selectedDate = selectedDate;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentAssignmentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentAssignmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, which bind needs, while a non-null parent
    // still supplies LayoutParams. addView below does the attaching, so parent must not be null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_student_assignments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentAssignmentsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so a null result breaks with id naming that
    // view. For example, a layout without rv passes container, material_calendar_view and
    // no_assignment_label, then breaks with id equal to R.id.rv.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.material_calendar_view;
      MaterialCalendarView materialCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (materialCalendarView == null) {
        break missingId;
      }

      id = R.id.no_assignment_label;
      TextView noAssignmentLabel = ViewBindings.findChildViewById(rootView, id);
      if (noAssignmentLabel == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.selected_date;
      TextView selectedDate = ViewBindings.findChildViewById(rootView, id);
      if (selectedDate == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Runs only after all six views were found. The cast throws ClassCastException if the layout
      // root is not a CoordinatorLayout.
      return new ActivityStudentAssignmentsBinding((CoordinatorLayout) rootView, container,
          materialCalendarView, noAssignmentLabel, rv, selectedDate, swipeRefreshLayout);
    }
    // getResourceName turns the stored numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
