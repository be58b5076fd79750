/*
 * Binds a layout whose root is a LinearLayout rather than a CoordinatorLayout, holding two
 * TextViews, one nested LinearLayout and a StickyListHeadersListView. Inflating the resource and
 * binding follow the same path as the other bindings: inflate delegates to bind, which looks up
 * the four children in order and builds the instance only when all are found. Otherwise it throws,
 * naming the first absent id.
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

public final class ActivityExpenseBookBinding implements ViewBinding {
  /**
   * Declared as LinearLayout to match this layout's root; getRoot returns this narrower type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateRange;

  @NonNull
  public final TextView expenses;

  @NonNull
  public final LinearLayout expensesView;

  /**
   * The field and id names are used exactly as the layout declares them; renaming either one
   * breaks the lookup.
   */
  @NonNull
  public final StickyListHeadersListView expesnesList;

  private ActivityExpenseBookBinding(@NonNull LinearLayout rootView, @NonNull TextView dateRange,
      @NonNull TextView expenses, @NonNull LinearLayout expensesView,
      @NonNull StickyListHeadersListView expesnesList) {
    this.rootView = rootView;
    this.dateRange = dateRange;
    this.expenses = expenses;
    this.expensesView = expensesView;
    this.expesnesList = expesnesList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpenseBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpenseBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_expense_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpenseBookBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.date_range;
      TextView dateRange = ViewBindings.findChildViewById(rootView, id);
      if (dateRange == null) {
        break missingId;
      }

      id = R.id.expenses;
      TextView expenses = ViewBindings.findChildViewById(rootView, id);
      if (expenses == null) {
        break missingId;
      }

      id = R.id.expenses_view;
      LinearLayout expensesView = ViewBindings.findChildViewById(rootView, id);
      if (expensesView == null) {
        break missingId;
      }

      id = R.id.expesnes_list;
      StickyListHeadersListView expesnesList = ViewBindings.findChildViewById(rootView, id);
      if (expesnesList == null) {
        break missingId;
      }

      // The cast here is to LinearLayout, so inflating a layout with a different root type through
      // this class fails at this line.
      return new ActivityExpenseBookBinding((LinearLayout) rootView, dateRange, expenses,
          expensesView, expesnesList);
    }
    // Only reached after a break, when id holds the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
