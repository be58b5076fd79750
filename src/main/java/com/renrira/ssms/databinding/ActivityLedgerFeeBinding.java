/*
 * Gives typed access to the fee ledger screen: a header and footer, the ledger number text inside
 * its own row, a final balance text and a StickyListHeadersListView of transactions. inflate
 * builds the tree and passes it to bind. bind checks all six views before it builds the binding,
 * and reports the first missing one in alphabetical order of ID names. Callers get either a
 * complete binding or an exception, never a binding with null fields.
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

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public final class ActivityLedgerFeeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to LinearLayout, so the layout's top element
   * must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView finalBalance;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView ledgerNo;

  @NonNull
  public final RelativeLayout ledgerNoView;

  /**
   * This list type comes from the StickyListHeadersListView library, not the platform. The layout
   * must declare that class, because the typed lookup below assigns the found view to a variable
   * of this type.
   */
  @NonNull
  public final StickyListHeadersListView ledgerTransactionList;

  private ActivityLedgerFeeBinding(@NonNull LinearLayout rootView, @NonNull TextView finalBalance,
      @NonNull RelativeLayout footer, @NonNull LinearLayout header, @NonNull TextView ledgerNo,
      @NonNull RelativeLayout ledgerNoView,
      @NonNull StickyListHeadersListView ledgerTransactionList) {
    this.rootView = rootView;
    this.finalBalance = finalBalance;
    this.footer = footer;
    this.header = header;
    this.ledgerNo = ledgerNo;
    this.ledgerNoView = ledgerNoView;
    this.ledgerTransactionList = ledgerTransactionList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLedgerFeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLedgerFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so the root can be added afterwards only when requested. If
    // attachToParent is true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_ledger_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLedgerFeeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    // id records the ID being tried, so the error path can name it after a break. For example, if
    // ledger_no is missing, final_balance, footer and header are found, the break leaves id at
    // R.id.ledger_no, and the message names that entry.
    missingId: {
      id = R.id.final_balance;
      TextView finalBalance = ViewBindings.findChildViewById(rootView, id);
      if (finalBalance == null) {
        break missingId;
      }

      id = R.id.footer;
      RelativeLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ledger_no;
      TextView ledgerNo = ViewBindings.findChildViewById(rootView, id);
      if (ledgerNo == null) {
        break missingId;
      }

      id = R.id.ledger_no_view;
      RelativeLayout ledgerNoView = ViewBindings.findChildViewById(rootView, id);
      if (ledgerNoView == null) {
        break missingId;
      }

      id = R.id.ledger_transaction_list;
      StickyListHeadersListView ledgerTransactionList = ViewBindings.findChildViewById(rootView, id);
      if (ledgerTransactionList == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. A root of any type other than LinearLayout
      // throws ClassCastException here.
      return new ActivityLedgerFeeBinding((LinearLayout) rootView, finalBalance, footer, header,
          ledgerNo, ledgerNoView, ledgerTransactionList);
    }
    // Runs only after a break. getResourceName turns the integer ID into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
