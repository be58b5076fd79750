/*
 * Keeps typed references to the views of the video gallery attachment item layout: a LinearLayout
 * root holding a delete button, a source logo, a thumbnail and a title. The constructor is
 * private, so instances come only from the static methods. Either inflate overload inflates the
 * layout and hands its root to bind, or bind is called on a view inflated elsewhere. bind looks up
 * each child by ID and throws when one is absent, so every field of a returned instance is
 * non-null.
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

import com.renrira.ssms.R;

public final class VideoGalleryAttachmentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton buttonDelete;

  @NonNull
  public final ImageView sourceLogo;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView title;

  private VideoGalleryAttachmentItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton buttonDelete, @NonNull ImageView sourceLogo,
      @NonNull ImageView thumbnail, @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.sourceLogo = sourceLogo;
    this.thumbnail = thumbnail;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoGalleryAttachmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoGalleryAttachmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachment off and added to the parent by hand, because
    // inflating with attachment on would return the parent instead of the item root, which bind
    // then casts to LinearLayout.
    View root = inflater.inflate(R.layout.video_gallery_attachment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoGalleryAttachmentItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID to id before the lookup, so when a null triggers the break, id still
    // holds the ID of the first missing view for the error below.
    missingId: {
      id = R.id.button_delete;
      ImageButton buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.source_logo;
      ImageView sourceLogo = ViewBindings.findChildViewById(rootView, id);
      if (sourceLogo == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new VideoGalleryAttachmentItemBinding((LinearLayout) rootView, buttonDelete,
          sourceLogo, thumbnail, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
