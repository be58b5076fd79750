/*
 * Binds the thirteen text views of the school_fee_receipt_item layout so a caller can fill one fee
 * receipt row without id lookups. Either inflate method creates the LinearLayout tree and passes
 * it to bind. bind resolves every child in alphabetical order of their ids and builds the binding
 * only when all are present. The first missing id stops the search and is reported by name in a
 * NullPointerException. No child is optional, so a layout variant that drops, for example, the
 * late-charges pair cannot be bound by this class.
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

public final class SchoolFeeReceiptItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView admissionNo;

  /**
   * This and balanceLabel are two separate required TextViews, so bind fails if either id is
   * missing from the layout.
   */
  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView balanceLabel;

  @NonNull
  public final TextView className;

  /**
   * This is resolved together with discountAmountLabel. Both ids must be present even when the
   * receipt shows no discount.
   */
  @NonNull
  public final TextView discountAmount;

  @NonNull
  public final TextView discountAmountLabel;

  /**
   * This is a required view like lateChargesLabel. A layout without the late_charges id makes bind
   * throw rather than leave this field unset.
   */
  @NonNull
  public final TextView lateCharges;

  @NonNull
  public final TextView lateChargesLabel;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView paymentMode;

  @NonNull
  public final TextView receiptNo;

  @NonNull
  public final TextView receivedAmount;

  @NonNull
  public final TextView sessionName;

  private SchoolFeeReceiptItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView admissionNo, @NonNull TextView balance, @NonNull TextView balanceLabel,
      @NonNull TextView className, @NonNull TextView discountAmount,
      @NonNull TextView discountAmountLabel, @NonNull TextView lateCharges,
      @NonNull TextView lateChargesLabel, @NonNull TextView name, @NonNull TextView paymentMode,
      @NonNull TextView receiptNo, @NonNull TextView receivedAmount,
      @NonNull TextView sessionName) {
    this.rootView = rootView;
    this.admissionNo = admissionNo;
    this.balance = balance;
    this.balanceLabel = balanceLabel;
    this.className = className;
    this.discountAmount = discountAmount;
    this.discountAmountLabel = discountAmountLabel;
    this.lateCharges = lateCharges;
    this.lateChargesLabel = lateChargesLabel;
    this.name = name;
    this.paymentMode = paymentMode;
    this.receiptNo = receiptNo;
    this.receivedAmount = receivedAmount;
    this.sessionName = sessionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchoolFeeReceiptItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolFeeReceiptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the item's own root. When
    // attachToParent is true it is added afterwards, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.school_fee_receipt_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchoolFeeReceiptItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, if discount_amount is missing, admission_no through class_name are found first.
    // The break then leaves id equal to R.id.discount_amount, so the message names discount_amount
    // even if later ids are also absent.
    missingId: {
      id = R.id.admission_no;
      TextView admissionNo = ViewBindings.findChildViewById(rootView, id);
      if (admissionNo == null) {
        break missingId;
      }

      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.balance_label;
      TextView balanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (balanceLabel == null) {
        break missingId;
      }

      id = R.id.class_name;
      TextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.discount_amount;
      TextView discountAmount = ViewBindings.findChildViewById(rootView, id);
      if (discountAmount == null) {
        break missingId;
      }

      id = R.id.discount_amount_label;
      TextView discountAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (discountAmountLabel == null) {
        break missingId;
      }

      id = R.id.late_charges;
      TextView lateCharges = ViewBindings.findChildViewById(rootView, id);
      if (lateCharges == null) {
        break missingId;
      }

      id = R.id.late_charges_label;
      TextView lateChargesLabel = ViewBindings.findChildViewById(rootView, id);
      if (lateChargesLabel == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.payment_mode;
      TextView paymentMode = ViewBindings.findChildViewById(rootView, id);
      if (paymentMode == null) {
        break missingId;
      }

      id = R.id.receipt_no;
      TextView receiptNo = ViewBindings.findChildViewById(rootView, id);
      if (receiptNo == null) {
        break missingId;
      }

      id = R.id.received_amount;
      TextView receivedAmount = ViewBindings.findChildViewById(rootView, id);
      if (receivedAmount == null) {
        break missingId;
      }

      id = R.id.session_name;
      TextView sessionName = ViewBindings.findChildViewById(rootView, id);
      if (sessionName == null) {
        break missingId;
      }

      // This is reached only after all thirteen lookups return non-null views. The rootView cast
      // throws ClassCastException if the layout root is not a LinearLayout.
      return new SchoolFeeReceiptItemBinding((LinearLayout) rootView, admissionNo, balance,
          balanceLabel, className, discountAmount, discountAmountLabel, lateCharges,
          lateChargesLabel, name, paymentMode, receiptNo, receivedAmount, sessionName);
    }
    // This is only reached through a break. id holds the single failing lookup, never a later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
