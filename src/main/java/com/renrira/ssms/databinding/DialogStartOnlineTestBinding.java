/*
 * Binds the dialog_start_online_test layout: a CardView root with title and subtitle TextViews and
 * cancel and start MaterialButtons. inflate creates the views and defers to bind. bind finds all
 * four children in the order cancel, start, subtitle, title, and only then runs the private
 * constructor, so no public field is ever null.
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

public final class DialogStartOnlineTestBinding implements ViewBinding {
  /**
   * bind casts the view it is given to CardView, so the layout's top view must be a CardView or a
   * subclass of it, or bind throws ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton cancelAction;

  @NonNull
  public final MaterialButton startAction;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Private; instances come only from bind after all four lookups have succeeded.
   */
  private DialogStartOnlineTestBinding(@NonNull CardView rootView,
      @NonNull MaterialButton cancelAction, @NonNull MaterialButton startAction,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelAction = cancelAction;
    this.startAction = startAction;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStartOnlineTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach step, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStartOnlineTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout
    // params. attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_start_online_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStartOnlineTestBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cancel_action;
      MaterialButton cancelAction = ViewBindings.findChildViewById(rootView, id);
      if (cancelAction == null) {
        break missingId;
      }

      id = R.id.start_action;
      MaterialButton startAction = ViewBindings.findChildViewById(rootView, id);
      if (startAction == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogStartOnlineTestBinding((CardView) rootView, cancelAction, startAction,
          subtitle, title);
    }
    // For example, with cancel_action found but start_action absent, the text ends in
    // id/start_action, and subtitle and title are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
