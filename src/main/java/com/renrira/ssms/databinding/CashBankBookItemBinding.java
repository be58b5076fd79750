/*
 * Binds the cash_bank_book_item layout to typed final fields: a LinearLayout root holding five
 * TextViews. Both inflate overloads inflate without attaching, add the root to the parent only on
 * request, and then call bind. bind looks up amount, balance, date, effected_accounts and
 * narration in that order. At the first missing one it throws a NullPointerException with that
 * resource name. Otherwise it casts the root and builds the instance.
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
 * Callers fill these five TextViews through the public fields, and getRoot() returns the
 * LinearLayout that holds them.
 */
public final class CashBankBookItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView effectedAccounts;

  @NonNull
  public final TextView narration;

  private CashBankBookItemBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull TextView balance, @NonNull TextView date, @NonNull TextView effectedAccounts,
      @NonNull TextView narration) {
    this.rootView = rootView;
    this.amount = amount;
    this.balance = balance;
    this.date = date;
    this.effectedAccounts = effectedAccounts;
    this.narration = narration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashBankBookItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashBankBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root that bind expects,
    // instead of the parent.
    View root = inflater.inflate(R.layout.cash_bank_book_item, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashBankBookItemBinding bind(@NonNull View rootView) {
    // Set before each lookup. The value at a break is the id of the view that was not found.
    int id;
    // Breaking out of this labeled block skips the constructor call and runs the error path
    // instead.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // The resource entry is effected_accounts, in snake case, and it maps to the camel-case
      // field effectedAccounts. A change to the layout id must be matched here.
      id = R.id.effected_accounts;
      TextView effectedAccounts = ViewBindings.findChildViewById(rootView, id);
      if (effectedAccounts == null) {
        break missingId;
      }

      id = R.id.narration;
      TextView narration = ViewBindings.findChildViewById(rootView, id);
      if (narration == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. A root that is not a LinearLayout still fails
      // here with ClassCastException.
      return new CashBankBookItemBinding((LinearLayout) rootView, amount, balance, date,
          effectedAccounts, narration);
    }
    // Produces a full resource name such as "package:id/narration" for the message. Only the first
    // missing id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
