/*
 * Binds the add_circular_attachment layout, whose root is a MaterialCardView, to six child views:
 * a close button, two text views, two image views and a LinearLayout. inflate builds the tree from
 * the layout resource and passes it to bind, and bind may also be called on a tree inflated
 * elsewhere. The constructor runs only after all six lookups succeed, so no field on a returned
 * instance is null.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renrira.ssms.R;

public final class AddCircularAttachmentBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout middlePart;

  @NonNull
  public final ImageView mimeTypeIcon;

  private AddCircularAttachmentBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageButton closeButton, @NonNull TextView fileName, @NonNull TextView fileSize,
      @NonNull ImageView image, @NonNull LinearLayout middlePart, @NonNull ImageView mimeTypeIcon) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.fileName = fileName;
    this.fileSize = fileSize;
    this.image = image;
    this.middlePart = middlePart;
    this.mimeTypeIcon = mimeTypeIcon;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddCircularAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflating with a null parent and no attachment, leaving the card
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddCircularAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout parameters here. If attachToParent is true, parent
    // must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.add_circular_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddCircularAttachmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order close_button, file_name, file_size, image, middle_part,
    // mime_type_icon. The first null result breaks out with id still set to that ID, and that ID
    // is what the exception reports.
    missingId: {
      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.file_name;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.file_size;
      TextView fileSize = ViewBindings.findChildViewById(rootView, id);
      if (fileSize == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.middle_part;
      LinearLayout middlePart = ViewBindings.findChildViewById(rootView, id);
      if (middlePart == null) {
        break missingId;
      }

      id = R.id.mime_type_icon;
      ImageView mimeTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (mimeTypeIcon == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView, so any other root type fails here with
      // ClassCastException.
      return new AddCircularAttachmentBinding((MaterialCardView) rootView, closeButton, fileName,
          fileSize, image, middlePart, mimeTypeIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
