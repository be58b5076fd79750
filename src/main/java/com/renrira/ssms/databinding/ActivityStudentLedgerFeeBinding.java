/*
 * Wraps the student fee ledger layout, a LinearLayout root with a header, a ledger number area, a
 * sticky-header transaction list and a bottom bar holding the final balance, in typed fields.
 * inflate builds the views from the layout resource and passes the root to bind. bind looks up the
 * six IDs in order and either builds the holder or throws for the first one it cannot find.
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

/**
 * @noinspection ALL
 */
public final class ActivityStudentLedgerFeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final TextView finalBalance;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView ledgerNo;

  @NonNull
  public final RelativeLayout ledgerNoView;

  @NonNull
  public final StickyListHeadersListView ledgerTransactionList;

  private ActivityStudentLedgerFeeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bottom, @NonNull TextView finalBalance, @NonNull LinearLayout header,
      @NonNull TextView ledgerNo, @NonNull RelativeLayout ledgerNoView,
      @NonNull StickyListHeadersListView ledgerTransactionList) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.finalBalance = finalBalance;
    this.header = header;
    this.ledgerNo = ledgerNo;
    this.ledgerNoView = ledgerNoView;
    this.ledgerTransactionList = ledgerTransactionList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Unlike the coordinator-rooted layouts in this document, this root is typed as LinearLayout,
    // and bind casts to match.
    return rootView;
  }

  @NonNull
  public static ActivityStudentLedgerFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentLedgerFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false yields layout params without attaching the root. With a true
    // attachToParent and a null parent, the addView below throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_student_ledger_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentLedgerFeeBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so a break leaves id on the missing ID and the code
    // after the block turns it into the message. When several views are missing, bottom is
    // reported before any later one.
    missingId: {
      id = R.id.bottom;
      RelativeLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.final_balance;
      TextView finalBalance = ViewBindings.findChildViewById(rootView, id);
      if (finalBalance == null) {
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

      // The cast requires the layout's top element to be a LinearLayout; any other class throws
      // ClassCastException here even with all six IDs found.
      return new ActivityStudentLedgerFeeBinding((LinearLayout) rootView, bottom, finalBalance,
          header, ledgerNo, ledgerNoView, ledgerTransactionList);
    }
    // For example, a missing ledger number view produces "Missing required view with ID:
    // com.renrira.ssms:id/ledger_no".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
