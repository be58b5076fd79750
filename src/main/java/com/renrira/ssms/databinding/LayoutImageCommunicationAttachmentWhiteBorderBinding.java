/*
 * Wraps a layout whose root is itself a ShapeableImageView, exposing that one view both as the
 * root and as image. Either inflate overload leads to bind, and bind can also be called directly
 * on a view that is already inflated.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.renrira.ssms.R;

public final class LayoutImageCommunicationAttachmentWhiteBorderBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  @NonNull
  public final ShapeableImageView image;

  private LayoutImageCommunicationAttachmentWhiteBorderBinding(@NonNull ShapeableImageView rootView,
      @NonNull ShapeableImageView image) {
    // rootView and image always refer to the same object, because bind passes the single root view
    // for both.
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageCommunicationAttachmentWhiteBorderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageCommunicationAttachmentWhiteBorderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can derive layout params from it, while false keeps it
    // from attaching here. Attaching happens below only on request, and in that case parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_image_communication_attachment_white_border, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageCommunicationAttachmentWhiteBorderBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what keeps a null root out of the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ShapeableImageView image = (ShapeableImageView) rootView;

    return new LayoutImageCommunicationAttachmentWhiteBorderBinding((ShapeableImageView) rootView,
        image);
  }
}
