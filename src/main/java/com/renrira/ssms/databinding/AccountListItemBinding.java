/*
 * Wraps the account_list_item layout and exposes its account name and amount text views. The
 * inflate overloads inflate the layout and delegate to bind. bind requires both children and
 * throws a NullPointerException naming the first one absent. It has the same shape as
 * AccountListItem2Binding but targets a separate layout file.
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
 * A view binding for the account_list_item.xml layout.
 */
public final class AccountListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final TextView amount;

  /**
   * Called only from bind after both views have been found.
   */
  private AccountListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView accountName,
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
  public static AccountListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag returns the layout root itself, so bind can cast it to LinearLayout. The
    // parent is used only for layout params unless attachToParent adds it afterwards.
    View root = inflater.inflate(R.layout.account_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. For example, a present account_name with a missing amount
    // leaves id at R.id.amount.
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

      return new AccountListItemBinding((LinearLayout) rootView, accountName, amount);
    }
    // Resolves the resource name only on the failure path, to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
