/*
 * Wraps the user_image_view layout, a LinearLayout holding one ShapeableImageView, and exposes
 * that image through circleImageView. inflate creates the tree and hands it to bind. bind returns
 * a binding only if the image is present and otherwise throws naming its id.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.renrira.ssms.R;

public final class UserImageViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView circleImageView;

  private UserImageViewBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView circleImageView) {
    this.rootView = rootView;
    this.circleImageView = circleImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a true attachToParent adds the root afterwards, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.user_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserImageViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With a single lookup the block still uses break, so a missing circle_image_view reaches the
    // throw below with id set.
    missingId: {
      id = R.id.circle_image_view;
      ShapeableImageView circleImageView = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView == null) {
        break missingId;
      }

      // Casting requires the root to be a LinearLayout.
      return new UserImageViewBinding((LinearLayout) rootView, circleImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
