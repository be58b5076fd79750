/*
 * Binds the income screen's layout, rooted in a LinearLayout, to fields for a date-range label, an
 * income label, a sticky-header list and an inner container. inflate produces the tree from
 * R.layout.activity_income, and bind looks up the four children by id. bind returns a holder only
 * when all four are present. A missing child ends in a NullPointerException carrying that id's
 * resource name.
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

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public final class ActivityIncomeBinding implements ViewBinding {
  /**
   * The outer LinearLayout, reached through getRoot(). incomeView is a separate field looked up by
   * id rather than taken from the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateRange;

  @NonNull
  public final TextView income;

  @NonNull
  public final StickyListHeadersListView incomeList;

  @NonNull
  public final LinearLayout incomeView;

  /**
   * Private, so instances come only from bind after all four lookups succeed.
   */
  private ActivityIncomeBinding(@NonNull LinearLayout rootView, @NonNull TextView dateRange,
      @NonNull TextView income, @NonNull StickyListHeadersListView incomeList,
      @NonNull LinearLayout incomeView) {
    this.rootView = rootView;
    this.dateRange = dateRange;
    this.income = income;
    this.incomeList = incomeList;
    this.incomeView = incomeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent to supply layout params.
   */
  @NonNull
  public static ActivityIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent for the addView call. With false, parent only
   * shapes the root's layout params.
   */
  @NonNull
  public static ActivityIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncomeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource ID.
    int id;
    // Checked order is date_range, income, income_list, income_view, and the first absent one is
    // reported.
    missingId: {
      id = R.id.date_range;
      TextView dateRange = ViewBindings.findChildViewById(rootView, id);
      if (dateRange == null) {
        break missingId;
      }

      id = R.id.income;
      TextView income = ViewBindings.findChildViewById(rootView, id);
      if (income == null) {
        break missingId;
      }

      id = R.id.income_list;
      StickyListHeadersListView incomeList = ViewBindings.findChildViewById(rootView, id);
      if (incomeList == null) {
        break missingId;
      }

      id = R.id.income_view;
      LinearLayout incomeView = ViewBindings.findChildViewById(rootView, id);
      if (incomeView == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all lookups succeed; any other root type throws
      // ClassCastException here.
      return new ActivityIncomeBinding((LinearLayout) rootView, dateRange, income, incomeList,
          incomeView);
    }
    // Example message: "Missing required view with ID: com.renrira.ssms:id/income_list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
