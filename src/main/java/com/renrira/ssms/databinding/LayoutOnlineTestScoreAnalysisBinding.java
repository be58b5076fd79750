/*
 * Binds a MaterialCardView root to thirteen required descendant views: six TextViews, three plain
 * Views and four LinearLayouts. The inflate overloads create the view tree and pass its root to
 * bind. bind resolves every field by id before the private constructor runs, so a constructed
 * binding has no null field. Callers then reach the views through the public final fields and
 * reach the card through getRoot.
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

import com.google.android.material.card.MaterialCardView;
import com.renrira.ssms.R;

public final class LayoutOnlineTestScoreAnalysisBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView bar;

  @NonNull
  public final TextView barLabel;

  /**
   * This field is typed only as View, so the lookup accepts any view class with this id, and
   * callers must cast to use widget-specific methods.
   */
  @NonNull
  public final View correctLegendItem;

  @NonNull
  public final View incorrectLegendItem;

  @NonNull
  public final TextView maxMarksValue;

  @NonNull
  public final View notAttemptedLegendItem;

  @NonNull
  public final TextView obtainMarks;

  @NonNull
  public final TextView percentage;

  @NonNull
  public final LinearLayout responseAccuracy;

  @NonNull
  public final TextView subject;

  @NonNull
  public final LinearLayout subjectMarks;

  @NonNull
  public final LinearLayout subjectNames;

  @NonNull
  public final LinearLayout subjectWisePerformance;

  private LayoutOnlineTestScoreAnalysisBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView bar, @NonNull TextView barLabel, @NonNull View correctLegendItem,
      @NonNull View incorrectLegendItem, @NonNull TextView maxMarksValue,
      @NonNull View notAttemptedLegendItem, @NonNull TextView obtainMarks,
      @NonNull TextView percentage, @NonNull LinearLayout responseAccuracy,
      @NonNull TextView subject, @NonNull LinearLayout subjectMarks,
      @NonNull LinearLayout subjectNames, @NonNull LinearLayout subjectWisePerformance) {
    this.rootView = rootView;
    this.bar = bar;
    this.barLabel = barLabel;
    this.correctLegendItem = correctLegendItem;
    this.incorrectLegendItem = incorrectLegendItem;
    this.maxMarksValue = maxMarksValue;
    this.notAttemptedLegendItem = notAttemptedLegendItem;
    this.obtainMarks = obtainMarks;
    this.percentage = percentage;
    this.responseAccuracy = responseAccuracy;
    this.subject = subject;
    this.subjectMarks = subjectMarks;
    this.subjectNames = subjectNames;
    this.subjectWisePerformance = subjectWisePerformance;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnlineTestScoreAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container-derived layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnlineTestScoreAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_online_test_score_analysis, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnlineTestScoreAnalysisBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and each one overwrites id first, so the first null breaks
    // out with id still naming that view. Example: with bar through obtain_marks present but
    // percentage missing, seven lookups succeed and the eighth breaks. The message then carries
    // the resource name for percentage, and the remaining five ids are not checked.
    missingId: {
      id = R.id.bar;
      TextView bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.bar_label;
      TextView barLabel = ViewBindings.findChildViewById(rootView, id);
      if (barLabel == null) {
        break missingId;
      }

      id = R.id.correct_legend_item;
      View correctLegendItem = ViewBindings.findChildViewById(rootView, id);
      if (correctLegendItem == null) {
        break missingId;
      }

      id = R.id.incorrect_legend_item;
      View incorrectLegendItem = ViewBindings.findChildViewById(rootView, id);
      if (incorrectLegendItem == null) {
        break missingId;
      }

      id = R.id.max_marks_value;
      TextView maxMarksValue = ViewBindings.findChildViewById(rootView, id);
      if (maxMarksValue == null) {
        break missingId;
      }

      id = R.id.not_attempted_legend_item;
      View notAttemptedLegendItem = ViewBindings.findChildViewById(rootView, id);
      if (notAttemptedLegendItem == null) {
        break missingId;
      }

      id = R.id.obtain_marks;
      TextView obtainMarks = ViewBindings.findChildViewById(rootView, id);
      if (obtainMarks == null) {
        break missingId;
      }

      id = R.id.percentage;
      TextView percentage = ViewBindings.findChildViewById(rootView, id);
      if (percentage == null) {
        break missingId;
      }

      id = R.id.response_accuracy;
      LinearLayout responseAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (responseAccuracy == null) {
        break missingId;
      }

      id = R.id.subject;
      TextView subject = ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
        break missingId;
      }

      id = R.id.subject_marks;
      LinearLayout subjectMarks = ViewBindings.findChildViewById(rootView, id);
      if (subjectMarks == null) {
        break missingId;
      }

      id = R.id.subject_names;
      LinearLayout subjectNames = ViewBindings.findChildViewById(rootView, id);
      if (subjectNames == null) {
        break missingId;
      }

      id = R.id.subject_wise_performance;
      LinearLayout subjectWisePerformance = ViewBindings.findChildViewById(rootView, id);
      if (subjectWisePerformance == null) {
        break missingId;
      }

      // All thirteen views were found here. The root cast throws ClassCastException if the layout
      // root is not a MaterialCardView.
      return new LayoutOnlineTestScoreAnalysisBinding((MaterialCardView) rootView, bar, barLabel,
          correctLegendItem, incorrectLegendItem, maxMarksValue, notAttemptedLegendItem, obtainMarks,
          percentage, responseAccuracy, subject, subjectMarks, subjectNames,
          subjectWisePerformance);
    }
    // getResourceName turns the numeric id into its package:type/name string for the message. It
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
