/*
 * Binds the receipts layout, whose root is a LinearLayout rather than a CoordinatorLayout. It
 * holds two TextViews, a list with section headers and a nested LinearLayout. Both inflate
 * overloads pass the inflated root to bind, which finds the four children in declaration order and
 * throws naming the first one missing, so every field is non-null in a built instance.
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

public final class ActivityReceiptsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateRange;

  @NonNull
  public final TextView receipt;

  /**
   * Comes from the StickyListHeaders library, a list view whose section headers stay pinned while
   * the list scrolls; code that sets its adapter works with that library's types, not
   * RecyclerView's.
   */
  @NonNull
  public final StickyListHeadersListView receiptList;

  @NonNull
  public final LinearLayout receiptView;

  private ActivityReceiptsBinding(@NonNull LinearLayout rootView, @NonNull TextView dateRange,
      @NonNull TextView receipt, @NonNull StickyListHeadersListView receiptList,
      @NonNull LinearLayout receiptView) {
    this.rootView = rootView;
    this.dateRange = dateRange;
    this.receipt = receipt;
    this.receiptList = receiptList;
    this.receiptView = receiptView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout type, so callers can use LinearLayout methods on the root without
    // casting.
    return rootView;
  }

  @NonNull
  public static ActivityReceiptsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiptsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters only; with attachToParent true the root is added by hand,
    // so the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_receipts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiptsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the first absent view. If
    // date_range and receipt exist but receipt_list does not, the exception names receipt_list and
    // receipt_view is never searched.
    missingId: {
      id = R.id.date_range;
      TextView dateRange = ViewBindings.findChildViewById(rootView, id);
      if (dateRange == null) {
        break missingId;
      }

      id = R.id.receipt;
      TextView receipt = ViewBindings.findChildViewById(rootView, id);
      if (receipt == null) {
        break missingId;
      }

      id = R.id.receipt_list;
      StickyListHeadersListView receiptList = ViewBindings.findChildViewById(rootView, id);
      if (receiptList == null) {
        break missingId;
      }

      id = R.id.receipt_view;
      LinearLayout receiptView = ViewBindings.findChildViewById(rootView, id);
      if (receiptView == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast, even when all four children
      // were found.
      return new ActivityReceiptsBinding((LinearLayout) rootView, dateRange, receipt, receiptList,
          receiptView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
