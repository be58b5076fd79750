/*
 * Wraps an inflated payments card, whose root view is a MaterialCardView, and keeps typed
 * references to its two TextViews. Both inflate overloads load R.layout.layout_d_payments without
 * attaching it, add the root to the parent only when asked, and then hand it to bind. bind looks
 * up each child by id and builds the instance, so callers read the views through the fields
 * instead of calling findViewById.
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

public final class LayoutDPaymentsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * This is the root view cast to MaterialCardView, not a child found by id, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView payments;

  @NonNull
  public final TextView todayPayments;

  private LayoutDPaymentsBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull TextView payments,
      @NonNull TextView todayPayments) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.payments = payments;
    this.todayPayments = todayPayments;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and attachToRoot stays false, so the returned
    // root is the card and not the parent. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.layout_d_payments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDPaymentsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so after a break id holds the first id not found,
    // checked in the order payments then today_payments.
    missingId: {
      // The cast runs before any lookup, so a root that is not a MaterialCardView fails with
      // ClassCastException rather than the missing-view exception.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.payments;
      TextView payments = ViewBindings.findChildViewById(rootView, id);
      if (payments == null) {
        break missingId;
      }

      id = R.id.today_payments;
      TextView todayPayments = ViewBindings.findChildViewById(rootView, id);
      if (todayPayments == null) {
        break missingId;
      }

      return new LayoutDPaymentsBinding((MaterialCardView) rootView, cardView, payments,
          todayPayments);
    }
    // getResourceName turns the int id into a readable name for the message, such as one ending in
    // id/today_payments.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
