/*
 * Wraps the accounts_tab_list_item layout, whose root is a RelativeLayout, and exposes six
 * children: accessory and logout icons, detail and main text labels, a shapeable image and a
 * progress bar. The inflate overloads inflate the layout and delegate to bind. bind finds each
 * child in a fixed order and throws as soon as one is absent, so callers can use every field
 * without null checks.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.renrira.ssms.R;

/**
 * A view binding for the accounts_tab_list_item.xml layout.
 */
public final class AccountsTabListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView accessory;

  @NonNull
  public final TextView detailTextLabel;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final ImageView logout;

  /**
   * Bound from the resource id progress_bar, the only child here whose id spelling differs from
   * its field name.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textLabel;

  /**
   * Only bind constructs instances, after all six lookups succeed.
   */
  private AccountsTabListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView accessory, @NonNull TextView detailTextLabel,
      @NonNull ShapeableImageView imageView, @NonNull ImageView logout,
      @NonNull ProgressBar progressBar, @NonNull TextView textLabel) {
    this.rootView = rootView;
    this.accessory = accessory;
    this.detailTextLabel = detailTextLabel;
    this.imageView = imageView;
    this.logout = logout;
    this.progressBar = progressBar;
    this.textLabel = textLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountsTabListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountsTabListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the RelativeLayout root, not the
    // parent. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.accounts_tab_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountsTabListItemBinding bind(@NonNull View rootView) {
    int id;
    // The order is accessory, detailTextLabel, imageView, logout, progress_bar, textLabel. For
    // example, if logout and textLabel are both absent, the break happens at logout and only that
    // name appears in the message.
    missingId: {
      id = R.id.accessory;
      ImageView accessory = ViewBindings.findChildViewById(rootView, id);
      if (accessory == null) {
        break missingId;
      }

      id = R.id.detailTextLabel;
      TextView detailTextLabel = ViewBindings.findChildViewById(rootView, id);
      if (detailTextLabel == null) {
        break missingId;
      }

      id = R.id.imageView;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.logout;
      ImageView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textLabel;
      TextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout to match getRoot's declared return type. A different root
      // type throws a ClassCastException.
      return new AccountsTabListItemBinding((RelativeLayout) rootView, accessory, detailTextLabel,
          imageView, logout, progressBar, textLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
