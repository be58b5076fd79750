/*
 * Binds the settings_tab_list_item layout: a LinearLayout row with a leading image, a title, a
 * detail line and a trailing accessory image. Both inflate methods pass the new tree to bind,
 * which looks up all four children in a fixed order. It throws NullPointerException with the first
 * missing id's resource name. Callers fill each row through the public fields instead of searching
 * by id.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.renrira.ssms.R;

public final class SettingsTabListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This and imageView are different image types. accessory needs only an ImageView, while
   * imageView must be a ShapeableImageView.
   */
  @NonNull
  public final ImageView accessory;

  @NonNull
  public final TextView detailTextLabel;

  /**
   * The view under R.id.imageView must be a ShapeableImageView or a subclass, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final TextView textLabel;

  private SettingsTabListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView accessory,
      @NonNull TextView detailTextLabel, @NonNull ShapeableImageView imageView,
      @NonNull TextView textLabel) {
    this.rootView = rootView;
    this.accessory = accessory;
    this.detailTextLabel = detailTextLabel;
    this.imageView = imageView;
    this.textLabel = textLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsTabListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsTabListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row itself. A separate addView attaches it
    // only when attachToParent is true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.settings_tab_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsTabListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // accessory is checked first. If it is missing, the error names accessory whatever else is
    // absent.
    missingId: {
      id = R.id.accessory;
      ImageView accessory = ViewBindings.findChildViewById(rootView, id);
      if (accessory == null) {
        break missingId;
      }

      // These ids are camelCase, so each id matches its field name exactly, unlike the snake_case
      // ids in the other bindings.
      id = R.id.detailTextLabel;
      TextView detailTextLabel = ViewBindings.findChildViewById(rootView, id);
      if (detailTextLabel == null) {
        break missingId;
      }

      id = R.id.imageView;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textLabel;
      TextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      return new SettingsTabListItemBinding((LinearLayout) rootView, accessory, detailTextLabel,
          imageView, textLabel);
    }
    // id still holds the lookup that came back null, so the message names exactly one missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
