/*
 * Binds the activity_cash_bank_book layout, giving typed access to its fifteen required child
 * views under an outer LinearLayout. inflate builds the tree and calls bind. bind looks up each id
 * in a fixed order, leaves at the first absent one, and builds an instance only when all fifteen
 * are present. A failure is reported as a NullPointerException carrying the resource name of that
 * first absent id. Fields are final and set once in the private constructor, so a built binding
 * never holds null.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class ActivityCashBankBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accounts;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView balanceAmount;

  /**
   * Uses the same id name, date_range, as the assignments binding. Each class looks it up only
   * within its own root view, so the two do not clash.
   */
  @NonNull
  public final TextView dateRange;

  @NonNull
  public final LinearLayout footer;

  /**
   * Typed as RecyclerView. A view of another type with id list makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView openingBalance;

  @NonNull
  public final LinearLayout overview;

  @NonNull
  public final TextView paymentAmount;

  /**
   * Distinct from paymentsView: this holds id payment_view and that one holds payments_view, and
   * bind requires both.
   */
  @NonNull
  public final LinearLayout paymentView;

  @NonNull
  public final TextView payments;

  @NonNull
  public final LinearLayout paymentsView;

  @NonNull
  public final TextView receipt;

  @NonNull
  public final TextView receiptAmount;

  @NonNull
  public final LinearLayout receiptView;

  /**
   * Private, so bind is the only caller and every argument arrives already checked for null.
   */
  private ActivityCashBankBookBinding(@NonNull LinearLayout rootView, @NonNull TextView accounts,
      @NonNull TextView balance, @NonNull TextView balanceAmount, @NonNull TextView dateRange,
      @NonNull LinearLayout footer, @NonNull RecyclerView list, @NonNull TextView openingBalance,
      @NonNull LinearLayout overview, @NonNull TextView paymentAmount,
      @NonNull LinearLayout paymentView, @NonNull TextView payments,
      @NonNull LinearLayout paymentsView, @NonNull TextView receipt,
      @NonNull TextView receiptAmount, @NonNull LinearLayout receiptView) {
    this.rootView = rootView;
    this.accounts = accounts;
    this.balance = balance;
    this.balanceAmount = balanceAmount;
    this.dateRange = dateRange;
    this.footer = footer;
    this.list = list;
    this.openingBalance = openingBalance;
    this.overview = overview;
    this.paymentAmount = paymentAmount;
    this.paymentView = paymentView;
    this.payments = payments;
    this.paymentsView = paymentsView;
    this.receipt = receipt;
    this.receiptAmount = receiptAmount;
    this.receiptView = receiptView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashBankBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach, so the root has no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashBankBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so LayoutInflater returns the inflated root rather than parent, and
    // attaching afterwards with addView keeps bind working on that root. parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cash_bank_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashBankBookBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The normal exit from this labelled block is the return at its end. Reaching the code after
    // the block means some lookup broke out.
    missingId: {
      id = R.id.accounts;
      TextView accounts = ViewBindings.findChildViewById(rootView, id);
      if (accounts == null) {
        break missingId;
      }

      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.balance_amount;
      TextView balanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (balanceAmount == null) {
        break missingId;
      }

      id = R.id.date_range;
      TextView dateRange = ViewBindings.findChildViewById(rootView, id);
      if (dateRange == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.opening_balance;
      TextView openingBalance = ViewBindings.findChildViewById(rootView, id);
      if (openingBalance == null) {
        break missingId;
      }

      id = R.id.overview;
      LinearLayout overview = ViewBindings.findChildViewById(rootView, id);
      if (overview == null) {
        break missingId;
      }

      id = R.id.payment_amount;
      TextView paymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmount == null) {
        break missingId;
      }

      id = R.id.payment_view;
      LinearLayout paymentView = ViewBindings.findChildViewById(rootView, id);
      if (paymentView == null) {
        break missingId;
      }

      // payments and payments_view are checked after payment_view. So if payment_view and payments
      // were both absent, the error names payment_view.
      id = R.id.payments;
      TextView payments = ViewBindings.findChildViewById(rootView, id);
      if (payments == null) {
        break missingId;
      }

      id = R.id.payments_view;
      LinearLayout paymentsView = ViewBindings.findChildViewById(rootView, id);
      if (paymentsView == null) {
        break missingId;
      }

      id = R.id.receipt;
      TextView receipt = ViewBindings.findChildViewById(rootView, id);
      if (receipt == null) {
        break missingId;
      }

      id = R.id.receipt_amount;
      TextView receiptAmount = ViewBindings.findChildViewById(rootView, id);
      if (receiptAmount == null) {
        break missingId;
      }

      id = R.id.receipt_view;
      LinearLayout receiptView = ViewBindings.findChildViewById(rootView, id);
      if (receiptView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityCashBankBookBinding((LinearLayout) rootView, accounts, balance,
          balanceAmount, dateRange, footer, list, openingBalance, overview, paymentAmount,
          paymentView, payments, paymentsView, receipt, receiptAmount, receiptView);
    }
    // Gives the full name, such as com.renrira.ssms:id/accounts, so the thrown message points at
    // the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time, before any field can be used, instead of leaving null in a field marked
    // NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
