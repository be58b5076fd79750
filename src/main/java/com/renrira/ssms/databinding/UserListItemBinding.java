/*
 * Binds the user_list_item layout: a LinearLayout root, a RelativeLayout named logoutView, a
 * ShapeableImageView and two text views. It mirrors the user_item binding's three fields with
 * logoutView added. bind checks logoutView first, so a layout without it fails before the image or
 * text views are looked up.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.renrira.ssms.R;

public final class UserListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A RelativeLayout reference; the binding sets no listeners or visibility on it.
   */
  @NonNull
  public final RelativeLayout logoutView;

  @NonNull
  public final ShapeableImageView userImage;

  @NonNull
  public final TextView userInfo;

  @NonNull
  public final TextView userName;

  private UserListItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout logoutView, @NonNull ShapeableImageView userImage,
      @NonNull TextView userInfo, @NonNull TextView userName) {
    this.rootView = rootView;
    this.logoutView = logoutView;
    this.userImage = userImage;
    this.userInfo = userInfo;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching keeps the root's own layout_ attributes usable; the
    // flag is applied by addView below.
    View root = inflater.inflate(R.layout.user_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Checked first, so if both logout_view and user_image are absent the exception names
      // logout_view.
      id = R.id.logout_view;
      RelativeLayout logoutView = ViewBindings.findChildViewById(rootView, id);
      if (logoutView == null) {
        break missingId;
      }

      id = R.id.user_image;
      ShapeableImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_info;
      TextView userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's top view is not a LinearLayout, even though
      // every child was found.
      return new UserListItemBinding((LinearLayout) rootView, logoutView, userImage, userInfo,
          userName);
    }
    // Each successful find is followed by a reassignment of id before the next one, so here id is
    // the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
