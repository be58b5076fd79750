/*
 * Binds the dialog_close_online_test layout. Its root is an androidx CardView holding a title, a
 * subtitle, and two MaterialButtons with ids cancel_action and submit_action. Both inflate
 * overloads end in bind, which requires all four children and then calls the private constructor.
 * getRoot returns the CardView.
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

public final class DialogCloseOnlineTestBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton cancelAction;

  @NonNull
  public final MaterialButton submitAction;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private DialogCloseOnlineTestBinding(@NonNull CardView rootView,
      @NonNull MaterialButton cancelAction, @NonNull MaterialButton submitAction,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelAction = cancelAction;
    this.submitAction = submitAction;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCloseOnlineTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCloseOnlineTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; the parent must be non-null if attachToParent is true,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_close_online_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCloseOnlineTestBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // The two buttons are checked before the texts, so a layout missing submit_action and title
    // reports submit_action.
    missingId: {
      id = R.id.cancel_action;
      MaterialButton cancelAction = ViewBindings.findChildViewById(rootView, id);
      if (cancelAction == null) {
        break missingId;
      }

      id = R.id.submit_action;
      MaterialButton submitAction = ViewBindings.findChildViewById(rootView, id);
      if (submitAction == null) {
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

      // The root must be an androidx CardView or a subclass; otherwise ClassCastException is
      // thrown.
      return new DialogCloseOnlineTestBinding((CardView) rootView, cancelAction, submitAction,
          subtitle, title);
    }
    // id holds the failed lookup's value, so its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
