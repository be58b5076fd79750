/*
 * Holds a final, typed reference to each view of the question-solution layout, whose root is a
 * NestedScrollView, so callers read fields instead of looking views up by id. A caller either
 * inflates the layout through one of the two inflate methods, both of which end in bind, or passes
 * an already inflated root straight to bind. bind looks up the nineteen child views in a fixed
 * order and calls the private constructor only when all are present. The first missing id stops
 * the lookups and raises an exception.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;
import com.renrira.ssms.extended.MathView;

public final class LayoutQuestionSolutionViewBinding implements ViewBinding {
  /**
   * Private and typed as NestedScrollView so that getRoot can return the concrete root type; bind
   * casts the view it is given to this type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView marks;

  @NonNull
  public final LinearLayout marksLayout;

  @NonNull
  public final TextView negativeMarks;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final TextView positiveMarks;

  /**
   * question and testSolution are looked up as MathView, so the question and test_solution ids
   * must name views of that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MathView question;

  @NonNull
  public final TextView reportIssue;

  @NonNull
  public final TextView result;

  @NonNull
  public final RelativeLayout resultLayout;

  @NonNull
  public final TextView solutionLabel;

  @NonNull
  public final LinearLayout solutionLayout;

  @NonNull
  public final LinearLayout solutionView;

  @NonNull
  public final MathView testSolution;

  /**
   * timeIcon is typed LinearLayout, while timeIconGreen and timeIconRed are ImageViews; each is
   * found by its own id, so the layout must contain all three.
   */
  @NonNull
  public final LinearLayout timeIcon;

  @NonNull
  public final ImageView timeIconGreen;

  @NonNull
  public final ImageView timeIconRed;

  @NonNull
  public final RelativeLayout timeLayout;

  @NonNull
  public final TextView timeSpentLabel;

  @NonNull
  public final TextView timeTaken;

  /**
   * Private, so instances come only from bind, and bind calls it only after every argument has
   * passed its null check.
   */
  private LayoutQuestionSolutionViewBinding(@NonNull NestedScrollView rootView, @NonNull TextView marks,
      @NonNull LinearLayout marksLayout, @NonNull TextView negativeMarks,
      @NonNull LinearLayout optionsLayout, @NonNull TextView positiveMarks,
      @NonNull MathView question, @NonNull TextView reportIssue, @NonNull TextView result,
      @NonNull RelativeLayout resultLayout, @NonNull TextView solutionLabel,
      @NonNull LinearLayout solutionLayout, @NonNull LinearLayout solutionView,
      @NonNull MathView testSolution, @NonNull LinearLayout timeIcon,
      @NonNull ImageView timeIconGreen, @NonNull ImageView timeIconRed,
      @NonNull RelativeLayout timeLayout, @NonNull TextView timeSpentLabel,
      @NonNull TextView timeTaken) {
    this.rootView = rootView;
    this.marks = marks;
    this.marksLayout = marksLayout;
    this.negativeMarks = negativeMarks;
    this.optionsLayout = optionsLayout;
    this.positiveMarks = positiveMarks;
    this.question = question;
    this.reportIssue = reportIssue;
    this.result = result;
    this.resultLayout = resultLayout;
    this.solutionLabel = solutionLabel;
    this.solutionLayout = solutionLayout;
    this.solutionView = solutionView;
    this.testSolution = testSolution;
    this.timeIcon = timeIcon;
    this.timeIconGreen = timeIconGreen;
    this.timeIconRed = timeIconRed;
    this.timeLayout = timeLayout;
    this.timeSpentLabel = timeSpentLabel;
    this.timeTaken = timeTaken;
  }

  /**
   * Returns the same object bind received, cast to NestedScrollView; a caller adds this view to a
   * hierarchy itself when attachToParent was false.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no parent-built layout params,
   * and nothing is attached.
   */
  @NonNull
  public static LayoutQuestionSolutionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the true branch calls
   * parent.addView.
   */
  @NonNull
  public static LayoutQuestionSolutionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while leaving the view detached, and makes inflate return the layout root rather than
    // parent.
    View root = inflater.inflate(R.layout.layout_question_solution_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * rootView must be this layout's NestedScrollView root; any other type fails the cast on the
   * return line, after all lookups have succeeded.
   */
  @NonNull
  public static LayoutQuestionSolutionViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it holds the id that failed. Lookups
      // go in alphabetical field order: if both marks_layout and time_taken are absent, the
      // message names marks_layout.
      id = R.id.marks;
      // findChildViewById searches below rootView, not rootView itself, and yields null when no
      // view carries the id.
      TextView marks = ViewBindings.findChildViewById(rootView, id);
      if (marks == null) {
        break missingId;
      }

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

      id = R.id.result;
      TextView result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      id = R.id.result_layout;
      RelativeLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.solution_label;
      TextView solutionLabel = ViewBindings.findChildViewById(rootView, id);
      if (solutionLabel == null) {
        break missingId;
      }

      id = R.id.solution_layout;
      LinearLayout solutionLayout = ViewBindings.findChildViewById(rootView, id);
      if (solutionLayout == null) {
        break missingId;
      }

      id = R.id.solution_view;
      LinearLayout solutionView = ViewBindings.findChildViewById(rootView, id);
      if (solutionView == null) {
        break missingId;
      }

      id = R.id.test_solution;
      MathView testSolution = ViewBindings.findChildViewById(rootView, id);
      if (testSolution == null) {
        break missingId;
      }

      id = R.id.time_icon;
      LinearLayout timeIcon = ViewBindings.findChildViewById(rootView, id);
      if (timeIcon == null) {
        break missingId;
      }

      id = R.id.time_icon_green;
      ImageView timeIconGreen = ViewBindings.findChildViewById(rootView, id);
      if (timeIconGreen == null) {
        break missingId;
      }

      id = R.id.time_icon_red;
      ImageView timeIconRed = ViewBindings.findChildViewById(rootView, id);
      if (timeIconRed == null) {
        break missingId;
      }

      id = R.id.time_layout;
      RelativeLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.time_spent_label;
      TextView timeSpentLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeSpentLabel == null) {
        break missingId;
      }

      id = R.id.time_taken;
      TextView timeTaken = ViewBindings.findChildViewById(rootView, id);
      if (timeTaken == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null, which is what makes every field
      // safe to mark @NonNull.
      return new LayoutQuestionSolutionViewBinding((NestedScrollView) rootView, marks, marksLayout,
          negativeMarks, optionsLayout, positiveMarks, question, reportIssue, result, resultLayout,
          solutionLabel, solutionLayout, solutionView, testSolution, timeIcon, timeIconGreen,
          timeIconRed, timeLayout, timeSpentLabel, timeTaken);
    }
    // Reached only through a break; getResourceName turns the failed integer id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
