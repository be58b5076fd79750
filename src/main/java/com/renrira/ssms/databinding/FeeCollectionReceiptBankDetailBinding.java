/*
 * Binds the fee_collection_receipt_bank_detail layout to five text views under a LinearLayout:
 * bankName, issueDate, payTo, refNo and refNoTitle. inflate inflates the layout and passes its
 * root to bind, and bind can be called on its own for a view inflated elsewhere. bind checks the
 * five ids in a fixed order and either returns a complete binding or throws naming the first id it
 * could not find.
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

public final class FeeCollectionReceiptBankDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView issueDate;

  @NonNull
  public final TextView payTo;

  @NonNull
  public final TextView refNo;

  @NonNull
  public final TextView refNoTitle;

  /**
   * All five children are passed in already checked by bind, so every field can keep its NonNull
   * mark.
   */
  private FeeCollectionReceiptBankDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bankName, @NonNull TextView issueDate, @NonNull TextView payTo,
      @NonNull TextView refNo, @NonNull TextView refNoTitle) {
    this.rootView = rootView;
    this.bankName = bankName;
    this.issueDate = issueDate;
    this.payTo = payTo;
    this.refNo = refNo;
    this.refNoTitle = refNoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeeCollectionReceiptBankDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Has the same effect as the three-argument form with a null parent and attachToParent false;
    // the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeeCollectionReceiptBankDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fee_collection_receipt_bank_detail, parent, false);
    if (attachToParent) {
      // Added only after inflating with attach off, so bind still receives the layout root rather
      // than the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeeCollectionReceiptBankDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    // With refNoTitle as the only missing view, the first four lookups succeed, and the break
    // leaves id set to R.id.refNoTitle for the message.
    missingId: {
      id = R.id.bankName;
      TextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.issueDate;
      TextView issueDate = ViewBindings.findChildViewById(rootView, id);
      if (issueDate == null) {
        break missingId;
      }

      id = R.id.payTo;
      TextView payTo = ViewBindings.findChildViewById(rootView, id);
      if (payTo == null) {
        break missingId;
      }

      id = R.id.refNo;
      TextView refNo = ViewBindings.findChildViewById(rootView, id);
      if (refNo == null) {
        break missingId;
      }

      id = R.id.refNoTitle;
      TextView refNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (refNoTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root view is not a LinearLayout.
      return new FeeCollectionReceiptBankDetailBinding((LinearLayout) rootView, bankName, issueDate,
          payTo, refNo, refNoTitle);
    }
    // Reached only by a break from the block above, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
