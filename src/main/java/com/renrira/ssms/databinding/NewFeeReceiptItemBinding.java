/*
 * Binds the new_fee_receipt_item layout, whose root is a ConstraintLayout, to six typed child
 * views: a chevron image, a download button, a LinearLayout named receiptAmountLayout, and text
 * views for amount, date and title. inflate builds the tree, and bind finds each child by id in
 * field order. It then returns the binding, or throws naming the first child that is absent.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.renrira.ssms.R;

public final class NewFeeReceiptItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final MaterialButton downloadReceiptButton;

  @NonNull
  public final TextView receiptAmount;

  /**
   * receiptAmountLayout and receiptAmount are looked up independently from the root, so the
   * binding does not check that the amount text sits inside this layout.
   */
  @NonNull
  public final LinearLayout receiptAmountLayout;

  @NonNull
  public final TextView receiptDate;

  @NonNull
  public final TextView receiptTitle;

  private NewFeeReceiptItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView chevron,
      @NonNull MaterialButton downloadReceiptButton, @NonNull TextView receiptAmount,
      @NonNull LinearLayout receiptAmountLayout, @NonNull TextView receiptDate,
      @NonNull TextView receiptTitle) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.downloadReceiptButton = downloadReceiptButton;
    this.receiptAmount = receiptAmount;
    this.receiptAmountLayout = receiptAmountLayout;
    this.receiptDate = receiptDate;
    this.receiptTitle = receiptTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewFeeReceiptItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewFeeReceiptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the inflated root itself rather than the
    // parent, and that root is what bind needs. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.new_fee_receipt_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewFeeReceiptItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.downloadReceiptButton;
      MaterialButton downloadReceiptButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadReceiptButton == null) {
        break missingId;
      }

      // This lookup and the next are separate steps, so a missing receiptAmount is reported before
      // the layout is checked, even if both are absent.
      id = R.id.receiptAmount;
      TextView receiptAmount = ViewBindings.findChildViewById(rootView, id);
      if (receiptAmount == null) {
        break missingId;
      }

      id = R.id.receiptAmountLayout;
      LinearLayout receiptAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiptAmountLayout == null) {
        break missingId;
      }

      id = R.id.receiptDate;
      TextView receiptDate = ViewBindings.findChildViewById(rootView, id);
      if (receiptDate == null) {
        break missingId;
      }

      id = R.id.receiptTitle;
      TextView receiptTitle = ViewBindings.findChildViewById(rootView, id);
      if (receiptTitle == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout matches the getRoot return type; a root of any other
      // class throws ClassCastException here.
      return new NewFeeReceiptItemBinding((ConstraintLayout) rootView, chevron,
          downloadReceiptButton, receiptAmount, receiptAmountLayout, receiptDate, receiptTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
