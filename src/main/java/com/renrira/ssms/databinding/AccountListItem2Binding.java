/*
 * Wraps the account_list_item_2 layout and exposes its account name and amount text views. The
 * inflate overloads inflate the layout and pass its root to bind, which requires both children and
 * throws naming the first one it cannot find. It exposes the same fields as AccountListItemBinding
 * but is bound to a different layout.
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

/**
 * A view binding for the account_list_item_2.xml layout.
 */
public final class AccountListItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final TextView amount;

  /**
   * Only bind calls this, with both lookups already checked.
   */
  private AccountListItem2Binding(@NonNull LinearLayout rootView, @NonNull TextView accountName,
      @NonNull TextView amount) {
    this.rootView = rootView;
    this.accountName = accountName;
    this.amount = amount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountListItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountListItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the LinearLayout root. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.account_list_item_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountListItem2Binding bind(@NonNull View rootView) {
    int id;
    // account_name is checked before amount, so if both are missing the message names
    // account_name.
    missingId: {
      id = R.id.account_name;
      TextView accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different root type throws a ClassCastException
      // instead.
      return new AccountListItem2Binding((LinearLayout) rootView, accountName, amount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
