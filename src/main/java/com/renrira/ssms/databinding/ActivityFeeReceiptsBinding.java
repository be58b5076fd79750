/*
 * Wraps the activity_fee_receipts layout, whose LinearLayout root holds a RelativeLayout, a
 * MaterialCardView, a TextView and a ListView, in a binding with one field per view. Inflation
 * goes through inflate, which hands the new root to bind. bind can also be used on a view inflated
 * elsewhere, and it builds the object only once all four children are found.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renrira.ssms.R;

public final class ActivityFeeReceiptsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout appForm;

  @NonNull
  public final TextView feeReceiptAmount;

  @NonNull
  public final ListView feeReceiptList;

  @NonNull
  public final MaterialCardView overview;

  private ActivityFeeReceiptsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout appForm, @NonNull TextView feeReceiptAmount,
      @NonNull ListView feeReceiptList, @NonNull MaterialCardView overview) {
    this.rootView = rootView;
    this.appForm = appForm;
    this.feeReceiptAmount = feeReceiptAmount;
    this.feeReceiptList = feeReceiptList;
    this.overview = overview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeeReceiptsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeeReceiptsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the layout root, not the parent. The parent,
    // which must exist when attachToParent is true, only supplies layout parameters before the
    // explicit addView.
    View root = inflater.inflate(R.layout.activity_fee_receipts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeeReceiptsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // IDs are checked in the order app_form, fee_receipt_amount, fee_receipt_list, overview, and
    // only the first missing one is reported; for instance, a layout lacking both the list and
    // overview yields a message naming fee_receipt_list.
    missingId: {
      id = R.id.app_form;
      RelativeLayout appForm = ViewBindings.findChildViewById(rootView, id);
      if (appForm == null) {
        break missingId;
      }

      id = R.id.fee_receipt_amount;
      TextView feeReceiptAmount = ViewBindings.findChildViewById(rootView, id);
      if (feeReceiptAmount == null) {
        break missingId;
      }

      id = R.id.fee_receipt_list;
      ListView feeReceiptList = ViewBindings.findChildViewById(rootView, id);
      if (feeReceiptList == null) {
        break missingId;
      }

      id = R.id.overview;
      MaterialCardView overview = ViewBindings.findChildViewById(rootView, id);
      if (overview == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException for any other root type.
      return new ActivityFeeReceiptsBinding((LinearLayout) rootView, appForm, feeReceiptAmount,
          feeReceiptList, overview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
