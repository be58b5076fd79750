/*
 * Keeps typed references to the views of the video gallery item layout, whose root is a
 * MaterialCardView holding date, description and video count texts, an info container, a more
 * button, a thumbnail and a title. The constructor is private, so instances come only from the
 * static methods. inflate builds the layout and passes its root to bind. bind resolves all seven
 * children by ID in a fixed order and throws on the first one absent, so a returned binding never
 * holds a null view.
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

public final class VideoGalleryItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final ImageButton moreButton;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView videoCount;

  private VideoGalleryItemBinding(@NonNull MaterialCardView rootView, @NonNull TextView date,
      @NonNull TextView description, @NonNull LinearLayout infoContainer,
      @NonNull ImageButton moreButton, @NonNull ImageView thumbnail, @NonNull TextView title,
      @NonNull TextView videoCount) {
    this.rootView = rootView;
    this.date = date;
    this.description = description;
    this.infoContainer = infoContainer;
    this.moreButton = moreButton;
    this.thumbnail = thumbnail;
    this.title = title;
    this.videoCount = videoCount;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_gallery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoGalleryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.date;
      // findChildViewById searches only below rootView, so an ID placed on the card root itself
      // would not be found here.
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.info_container;
      LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.more_button;
      ImageButton moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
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

      id = R.id.video_count;
      TextView videoCount = ViewBindings.findChildViewById(rootView, id);
      if (videoCount == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a MaterialCardView; any other root type throws
      // ClassCastException here.
      return new VideoGalleryItemBinding((MaterialCardView) rootView, date, description,
          infoContainer, moreButton, thumbnail, title, videoCount);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
