/*
 * Gives typed access to the ten children of the fee_collection_receipt_detail_header layout: two
 * LinearLayout sections, discountAmountLayout and totalAmountLayout, and eight text views.
 * Creation always passes through bind, whether called directly or from one of the inflate
 * overloads. bind looks up each id in declaration order below the LinearLayout root and stops at
 * the first one it cannot find, throwing a NullPointerException that names it. Only when all ten
 * are present does it call the private constructor, so every public field of a returned binding
 * refers to a live view.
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

public final class FeeCollectionReceiptDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a LinearLayout rather than a TextView, so callers can reach the section that contains
   * a view rather than just one text.
   */
  @NonNull
  public final LinearLayout discountAmountLayout;

  @NonNull
  public final TextView mode;

  @NonNull
  public final TextView receiptBy;

  @NonNull
  public final TextView receiptDate;

  @NonNull
  public final TextView receiptId;

  @NonNull
  public final TextView receiptOfDate;

  @NonNull
  public final TextView session;

  @NonNull
  public final TextView totalAmount;

  /**
   * Like discountAmountLayout, a container kept as a LinearLayout.
   */
  @NonNull
  public final LinearLayout totalAmountLayout;

  @NonNull
  public final TextView totalDiscount;

  /**
   * The argument order must match the call at the end of bind; since most parameters share the
   * TextView type, swapping two of them still compiles but binds the wrong views.
   */
  private FeeCollectionReceiptDetailHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout discountAmountLayout, @NonNull TextView mode,
      @NonNull TextView receiptBy, @NonNull TextView receiptDate, @NonNull TextView receiptId,
      @NonNull TextView receiptOfDate, @NonNull TextView session, @NonNull TextView totalAmount,
      @NonNull LinearLayout totalAmountLayout, @NonNull TextView totalDiscount) {
    this.rootView = rootView;
    this.discountAmountLayout = discountAmountLayout;
    this.mode = mode;
    this.receiptBy = receiptBy;
    this.receiptDate = receiptDate;
    this.receiptId = receiptId;
    this.receiptOfDate = receiptOfDate;
    this.session = session;
    this.totalAmount = totalAmount;
    this.totalAmountLayout = totalAmountLayout;
    this.totalDiscount = totalDiscount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeeCollectionReceiptDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeeCollectionReceiptDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is this layout's own root; attachment, when asked
    // for, happens after.
    View root = inflater.inflate(R.layout.fee_collection_receipt_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeeCollectionReceiptDetailHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    // Ten lookups in order: if receiptDate and totalDiscount are both missing, the error names
    // receiptDate, the fourth, and the six lookups after it never run.
    missingId: {
      id = R.id.discountAmountLayout;
      // findChildViewById is generic, so the result is cast to LinearLayout on assignment; a view
      // with this id but another type throws ClassCastException instead of breaking out.
      LinearLayout discountAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountAmountLayout == null) {
        break missingId;
      }

      id = R.id.mode;
      TextView mode = ViewBindings.findChildViewById(rootView, id);
      if (mode == null) {
        break missingId;
      }

      id = R.id.receiptBy;
      TextView receiptBy = ViewBindings.findChildViewById(rootView, id);
      if (receiptBy == null) {
        break missingId;
      }

      id = R.id.receiptDate;
      TextView receiptDate = ViewBindings.findChildViewById(rootView, id);
      if (receiptDate == null) {
        break missingId;
      }

      id = R.id.receiptId;
      TextView receiptId = ViewBindings.findChildViewById(rootView, id);
      if (receiptId == null) {
        break missingId;
      }

      id = R.id.receiptOfDate;
      TextView receiptOfDate = ViewBindings.findChildViewById(rootView, id);
      if (receiptOfDate == null) {
        break missingId;
      }

      id = R.id.session;
      TextView session = ViewBindings.findChildViewById(rootView, id);
      if (session == null) {
        break missingId;
      }

      id = R.id.totalAmount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.totalAmountLayout;
      LinearLayout totalAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountLayout == null) {
        break missingId;
      }

      id = R.id.totalDiscount;
      TextView totalDiscount = ViewBindings.findChildViewById(rootView, id);
      if (totalDiscount == null) {
        break missingId;
      }

      // Only reached when all ten lookups succeeded; the root itself must also be a LinearLayout
      // for this cast.
      return new FeeCollectionReceiptDetailHeaderBinding((LinearLayout) rootView,
          discountAmountLayout, mode, receiptBy, receiptDate, receiptId, receiptOfDate, session,
          totalAmount, totalAmountLayout, totalDiscount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
