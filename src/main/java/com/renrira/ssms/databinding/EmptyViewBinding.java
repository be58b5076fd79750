/*
 * Binds the empty_view layout, a LinearLayout root with an icon ImageView and a message TextView.
 * The root is also exposed as the empty field. bind casts the root, then looks up the two children
 * and throws naming the first missing id.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class EmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  private EmptyViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout empty,
      @NonNull ImageView icon, @NonNull TextView message) {
    this.rootView = rootView;
    this.empty = empty;
    this.icon = icon;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Adding happens separately and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root serves as the empty field, so it is cast before any lookup. A root that is not a
      // LinearLayout throws ClassCastException here rather than the missing-view exception.
      LinearLayout empty = (LinearLayout) rootView;

      // From here on, id tracks the lookup under way, so a missing icon is reported as icon even
      // if message is also absent.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // empty and the root passed here are the same object.
      return new EmptyViewBinding((LinearLayout) rootView, empty, icon, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
