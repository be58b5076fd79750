/*
 * Binds one fee installment row from fee_installment_item to typed fields: two text views, two
 * image views and the row's own LinearLayout. inflate creates the tree and delegates to bind. bind
 * looks up each child by id in field order and fails with the resource name of the first one not
 * found. getRoot and feeInstallmentView both return the same root object.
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

public final class FeeInstallmentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  /**
   * This is the same object as rootView. bind takes it from the root itself, not from a child
   * lookup.
   */
  @NonNull
  public final LinearLayout feeInstallmentView;

  @NonNull
  public final ImageView lateFeeChecked;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView unchecked;

  private FeeInstallmentItemBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull LinearLayout feeInstallmentView, @NonNull ImageView lateFeeChecked,
      @NonNull TextView name, @NonNull ImageView unchecked) {
    this.rootView = rootView;
    this.amount = amount;
    this.feeInstallmentView = feeInstallmentView;
    this.lateFeeChecked = lateFeeChecked;
    this.name = name;
    this.unchecked = unchecked;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeeInstallmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeeInstallmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fee_installment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeeInstallmentItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      // The root is used as-is because findChildViewById searches only the root's descendants, so
      // the root's own id would never be found there. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      LinearLayout feeInstallmentView = (LinearLayout) rootView;

      id = R.id.late_fee_checked;
      ImageView lateFeeChecked = ViewBindings.findChildViewById(rootView, id);
      if (lateFeeChecked == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.unchecked;
      ImageView unchecked = ViewBindings.findChildViewById(rootView, id);
      if (unchecked == null) {
        break missingId;
      }

      return new FeeInstallmentItemBinding((LinearLayout) rootView, amount, feeInstallmentView,
          lateFeeChecked, name, unchecked);
    }
    // id still holds the lookup that failed. For example, if amount exists but late_fee_checked
    // does not, the message names late_fee_checked and the later name and unchecked lookups never
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
