/*
 * Binds a layout whose root is a CoordinatorLayout and whose only required child is a
 * StickyListHeadersListView. The inflate overloads inflate the layout and route the root through
 * bind, which looks up the list, throws if it is missing, and otherwise builds the binding.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public final class ActivityFeeCollectionReceiptsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final StickyListHeadersListView receiptList;

  private ActivityFeeCollectionReceiptsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull StickyListHeadersListView receiptList) {
    this.rootView = rootView;
    this.receiptList = receiptList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeeCollectionReceiptsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while inflating with attachToRoot false lets the root take layout parameters
   * from it without being attached. Attaching happens only through addView, and only when
   * attachToParent is true.
   */
  @NonNull
  public static ActivityFeeCollectionReceiptsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fee_collection_receipts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeeCollectionReceiptsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // With a single lookup, any missing-view failure reports the receiptList resource name. A root
    // of a type other than CoordinatorLayout fails at the cast instead.
    missingId: {
      id = R.id.receiptList;
      StickyListHeadersListView receiptList = ViewBindings.findChildViewById(rootView, id);
      if (receiptList == null) {
        break missingId;
      }

      return new ActivityFeeCollectionReceiptsBinding((CoordinatorLayout) rootView, receiptList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
