/*
 * Binds the profile_tab_list_item layout: a LinearLayout root with a header TextView, an icon
 * ImageView and a value TextView beneath it. The inflate overloads create the layout and call
 * bind. bind checks the three children in order and throws a NullPointerException naming the first
 * one that is missing.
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

public final class ProfileTabListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root itself, not a child. bind casts rootView to fill this field, so dojView and
   * getRoot() return the same object.
   */
  @NonNull
  public final LinearLayout dojView;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView value;

  private ProfileTabListItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dojView,
      @NonNull TextView header, @NonNull ImageView icon, @NonNull TextView value) {
    this.rootView = rootView;
    this.dojView = dojView;
    this.header = header;
    this.icon = icon;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileTabListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileTabListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_tab_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileTabListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // No lookup is done and no id is recorded here, so this view can never be the id reported. A
      // root that is not a LinearLayout throws ClassCastException here, before any child is
      // checked.
      LinearLayout dojView = (LinearLayout) rootView;

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new ProfileTabListItemBinding((LinearLayout) rootView, dojView, header, icon, value);
    }
    // Example: if header and icon are present but value is absent, id holds R.id.value, and that
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
