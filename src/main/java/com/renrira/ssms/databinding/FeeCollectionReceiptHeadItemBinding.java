/*
 * Binds the fee_collection_receipt_head_item layout to four text views, amount, discount, headName
 * and headPeriod, under a LinearLayout root. inflate inflates the layout without attaching it,
 * adds it to a parent when asked and hands the root to bind. bind checks the children in that
 * order and either returns a full binding or throws naming the first missing id.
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

import com.renrira.ssms.R;

public final class FeeCollectionReceiptHeadItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView headName;

  @NonNull
  public final TextView headPeriod;

  /**
   * Reached only from bind once each child has been found, which keeps the NonNull marks on the
   * fields true.
   */
  private FeeCollectionReceiptHeadItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amount, @NonNull TextView discount, @NonNull TextView headName,
      @NonNull TextView headPeriod) {
    this.rootView = rootView;
    this.amount = amount;
    this.discount = discount;
    this.headName = headName;
    this.headPeriod = headPeriod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Gives the caller the LinearLayout to add to a list or container; this binding does not do
    // that itself unless attachToParent was set.
    return rootView;
  }

  @NonNull
  public static FeeCollectionReceiptHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeeCollectionReceiptHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the inflated root rather than parent as the view to bind, since inflating with attach
    // on would return parent instead.
    View root = inflater.inflate(R.layout.fee_collection_receipt_head_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeeCollectionReceiptHeadItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    // For example, with discount missing, amount is found, the second lookup breaks out, and the
    // message names the discount id; headName and headPeriod are never searched.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.headName;
      TextView headName = ViewBindings.findChildViewById(rootView, id);
      if (headName == null) {
        break missingId;
      }

      id = R.id.headPeriod;
      TextView headPeriod = ViewBindings.findChildViewById(rootView, id);
      if (headPeriod == null) {
        break missingId;
      }

      return new FeeCollectionReceiptHeadItemBinding((LinearLayout) rootView, amount, discount,
          headName, headPeriod);
    }
    // id still holds the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
