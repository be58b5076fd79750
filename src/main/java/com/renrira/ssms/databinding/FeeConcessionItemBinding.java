/*
 * Holds typed references to the views of the fee_concession_item layout: a MaterialCardView root
 * with four TextViews and a ShapeableImageView. Both inflate methods build the view tree and hand
 * it to bind, which can also wrap a view inflated elsewhere. bind resolves each child by id and
 * builds the object only when all five are found. Otherwise it throws, naming the missing id.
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

public final class FeeConcessionItemBinding implements ViewBinding {
  /**
   * Card root, returned by getRoot for adding to a parent or list.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView concessionHead;

  @NonNull
  public final TextView fatherName;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView name;

  /**
   * Reachable only through bind, so each argument has already been checked for null.
   */
  private FeeConcessionItemBinding(@NonNull MaterialCardView rootView, @NonNull TextView amount,
      @NonNull TextView concessionHead, @NonNull TextView fatherName,
      @NonNull ShapeableImageView image, @NonNull TextView name) {
    this.rootView = rootView;
    this.amount = amount;
    this.concessionHead = concessionHead;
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
  public static FeeConcessionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeeConcessionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment happens through addView below, which
    // throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fee_concession_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeeConcessionItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      // The resource ids use underscores while the fields use camel case: R.id.concession_head
      // fills concessionHead, and R.id.father_name fills fatherName.
      id = R.id.concession_head;
      TextView concessionHead = ViewBindings.findChildViewById(rootView, id);
      if (concessionHead == null) {
        break missingId;
      }

      id = R.id.father_name;
      TextView fatherName = ViewBindings.findChildViewById(rootView, id);
      if (fatherName == null) {
        break missingId;
      }

      id = R.id.image;
      // This lookup is typed as ShapeableImageView, so the view with this id must be of that type
      // or a subclass.
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Every lookup succeeded. The root must be a MaterialCardView, or this cast throws
      // ClassCastException.
      return new FeeConcessionItemBinding((MaterialCardView) rootView, amount, concessionHead,
          fatherName, image, name);
    }
    // id is the last id assigned before the break, which is the one that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
