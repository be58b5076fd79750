/*
 * Wraps the account_group_item layout, whose root is a ConstraintLayout, and exposes the account
 * name, container, credit and debit views. The inflate overloads inflate the layout and delegate
 * to bind. bind finds each required child by id and either returns a fully populated holder or
 * throws naming the first missing view.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

/**
 * A view binding for the account_group_item.xml layout.
 */
public final class AccountGroupItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountName;

  /**
   * Unlike the list header bindings, container is a separate child LinearLayout found by its own
   * id, not the root.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView credit;

  @NonNull
  public final TextView debit;

  /**
   * Reached only from bind once all four lookups have returned non-null views.
   */
  private AccountGroupItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountName, @NonNull LinearLayout container, @NonNull TextView credit,
      @NonNull TextView debit) {
    this.rootView = rootView;
    this.accountName = accountName;
    this.container = container;
    this.credit = credit;
    this.debit = debit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so bind gets the ConstraintLayout root. If attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.account_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountGroupItemBinding bind(@NonNull View rootView) {
    int id;
    // The checks go in the order account_name, container, credit, debit. If both credit and debit
    // are missing, only credit is reported.
    missingId: {
      id = R.id.account_name;
      TextView accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.credit;
      TextView credit = ViewBindings.findChildViewById(rootView, id);
      if (credit == null) {
        break missingId;
      }

      id = R.id.debit;
      TextView debit = ViewBindings.findChildViewById(rootView, id);
      if (debit == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so getRoot can return that type without further
      // casting.
      return new AccountGroupItemBinding((ConstraintLayout) rootView, accountName, container,
          credit, debit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
