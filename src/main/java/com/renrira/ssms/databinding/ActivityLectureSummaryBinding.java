/*
 * Gives typed access to the lecture summary screen: a collapsing toolbar and toolbar, a date range
 * button, a progress indicator, a ListView for subject summaries and a LinearLayout for the
 * not-found state. inflate builds the view tree and passes it to bind. bind checks all six views
 * in alphabetical order of ID names, then constructs the binding. Nothing here switches between
 * the progress, list and not-found views; the binding only hands out the references.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.renrira.ssms.R;

public final class ActivityLectureSummaryBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to CoordinatorLayout, so the layout root
   * must be one.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final MaterialButton dateRangeButton;

  @NonNull
  public final LinearLayout notFoundView;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final ListView subjectWiseSummaryListView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private. bind calls it only after every lookup has returned a non-null view.
   */
  private ActivityLectureSummaryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull MaterialButton dateRangeButton, @NonNull LinearLayout notFoundView,
      @NonNull CircularProgressIndicator progressIndicator,
      @NonNull ListView subjectWiseSummaryListView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
    this.dateRangeButton = dateRangeButton;
    this.notFoundView = notFoundView;
    this.progressIndicator = progressIndicator;
    this.subjectWiseSummaryListView = subjectWiseSummaryListView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLectureSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root starts with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLectureSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, lets the inflater build layout params for the root. Attaching is left
    // to the step below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_lecture_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLectureSummaryBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    // id is overwritten before each lookup, so after a break it holds the ID that was not found.
    // For example, if notFoundView is absent, collapsingToolbar and dateRangeButton resolve, the
    // break leaves id at R.id.notFoundView, and the error names that entry.
    missingId: {
      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.dateRangeButton;
      MaterialButton dateRangeButton = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeButton == null) {
        break missingId;
      }

      id = R.id.notFoundView;
      LinearLayout notFoundView = ViewBindings.findChildViewById(rootView, id);
      if (notFoundView == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.subjectWiseSummaryListView;
      ListView subjectWiseSummaryListView = ViewBindings.findChildViewById(rootView, id);
      if (subjectWiseSummaryListView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout throws ClassCastException here, after all six
      // lookups have succeeded.
      return new ActivityLectureSummaryBinding((CoordinatorLayout) rootView, collapsingToolbar,
          dateRangeButton, notFoundView, progressIndicator, subjectWiseSummaryListView, toolbar);
    }
    // Runs only after a break. getResourceName turns the integer ID into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
