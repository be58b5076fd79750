/*
 * Provides typed fields for the forced online test submission dialog, whose CardView root holds a
 * title, a subtitle and one button. inflate reads R.layout.dialog_force_submit_online_test and
 * calls bind. bind resolves the three children and constructs the binding only when none is
 * missing; otherwise it throws a NullPointerException naming the first absent id. The only button
 * bound is submitAction; no cancel view is looked up.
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

public final class DialogForceSubmitOnlineTestBinding implements ViewBinding {
  /**
   * Typed as the androidx CardView, so getRoot returns that type and bind casts the root to it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton submitAction;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private DialogForceSubmitOnlineTestBinding(@NonNull CardView rootView,
      @NonNull MaterialButton submitAction, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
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
  public static DialogForceSubmitOnlineTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForceSubmitOnlineTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it is used only for layout params at this point; attaching happens
    // in the next step.
    View root = inflater.inflate(R.layout.dialog_force_submit_online_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForceSubmitOnlineTestBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // With subtitle missing, id is R.id.subtitle at the break, and the throw below reports that
    // name.
    missingId: {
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

      return new DialogForceSubmitOnlineTestBinding((CardView) rootView, submitAction, subtitle,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
