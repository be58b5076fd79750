/*
 * Binds the layout_d_fee_due card to three typed TextView references for the current, struck-off
 * and total amounts, so callers can set their text without ID lookups. The inflate overloads build
 * the view tree and pass it to bind. bind finds each child by ID in that order and throws a
 * NullPointerException carrying the resource name of the first one that is absent.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renrira.ssms.R;

public final class LayoutDFeeDueBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView currentAmount;

  @NonNull
  public final TextView struckOffAmount;

  @NonNull
  public final TextView totalAmount;

  private LayoutDFeeDueBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView currentAmount, @NonNull TextView struckOffAmount,
      @NonNull TextView totalAmount) {
    this.rootView = rootView;
    this.currentAmount = currentAmount;
    this.struckOffAmount = struckOffAmount;
    this.totalAmount = totalAmount;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDFeeDueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDFeeDueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is left to the addView below, so
    // the view is never added twice.
    View root = inflater.inflate(R.layout.layout_d_fee_due, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDFeeDueBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      // This binding has no cardView field, so the root is cast only when the binding is built; a
      // root that is not a card but has all three children therefore fails with ClassCastException
      // at the return, after every lookup has passed.
      id = R.id.currentAmount;
      TextView currentAmount = ViewBindings.findChildViewById(rootView, id);
      if (currentAmount == null) {
        break missingId;
      }

      id = R.id.struckOffAmount;
      TextView struckOffAmount = ViewBindings.findChildViewById(rootView, id);
      if (struckOffAmount == null) {
        break missingId;
      }

      id = R.id.totalAmount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      return new LayoutDFeeDueBinding((MaterialCardView) rootView, currentAmount,
          struckOffAmount, totalAmount);
    }
    // getResourceName turns the numeric ID held at the break into its full name, so a missing
    // struckOffAmount is reported as a name ending in id/struckOffAmount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
