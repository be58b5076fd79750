/*
 * Wraps the fee discount layout in an immutable holder with a LinearLayout root. inflate builds
 * activity_student_fee_discount and forwards the root to bind. bind requires a title text view, a
 * sticky-header list and a RelativeLayout container, and keeps direct references to all three. If
 * any is missing, bind throws instead of returning a partial binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public final class ActivityStudentFeeDiscountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView feeDiscount;

  @NonNull
  public final StickyListHeadersListView feeDiscountList;

  @NonNull
  public final RelativeLayout feeDiscountView;

  private ActivityStudentFeeDiscountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView feeDiscount, @NonNull StickyListHeadersListView feeDiscountList,
      @NonNull RelativeLayout feeDiscountView) {
    this.rootView = rootView;
    this.feeDiscount = feeDiscount;
    this.feeDiscountList = feeDiscountList;
    this.feeDiscountView = feeDiscountView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentFeeDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentFeeDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, never by the inflater, so the view passed to bind is
    // always the layout root. Requesting attachment with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_student_fee_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentFeeDiscountBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each step sets id before searching, so an early exit leaves id naming the missing view. A
    // layout lacking only fee_discount_view reports fee_discount_view.
    missingId: {
      id = R.id.fee_discount;
      TextView feeDiscount = ViewBindings.findChildViewById(rootView, id);
      if (feeDiscount == null) {
        break missingId;
      }

      id = R.id.fee_discount_list;
      StickyListHeadersListView feeDiscountList = ViewBindings.findChildViewById(rootView, id);
      if (feeDiscountList == null) {
        break missingId;
      }

      id = R.id.fee_discount_view;
      RelativeLayout feeDiscountView = ViewBindings.findChildViewById(rootView, id);
      if (feeDiscountView == null) {
        break missingId;
      }

      // Casting requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityStudentFeeDiscountBinding((LinearLayout) rootView, feeDiscount,
          feeDiscountList, feeDiscountView);
    }
    // The numeric ID is resolved to its full package:id/entry name only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
