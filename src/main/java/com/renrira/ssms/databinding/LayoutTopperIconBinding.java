/*
 * Binds the topper-icon layout: a LinearLayout root containing another LinearLayout, a
 * ShapeableImageView and a rank TextView. inflate produces the tree and passes it to bind. bind
 * resolves the three ids in order and builds the binding only if all are present; otherwise it
 * throws naming the id that failed.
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

public final class LayoutTopperIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout topperIcon;

  @NonNull
  public final ShapeableImageView topperImage;

  @NonNull
  public final TextView topperRank;

  private LayoutTopperIconBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout topperIcon, @NonNull ShapeableImageView topperImage,
      @NonNull TextView topperRank) {
    this.rootView = rootView;
    this.topperIcon = topperIcon;
    this.topperImage = topperImage;
    this.topperRank = topperRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopperIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopperIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params.
    // addView attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_topper_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopperIconBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup leaves this labeled block early, so the constructor never receives a null
    // view.
    missingId: {
      // topper_icon is looked up by id under rootView and kept in its own field, separate from the
      // root LinearLayout returned by getRoot.
      id = R.id.topper_icon;
      LinearLayout topperIcon = ViewBindings.findChildViewById(rootView, id);
      if (topperIcon == null) {
        break missingId;
      }

      id = R.id.topper_image;
      ShapeableImageView topperImage = ViewBindings.findChildViewById(rootView, id);
      if (topperImage == null) {
        break missingId;
      }

      id = R.id.topper_rank;
      TextView topperRank = ViewBindings.findChildViewById(rootView, id);
      if (topperRank == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups succeed. A root of another
      // type throws ClassCastException here.
      return new LayoutTopperIconBinding((LinearLayout) rootView, topperIcon, topperImage,
          topperRank);
    }
    // With topper_icon and topper_image found but topper_rank absent, id equals R.id.topper_rank
    // when the block is left, so the message names topper_rank.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
