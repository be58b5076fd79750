/*
 * Binds the question layout, a NestedScrollView root with six required children, to final fields.
 * It follows the same path as the solution binding: inflate builds the root, attaches it to parent
 * if asked, and calls bind. bind looks up each child and throws on the first one that is missing.
 * Its views are a subset of the solution layout's, with no marks, result, solution or time views.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;
import com.renrira.ssms.extended.MathView;

public final class LayoutQuestionViewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout marksLayout;

  @NonNull
  public final TextView negativeMarks;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final TextView positiveMarks;

  @NonNull
  public final MathView question;

  @NonNull
  public final TextView reportIssue;

  /**
   * Only bind calls this constructor, and only after every child has passed its null check.
   */
  private LayoutQuestionViewBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout marksLayout, @NonNull TextView negativeMarks,
      @NonNull LinearLayout optionsLayout, @NonNull TextView positiveMarks,
      @NonNull MathView question, @NonNull TextView reportIssue) {
    this.rootView = rootView;
    this.marksLayout = marksLayout;
    this.negativeMarks = negativeMarks;
    this.optionsLayout = optionsLayout;
    this.positiveMarks = positiveMarks;
    this.question = question;
    this.reportIssue = reportIssue;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuestionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The root is inflated against parent for
   * its layout params, added by hand, and then bound.
   */
  @NonNull
  public static LayoutQuestionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_question_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuestionViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checks run in the order marks_layout, negative_marks, options_layout, positive_marks,
      // question, report_issue. The first absent id in that order is the one reported, even if
      // later ones are also missing.
      id = R.id.marks_layout;
      LinearLayout marksLayout = ViewBindings.findChildViewById(rootView, id);
      if (marksLayout == null) {
        break missingId;
      }

      id = R.id.negative_marks;
      TextView negativeMarks = ViewBindings.findChildViewById(rootView, id);
      if (negativeMarks == null) {
        break missingId;
      }

      id = R.id.options_layout;
      LinearLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = R.id.positive_marks;
      TextView positiveMarks = ViewBindings.findChildViewById(rootView, id);
      if (positiveMarks == null) {
        break missingId;
      }

      id = R.id.question;
      MathView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.report_issue;
      TextView reportIssue = ViewBindings.findChildViewById(rootView, id);
      if (reportIssue == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; any other root type throws
      // ClassCastException here.
      return new LayoutQuestionViewBinding((NestedScrollView) rootView, marksLayout, negativeMarks,
          optionsLayout, positiveMarks, question, reportIssue);
    }
    // Reached only by a break, so id holds the id of the failed lookup; getResourceName turns it
    // into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
