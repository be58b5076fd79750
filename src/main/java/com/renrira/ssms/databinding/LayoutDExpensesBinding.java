/*
 * Wraps the inflated layout_d_expenses card so callers get typed references to its root card and
 * three child views instead of looking each one up by ID. Both inflate overloads build the view
 * tree and pass it to bind. bind casts the root to MaterialCardView, looks up the children in a
 * fixed order and throws a NullPointerException naming the first one that is absent. The views are
 * held in final fields, so the references stay fixed for the life of the binding.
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

public final class LayoutDExpensesBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The same object as the root that getRoot returns, reached under a second name.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView expenses;

  @NonNull
  public final LinearLayout feeSummary;

  @NonNull
  public final TextView todayExpenses;

  private LayoutDExpensesBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull TextView expenses,
      @NonNull LinearLayout feeSummary, @NonNull TextView todayExpenses) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.expenses = expenses;
    this.feeSummary = feeSummary;
    this.todayExpenses = todayExpenses;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDExpensesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDExpensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root the parent's layout parameters without attaching
    // it; attaching, when requested, is left to the addView below.
    View root = inflater.inflate(R.layout.layout_d_expenses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDExpensesBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      // The root itself is the card, so a root of any other type fails here with
      // ClassCastException before any child is looked up.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.expenses;
      TextView expenses = ViewBindings.findChildViewById(rootView, id);
      if (expenses == null) {
        break missingId;
      }

      id = R.id.fee_summary;
      LinearLayout feeSummary = ViewBindings.findChildViewById(rootView, id);
      if (feeSummary == null) {
        break missingId;
      }

      id = R.id.today_expenses;
      TextView todayExpenses = ViewBindings.findChildViewById(rootView, id);
      if (todayExpenses == null) {
        break missingId;
      }

      return new LayoutDExpensesBinding((MaterialCardView) rootView, cardView, expenses,
          feeSummary, todayExpenses);
    }
    // Because id is set before each lookup, it still holds the failing ID after the break; with
    // expenses present and fee_summary absent, the message ends in id/fee_summary.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
