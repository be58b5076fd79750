/*
 * Binds a payment item, a LinearLayout with four required TextViews: account, amount,
 * effected_accounts and narration. inflate builds the tree from R.layout.payment_item and hands
 * its root to bind. bind resolves the four ids in that order and either constructs the binding or
 * throws naming the first absent id.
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
 * Instances exist only through bind, so the four text fields are never null.
 */
public final class PaymentItemBinding implements ViewBinding {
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

  private PaymentItemBinding(@NonNull LinearLayout rootView, @NonNull TextView account,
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
  public static PaymentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; attaching happens by hand after inflation, so a null
    // parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.payment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters only for the error: with both amount and narration absent, the break after
      // amount leaves id at R.id.amount and narration is never reported.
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

      return new PaymentItemBinding((LinearLayout) rootView, account, amount, effectedAccounts,
          narration);
    }
    // Translates the leftover id into a resource name so the message shows a readable entry rather
    // than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
