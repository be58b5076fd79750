/*
 * Binds the media_list_item_card layout, a MaterialCardView root with date, description, image,
 * image count, source and title views. bind looks up the six children in order, takes the card
 * field straight from the root, and builds the binding with final fields. Any absent child
 * triggers an exception naming the first missing id. The inflate overloads produce the view and
 * delegate to bind, attaching to a parent only on request.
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

public final class MediaListItemCardBinding implements ViewBinding {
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

  /**
   * Same object as rootView, since bind sets both from the one root reference.
   */
  @NonNull
  public final MaterialCardView pickOperatorDetailContainer;

  @NonNull
  public final TextView source;

  @NonNull
  public final TextView title;

  private MediaListItemCardBinding(@NonNull MaterialCardView rootView, @NonNull TextView date,
      @NonNull TextView description, @NonNull ImageView image,
      @NonNull TextView imageCount, @NonNull MaterialCardView pickOperatorDetailContainer,
      @NonNull TextView source, @NonNull TextView title) {
    this.rootView = rootView;
    this.date = date;
    this.description = description;
    this.image = image;
    this.imageCount = imageCount;
    this.pickOperatorDetailContainer = pickOperatorDetailContainer;
    this.source = source;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaListItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the card gets no parent-derived layout parameters and must be
    // added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaListItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.media_list_item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaListItemCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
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

      // This id is camel case while the others are underscored, so a rename in the layout must
      // match it exactly.
      id = R.id.imageCount;
      TextView imageCount = ViewBindings.findChildViewById(rootView, id);
      if (imageCount == null) {
        break missingId;
      }

      // Cast, not looked up, so it adds no missing-view check; the lookups for source and title
      // still run after it.
      MaterialCardView pickOperatorDetailContainer = (MaterialCardView) rootView;

      id = R.id.source;
      TextView source = ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView and pickOperatorDetailContainer both receive the same card.
      return new MediaListItemCardBinding((MaterialCardView) rootView, date, description, image,
          imageCount, pickOperatorDetailContainer, source, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
