/*
 * Binds a file selector row whose linear-layout root also serves as the menu action layout,
 * holding an image and a title text. bind looks up the image and the title, reuses the root for
 * menuActionLayout, and returns the binding or throws, naming the first missing child. The inflate
 * methods create that root first.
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

import com.renrira.ssms.R;

public final class FileSelectorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout menuActionLayout;

  @NonNull
  public final TextView title;

  private FileSelectorItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout menuActionLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.menuActionLayout = menuActionLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileSelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching happens through addView, so bind gets
    // the row's own root.
    View root = inflater.inflate(R.layout.file_selector_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileSelectorItemBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root itself serves as menuActionLayout, so only image and title can fail. A root that
      // is not a LinearLayout throws ClassCastException here, before title is looked up.
      LinearLayout menuActionLayout = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // getRoot and menuActionLayout return the same view.
      return new FileSelectorItemBinding((LinearLayout) rootView, image, menuActionLayout, title);
    }
    // id holds either image or title, whichever lookup came back null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
