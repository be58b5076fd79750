/*
 * Binds a layout made of a single ShapeableImageView, so bind has no children to find and no
 * missing-id error. inflate builds the view from the light-green-border attachment resource and
 * hands it to bind. bind wraps that one view, using it as both the root and the image field.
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

public final class LayoutImageCommunicationAttachmentLightgreenBorderBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  /**
   * Refers to the same view as rootView; bind passes the root for both constructor arguments.
   */
  @NonNull
  public final ShapeableImageView image;

  private LayoutImageCommunicationAttachmentLightgreenBorderBinding(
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
  public static LayoutImageCommunicationAttachmentLightgreenBorderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageCommunicationAttachmentLightgreenBorderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false so it returns the image rather than the parent. Attaching then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_image_communication_attachment_lightgreen_border, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageCommunicationAttachmentLightgreenBorderBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null argument is caught here and
    // reported with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Only the type is checked: a view that is not a ShapeableImageView throws ClassCastException
    // at the cast.
    return new LayoutImageCommunicationAttachmentLightgreenBorderBinding(
        (ShapeableImageView) rootView, (ShapeableImageView) rootView);
  }
}
