/*
 * Binds the dialog_question_issue_report layout: a MaterialCardView root holding a RadioGroup,
 * four RadioButtons, a TextInputEditText, and cancel and submit MaterialButtons. inflate builds
 * the view tree and hands it to bind. bind resolves all eight children one by one and only then
 * calls the private constructor, so every public field is set and non-null. The RadioButtons are
 * looked up and stored on their own, separately from the RadioGroup. The binding records no link
 * between them, so a caller reads or changes the chosen report type through these fields or the
 * group.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.renrira.ssms.R;

public final class DialogQuestionIssueReportBinding implements ViewBinding {
  /**
   * The root is typed as MaterialCardView. bind casts to that class, so a layout with a different
   * top view fails with ClassCastException rather than with the missing-view exception.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton cancelAction;

  @NonNull
  public final TextInputEditText message;

  /**
   * Found under question_issue_group, independently of the four RadioButton lookups that follow
   * it. Finding the group does not imply that the buttons were found.
   */
  @NonNull
  public final RadioGroup questionIssueGroup;

  @NonNull
  public final RadioButton reportIncorrectOption;

  @NonNull
  public final RadioButton reportIncorrectQuestion;

  @NonNull
  public final RadioButton reportOther;

  @NonNull
  public final RadioButton reportQuestionVisibilityIssue;

  @NonNull
  public final MaterialButton submitAction;

  /**
   * Private and called only at the end of bind, after all eight lookups have succeeded. It holds
   * the views; it does not copy them.
   */
  private DialogQuestionIssueReportBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton cancelAction, @NonNull TextInputEditText message,
      @NonNull RadioGroup questionIssueGroup, @NonNull RadioButton reportIncorrectOption,
      @NonNull RadioButton reportIncorrectQuestion, @NonNull RadioButton reportOther,
      @NonNull RadioButton reportQuestionVisibilityIssue, @NonNull MaterialButton submitAction) {
    this.rootView = rootView;
    this.cancelAction = cancelAction;
    this.message = message;
    this.questionIssueGroup = questionIssueGroup;
    this.reportIncorrectOption = reportIncorrectOption;
    this.reportIncorrectQuestion = reportIncorrectQuestion;
    this.reportOther = reportOther;
    this.reportQuestionVisibilityIssue = reportQuestionVisibilityIssue;
    this.submitAction = submitAction;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuestionIssueReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuestionIssueReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the root is added to the parent only through the
    // addView call below. A true attachToParent with a null parent throws a NullPointerException
    // there.
    View root = inflater.inflate(R.layout.dialog_question_issue_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuestionIssueReportBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cancel_action;
      MaterialButton cancelAction = ViewBindings.findChildViewById(rootView, id);
      if (cancelAction == null) {
        break missingId;
      }

      id = R.id.message;
      // The variable's type fixes the type findChildViewById returns. If the view with ID message
      // is not a TextInputEditText, this assignment throws ClassCastException instead of taking
      // the missing-view path.
      TextInputEditText message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.question_issue_group;
      RadioGroup questionIssueGroup = ViewBindings.findChildViewById(rootView, id);
      if (questionIssueGroup == null) {
        break missingId;
      }

      id = R.id.report_incorrect_option;
      RadioButton reportIncorrectOption = ViewBindings.findChildViewById(rootView, id);
      if (reportIncorrectOption == null) {
        break missingId;
      }

      id = R.id.report_incorrect_question;
      RadioButton reportIncorrectQuestion = ViewBindings.findChildViewById(rootView, id);
      if (reportIncorrectQuestion == null) {
        break missingId;
      }

      id = R.id.report_other;
      RadioButton reportOther = ViewBindings.findChildViewById(rootView, id);
      if (reportOther == null) {
        break missingId;
      }

      id = R.id.report_question_visibility_issue;
      RadioButton reportQuestionVisibilityIssue = ViewBindings.findChildViewById(rootView, id);
      if (reportQuestionVisibilityIssue == null) {
        break missingId;
      }

      id = R.id.submit_action;
      MaterialButton submitAction = ViewBindings.findChildViewById(rootView, id);
      if (submitAction == null) {
        break missingId;
      }

      return new DialogQuestionIssueReportBinding((MaterialCardView) rootView, cancelAction, message,
          questionIssueGroup, reportIncorrectOption, reportIncorrectQuestion, reportOther,
          reportQuestionVisibilityIssue, submitAction);
    }
    // Only the first failing ID is reported. For example, with cancel_action present but message
    // absent, the text ends in id/message, and question_issue_group plus the five later views are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
