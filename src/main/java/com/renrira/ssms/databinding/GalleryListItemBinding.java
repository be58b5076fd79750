/*
 * Binds a gallery list item: a MaterialCardView root showing a date, description, image, image
 * count and title. Callers inflate through either overload or bind an existing view. bind resolves
 * the five children by ID in the order date, description, image, image_count, title and returns a
 * binding only when all are present. On the first missing child it throws a NullPointerException
 * naming that ID.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renrira.ssms.R;

public final class GalleryListItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView imageCount;

  @NonNull
  public final TextView title;

  private GalleryListItemBinding(@NonNull MaterialCardView rootView, @NonNull TextView date,
      @NonNull TextView description, @NonNull ImageView image, @NonNull TextView imageCount,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.date = date;
    this.description = description;
    this.image = image;
    this.imageCount = imageCount;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the parent's layout parameters on the root while
    // leaving attachment to the check below, so bind always receives the item root rather than the
    // parent.
    View root = inflater.inflate(R.layout.gallery_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryListItemBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks to the shared error path after it, with id set to
    // that lookup's ID.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_count;
      TextView imageCount = ViewBindings.findChildViewById(rootView, id);
      if (imageCount == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a MaterialCardView.
      return new GalleryListItemBinding((MaterialCardView) rootView, date, description, image,
          imageCount, title);
    }
    // With title absent but the other four present, four lookups succeed, id ends as R.id.title,
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
