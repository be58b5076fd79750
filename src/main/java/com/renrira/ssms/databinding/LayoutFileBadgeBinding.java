/*
 * Binds the file badge layout: a LinearLayout root holding a close button, two image views and a
 * name text. inflate creates the tree from its layout resource and passes it to bind. bind finds
 * each child by id in turn. It either returns an instance holding all four, or throws on the first
 * one missing, naming it through the resource name of its id.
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

public final class LayoutFileBadgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An ImageButton bound from the id close_button; it is the only child of that type in this
   * layout.
   */
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView name;

  private LayoutFileBadgeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton closeButton, @NonNull ImageView icon, @NonNull ImageView imageView,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.icon = icon;
    this.imageView = imageView;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFileBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFileBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so bind receives the badge root and not the parent. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_file_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFileBadgeBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it identifies the view that was not found.
    int id;
    missingId: {
      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null. The root is cast to LinearLayout
      // here, and any other root type throws ClassCastException.
      return new LayoutFileBadgeBinding((LinearLayout) rootView, closeButton, icon, imageView, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing name view produces a message built from the resource name of
    // R.id.name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
