/*
 * Inflates or wraps the bday_frame3 layout and holds typed references to its pager image,
 * NeonTextView and ShapeableImageView under a RelativeLayout root. Inflation always ends in bind.
 * bind resolves the children one by one and builds the binding only after all three are found. A
 * missing child raises an exception naming its resource.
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
import com.renrira.ssms.font.NeonTextView;

public final class BdayFrame3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgPagerItem;

  @NonNull
  public final NeonTextView name;

  @NonNull
  public final ShapeableImageView wardImage;

  private BdayFrame3Binding(@NonNull RelativeLayout rootView, @NonNull ImageView imgPagerItem,
      @NonNull NeonTextView name, @NonNull ShapeableImageView wardImage) {
    this.rootView = rootView;
    this.imgPagerItem = imgPagerItem;
    this.name = name;
    this.wardImage = wardImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BdayFrame3Binding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent; attaching getRoot is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BdayFrame3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false gives the root the parent's layout parameters without
    // adding it. The explicit addView runs only when requested and then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.bday_frame3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BdayFrame3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Example: if img_pager_item itself is absent, the break happens at once with id at that
    // resource, so neither name nor ward_image is looked up.
    missingId: {
      id = R.id.img_pager_item;
      ImageView imgPagerItem = ViewBindings.findChildViewById(rootView, id);
      if (imgPagerItem == null) {
        break missingId;
      }

      id = R.id.name;
      NeonTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.ward_image;
      ShapeableImageView wardImage = ViewBindings.findChildViewById(rootView, id);
      if (wardImage == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout makes this cast throw ClassCastException.
      return new BdayFrame3Binding((RelativeLayout) rootView, imgPagerItem, name, wardImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
