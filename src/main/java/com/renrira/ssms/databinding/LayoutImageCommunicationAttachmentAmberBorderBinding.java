/*
 * Binds a layout whose only view is a ShapeableImageView, so there are no children to look up and
 * no missing-id path. inflate builds it from the amber-border attachment resource and passes it to
 * bind. bind wraps the given view, storing it both as the root and as image.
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

public final class LayoutImageCommunicationAttachmentAmberBorderBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  /**
   * The same object as rootView, because bind passes the root for both constructor arguments.
   */
  @NonNull
  public final ShapeableImageView image;

  private LayoutImageCommunicationAttachmentAmberBorderBinding(
      @NonNull ShapeableImageView rootView, @NonNull ShapeableImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageCommunicationAttachmentAmberBorderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageCommunicationAttachmentAmberBorderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false so the returned view is the image itself. addView needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_image_communication_attachment_amber_border, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageCommunicationAttachmentAmberBorderBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at run time, so a null root is rejected here with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id is checked. A view that is not a ShapeableImageView throws ClassCastException at this
    // cast.
    return new LayoutImageCommunicationAttachmentAmberBorderBinding((ShapeableImageView) rootView,
        (ShapeableImageView) rootView);
  }
}
