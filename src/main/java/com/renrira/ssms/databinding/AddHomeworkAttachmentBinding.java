/*
 * Binds the add_homework_attachment layout, whose root is a MaterialCardView, to ten child views,
 * including an open button, a download button, name and size text views, several image views and a
 * RelativeLayout. Both inflate overloads end in bind, and callers may also call bind on a card
 * they already inflated. bind resolves all ten IDs before constructing the object. A returned
 * instance therefore has every field set, and a layout lacking any one of these IDs cannot be
 * bound.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.renrira.ssms.R;

public final class AddHomeworkAttachmentBinding implements ViewBinding {
  /**
   * The root is private and typed as MaterialCardView, so getRoot returns the card type directly,
   * and being final, the reference cannot be reassigned.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton buttonOpen;

  @NonNull
  public final ImageButton downloadButton;

  @NonNull
  public final LinearLayout endPart;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout imageviewLayout;

  @NonNull
  public final LinearLayout middlePart;

  @NonNull
  public final ImageView mimeTypeIcon;

  @NonNull
  public final ImageView playIcon;

  private AddHomeworkAttachmentBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton buttonOpen, @NonNull ImageButton downloadButton,
      @NonNull LinearLayout endPart, @NonNull TextView fileName, @NonNull TextView fileSize,
      @NonNull ImageView image, @NonNull RelativeLayout imageviewLayout,
      @NonNull LinearLayout middlePart, @NonNull ImageView mimeTypeIcon,
      @NonNull ImageView playIcon) {
    this.rootView = rootView;
    this.buttonOpen = buttonOpen;
    this.downloadButton = downloadButton;
    this.endPart = endPart;
    this.fileName = fileName;
    this.fileSize = fileSize;
    this.image = image;
    this.imageviewLayout = imageviewLayout;
    this.middlePart = middlePart;
    this.mimeTypeIcon = mimeTypeIcon;
    this.playIcon = playIcon;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddHomeworkAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This is a shortcut for a detached inflate with no parent, leaving any attachment to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddHomeworkAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view by itself. If attachToParent is true, the view is added
    // below, and a null parent then throws from addView.
    View root = inflater.inflate(R.layout.add_homework_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddHomeworkAttachmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets every failed lookup share one error path. Each step sets id before
    // searching, so after a break id is the first of the ten IDs, in declaration order, that was
    // not found. For example, a layout missing only play_icon passes nine checks and reports
    // play_icon.
    missingId: {
      id = R.id.button_open;
      MaterialButton buttonOpen = ViewBindings.findChildViewById(rootView, id);
      if (buttonOpen == null) {
        break missingId;
      }

      id = R.id.download_button;
      ImageButton downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.end_part;
      LinearLayout endPart = ViewBindings.findChildViewById(rootView, id);
      if (endPart == null) {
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

      id = R.id.imageview_layout;
      RelativeLayout imageviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageviewLayout == null) {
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

      id = R.id.play_icon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      // This line is reached only when all ten lookups succeeded. The unchecked cast throws
      // ClassCastException if the root is not a MaterialCardView.
      return new AddHomeworkAttachmentBinding((MaterialCardView) rootView, buttonOpen, downloadButton,
          endPart, fileName, fileSize, image, imageviewLayout, middlePart, mimeTypeIcon, playIcon);
    }
    // getResourceName gives the full package:type/name form of the ID for the message. The failure
    // is an unchecked NullPointerException, so callers of bind and inflate need no try block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
