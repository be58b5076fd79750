/*
 * Holds typed references to the views of the layout_competition_test_section layout, so callers
 * can fill a test section's result rows without looking views up each time. A caller gets an
 * instance from one of the inflate methods, which build the view tree and pass its root to bind,
 * or by calling bind directly on a tree it already has. bind resolves every required child by ID
 * and either returns a fully populated instance or throws, so every public field of a returned
 * object is non-null. The instance only holds references; reading or changing what the views show
 * is left to the caller.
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

import com.renrira.ssms.R;

/**
 * All fields are final and set once by the private constructor, which only bind calls, so bind and
 * inflate are the only ways to obtain an instance.
 */
public final class LayoutCompetitionTestSectionBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind casts it to LinearLayout, so a layout with another root
   * type fails with a ClassCastException rather than with the missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Result fields come in pairs: a TextView and a LinearLayout with the same name plus a View
   * suffix. sectionName is the only TextView without such a partner.
   */
  @NonNull
  public final TextView avgMarks;

  @NonNull
  public final LinearLayout avgMarksView;

  @NonNull
  public final TextView batchRank;

  @NonNull
  public final LinearLayout batchRankView;

  @NonNull
  public final TextView marks;

  @NonNull
  public final LinearLayout marksView;

  @NonNull
  public final TextView negativeMarks;

  @NonNull
  public final LinearLayout negativeMarksView;

  @NonNull
  public final TextView notAttemptedQuestions;

  @NonNull
  public final LinearLayout notAttemptedQuestionsView;

  @NonNull
  public final TextView percentage;

  @NonNull
  public final LinearLayout percentageView;

  @NonNull
  public final TextView positiveMarks;

  @NonNull
  public final LinearLayout positiveMarksView;

  @NonNull
  public final TextView rank;

  @NonNull
  public final LinearLayout rankView;

  @NonNull
  public final TextView rightQuestions;

  @NonNull
  public final LinearLayout rightQuestionsView;

  @NonNull
  public final TextView sectionName;

  @NonNull
  public final TextView topperMarks;

  @NonNull
  public final LinearLayout topperMarksView;

  @NonNull
  public final TextView totalQuestions;

  @NonNull
  public final LinearLayout totalQuestionsView;

  @NonNull
  public final TextView wrongQuestions;

  @NonNull
  public final LinearLayout wrongQuestionsView;

  /**
   * Stores references that bind has already checked for null. The argument order must match the
   * call in bind, because thirteen parameters are TextViews and twelve are LinearLayouts, so a
   * swap would still compile but put views in the wrong fields.
   */
  private LayoutCompetitionTestSectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView avgMarks, @NonNull LinearLayout avgMarksView,
      @NonNull TextView batchRank, @NonNull LinearLayout batchRankView, @NonNull TextView marks,
      @NonNull LinearLayout marksView, @NonNull TextView negativeMarks,
      @NonNull LinearLayout negativeMarksView, @NonNull TextView notAttemptedQuestions,
      @NonNull LinearLayout notAttemptedQuestionsView, @NonNull TextView percentage,
      @NonNull LinearLayout percentageView, @NonNull TextView positiveMarks,
      @NonNull LinearLayout positiveMarksView, @NonNull TextView rank,
      @NonNull LinearLayout rankView, @NonNull TextView rightQuestions,
      @NonNull LinearLayout rightQuestionsView, @NonNull TextView sectionName,
      @NonNull TextView topperMarks, @NonNull LinearLayout topperMarksView,
      @NonNull TextView totalQuestions, @NonNull LinearLayout totalQuestionsView,
      @NonNull TextView wrongQuestions, @NonNull LinearLayout wrongQuestionsView) {
    this.rootView = rootView;
    this.avgMarks = avgMarks;
    this.avgMarksView = avgMarksView;
    this.batchRank = batchRank;
    this.batchRankView = batchRankView;
    this.marks = marks;
    this.marksView = marksView;
    this.negativeMarks = negativeMarks;
    this.negativeMarksView = negativeMarksView;
    this.notAttemptedQuestions = notAttemptedQuestions;
    this.notAttemptedQuestionsView = notAttemptedQuestionsView;
    this.percentage = percentage;
    this.percentageView = percentageView;
    this.positiveMarks = positiveMarks;
    this.positiveMarksView = positiveMarksView;
    this.rank = rank;
    this.rankView = rankView;
    this.rightQuestions = rightQuestions;
    this.rightQuestionsView = rightQuestionsView;
    this.sectionName = sectionName;
    this.topperMarks = topperMarks;
    this.topperMarksView = topperMarksView;
    this.totalQuestions = totalQuestions;
    this.totalQuestionsView = totalQuestionsView;
    this.wrongQuestions = wrongQuestions;
    this.wrongQuestionsView = wrongQuestionsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompetitionTestSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater gives the root no layout parameters from a parent, and
    // the caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompetitionTestSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attachToParent is true. Passing parent still lets
    // the inflater build layout parameters for the root. With true, inflate would return parent
    // instead of the root, and bind needs the root.
    View root = inflater.inflate(R.layout.layout_competition_test_section, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly; the @Nullable only holds for the false case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCompetitionTestSectionBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the ID of the
    // lookup that failed.
    int id;
    // Each lookup sets id first and then searches for the child; the first null result breaks out
    // of the block, skipping all later lookups and the return. For example, if avg_marks is found
    // but avg_marks_view is not, id is left as R.id.avg_marks_view and the exception below names
    // that view.
    missingId: {
      id = R.id.avg_marks;
      // findChildViewById searches the root's children and their descendants, so each required
      // view must sit below the root; the root's own ID is not matched.
      TextView avgMarks = ViewBindings.findChildViewById(rootView, id);
      if (avgMarks == null) {
        break missingId;
      }

      id = R.id.avg_marks_view;
      LinearLayout avgMarksView = ViewBindings.findChildViewById(rootView, id);
      if (avgMarksView == null) {
        break missingId;
      }

      id = R.id.batch_rank;
      TextView batchRank = ViewBindings.findChildViewById(rootView, id);
      if (batchRank == null) {
        break missingId;
      }

      id = R.id.batch_rank_view;
      LinearLayout batchRankView = ViewBindings.findChildViewById(rootView, id);
      if (batchRankView == null) {
        break missingId;
      }

      id = R.id.marks;
      TextView marks = ViewBindings.findChildViewById(rootView, id);
      if (marks == null) {
        break missingId;
      }

      id = R.id.marks_view;
      LinearLayout marksView = ViewBindings.findChildViewById(rootView, id);
      if (marksView == null) {
        break missingId;
      }

      id = R.id.negative_marks;
      TextView negativeMarks = ViewBindings.findChildViewById(rootView, id);
      if (negativeMarks == null) {
        break missingId;
      }

      id = R.id.negative_marks_view;
      LinearLayout negativeMarksView = ViewBindings.findChildViewById(rootView, id);
      if (negativeMarksView == null) {
        break missingId;
      }

      id = R.id.not_attempted_questions;
      TextView notAttemptedQuestions = ViewBindings.findChildViewById(rootView, id);
      if (notAttemptedQuestions == null) {
        break missingId;
      }

      id = R.id.not_attempted_questions_view;
      LinearLayout notAttemptedQuestionsView = ViewBindings.findChildViewById(rootView, id);
      if (notAttemptedQuestionsView == null) {
        break missingId;
      }

      id = R.id.percentage;
      TextView percentage = ViewBindings.findChildViewById(rootView, id);
      if (percentage == null) {
        break missingId;
      }

      id = R.id.percentage_view;
      LinearLayout percentageView = ViewBindings.findChildViewById(rootView, id);
      if (percentageView == null) {
        break missingId;
      }

      id = R.id.positive_marks;
      TextView positiveMarks = ViewBindings.findChildViewById(rootView, id);
      if (positiveMarks == null) {
        break missingId;
      }

      id = R.id.positive_marks_view;
      LinearLayout positiveMarksView = ViewBindings.findChildViewById(rootView, id);
      if (positiveMarksView == null) {
        break missingId;
      }

      id = R.id.rank;
      TextView rank = ViewBindings.findChildViewById(rootView, id);
      if (rank == null) {
        break missingId;
      }

      id = R.id.rank_view;
      LinearLayout rankView = ViewBindings.findChildViewById(rootView, id);
      if (rankView == null) {
        break missingId;
      }

      id = R.id.right_questions;
      TextView rightQuestions = ViewBindings.findChildViewById(rootView, id);
      if (rightQuestions == null) {
        break missingId;
      }

      id = R.id.right_questions_view;
      LinearLayout rightQuestionsView = ViewBindings.findChildViewById(rootView, id);
      if (rightQuestionsView == null) {
        break missingId;
      }

      id = R.id.section_name;
      TextView sectionName = ViewBindings.findChildViewById(rootView, id);
      if (sectionName == null) {
        break missingId;
      }

      id = R.id.topper_marks;
      TextView topperMarks = ViewBindings.findChildViewById(rootView, id);
      if (topperMarks == null) {
        break missingId;
      }

      id = R.id.topper_marks_view;
      LinearLayout topperMarksView = ViewBindings.findChildViewById(rootView, id);
      if (topperMarksView == null) {
        break missingId;
      }

      id = R.id.total_questions;
      TextView totalQuestions = ViewBindings.findChildViewById(rootView, id);
      if (totalQuestions == null) {
        break missingId;
      }

      id = R.id.total_questions_view;
      LinearLayout totalQuestionsView = ViewBindings.findChildViewById(rootView, id);
      if (totalQuestionsView == null) {
        break missingId;
      }

      id = R.id.wrong_questions;
      TextView wrongQuestions = ViewBindings.findChildViewById(rootView, id);
      if (wrongQuestions == null) {
        break missingId;
      }

      id = R.id.wrong_questions_view;
      LinearLayout wrongQuestionsView = ViewBindings.findChildViewById(rootView, id);
      if (wrongQuestionsView == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeed. The root is cast to LinearLayout here, after the
      // lookups, so a root of the wrong type shows up as a ClassCastException only once every
      // child exists.
      return new LayoutCompetitionTestSectionBinding((LinearLayout) rootView, avgMarks, avgMarksView,
          batchRank, batchRankView, marks, marksView, negativeMarks, negativeMarksView,
          notAttemptedQuestions, notAttemptedQuestionsView, percentage, percentageView,
          positiveMarks, positiveMarksView, rank, rankView, rightQuestions, rightQuestionsView,
          sectionName, topperMarks, topperMarksView, totalQuestions, totalQuestionsView,
          wrongQuestions, wrongQuestionsView);
    }
    // getResourceName turns the int ID into a readable name of the form package:type/entry, for
    // example one ending in id/avg_marks_view. It throws Resources.NotFoundException if the ID is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
