/*
 * Gives typed access to the four views of the payments screen, including a sticky-header list view
 * from the stickylistheaders library. inflate creates the layout, and bind looks up each view by
 * ID, returning a filled instance or throwing with the first missing ID.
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

public final class ActivityPaymentsBinding implements ViewBinding {
  /**
   * LinearLayout root returned by getRoot; bind casts the passed view to this type, so binding a
   * root of another type fails.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateRange;

  @NonNull
  public final TextView payment;

  @NonNull
  public final StickyListHeadersListView paymentList;

  @NonNull
  public final LinearLayout paymentView;

  private ActivityPaymentsBinding(@NonNull LinearLayout rootView, @NonNull TextView dateRange,
      @NonNull TextView payment, @NonNull StickyListHeadersListView paymentList,
      @NonNull LinearLayout paymentView) {
    this.rootView = rootView;
    this.dateRange = dateRange;
    this.payment = payment;
    this.paymentList = paymentList;
    this.paymentView = paymentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only supplies layout parameters during inflation; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.activity_payments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Views are checked in the order date_range, payment, payment_list, payment_view. id holds the
    // last one tried, so a break reports the first absent view in that order.
    missingId: {
      id = R.id.date_range;
      TextView dateRange = ViewBindings.findChildViewById(rootView, id);
      if (dateRange == null) {
        break missingId;
      }

      id = R.id.payment;
      TextView payment = ViewBindings.findChildViewById(rootView, id);
      if (payment == null) {
        break missingId;
      }

      id = R.id.payment_list;
      StickyListHeadersListView paymentList = ViewBindings.findChildViewById(rootView, id);
      if (paymentList == null) {
        break missingId;
      }

      id = R.id.payment_view;
      LinearLayout paymentView = ViewBindings.findChildViewById(rootView, id);
      if (paymentView == null) {
        break missingId;
      }

      // Every lookup succeeded, so all four arguments are non-null, matching the @NonNull fields.
      return new ActivityPaymentsBinding((LinearLayout) rootView, dateRange, payment, paymentList,
          paymentView);
    }
    // Reached only after a break, so id is always a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
