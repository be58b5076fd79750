/*
 * Inflates the activity_day_book layout and keeps typed references to its root LinearLayout and
 * seven of its descendant views. Both inflate overloads lead into bind, which looks up every
 * required id in a fixed order and calls the private constructor only when all of them were found.
 * A binding therefore never holds a null view, and its fields never change after construction.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class ActivityDayBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView creditTotal;

  @NonNull
  public final TextView dateRange;

  @NonNull
  public final TextView debitTotal;

  @NonNull
  public final LinearLayout filterView;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final RecyclerView list;

  /**
   * Private, so bind is the only way to build an instance and every argument has already been
   * checked for null.
   */
  private ActivityDayBookBinding(@NonNull LinearLayout rootView, @NonNull TextView creditTotal,
      @NonNull TextView dateRange, @NonNull TextView debitTotal, @NonNull LinearLayout filterView,
      @NonNull RelativeLayout footer, @NonNull LinearLayout header, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.creditTotal = creditTotal;
    this.dateRange = dateRange;
    this.debitTotal = debitTotal;
    this.filterView = filterView;
    this.footer = footer;
    this.header = header;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDayBookBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build LayoutParams from, so the root's
    // layout_ attributes take effect only once it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDayBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so the inflater returns the inflated root, not the parent. The parent
    // is still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_day_book, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDayBookBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource id.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it holds the id that failed. For
      // example, if credit_total is found but date_range is not, the exception names date_range.
      id = R.id.credit_total;
      TextView creditTotal = ViewBindings.findChildViewById(rootView, id);
      if (creditTotal == null) {
        break missingId;
      }

      id = R.id.date_range;
      TextView dateRange = ViewBindings.findChildViewById(rootView, id);
      if (dateRange == null) {
        break missingId;
      }

      id = R.id.debit_total;
      TextView debitTotal = ViewBindings.findChildViewById(rootView, id);
      if (debitTotal == null) {
        break missingId;
      }

      id = R.id.filter_view;
      LinearLayout filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.footer;
      RelativeLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The layout's root element must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityDayBookBinding((LinearLayout) rootView, creditTotal, dateRange, debitTotal,
          filterView, footer, header, list);
    }
    // The full name, such as com.renrira.ssms:id/date_range, is easier to read in a crash than the
    // raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
