/*
 * Binds the thumbnail layout: a RelativeLayout root with a close ImageButton and a
 * ShapeableImageView, both exposed as final fields. inflate creates the tree and hands the root to
 * bind. bind finds each child by id in turn, then builds the binding or throws naming the first id
 * it could not find.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.renrira.ssms.R;

public final class LayoutThumbnailImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ShapeableImageView image;

  private LayoutThumbnailImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton closeButton, @NonNull ShapeableImageView image) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.image = image;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutThumbnailImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutThumbnailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, and attaching is done explicitly below when
    // requested.
    View root = inflater.inflate(R.layout.layout_thumbnail_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutThumbnailImageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in a fixed order, close_button first and image second. The first null result
    // jumps past the return to the throw.
    missingId: {
      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // This line is reached only when both children were found. The root must also be a
      // RelativeLayout, or the cast throws ClassCastException.
      return new LayoutThumbnailImageBinding((RelativeLayout) rootView, closeButton, image);
    }
    // id still holds the last id tried. If close_button is found but image is not, id equals
    // R.id.image at the break, and the message names image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
