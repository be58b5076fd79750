/*
 * Binds the expense_item layout to four text views under a LinearLayout root. A caller gets an
 * instance either from inflate, which inflates the layout and hands its root to bind, or by
 * calling bind on a root it already has. bind checks that the account, amount, effected_accounts
 * and narration views all exist before it builds the object, and it throws otherwise.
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

public final class ExpenseItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView account;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView effectedAccounts;

  @NonNull
  public final TextView narration;

  /**
   * Every field is final and is set only here, so a binding keeps pointing at the same views for
   * its whole life.
   */
  private ExpenseItemBinding(@NonNull LinearLayout rootView, @NonNull TextView account,
      @NonNull TextView amount, @NonNull TextView effectedAccounts, @NonNull TextView narration) {
    this.rootView = rootView;
    this.account = account;
    this.amount = amount;
    this.effectedAccounts = effectedAccounts;
    this.narration = narration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpenseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpenseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.expense_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpenseItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    // Any null lookup jumps past the return to the throw below; a successful pass never leaves
    // this block.
    missingId: {
      id = R.id.account;
      TextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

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

      return new ExpenseItemBinding((LinearLayout) rootView, account, amount, effectedAccounts,
          narration);
    }
    // Here id still holds the failed lookup, so the message gives that view's full resource name
    // in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
