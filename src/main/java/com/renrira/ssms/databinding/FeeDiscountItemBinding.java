/*
 * Holds typed references to the views of the fee_discount_item layout: a MaterialCardView root
 * with three TextViews and a ShapeableImageView. Both inflate methods build the view tree and pass
 * it to bind, which can also wrap a view inflated elsewhere. bind finds each child by id and
 * constructs the object only when all four are present. Otherwise it throws with the name of the
 * first missing id.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.renrira.ssms.R;

public final class FeeDiscountItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView fatherName;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView name;

  /**
   * Private, so instances exist only after bind has found every child.
   */
  private FeeDiscountItemBinding(@NonNull MaterialCardView rootView, @NonNull TextView amount,
      @NonNull TextView fatherName, @NonNull ShapeableImageView image, @NonNull TextView name) {
    this.rootView = rootView;
    this.amount = amount;
    this.fatherName = fatherName;
    this.image = image;
    this.name = name;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeeDiscountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeeDiscountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is always the layout root and bind searches
    // beneath it. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fee_discount_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeeDiscountItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookup order is amount, father_name, image, name, and the error reports the first one
      // missing.
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.father_name;
      TextView fatherName = ViewBindings.findChildViewById(rootView, id);
      if (fatherName == null) {
        break missingId;
      }

      // The view under R.id.image must be a ShapeableImageView or a subclass, because that is the
      // type this lookup produces.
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

      // Reached only when all four lookups succeed. The root must be a MaterialCardView, or this
      // cast fails.
      return new FeeDiscountItemBinding((MaterialCardView) rootView, amount, fatherName, image,
          name);
    }
    // Maps the failing integer id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
