/*
 * Binds the activity_online_test_result_analysis layout, exposing five TextViews, an ImageView and
 * a LinearProgressIndicator under a CoordinatorLayout root. inflate creates the tree and passes it
 * to bind. bind fetches each view by id in declaration order and builds the instance only when all
 * seven are found. Otherwise it throws NullPointerException carrying the resource name of the
 * first missing id. No values are written into the views here; the holder fills the text and
 * progress.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.renrira.ssms.R;

public final class ActivityOnlineTestResultAnalysisBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView accuracyPer;

  @NonNull
  public final TextView marks;

  @NonNull
  public final TextView maxMarks;

  @NonNull
  public final TextView testDuration;

  @NonNull
  public final ImageView testSummaryAction;

  /**
   * A Material LinearProgressIndicator rather than a framework ProgressBar, so callers use that
   * class's API to set progress.
   */
  @NonNull
  public final LinearProgressIndicator timeProgress;

  @NonNull
  public final TextView timeTaken;

  private ActivityOnlineTestResultAnalysisBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView accuracyPer, @NonNull TextView marks, @NonNull TextView maxMarks,
      @NonNull TextView testDuration, @NonNull ImageView testSummaryAction,
      @NonNull LinearProgressIndicator timeProgress, @NonNull TextView timeTaken) {
    this.rootView = rootView;
    this.accuracyPer = accuracyPer;
    this.marks = marks;
    this.maxMarks = maxMarks;
    this.testDuration = testDuration;
    this.testSummaryAction = testSummaryAction;
    this.timeProgress = timeProgress;
    this.timeTaken = timeTaken;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlineTestResultAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlineTestResultAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching is manual below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_online_test_result_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlineTestResultAnalysisBinding bind(@NonNull View rootView) {
    // Holds the id of the current search so the error path can name it after a break.
    int id;
    missingId: {
      id = R.id.accuracy_per;
      TextView accuracyPer = ViewBindings.findChildViewById(rootView, id);
      if (accuracyPer == null) {
        break missingId;
      }

      id = R.id.marks;
      TextView marks = ViewBindings.findChildViewById(rootView, id);
      if (marks == null) {
        break missingId;
      }

      id = R.id.max_marks;
      TextView maxMarks = ViewBindings.findChildViewById(rootView, id);
      if (maxMarks == null) {
        break missingId;
      }

      id = R.id.test_duration;
      TextView testDuration = ViewBindings.findChildViewById(rootView, id);
      if (testDuration == null) {
        break missingId;
      }

      id = R.id.test_summary_action;
      ImageView testSummaryAction = ViewBindings.findChildViewById(rootView, id);
      if (testSummaryAction == null) {
        break missingId;
      }

      // The result type comes from the variable, so the view under time_progress must be a
      // LinearProgressIndicator or a subclass, otherwise the assignment throws ClassCastException.
      id = R.id.time_progress;
      LinearProgressIndicator timeProgress = ViewBindings.findChildViewById(rootView, id);
      if (timeProgress == null) {
        break missingId;
      }

      id = R.id.time_taken;
      TextView timeTaken = ViewBindings.findChildViewById(rootView, id);
      if (timeTaken == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root cast fails with ClassCastException
      // if the layout root is not a CoordinatorLayout.
      return new ActivityOnlineTestResultAnalysisBinding((CoordinatorLayout) rootView, accuracyPer,
          marks, maxMarks, testDuration, testSummaryAction, timeProgress, timeTaken);
    }
    // Converts the failing id to its resource name, e.g. one ending in id/marks when accuracy_per
    // was found but marks was not, since lookups run in order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
