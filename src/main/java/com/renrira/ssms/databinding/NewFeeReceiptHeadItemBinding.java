/*
 * Binds the new_fee_receipt_head_item layout, a LinearLayout with three TextViews named info,
 * receiptHead and receiptHeadAmount. inflate creates the view tree, and bind looks up the three
 * children in order, building the binding only when all are present.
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

public final class NewFeeReceiptHeadItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView receiptHead;

  @NonNull
  public final TextView receiptHeadAmount;

  private NewFeeReceiptHeadItemBinding(@NonNull LinearLayout rootView, @NonNull TextView info,
      @NonNull TextView receiptHead, @NonNull TextView receiptHeadAmount) {
    this.rootView = rootView;
    this.info = info;
    this.receiptHead = receiptHead;
    this.receiptHeadAmount = receiptHeadAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewFeeReceiptHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent, so the root gets no layout params from a parent and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewFeeReceiptHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_fee_receipt_head_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewFeeReceiptHeadItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.info;
      // findChildViewById is generic, so the assignment casts the found view to TextView. A view
      // with this id but of another type throws ClassCastException rather than taking the
      // missing-view path.
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.receiptHead;
      TextView receiptHead = ViewBindings.findChildViewById(rootView, id);
      if (receiptHead == null) {
        break missingId;
      }

      id = R.id.receiptHeadAmount;
      TextView receiptHeadAmount = ViewBindings.findChildViewById(rootView, id);
      if (receiptHeadAmount == null) {
        break missingId;
      }

      return new NewFeeReceiptHeadItemBinding((LinearLayout) rootView, info, receiptHead,
          receiptHeadAmount);
    }
    // Reached only after a break, so id holds the first missing child's id. For example, with info
    // present but receiptHead absent, the message names receiptHead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
