/*
 * Holds typed references to the views of the bottom_dialog_online_test_summary layout, whose root
 * is a CardView with nine required TextViews. Both inflate methods end in bind, and callers that
 * already have the view tree can call bind directly. bind looks up each view by ID once, in a
 * fixed order, and stores the results in final fields, so later code reads them without searching
 * again. If any of the nine IDs is absent, bind throws an exception naming the first missing one
 * instead of returning a partly filled binding.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class BottomDialogOnlineTestSummaryBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Each public field is assigned once by the constructor from a view that bind has already
   * checked for null, so callers can use them without null checks.
   */
  @NonNull
  public final TextView accuracy;

  @NonNull
  public final TextView attemptedQuestions;

  @NonNull
  public final TextView cancelAction;

  @NonNull
  public final TextView correctMarks;

  @NonNull
  public final TextView correctQuestions;

  @NonNull
  public final TextView incorrectMarks;

  @NonNull
  public final TextView incorrectQuestions;

  @NonNull
  public final TextView marks;

  @NonNull
  public final TextView notAttemptedQuestions;

  /**
   * Private, so bind is the only way to build an instance, and every field gets a checked,
   * non-null view.
   */
  private BottomDialogOnlineTestSummaryBinding(@NonNull CardView rootView,
      @NonNull TextView accuracy, @NonNull TextView attemptedQuestions,
      @NonNull TextView cancelAction, @NonNull TextView correctMarks,
      @NonNull TextView correctQuestions, @NonNull TextView incorrectMarks,
      @NonNull TextView incorrectQuestions, @NonNull TextView marks,
      @NonNull TextView notAttemptedQuestions) {
    this.rootView = rootView;
    this.accuracy = accuracy;
    this.attemptedQuestions = attemptedQuestions;
    this.cancelAction = cancelAction;
    this.correctMarks = correctMarks;
    this.correctQuestions = correctQuestions;
    this.incorrectMarks = incorrectMarks;
    this.incorrectQuestions = incorrectQuestions;
    this.marks = marks;
    this.notAttemptedQuestions = notAttemptedQuestions;
  }

  /**
   * Narrows the ViewBinding return type to CardView, so callers get CardView methods without a
   * cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root's layout_ attributes are then not turned into layout params,
   * and the view is left unattached.
   */
  @NonNull
  public static BottomDialogOnlineTestSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogOnlineTestSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here: the parent only supplies layout params during inflation, and
    // attaching is done separately below. When attachToParent is true, parent must be non-null
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.bottom_dialog_online_test_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and binding share one path, so an inflated layout gets the same missing-view check
    // as a direct bind call.
    return bind(root);
  }

  /**
   * Expects a CardView root. A root of another type passes every lookup but then fails the cast in
   * the constructor call with ClassCastException.
   */
  @NonNull
  public static BottomDialogOnlineTestSummaryBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Example: if accuracy is found but attempted_questions is not, id still holds
    // R.id.attempted_questions when the break runs. The message then names that ID, and the other
    // seven lookups never happen.
    missingId: {
      id = R.id.accuracy;
      TextView accuracy = ViewBindings.findChildViewById(rootView, id);
      if (accuracy == null) {
        break missingId;
      }

      id = R.id.attempted_questions;
      TextView attemptedQuestions = ViewBindings.findChildViewById(rootView, id);
      if (attemptedQuestions == null) {
        break missingId;
      }

      id = R.id.cancel_action;
      TextView cancelAction = ViewBindings.findChildViewById(rootView, id);
      if (cancelAction == null) {
        break missingId;
      }

      id = R.id.correct_marks;
      TextView correctMarks = ViewBindings.findChildViewById(rootView, id);
      if (correctMarks == null) {
        break missingId;
      }

      id = R.id.correct_questions;
      TextView correctQuestions = ViewBindings.findChildViewById(rootView, id);
      if (correctQuestions == null) {
        break missingId;
      }

      id = R.id.incorrect_marks;
      TextView incorrectMarks = ViewBindings.findChildViewById(rootView, id);
      if (incorrectMarks == null) {
        break missingId;
      }

      id = R.id.incorrect_questions;
      TextView incorrectQuestions = ViewBindings.findChildViewById(rootView, id);
      if (incorrectQuestions == null) {
        break missingId;
      }

      id = R.id.marks;
      TextView marks = ViewBindings.findChildViewById(rootView, id);
      if (marks == null) {
        break missingId;
      }

      id = R.id.not_attempted_questions;
      TextView notAttemptedQuestions = ViewBindings.findChildViewById(rootView, id);
      if (notAttemptedQuestions == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views.
      return new BottomDialogOnlineTestSummaryBinding((CardView) rootView, accuracy,
          attemptedQuestions, cancelAction, correctMarks, correctQuestions, incorrectMarks,
          incorrectQuestions, marks, notAttemptedQuestions);
    }
    // Turns the numeric ID into its full package:type/entry resource name, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
