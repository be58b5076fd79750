/*
 * Binds the bottom_dialog_submit_online_test layout: a CardView root holding three TextViews and
 * two MaterialButtons. Both inflate overloads end in bind, which checks each of the five IDs in
 * turn and throws on the first one missing. cancel_action is typed here as a MaterialButton, while
 * the online test summary binding types the same ID name as a TextView. Each binding's cast
 * follows its own layout.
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

import com.google.android.material.button.MaterialButton;
import com.renrira.ssms.R;

public final class BottomDialogSubmitOnlineTestBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Set once by the constructor. Both text fields and buttons come only from bind, so none can be
   * null.
   */
  @NonNull
  public final TextView attemptedQuestions;

  @NonNull
  public final TextView bookmarkedQuestions;

  /**
   * A MaterialButton in this layout, so callers get button methods without a cast.
   */
  @NonNull
  public final MaterialButton cancelAction;

  @NonNull
  public final TextView notAttemptedQuestions;

  @NonNull
  public final MaterialButton submitAction;

  private BottomDialogSubmitOnlineTestBinding(@NonNull CardView rootView,
      @NonNull TextView attemptedQuestions, @NonNull TextView bookmarkedQuestions,
      @NonNull MaterialButton cancelAction, @NonNull TextView notAttemptedQuestions,
      @NonNull MaterialButton submitAction) {
    this.rootView = rootView;
    this.attemptedQuestions = attemptedQuestions;
    this.bookmarkedQuestions = bookmarkedQuestions;
    this.cancelAction = cancelAction;
    this.notAttemptedQuestions = notAttemptedQuestions;
    this.submitAction = submitAction;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogSubmitOnlineTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogSubmitOnlineTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops inflation from attaching, so the parent only sets layout params. An attach
    // request below needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_dialog_submit_online_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogSubmitOnlineTestBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Order is attempted_questions, bookmarked_questions, cancel_action, not_attempted_questions,
    // submit_action. Example: if only submit_action is missing, four lookups succeed, and the
    // fifth sets id to R.id.submit_action before the break.
    missingId: {
      id = R.id.attempted_questions;
      TextView attemptedQuestions = ViewBindings.findChildViewById(rootView, id);
      if (attemptedQuestions == null) {
        break missingId;
      }

      id = R.id.bookmarked_questions;
      TextView bookmarkedQuestions = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkedQuestions == null) {
        break missingId;
      }

      id = R.id.cancel_action;
      // If the view under cancel_action is not a MaterialButton, the assignment throws
      // ClassCastException rather than breaking out.
      MaterialButton cancelAction = ViewBindings.findChildViewById(rootView, id);
      if (cancelAction == null) {
        break missingId;
      }

      id = R.id.not_attempted_questions;
      TextView notAttemptedQuestions = ViewBindings.findChildViewById(rootView, id);
      if (notAttemptedQuestions == null) {
        break missingId;
      }

      id = R.id.submit_action;
      MaterialButton submitAction = ViewBindings.findChildViewById(rootView, id);
      if (submitAction == null) {
        break missingId;
      }

      // Built only when all five views exist. The root must be a CardView for this cast.
      return new BottomDialogSubmitOnlineTestBinding((CardView) rootView, attemptedQuestions,
          bookmarkedQuestions, cancelAction, notAttemptedQuestions, submitAction);
    }
    // Resolves the ID that caused the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
