/*
 * Binds a MaterialCardView root to ten required descendants: five LinearLayouts, two TextViews and
 * three plain Views. Either inflate overload inflates the time-analysis layout and hands the root
 * to bind. bind finds each view by id in field order and only then calls the private constructor,
 * so every field of a built binding is non-null. A missing view stops binding with a
 * NullPointerException that names its id.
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

public final class LayoutOnlineTestTimeAnalysisBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout attemptedQuesTimeTakenAnalysis;

  /**
   * The three question boxes are typed as View, so any view class carrying these ids satisfies the
   * lookup.
   */
  @NonNull
  public final View correctQuestionBox;

  @NonNull
  public final View incorrectQuestionBox;

  @NonNull
  public final TextView maxAttemptedQuestions;

  @NonNull
  public final TextView maxTimeTaken;

  @NonNull
  public final View nonAttemptedQuestionBox;

  @NonNull
  public final LinearLayout subjectWiseTimeSpent;

  @NonNull
  public final LinearLayout subjects;

  @NonNull
  public final LinearLayout timeAnalysis;

  @NonNull
  public final LinearLayout timeWisePerformance;

  private LayoutOnlineTestTimeAnalysisBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout attemptedQuesTimeTakenAnalysis, @NonNull View correctQuestionBox,
      @NonNull View incorrectQuestionBox, @NonNull TextView maxAttemptedQuestions,
      @NonNull TextView maxTimeTaken, @NonNull View nonAttemptedQuestionBox,
      @NonNull LinearLayout subjectWiseTimeSpent, @NonNull LinearLayout subjects,
      @NonNull LinearLayout timeAnalysis, @NonNull LinearLayout timeWisePerformance) {
    this.rootView = rootView;
    this.attemptedQuesTimeTakenAnalysis = attemptedQuesTimeTakenAnalysis;
    this.correctQuestionBox = correctQuestionBox;
    this.incorrectQuestionBox = incorrectQuestionBox;
    this.maxAttemptedQuestions = maxAttemptedQuestions;
    this.maxTimeTaken = maxTimeTaken;
    this.nonAttemptedQuestionBox = nonAttemptedQuestionBox;
    this.subjectWiseTimeSpent = subjectWiseTimeSpent;
    this.subjects = subjects;
    this.timeAnalysis = timeAnalysis;
    this.timeWisePerformance = timeWisePerformance;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnlineTestTimeAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are derived from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnlineTestTimeAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_online_test_time_analysis, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnlineTestTimeAnalysisBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so on a break it names the view that failed. Example:
    // if the first four lookups succeed but max_time_taken is absent, the fifth check breaks and
    // the message names max_time_taken. The five ids after it are never searched.
    missingId: {
      id = R.id.attempted_ques_time_taken_analysis;
      LinearLayout attemptedQuesTimeTakenAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (attemptedQuesTimeTakenAnalysis == null) {
        break missingId;
      }

      id = R.id.correct_question_box;
      View correctQuestionBox = ViewBindings.findChildViewById(rootView, id);
      if (correctQuestionBox == null) {
        break missingId;
      }

      id = R.id.incorrect_question_box;
      View incorrectQuestionBox = ViewBindings.findChildViewById(rootView, id);
      if (incorrectQuestionBox == null) {
        break missingId;
      }

      id = R.id.max_attempted_questions;
      TextView maxAttemptedQuestions = ViewBindings.findChildViewById(rootView, id);
      if (maxAttemptedQuestions == null) {
        break missingId;
      }

      id = R.id.max_time_taken;
      TextView maxTimeTaken = ViewBindings.findChildViewById(rootView, id);
      if (maxTimeTaken == null) {
        break missingId;
      }

      id = R.id.non_attempted_question_box;
      View nonAttemptedQuestionBox = ViewBindings.findChildViewById(rootView, id);
      if (nonAttemptedQuestionBox == null) {
        break missingId;
      }

      id = R.id.subject_wise_time_spent;
      LinearLayout subjectWiseTimeSpent = ViewBindings.findChildViewById(rootView, id);
      if (subjectWiseTimeSpent == null) {
        break missingId;
      }

      id = R.id.subjects;
      LinearLayout subjects = ViewBindings.findChildViewById(rootView, id);
      if (subjects == null) {
        break missingId;
      }

      id = R.id.time_analysis;
      LinearLayout timeAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (timeAnalysis == null) {
        break missingId;
      }

      id = R.id.time_wise_performance;
      LinearLayout timeWisePerformance = ViewBindings.findChildViewById(rootView, id);
      if (timeWisePerformance == null) {
        break missingId;
      }

      // This point is reached only with all ten views found. The cast throws ClassCastException if
      // the root is not a MaterialCardView.
      return new LayoutOnlineTestTimeAnalysisBinding((MaterialCardView) rootView,
          attemptedQuesTimeTakenAnalysis, correctQuestionBox, incorrectQuestionBox,
          maxAttemptedQuestions, maxTimeTaken, nonAttemptedQuestionBox, subjectWiseTimeSpent,
          subjects, timeAnalysis, timeWisePerformance);
    }
    // The numeric id is converted to its full resource name for the message. getResourceName
    // throws Resources.NotFoundException if no name exists for it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
