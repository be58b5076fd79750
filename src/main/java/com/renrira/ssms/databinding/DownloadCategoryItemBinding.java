/*
 * Binds the download_category_item layout, holding a MaterialCardView root plus an arrow
 * container, an icon and a name text view. Either inflate overload inflates the layout and passes
 * it to bind, the sole caller of the private constructor. bind finds all three children before
 * constructing, so each field of an instance is non-null. A missing child makes bind throw a
 * NullPointerException naming its resource id.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renrira.ssms.R;

public final class DownloadCategoryItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout categoryArrow;

  @NonNull
  public final ImageView categoryIcon;

  @NonNull
  public final TextView categoryName;

  private DownloadCategoryItemBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout categoryArrow, @NonNull ImageView categoryIcon,
      @NonNull TextView categoryName) {
    this.rootView = rootView;
    this.categoryArrow = categoryArrow;
    this.categoryIcon = categoryIcon;
    this.categoryName = categoryName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card root gets no container layout parameters and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the card root, which bind needs. A given parent still
    // supplies that root's layout parameters.
    View root = inflater.inflate(R.layout.download_category_item, parent, false);
    // Needs a non-null parent whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadCategoryItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view and reports the first one that is missing.
    int id;
    missingId: {
      // Lookups go category_arrow, category_icon, category_name. id is overwritten before each, so
      // with category_icon missing the arrow is found and the error names category_icon.
      id = R.id.category_arrow;
      LinearLayout categoryArrow = ViewBindings.findChildViewById(rootView, id);
      if (categoryArrow == null) {
        break missingId;
      }

      id = R.id.category_icon;
      ImageView categoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (categoryIcon == null) {
        break missingId;
      }

      id = R.id.category_name;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the bound root is not a MaterialCardView.
      return new DownloadCategoryItemBinding((MaterialCardView) rootView, categoryArrow,
          categoryIcon, categoryName);
    }
    // Reached only through a break, where id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
