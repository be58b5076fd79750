/*
 * Ties the user_item layout's LinearLayout root to its user image and to two text views, userInfo
 * and userName, so callers can set them through fields. Instances come only from bind, called
 * directly or through inflate. bind either finds all three children or throws.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.renrira.ssms.R;

public final class UserItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView userImage;

  @NonNull
  public final TextView userInfo;

  @NonNull
  public final TextView userName;

  private UserItemBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView userImage,
      @NonNull TextView userInfo, @NonNull TextView userName) {
    this.rootView = rootView;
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
  public static UserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument inflate with no parent and no attachment; the root gets no
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Each find searches below rootView; the ids used here must exist in user_item, and a view
      // of the wrong class fails with ClassCastException.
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

      // All three finds succeeded, so every field passed here is non-null, matching the @NonNull
      // declarations.
      return new UserItemBinding((LinearLayout) rootView, userImage, userInfo, userName);
    }
    // Example: if user_image and user_info are found but user_name is not, id equals
    // R.id.user_name and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
