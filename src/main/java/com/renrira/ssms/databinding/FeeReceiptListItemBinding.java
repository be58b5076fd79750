/*
 * Holds typed references to the views of the fee receipt list item layout: a relative-layout root
 * with the fee head text, the amount text and its container, the period text and a sidebar view.
 * Callers either inflate the layout, which then binds it, or pass an already inflated root to
 * bind. Either way, each field is set once and is non-null afterwards.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class FeeReceiptListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView feeHead;

  @NonNull
  public final TextView feeHeadAmount;

  @NonNull
  public final LinearLayout feeHeadAmountContainer;

  @NonNull
  public final TextView feeHeadPeriod;

  @NonNull
  public final View sidebar;

  private FeeReceiptListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView feeHead,
      @NonNull TextView feeHeadAmount, @NonNull LinearLayout feeHeadAmountContainer,
      @NonNull TextView feeHeadPeriod, @NonNull View sidebar) {
    this.rootView = rootView;
    this.feeHead = feeHead;
    this.feeHeadAmount = feeHeadAmount;
    this.feeHeadAmountContainer = feeHeadAmountContainer;
    this.feeHeadPeriod = feeHeadPeriod;
    this.sidebar = sidebar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeeReceiptListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout's root-level layout_ attributes have no parent to build
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeeReceiptListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are built for it, and attaching is left to the
    // addView below. That way inflate returns the layout's own root, which bind needs, not the
    // parent. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fee_receipt_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeeReceiptListItemBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is reported below.
    int id;
    // Lookups run in a fixed order, so when several children are missing only the first in that
    // order is named. With both fee_head and sidebar absent, the message names fee_head.
    missingId: {
      id = R.id.fee_head;
      TextView feeHead = ViewBindings.findChildViewById(rootView, id);
      if (feeHead == null) {
        break missingId;
      }

      id = R.id.fee_head_amount;
      TextView feeHeadAmount = ViewBindings.findChildViewById(rootView, id);
      if (feeHeadAmount == null) {
        break missingId;
      }

      id = R.id.fee_head_amount_container;
      LinearLayout feeHeadAmountContainer = ViewBindings.findChildViewById(rootView, id);
      if (feeHeadAmountContainer == null) {
        break missingId;
      }

      id = R.id.fee_head_period;
      TextView feeHeadPeriod = ViewBindings.findChildViewById(rootView, id);
      if (feeHeadPeriod == null) {
        break missingId;
      }

      id = R.id.sidebar;
      View sidebar = ViewBindings.findChildViewById(rootView, id);
      if (sidebar == null) {
        break missingId;
      }

      // Reached only after all five lookups returned views. The cast needs a RelativeLayout root;
      // any other root type throws ClassCastException here instead of the missing-view error.
      return new FeeReceiptListItemBinding((RelativeLayout) rootView, feeHead, feeHeadAmount,
          feeHeadAmountContainer, feeHeadPeriod, sidebar);
    }
    // getResourceName gives the failed id in its package:type/entry form, so the message names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
