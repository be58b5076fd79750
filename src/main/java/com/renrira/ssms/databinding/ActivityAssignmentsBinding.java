/*
 * Holds typed references to the views of the activity_assignments layout, so callers use fields
 * instead of looking views up by id. Control enters through either inflate overload, which builds
 * the view tree and passes it to bind, or through bind directly with a tree that is already built.
 * bind looks up each required id in a fixed order and calls the private constructor only when all
 * seventeen child views are found, so a built instance never holds a null field. If a lookup
 * fails, bind throws a NullPointerException that names the first absent id.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.renrira.ssms.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public final class ActivityAssignmentsBinding implements ViewBinding {
  /**
   * The outermost view of the layout, the same object bind received, cast to CoordinatorLayout. It
   * is private and reached only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton addAssignment;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Comes from the stickylistheaders library. The view with id assignment_list must be of this
   * type, or the assignment in bind throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final StickyListHeadersListView assignmentList;

  @NonNull
  public final FloatingActionButton btnFilter;

  @NonNull
  public final TextView classes;

  @NonNull
  public final ImageButton collapseButton;

  @NonNull
  public final TextView dateRange;

  @NonNull
  public final TextView dateRangeTextSmall;

  @NonNull
  public final MaterialButton editFilterButton;

  @NonNull
  public final LinearLayout filterViewLarge;

  @NonNull
  public final LinearLayout filterViewSmall;

  @NonNull
  public final MaterialButton loadAssignments;

  @NonNull
  public final TextView message;

  /**
   * Separate from rootView: this is the inner LinearLayout whose id is root, while getRoot returns
   * the outer CoordinatorLayout.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView sectionsTextSmall;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already been
   * checked for null.
   */
  private ActivityAssignmentsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton addAssignment, @NonNull AppBarLayout appBarLayout,
      @NonNull StickyListHeadersListView assignmentList, @NonNull FloatingActionButton btnFilter,
      @NonNull TextView classes, @NonNull ImageButton collapseButton, @NonNull TextView dateRange,
      @NonNull TextView dateRangeTextSmall, @NonNull MaterialButton editFilterButton,
      @NonNull LinearLayout filterViewLarge, @NonNull LinearLayout filterViewSmall,
      @NonNull MaterialButton loadAssignments, @NonNull TextView message, @NonNull LinearLayout root,
      @NonNull TextView sectionsTextSmall, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.addAssignment = addAssignment;
    this.appBarLayout = appBarLayout;
    this.assignmentList = assignmentList;
    this.btnFilter = btnFilter;
    this.classes = classes;
    this.collapseButton = collapseButton;
    this.dateRange = dateRange;
    this.dateRangeTextSmall = dateRangeTextSmall;
    this.editFilterButton = editFilterButton;
    this.filterViewLarge = filterViewLarge;
    this.filterViewSmall = filterViewSmall;
    this.loadAssignments = loadAssignments;
    this.message = message;
    this.root = root;
    this.sectionsTextSmall = sectionsTextSmall;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssignmentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the inflated root gets no layout params from a parent
    // and is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssignmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. LayoutInflater then uses parent only
    // to create layout params and returns the inflated root itself; attaching here would return
    // parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_assignments, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssignmentsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // In this labelled block each found view stays in scope for the constructor call at the end.
    // Any null jumps past that call to the error path, with id still set.
    missingId: {
      // Ids are checked in this order. If both add_assignment and toolbar were absent, the message
      // would name add_assignment, because the first failure breaks out before later ids are
      // tried.
      id = R.id.add_assignment;
      FloatingActionButton addAssignment = ViewBindings.findChildViewById(rootView, id);
      if (addAssignment == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.assignment_list;
      StickyListHeadersListView assignmentList = ViewBindings.findChildViewById(rootView, id);
      if (assignmentList == null) {
        break missingId;
      }

      id = R.id.btnFilter;
      FloatingActionButton btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.classes;
      TextView classes = ViewBindings.findChildViewById(rootView, id);
      if (classes == null) {
        break missingId;
      }

      id = R.id.collapse_button;
      ImageButton collapseButton = ViewBindings.findChildViewById(rootView, id);
      if (collapseButton == null) {
        break missingId;
      }

      id = R.id.date_range;
      TextView dateRange = ViewBindings.findChildViewById(rootView, id);
      if (dateRange == null) {
        break missingId;
      }

      id = R.id.date_range_text_small;
      TextView dateRangeTextSmall = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeTextSmall == null) {
        break missingId;
      }

      id = R.id.edit_filter_button;
      MaterialButton editFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (editFilterButton == null) {
        break missingId;
      }

      id = R.id.filter_view_large;
      LinearLayout filterViewLarge = ViewBindings.findChildViewById(rootView, id);
      if (filterViewLarge == null) {
        break missingId;
      }

      id = R.id.filter_view_small;
      LinearLayout filterViewSmall = ViewBindings.findChildViewById(rootView, id);
      if (filterViewSmall == null) {
        break missingId;
      }

      id = R.id.load_assignments;
      MaterialButton loadAssignments = ViewBindings.findChildViewById(rootView, id);
      if (loadAssignments == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.root;
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.sections_text_small;
      TextView sectionsTextSmall = ViewBindings.findChildViewById(rootView, id);
      if (sectionsTextSmall == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a CoordinatorLayout;
      // the id checks above do not test the outer view's type.
      return new ActivityAssignmentsBinding((CoordinatorLayout) rootView, addAssignment,
          appBarLayout, assignmentList, btnFilter, classes, collapseButton, dateRange,
          dateRangeTextSmall, editFilterButton, filterViewLarge, filterViewSmall, loadAssignments,
          message, root, sectionsTextSmall, swipeRefreshLayout, toolbar);
    }
    // Turns the numeric id into its full resource name, e.g. com.renrira.ssms:id/add_assignment, so
    // the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required id fails here at bind time rather than on first use of a
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
