/*
 * Binds the dialog_user_info_message layout, holding a RelativeLayout root plus typed references
 * to an ok button, a status image and title and subtitle text views. The view tree reaches bind
 * either from an inflate overload or directly from a caller. bind resolves every child before
 * calling the private constructor, so each public field is non-null once an instance exists. The
 * first child that cannot be found stops binding with a NullPointerException naming its resource
 * id.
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

public final class DialogUserInfoMessageBinding implements ViewBinding {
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

  private DialogUserInfoMessageBinding(@NonNull RelativeLayout rootView,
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
  public static DialogUserInfoMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller is responsible for placing
    // getRoot in a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserInfoMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, not the parent, is returned because attach is false. The optional parent
    // only provides layout parameters.
    View root = inflater.inflate(R.layout.dialog_user_info_message, parent, false);
    // Attaching happens after inflation, and it requires a non-null parent, otherwise addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserInfoMessageBinding bind(@NonNull View rootView) {
    // Looks up each required child view and reports the first one that is missing.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so the value left in id at a break identifies
      // the missing view. With status absent, for instance, ok_action succeeds and the error names
      // status.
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

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all
      // lookups have succeeded.
      return new DialogUserInfoMessageBinding((RelativeLayout) rootView, okAction, status, subtitle,
          title);
    }
    // Converts the numeric id back to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
