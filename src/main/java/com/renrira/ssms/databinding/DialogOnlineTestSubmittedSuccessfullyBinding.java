/*
 * Inflates or wraps the dialog_online_test_submitted_successfully layout and keeps typed
 * references to its CardView root, two MaterialButtons and two TextViews. Both inflate overloads
 * finish in bind, and bind is the only caller of the private constructor. As a result, every
 * instance has all four child views found and non-null. Callers read the public fields to fill in
 * text and wire clicks, and use getRoot() to place the whole view.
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

public final class DialogOnlineTestSubmittedSuccessfullyBinding implements ViewBinding {
  /**
   * Private and returned through getRoot() with the CardView type. bind casts the view it is given
   * to CardView, so a layout whose top view is some other class fails there with
   * ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton closeAction;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView resultMessage;

  @NonNull
  public final MaterialButton showResultAction;

  private DialogOnlineTestSubmittedSuccessfullyBinding(@NonNull CardView rootView,
      @NonNull MaterialButton closeAction, @NonNull TextView message,
      @NonNull TextView resultMessage, @NonNull MaterialButton showResultAction) {
    this.rootView = rootView;
    this.closeAction = closeAction;
    this.message = message;
    this.resultMessage = resultMessage;
    this.showResultAction = showResultAction;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOnlineTestSubmittedSuccessfullyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater builds no container layout params for the root and the
    // root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOnlineTestSubmittedSuccessfullyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the root still gets layout params from that
    // parent, while attaching is done by hand just below. If attachToParent is true and parent is
    // null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_online_test_submitted_successfully, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOnlineTestSubmittedSuccessfullyBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.close_action;
      MaterialButton closeAction = ViewBindings.findChildViewById(rootView, id);
      if (closeAction == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.result_message;
      TextView resultMessage = ViewBindings.findChildViewById(rootView, id);
      if (resultMessage == null) {
        break missingId;
      }

      id = R.id.show_result_action;
      MaterialButton showResultAction = ViewBindings.findChildViewById(rootView, id);
      if (showResultAction == null) {
        break missingId;
      }

      return new DialogOnlineTestSubmittedSuccessfullyBinding((CardView) rootView, closeAction,
          message, resultMessage, showResultAction);
    }
    // Reached only by a break, with id still holding the lookup that failed. For example, if
    // result_message is absent, the text ends in id/result_message even when show_result_action is
    // missing too, because that later lookup is never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
