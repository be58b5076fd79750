/*
 * Binds the layout_d_liquidities card, which holds two nested cards for bank and cash, each with a
 * container, a label and a total, to typed final fields. The inflate overloads build the view tree
 * and hand it to bind. bind looks up the bank views first, then casts the root, then looks up the
 * cash views, and throws a NullPointerException naming the first ID it cannot find. Callers reach
 * the nested cards through bankCardView and cashFeeCardView and the outer card through cardView or
 * getRoot.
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

import com.google.android.material.card.MaterialCardView;
import com.renrira.ssms.R;

public final class LayoutDLiquiditiesBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A nested MaterialCardView found by ID under the root, separate from the outer card held in
   * cardView.
   */
  @NonNull
  public final MaterialCardView bankCardView;

  /**
   * Typed LinearLayout; if the layout declares this ID as another view type, the assignment in
   * bind fails with ClassCastException instead of reporting a missing view.
   */
  @NonNull
  public final LinearLayout bankFeeContainer;

  @NonNull
  public final TextView bankLabel;

  @NonNull
  public final TextView bankTotal;

  /**
   * The outer root card itself, so cardView and getRoot refer to the same object.
   */
  @NonNull
  public final MaterialCardView cardView;

  /**
   * The second nested card, found by ID like bankCardView; it is not the root.
   */
  @NonNull
  public final MaterialCardView cashFeeCardView;

  @NonNull
  public final LinearLayout cashFeeContainer;

  @NonNull
  public final TextView cashLabel;

  @NonNull
  public final TextView cashTotal;

  private LayoutDLiquiditiesBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView bankCardView, @NonNull LinearLayout bankFeeContainer,
      @NonNull TextView bankLabel, @NonNull TextView bankTotal, @NonNull MaterialCardView cardView,
      @NonNull MaterialCardView cashFeeCardView, @NonNull LinearLayout cashFeeContainer,
      @NonNull TextView cashLabel, @NonNull TextView cashTotal) {
    this.rootView = rootView;
    this.bankCardView = bankCardView;
    this.bankFeeContainer = bankFeeContainer;
    this.bankLabel = bankLabel;
    this.bankTotal = bankTotal;
    this.cardView = cardView;
    this.cashFeeCardView = cashFeeCardView;
    this.cashFeeContainer = cashFeeContainer;
    this.cashLabel = cashLabel;
    this.cashTotal = cashTotal;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDLiquiditiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDLiquiditiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends its layout parameters here; attaching, if asked for, happens once
    // through the addView below.
    View root = inflater.inflate(R.layout.layout_d_liquidities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDLiquiditiesBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      // Lookups follow ID order, so a layout missing both bank_card_view and cash_total reports
      // only bank_card_view.
      id = R.id.bank_card_view;
      MaterialCardView bankCardView = ViewBindings.findChildViewById(rootView, id);
      if (bankCardView == null) {
        break missingId;
      }

      id = R.id.bank_fee_container;
      LinearLayout bankFeeContainer = ViewBindings.findChildViewById(rootView, id);
      if (bankFeeContainer == null) {
        break missingId;
      }

      id = R.id.bank_label;
      TextView bankLabel = ViewBindings.findChildViewById(rootView, id);
      if (bankLabel == null) {
        break missingId;
      }

      id = R.id.bank_total;
      TextView bankTotal = ViewBindings.findChildViewById(rootView, id);
      if (bankTotal == null) {
        break missingId;
      }

      // The cast sits between the bank and cash lookups, so a root that is not a MaterialCardView
      // passes the four bank checks and then fails here with ClassCastException before any cash
      // view is looked up.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.cash_fee_card_view;
      MaterialCardView cashFeeCardView = ViewBindings.findChildViewById(rootView, id);
      if (cashFeeCardView == null) {
        break missingId;
      }

      id = R.id.cash_fee_container;
      LinearLayout cashFeeContainer = ViewBindings.findChildViewById(rootView, id);
      if (cashFeeContainer == null) {
        break missingId;
      }

      id = R.id.cash_label;
      TextView cashLabel = ViewBindings.findChildViewById(rootView, id);
      if (cashLabel == null) {
        break missingId;
      }

      id = R.id.cash_total;
      TextView cashTotal = ViewBindings.findChildViewById(rootView, id);
      if (cashTotal == null) {
        break missingId;
      }

      // The two nested cards and the outer card share the MaterialCardView type, so the arguments
      // must follow the constructor's order or fields would compile but point at the wrong card.
      return new LayoutDLiquiditiesBinding((MaterialCardView) rootView, bankCardView,
          bankFeeContainer, bankLabel, bankTotal, cardView, cashFeeCardView, cashFeeContainer,
          cashLabel, cashTotal);
    }
    // Turns the ID left in id at the break into its resource name; a missing cash_label gives a
    // message ending in id/cash_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
