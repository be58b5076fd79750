/*
 * Binds a MaterialCardView root to five required descendants: a FlexboxLayout, an
 * ExpandableHeightGridView and three TextViews. Both inflate overloads end in bind. bind looks up
 * each view by id in a fixed order and either builds the binding with all five or throws, naming
 * the first id it failed to find. The fields are final, so a binding holds the views found at bind
 * time.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;
import com.renrira.ssms.R;
import com.renrira.ssms.extended.ExpandableHeightGridView;

public final class LayoutOnlineTestQuestionWiseAnalysisBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final FlexboxLayout questionGroups;

  @NonNull
  public final ExpandableHeightGridView questionListGv;

  @NonNull
  public final TextView subjectAccuracy;

  @NonNull
  public final TextView subjectAttemptedQuestions;

  @NonNull
  public final TextView subjectScore;

  private LayoutOnlineTestQuestionWiseAnalysisBinding(@NonNull MaterialCardView rootView,
      @NonNull FlexboxLayout questionGroups, @NonNull ExpandableHeightGridView questionListGv,
      @NonNull TextView subjectAccuracy, @NonNull TextView subjectAttemptedQuestions,
      @NonNull TextView subjectScore) {
    this.rootView = rootView;
    this.questionGroups = questionGroups;
    this.questionListGv = questionListGv;
    this.subjectAccuracy = subjectAccuracy;
    this.subjectAttemptedQuestions = subjectAttemptedQuestions;
    this.subjectScore = subjectScore;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnlineTestQuestionWiseAnalysisBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnlineTestQuestionWiseAnalysisBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and false stops the inflater from attaching. The addView
    // below attaches only when asked, and then it needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_online_test_question_wise_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnlineTestQuestionWiseAnalysisBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so a break leaves id at the missing view. Example: if
    // question_groups and question_list_gv exist but subject_accuracy does not, the third check
    // breaks and the message names subject_accuracy. The last two ids are never checked.
    missingId: {
      id = R.id.question_groups;
      FlexboxLayout questionGroups = ViewBindings.findChildViewById(rootView, id);
      if (questionGroups == null) {
        break missingId;
      }

      id = R.id.question_list_gv;
      ExpandableHeightGridView questionListGv = ViewBindings.findChildViewById(rootView, id);
      if (questionListGv == null) {
        break missingId;
      }

      id = R.id.subject_accuracy;
      TextView subjectAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (subjectAccuracy == null) {
        break missingId;
      }

      id = R.id.subject_attempted_questions;
      TextView subjectAttemptedQuestions = ViewBindings.findChildViewById(rootView, id);
      if (subjectAttemptedQuestions == null) {
        break missingId;
      }

      id = R.id.subject_score;
      TextView subjectScore = ViewBindings.findChildViewById(rootView, id);
      if (subjectScore == null) {
        break missingId;
      }

      // This point is reached only when all five lookups succeeded. The cast throws
      // ClassCastException if the root is not a MaterialCardView.
      return new LayoutOnlineTestQuestionWiseAnalysisBinding((MaterialCardView) rootView,
          questionGroups, questionListGv, subjectAccuracy, subjectAttemptedQuestions, subjectScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
