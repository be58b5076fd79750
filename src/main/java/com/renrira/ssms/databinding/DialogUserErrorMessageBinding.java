/*
 * Binds the dialog_user_error_message layout by inflating or accepting a RelativeLayout root and
 * holding typed references to its button, image and two text views. Both inflate overloads
 * delegate to bind, the only caller of the private constructor, so an instance exists only after
 * all four children were found. A failed lookup ends bind with a NullPointerException naming the
 * missing id, so no partly filled binding is ever returned.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.renrira.ssms.R;

public final class DialogUserErrorMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton okAction;

  @NonNull
  public final ImageView status;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private DialogUserErrorMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton okAction, @NonNull ImageView status, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.okAction = okAction;
    this.status = status;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserErrorMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps only the attributes the layout itself gives it and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserErrorMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching manually below keeps the returned View equal to the layout
    // root, which is what bind expects.
    View root = inflater.inflate(R.layout.dialog_user_error_message, parent, false);
    // Throws NullPointerException when attachToParent is true but parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserErrorMessageBinding bind(@NonNull View rootView) {
    // Looks up each required child view and reports the first one that is missing.
    int id;
    missingId: {
      // Lookups run in the order ok_action, status, subtitle, title. When several views are
      // missing, only the first in this order is reported.
      id = R.id.ok_action;
      MaterialButton okAction = ViewBindings.findChildViewById(rootView, id);
      if (okAction == null) {
        break missingId;
      }

      id = R.id.status;
      ImageView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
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

      // Casting to RelativeLayout fails with ClassCastException if bind is given a root of another
      // view type.
      return new DialogUserErrorMessageBinding((RelativeLayout) rootView, okAction, status,
          subtitle, title);
    }
    // id still holds the last value assigned before the break, which is the view whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
