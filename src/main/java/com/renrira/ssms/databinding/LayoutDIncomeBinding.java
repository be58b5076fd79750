/*
 * Binds the layout_d_income card to typed references for its root card, a fee_summary layout and
 * two TextViews, so callers can show income figures without looking up IDs. The inflate overloads
 * create the view tree and pass it to bind. bind casts the root, finds the children in a fixed
 * order and throws a NullPointerException naming the first ID it cannot find, so a binding is only
 * returned with every field set.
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

public final class LayoutDIncomeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The same object as the root that getRoot returns, obtained by casting in bind.
   */
  @NonNull
  public final MaterialCardView cardView;

  /**
   * The fee_summary child looked up under the card; it is a LinearLayout, not the root.
   */
  @NonNull
  public final LinearLayout feeSummary;

  @NonNull
  public final TextView income;

  @NonNull
  public final TextView todayIncome;

  private LayoutDIncomeBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull LinearLayout feeSummary,
      @NonNull TextView income, @NonNull TextView todayIncome) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.feeSummary = feeSummary;
    this.income = income;
    this.todayIncome = todayIncome;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false gives the root the parent's layout
    // parameters; the addView below does the attaching only when it is requested.
    View root = inflater.inflate(R.layout.layout_d_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDIncomeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      // A root of any other type fails here with ClassCastException before the child lookups run.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.fee_summary;
      LinearLayout feeSummary = ViewBindings.findChildViewById(rootView, id);
      if (feeSummary == null) {
        break missingId;
      }

      id = R.id.income;
      TextView income = ViewBindings.findChildViewById(rootView, id);
      if (income == null) {
        break missingId;
      }

      id = R.id.today_income;
      TextView todayIncome = ViewBindings.findChildViewById(rootView, id);
      if (todayIncome == null) {
        break missingId;
      }

      // The constructor is private, so this return is the only way a binding is created, and only
      // after all three checks have passed.
      return new LayoutDIncomeBinding((MaterialCardView) rootView, cardView, feeSummary, income,
          todayIncome);
    }
    // id still holds the ID of the lookup that broke out; with fee_summary and income present but
    // today_income absent, the message names a resource ending in id/today_income.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
