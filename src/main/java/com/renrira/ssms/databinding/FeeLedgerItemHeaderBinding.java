/*
 * Gives typed access to the session and opening balance text views of the fee_ledger_item_header
 * layout. inflate builds the tree and passes it to bind, and bind can also wrap an existing tree.
 * bind checks both children in order and throws NullPointerException naming the first missing id.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class FeeLedgerItemHeaderBinding implements ViewBinding {
  /**
   * A RelativeLayout root. bind casts to it only after both children are found.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView openingBalanceValue;

  @NonNull
  public final TextView session;

  private FeeLedgerItemHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView openingBalanceValue, @NonNull TextView session) {
    this.rootView = rootView;
    this.openingBalanceValue = openingBalanceValue;
    this.session = session;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeeLedgerItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeeLedgerItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and added manually only when requested. In that case
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fee_ledger_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeeLedgerItemHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view for the error message.
    int id;
    missingId: {
      // The lookups run in field order, so when both views are missing the error names
      // opening_balance_value.
      id = R.id.opening_balance_value;
      TextView openingBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (openingBalanceValue == null) {
        break missingId;
      }

      id = R.id.session;
      TextView session = ViewBindings.findChildViewById(rootView, id);
      if (session == null) {
        break missingId;
      }

      return new FeeLedgerItemHeaderBinding((RelativeLayout) rootView, openingBalanceValue,
          session);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
