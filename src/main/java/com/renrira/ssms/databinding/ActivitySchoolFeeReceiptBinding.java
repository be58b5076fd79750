/*
 * Gives typed, final references to the views of the school fee receipt screen, so callers need no
 * findViewById calls. Either inflate overload builds the layout and passes its root to bind. bind
 * looks up five required child views by id in a fixed order and throws on the first one absent, so
 * no instance is ever partly bound. bind can also wrap a tree that was inflated elsewhere, and the
 * references hold the views present at bind time.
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

import com.google.android.material.button.MaterialButton;
import com.renrira.ssms.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public final class ActivitySchoolFeeReceiptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton dateRangeButton;

  @NonNull
  public final LinearLayout overview;

  @NonNull
  public final StickyListHeadersListView receiptList;

  @NonNull
  public final TextView totalCollectionAmount;

  @NonNull
  public final TextView totalDiscountAmount;

  private ActivitySchoolFeeReceiptBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton dateRangeButton, @NonNull LinearLayout overview,
      @NonNull StickyListHeadersListView receiptList, @NonNull TextView totalCollectionAmount,
      @NonNull TextView totalDiscountAmount) {
    this.rootView = rootView;
    this.dateRangeButton = dateRangeButton;
    this.overview = overview;
    this.receiptList = receiptList;
    this.totalCollectionAmount = totalCollectionAmount;
    this.totalDiscountAmount = totalDiscountAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchoolFeeReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolFeeReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false even when attachment is wanted makes the return value the layout's own
    // root rather than the parent. The parent still supplies layout params, and addView below does
    // the attaching.
    View root = inflater.inflate(R.layout.activity_school_fee_receipt, parent, false);
    // If the flag is true and the parent is null, addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolFeeReceiptBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still names the view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below it, so only a
    // complete set of views reaches the return inside.
    missingId: {
      id = R.id.date_range_button;
      MaterialButton dateRangeButton = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeButton == null) {
        break missingId;
      }

      id = R.id.overview;
      LinearLayout overview = ViewBindings.findChildViewById(rootView, id);
      if (overview == null) {
        break missingId;
      }

      id = R.id.receipt_list;
      StickyListHeadersListView receiptList = ViewBindings.findChildViewById(rootView, id);
      if (receiptList == null) {
        break missingId;
      }

      id = R.id.total_collection_amount;
      TextView totalCollectionAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalCollectionAmount == null) {
        break missingId;
      }

      id = R.id.total_discount_amount;
      TextView totalDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalDiscountAmount == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root. Any other root throws ClassCastException even when all
      // five children exist.
      return new ActivitySchoolFeeReceiptBinding((LinearLayout) rootView, dateRangeButton, overview,
          receiptList, totalCollectionAmount, totalDiscountAmount);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // layout entry rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
