/*
 * Holds typed references to every named child of the fee_collection_receipt_item layout, whose
 * root is a LinearLayout with a MaterialCardView, a Chip, a nested LinearLayout and a set of
 * TextViews under it. Both inflate methods create the view tree and pass it to bind. Callers that
 * already have an inflated view can call bind directly. bind looks up the twelve child ids in a
 * fixed order and passes them to the private constructor, or throws if any id is missing. The
 * references are final and never change after construction, so callers fill in the views rather
 * than replace them.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.renrira.ssms.R;

public final class FeeCollectionReceiptItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balance;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView discount;

  @NonNull
  public final Chip mode;

  @NonNull
  public final TextView receiptAmount;

  @NonNull
  public final TextView receiptId;

  @NonNull
  public final TextView refNo;

  @NonNull
  public final TextView session;

  @NonNull
  public final TextView sessionAmount;

  @NonNull
  public final TextView studentClass;

  @NonNull
  public final LinearLayout studentDetailView;

  @NonNull
  public final TextView studentInfo;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FeeCollectionReceiptItemBinding(@NonNull LinearLayout rootView, @NonNull TextView balance,
      @NonNull MaterialCardView cardView, @NonNull TextView discount, @NonNull Chip mode,
      @NonNull TextView receiptAmount, @NonNull TextView receiptId, @NonNull TextView refNo,
      @NonNull TextView session, @NonNull TextView sessionAmount, @NonNull TextView studentClass,
      @NonNull LinearLayout studentDetailView, @NonNull TextView studentInfo) {
    this.rootView = rootView;
    this.balance = balance;
    this.cardView = cardView;
    this.discount = discount;
    this.mode = mode;
    this.receiptAmount = receiptAmount;
    this.receiptId = receiptId;
    this.refNo = refNo;
    this.session = session;
    this.sessionAmount = sessionAmount;
    this.studentClass = studentClass;
    this.studentDetailView = studentDetailView;
    this.studentInfo = studentInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeeCollectionReceiptItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeeCollectionReceiptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is passed only so LayoutInflater can build
    // layout params for the root, and attaching is done by hand below. With attachToParent true
    // and a null parent, parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fee_collection_receipt_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeeCollectionReceiptItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Ids are checked in this order, so when several views are missing the error names the first
      // one, for example balance if it is absent.
      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.mode;
      Chip mode = ViewBindings.findChildViewById(rootView, id);
      if (mode == null) {
        break missingId;
      }

      id = R.id.receiptAmount;
      TextView receiptAmount = ViewBindings.findChildViewById(rootView, id);
      if (receiptAmount == null) {
        break missingId;
      }

      id = R.id.receiptId;
      TextView receiptId = ViewBindings.findChildViewById(rootView, id);
      if (receiptId == null) {
        break missingId;
      }

      id = R.id.refNo;
      TextView refNo = ViewBindings.findChildViewById(rootView, id);
      if (refNo == null) {
        break missingId;
      }

      id = R.id.session;
      TextView session = ViewBindings.findChildViewById(rootView, id);
      if (session == null) {
        break missingId;
      }

      id = R.id.sessionAmount;
      TextView sessionAmount = ViewBindings.findChildViewById(rootView, id);
      if (sessionAmount == null) {
        break missingId;
      }

      id = R.id.studentClass;
      TextView studentClass = ViewBindings.findChildViewById(rootView, id);
      if (studentClass == null) {
        break missingId;
      }

      id = R.id.studentDetailView;
      LinearLayout studentDetailView = ViewBindings.findChildViewById(rootView, id);
      if (studentDetailView == null) {
        break missingId;
      }

      id = R.id.studentInfo;
      TextView studentInfo = ViewBindings.findChildViewById(rootView, id);
      if (studentInfo == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast assumes the layout root is a
      // LinearLayout; any other root type throws ClassCastException here.
      return new FeeCollectionReceiptItemBinding((LinearLayout) rootView, balance, cardView,
          discount, mode, receiptAmount, receiptId, refNo, session, sessionAmount, studentClass,
          studentDetailView, studentInfo);
    }
    // Converts the numeric id into its resource name in package:type/entry form, so the message
    // names the view instead of printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing in bind catches this exception, so a layout without a required view fails at the
    // inflate or bind call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
