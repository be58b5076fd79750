/*
 * Inflates or wraps the birthday_list_item layout and exposes four required children under a
 * LinearLayout root: birth date, image, name and subtitle views. bind resolves them in that order
 * and returns the binding only if all four exist. The first missing one stops the search and is
 * named in the thrown exception.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.renrira.ssms.R;

public final class BirthdayListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView birthDate;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView subTitle;

  private BirthdayListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView birthDate,
      @NonNull ShapeableImageView image, @NonNull TextView name, @NonNull TextView subTitle) {
    this.rootView = rootView;
    this.birthDate = birthDate;
    this.image = image;
    this.name = name;
    this.subTitle = subTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BirthdayListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent; callers attach getRoot where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BirthdayListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets the parent set layout parameters without attaching. The later
    // addView requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.birthday_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BirthdayListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Example: birth_date and image found but name absent, so the break leaves id at R.id.name,
    // sub_title is skipped and the message names name's resource.
    missingId: {
      id = R.id.birth_date;
      TextView birthDate = ViewBindings.findChildViewById(rootView, id);
      if (birthDate == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      // ClassCastException here if the root is not a LinearLayout.
      return new BirthdayListItemBinding((LinearLayout) rootView, birthDate, image, name, subTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
