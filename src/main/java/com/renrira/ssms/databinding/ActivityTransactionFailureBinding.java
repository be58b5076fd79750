/*
 * Gives typed access to the views of the transaction-failure layout. The eight child views have
 * the same names and types as those of the completion screen, but this class inflates its own
 * layout, activity_transaction_failure. inflate hands the new root to bind, which finds each child
 * in turn and builds the object only when all were found. Otherwise bind throws, naming the first
 * missing resource.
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

public final class ActivityTransactionFailureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final LinearLayout amountView;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout dateView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView transactionId;

  @NonNull
  public final LinearLayout txnView;

  private ActivityTransactionFailureBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amount, @NonNull LinearLayout amountView, @NonNull TextView date,
      @NonNull LinearLayout dateView, @NonNull ImageView icon, @NonNull TextView message,
      @NonNull TextView transactionId, @NonNull LinearLayout txnView) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountView = amountView;
    this.date = date;
    this.dateView = dateView;
    this.icon = icon;
    this.message = message;
    this.transactionId = transactionId;
    this.txnView = txnView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionFailureBinding inflate(@NonNull LayoutInflater inflater) {
    // The shortcut passes a null parent and false, so the returned root has no parent and no
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent, when given, only shapes the layout params. A
    // true attachToParent with a null parent throws NullPointerException at addView below.
    View root = inflater.inflate(R.layout.activity_transaction_failure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionFailureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null from any lookup breaks out of the block with the id of the view just searched for.
    // The checks run from amount through txn_view, so the earliest missing view in that order is
    // the one named in the error.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amount_view;
      LinearLayout amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_view;
      LinearLayout dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.transaction_id;
      TextView transactionId = ViewBindings.findChildViewById(rootView, id);
      if (transactionId == null) {
        break missingId;
      }

      id = R.id.txn_view;
      LinearLayout txnView = ViewBindings.findChildViewById(rootView, id);
      if (txnView == null) {
        break missingId;
      }

      // The cast to LinearLayout assumes the failure layout's root element has that type. Any
      // other root type throws ClassCastException here, after every child lookup has passed.
      return new ActivityTransactionFailureBinding((LinearLayout) rootView, amount, amountView,
          date, dateView, icon, message, transactionId, txnView);
    }
    // For example, if the icon is missing from the layout, the message reads "Missing required
    // view with ID: <package>:id/icon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
