/*
 * Wraps the achievement_attachment_view layout, whose root is a FrameLayout, and exposes the
 * attachment image, name, size and close button. The inflate overloads inflate the layout and pass
 * its root to bind. bind looks up each child by id and throws a NullPointerException naming the
 * first missing one, so a returned holder has all four views set.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.renrira.ssms.R;

/**
 * A view binding for the achievement_attachment_view.xml layout.
 */
public final class AchievementAttachmentViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView attachmentImage;

  @NonNull
  public final TextView attachmentName;

  @NonNull
  public final TextView attachmentSize;

  /**
   * An ImageButton found by the resource id close_button. Click handling is not set here.
   */
  @NonNull
  public final ImageButton closeButton;

  /**
   * Reached only through bind once every required child has been found.
   */
  private AchievementAttachmentViewBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView attachmentImage, @NonNull TextView attachmentName,
      @NonNull TextView attachmentSize, @NonNull ImageButton closeButton) {
    this.rootView = rootView;
    this.attachmentImage = attachmentImage;
    this.attachmentName = attachmentName;
    this.attachmentSize = attachmentSize;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AchievementAttachmentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AchievementAttachmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false so bind receives the FrameLayout root. The parent contributes only
    // layout params unless attachToParent adds the view below.
    View root = inflater.inflate(R.layout.achievement_attachment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AchievementAttachmentViewBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its lookup, so a break leaves id naming the failed child. For example,
    // a missing attachment_size is reported even though attachment_image and attachment_name were
    // found.
    missingId: {
      id = R.id.attachment_image;
      ShapeableImageView attachmentImage = ViewBindings.findChildViewById(rootView, id);
      if (attachmentImage == null) {
        break missingId;
      }

      id = R.id.attachment_name;
      TextView attachmentName = ViewBindings.findChildViewById(rootView, id);
      if (attachmentName == null) {
        break missingId;
      }

      id = R.id.attachment_size;
      TextView attachmentSize = ViewBindings.findChildViewById(rootView, id);
      if (attachmentSize == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // Casts the root to FrameLayout, which throws a ClassCastException if the layout root is
      // another type.
      return new AchievementAttachmentViewBinding((FrameLayout) rootView, attachmentImage,
          attachmentName, attachmentSize, closeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
