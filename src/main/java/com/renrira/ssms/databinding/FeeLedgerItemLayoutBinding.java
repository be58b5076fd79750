/*
 * Binds one fee ledger entry from fee_ledger_item_layout: student details, debit, credit and
 * balance texts, receipt and discount fields, a dropdown icon and the header, footer and
 * transaction detail containers. inflate creates the tree under optional parent layout params and
 * hands it to bind. bind looks up all twenty-one children by id and builds the immutable holder
 * only if every one exists; otherwise it throws with the first missing id's name. Callers reach
 * the views through the public final fields and the LinearLayout root through getRoot.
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

public final class FeeLedgerItemLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, not one of the twenty-one looked-up children; bind casts it to
   * LinearLayout last.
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
  public final LinearLayout transactionDetailView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The argument order must match the call in bind exactly, because many arguments share the
   * TextView type and a swap would still compile.
   */
  private FeeLedgerItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView balance,
      @NonNull TextView className, @NonNull TextView closingBalance, @NonNull TextView credit,
      @NonNull TextView creditTotal, @NonNull TextView date, @NonNull TextView debit,
      @NonNull TextView debitTotal, @NonNull TextView discount, @NonNull TextView discountLabel,
      @NonNull ImageView dropDownIcon, @NonNull TextView fatherName, @NonNull LinearLayout footer,
      @NonNull LinearLayout header, @NonNull TextView mobile, @NonNull TextView name,
      @NonNull TextView paidAmount, @NonNull TextView paidAmountLabel, @NonNull TextView receiptNo,
      @NonNull TextView receiptNoLabel, @NonNull LinearLayout transactionDetailView) {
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
    // Returns the root passed to bind, typed as LinearLayout so callers can use it without
    // casting.
    return rootView;
  }

  @NonNull
  public static FeeLedgerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeeLedgerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater does not attach, and uses parent only for layout params. The
    // manual addView below then attaches the root only when asked, and a null parent with
    // attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.fee_ledger_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeeLedgerItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view for the error message.
    int id;
    // The labelled block gives all twenty-one lookups one failure path. Each lookup first stores
    // its id, so a break leaves id naming exactly the view that was not found.
    missingId: {
      // Lookups run alphabetically by field name, so when several views are missing the report
      // names the earliest. For example, with date and mobile both absent, it names date.
      id = R.id.balance;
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

      // This result is assigned to ImageView, so a view with this id of another type fails with
      // ClassCastException here rather than with the missing-view message.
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

      // footer, header and transactionDetailView are assigned to LinearLayout, so the views with
      // those ids must be LinearLayouts or this assignment throws ClassCastException.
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

      id = R.id.transaction_detail_view;
      LinearLayout transactionDetailView = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailView == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeed. The root cast happens last, so a missing
      // child is reported before a wrong root type.
      return new FeeLedgerItemLayoutBinding((LinearLayout) rootView, balance, className,
          closingBalance, credit, creditTotal, date, debit, debitTotal, discount, discountLabel,
          dropDownIcon, fatherName, footer, header, mobile, name, paidAmount, paidAmountLabel,
          receiptNo, receiptNoLabel, transactionDetailView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
