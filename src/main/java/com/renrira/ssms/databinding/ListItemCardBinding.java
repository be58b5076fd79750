/*
 * Binds the list_item_card layout, whose root is a MaterialCardView, to typed fields for its date,
 * description, image and title views. Both inflate overloads lead into bind. bind looks up the
 * four child views in order and takes the card field from the root itself. It builds the binding
 * only when every lookup succeeds; otherwise it throws with the name of the first missing id.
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

public final class ListItemCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  /**
   * Always the same object as rootView, because bind fills both from the one root reference;
   * changes made through either field affect the same card.
   */
  @NonNull
  public final MaterialCardView pickOperatorDetailContainer;

  @NonNull
  public final TextView title;

  private ListItemCardBinding(@NonNull MaterialCardView rootView, @NonNull TextView date,
      @NonNull TextView description, @NonNull ImageView image,
      @NonNull MaterialCardView pickOperatorDetailContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.date = date;
    this.description = description;
    this.image = image;
    this.pickOperatorDetailContainer = pickOperatorDetailContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here. Attaching happens below when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCardBinding bind(@NonNull View rootView) {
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

      // Taken from the root by a cast rather than a lookup, so it can't fail the missing-view
      // check; a root that is not a MaterialCardView throws ClassCastException here instead.
      MaterialCardView pickOperatorDetailContainer = (MaterialCardView) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ListItemCardBinding((MaterialCardView) rootView, date, description, image,
          pickOperatorDetailContainer, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
