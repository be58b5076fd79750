/*
 * Gives typed access to the views of the transaction-complete layout: an icon, a message, and the
 * amount, date and transaction-id texts, each with its own container. inflate builds
 * activity_transaction_complete and hands the root to bind. bind looks up all eight children,
 * checks that none is absent, and only then builds the object with every field filled. An absent
 * child makes bind throw a NullPointerException that names the child's resource.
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

public final class ActivityTransactionCompleteBinding implements ViewBinding {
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

  private ActivityTransactionCompleteBinding(@NonNull LinearLayout rootView,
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
  public static ActivityTransactionCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // This needs no container. The root comes back unattached and without parent-derived layout
    // params, ready for something like setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here. Attaching waits until attachToParent is
    // checked, so the inflater never adds the view itself, and a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_transaction_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionCompleteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in a fixed order, starting with amount and ending with txn_view, and each
    // one updates the id first. If both date and icon are missing, the break carries the id of
    // date, the earlier one, so only date is reported.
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

      // The cast requires the inflated root to be a LinearLayout. A layout with a different top
      // element fails here with ClassCastException after all children were found.
      return new ActivityTransactionCompleteBinding((LinearLayout) rootView, amount, amountView,
          date, dateView, icon, message, transactionId, txnView);
    }
    // This runs only after a break, so the id here is never one whose lookup succeeded. The
    // message ends with the full resource name, for example "<package>:id/date".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
