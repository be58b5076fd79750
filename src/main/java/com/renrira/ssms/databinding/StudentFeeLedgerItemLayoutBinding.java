/*
 * Binds the views of the student_fee_ledger_item_layout resource to typed fields so callers can
 * reach them without repeated lookups. Both inflate overloads create the view tree and pass its
 * root to bind. bind looks up twenty-one child IDs in a fixed order and stops at the first one it
 * cannot find; if all are found, it hands every view to the private constructor. The resulting
 * object holds a final reference to each view, and getRoot returns the LinearLayout root. A layout
 * whose root is not a LinearLayout, or that lacks a listed ID, fails inside bind rather than later
 * when the view is used.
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

import com.google.android.material.card.MaterialCardView;
import com.renrira.ssms.R;

/**
 * An instance can only be built through bind, so a caller holding one can rely on every public
 * view field having been found.
 */
public final class StudentFeeLedgerItemLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and returned by getRoot, which narrows the ViewBinding
   * return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView className;

  @NonNull
  public final TextView closingBalance;

  @NonNull
  public final TextView credit;

  @NonNull
  public final TextView creditTotal;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView debit;

  @NonNull
  public final TextView debitTotal;

  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView discountLabel;

  @NonNull
  public final ImageView dropDownIcon;

  @NonNull
  public final TextView fatherName;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView paidAmount;

  @NonNull
  public final TextView paidAmountLabel;

  @NonNull
  public final TextView receiptNo;

  @NonNull
  public final TextView receiptNoLabel;

  @NonNull
  public final MaterialCardView transactionDetailView;

  /**
   * Private, so the null checks in bind are the only way in; it stores each reference as given and
   * checks nothing again.
   */
  private StudentFeeLedgerItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView balance, @NonNull TextView className, @NonNull TextView closingBalance,
      @NonNull TextView credit, @NonNull TextView creditTotal, @NonNull TextView date,
      @NonNull TextView debit, @NonNull TextView debitTotal, @NonNull TextView discount,
      @NonNull TextView discountLabel, @NonNull ImageView dropDownIcon,
      @NonNull TextView fatherName, @NonNull LinearLayout footer, @NonNull LinearLayout header,
      @NonNull TextView mobile, @NonNull TextView name, @NonNull TextView paidAmount,
      @NonNull TextView paidAmountLabel, @NonNull TextView receiptNo,
      @NonNull TextView receiptNoLabel, @NonNull MaterialCardView transactionDetailView) {
    this.rootView = rootView;
    this.balance = balance;
    this.className = className;
    this.closingBalance = closingBalance;
    this.credit = credit;
    this.creditTotal = creditTotal;
    this.date = date;
    this.debit = debit;
    this.debitTotal = debitTotal;
    this.discount = discount;
    this.discountLabel = discountLabel;
    this.dropDownIcon = dropDownIcon;
    this.fatherName = fatherName;
    this.footer = footer;
    this.header = header;
    this.mobile = mobile;
    this.name = name;
    this.paidAmount = paidAmount;
    this.paidAmountLabel = paidAmountLabel;
    this.receiptNo = receiptNo;
    this.receiptNoLabel = receiptNoLabel;
    this.transactionDetailView = transactionDetailView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so the caller must add getRoot to a view
   * hierarchy itself.
   */
  @NonNull
  public static StudentFeeLedgerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because addView is called on it
   * directly; inflate(inflater, null, true) ends in a NullPointerException at that call.
   */
  @NonNull
  public static StudentFeeLedgerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while a non-null parent still supplies
    // layout params for the root. Attaching by hand below keeps the returned view this layout's
    // own root; attaching through the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.student_fee_ledger_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing ID throws only after the view has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static StudentFeeLedgerItemLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID of the view that was not
    // found.
    int id;
    // A failed lookup breaks out of this labeled block and skips the constructor call. Lookups
    // after the first failure do not run, so one call reports at most one missing ID.
    missingId: {
      id = R.id.balance;
      // findChildViewById searches the children of rootView and their descendants. The result is
      // assigned to the declared type without checking its class, so an ID placed on a view of
      // another kind surfaces here as a ClassCastException.
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.class_name;
      TextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.closing_balance;
      TextView closingBalance = ViewBindings.findChildViewById(rootView, id);
      if (closingBalance == null) {
        break missingId;
      }

      id = R.id.credit;
      TextView credit = ViewBindings.findChildViewById(rootView, id);
      if (credit == null) {
        break missingId;
      }

      id = R.id.credit_total;
      TextView creditTotal = ViewBindings.findChildViewById(rootView, id);
      if (creditTotal == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.debit;
      TextView debit = ViewBindings.findChildViewById(rootView, id);
      if (debit == null) {
        break missingId;
      }

      id = R.id.debit_total;
      TextView debitTotal = ViewBindings.findChildViewById(rootView, id);
      if (debitTotal == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.discount_label;
      TextView discountLabel = ViewBindings.findChildViewById(rootView, id);
      if (discountLabel == null) {
        break missingId;
      }

      id = R.id.drop_down_icon;
      ImageView dropDownIcon = ViewBindings.findChildViewById(rootView, id);
      if (dropDownIcon == null) {
        break missingId;
      }

      id = R.id.father_name;
      TextView fatherName = ViewBindings.findChildViewById(rootView, id);
      if (fatherName == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextView mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.paid_amount;
      TextView paidAmount = ViewBindings.findChildViewById(rootView, id);
      if (paidAmount == null) {
        break missingId;
      }

      id = R.id.paid_amount_label;
      TextView paidAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (paidAmountLabel == null) {
        break missingId;
      }

      id = R.id.receipt_no;
      TextView receiptNo = ViewBindings.findChildViewById(rootView, id);
      if (receiptNo == null) {
        break missingId;
      }

      id = R.id.receipt_no_label;
      TextView receiptNoLabel = ViewBindings.findChildViewById(rootView, id);
      if (receiptNoLabel == null) {
        break missingId;
      }

      // Last of the twenty-one lookups; reaching the return below means no field of the new
      // binding is null.
      id = R.id.transaction_detail_view;
      MaterialCardView transactionDetailView = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailView == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level view is a LinearLayout; any other root type throws
      // ClassCastException here, after every child lookup has passed.
      return new StudentFeeLedgerItemLayoutBinding((LinearLayout) rootView, balance, className,
          closingBalance, credit, creditTotal, date, debit, debitTotal, discount, discountLabel,
          dropDownIcon, fatherName, footer, header, mobile, name, paidAmount, paidAmountLabel,
          receiptNo, receiptNoLabel, transactionDetailView);
    }
    // Reached only through a break. The message carries the full resource name in
    // package:type/entry form, such as com.renrira.ssms:id/balance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
