/*
 * Inflates or wraps the bday_frame5 layout and keeps typed handles to its pager image and
 * ShapeableImageView under a RelativeLayout root. bind looks up both required children in order
 * and constructs the binding only when each is present. Otherwise it throws with the missing
 * resource's name.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.renrira.ssms.R;

public final class BdayFrame5Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgPagerItem;

  @NonNull
  public final ShapeableImageView wardImage;

  private BdayFrame5Binding(@NonNull RelativeLayout rootView, @NonNull ImageView imgPagerItem,
      @NonNull ShapeableImageView wardImage) {
    this.rootView = rootView;
    this.imgPagerItem = imgPagerItem;
    this.wardImage = wardImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BdayFrame5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BdayFrame5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets parent set layout parameters without attaching. The add below runs
    // only if requested and needs a non-null parent then.
    View root = inflater.inflate(R.layout.bday_frame5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BdayFrame5Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Example: when img_pager_item is missing, id still holds that resource at the break, so the
    // message names it and ward_image is skipped.
    missingId: {
      id = R.id.img_pager_item;
      ImageView imgPagerItem = ViewBindings.findChildViewById(rootView, id);
      if (imgPagerItem == null) {
        break missingId;
      }

      id = R.id.ward_image;
      ShapeableImageView wardImage = ViewBindings.findChildViewById(rootView, id);
      if (wardImage == null) {
        break missingId;
      }

      // ClassCastException results here if the root is not a RelativeLayout.
      return new BdayFrame5Binding((RelativeLayout) rootView, imgPagerItem, wardImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
