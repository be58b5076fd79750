/*
 * Binds the activity_download_fee_challan layout: a LinearLayout root and thirteen descendant
 * views, among them two ListView children, several nested LinearLayout containers, TextView
 * labels, an ImageView and a MaterialButton. Callers obtain a binding through either inflate
 * overload or through bind on a tree they already hold. bind looks up each id in turn and calls
 * the private constructor only if all thirteen exist, otherwise it throws. No state is shared
 * between bindings. Each one holds references into the single tree it was built from.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.renrira.ssms.R;

public final class ActivityDownloadFeeChallanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currentYearFee;

  @NonNull
  public final ListView currentYearFeeView;

  @NonNull
  public final LinearLayout feeLayout;

  @NonNull
  public final TextView lateFeeAmount;

  @NonNull
  public final ImageView lateFeeChecked;

  @NonNull
  public final LinearLayout lateFeeLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final MaterialButton payNow;

  @NonNull
  public final TextView payableAmount;

  @NonNull
  public final LinearLayout payableFeeOverview;

  @NonNull
  public final ListView preYearFeeView;

  @NonNull
  public final TextView prevFeeTitle;

  @NonNull
  public final LinearLayout prevFeeView;

  /**
   * The parameter order must match the argument order in bind. Swapping two arguments of the same
   * type, such as the two ListView parameters, would still compile but bind the wrong views.
   */
  private ActivityDownloadFeeChallanBinding(@NonNull LinearLayout rootView,
      @NonNull TextView currentYearFee, @NonNull ListView currentYearFeeView,
      @NonNull LinearLayout feeLayout, @NonNull TextView lateFeeAmount,
      @NonNull ImageView lateFeeChecked, @NonNull LinearLayout lateFeeLayout, @NonNull TextView name,
      @NonNull MaterialButton payNow, @NonNull TextView payableAmount,
      @NonNull LinearLayout payableFeeOverview, @NonNull ListView preYearFeeView,
      @NonNull TextView prevFeeTitle, @NonNull LinearLayout prevFeeView) {
    this.rootView = rootView;
    this.currentYearFee = currentYearFee;
    this.currentYearFeeView = currentYearFeeView;
    this.feeLayout = feeLayout;
    this.lateFeeAmount = lateFeeAmount;
    this.lateFeeChecked = lateFeeChecked;
    this.lateFeeLayout = lateFeeLayout;
    this.name = name;
    this.payNow = payNow;
    this.payableAmount = payableAmount;
    this.payableFeeOverview = payableFeeOverview;
    this.preYearFeeView = preYearFeeView;
    this.prevFeeTitle = prevFeeTitle;
    this.prevFeeView = prevFeeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadFeeChallanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment. The root then has no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadFeeChallanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's root. The parent, if
    // given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_download_fee_challan, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadFeeChallanBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource id.
    int id;
    missingId: {
      // findChildViewById searches beneath rootView, so views nested inside fee_layout or
      // prev_fee_view are found the same way as direct children.
      id = R.id.current_year_fee;
      TextView currentYearFee = ViewBindings.findChildViewById(rootView, id);
      if (currentYearFee == null) {
        break missingId;
      }

      id = R.id.current_year_fee_view;
      // Both current_year_fee_view and pre_year_fee_view must be ListView elements in the layout,
      // or their assignments throw ClassCastException.
      ListView currentYearFeeView = ViewBindings.findChildViewById(rootView, id);
      if (currentYearFeeView == null) {
        break missingId;
      }

      id = R.id.fee_layout;
      LinearLayout feeLayout = ViewBindings.findChildViewById(rootView, id);
      if (feeLayout == null) {
        break missingId;
      }

      id = R.id.late_fee_amount;
      TextView lateFeeAmount = ViewBindings.findChildViewById(rootView, id);
      if (lateFeeAmount == null) {
        break missingId;
      }

      id = R.id.late_fee_checked;
      ImageView lateFeeChecked = ViewBindings.findChildViewById(rootView, id);
      if (lateFeeChecked == null) {
        break missingId;
      }

      id = R.id.late_fee_layout;
      LinearLayout lateFeeLayout = ViewBindings.findChildViewById(rootView, id);
      if (lateFeeLayout == null) {
        break missingId;
      }

      // If several views share the id name, the lookup returns the first match found beneath the
      // root.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pay_now;
      MaterialButton payNow = ViewBindings.findChildViewById(rootView, id);
      if (payNow == null) {
        break missingId;
      }

      id = R.id.payable_amount;
      TextView payableAmount = ViewBindings.findChildViewById(rootView, id);
      if (payableAmount == null) {
        break missingId;
      }

      id = R.id.payable_fee_overview;
      LinearLayout payableFeeOverview = ViewBindings.findChildViewById(rootView, id);
      if (payableFeeOverview == null) {
        break missingId;
      }

      id = R.id.pre_year_fee_view;
      ListView preYearFeeView = ViewBindings.findChildViewById(rootView, id);
      if (preYearFeeView == null) {
        break missingId;
      }

      id = R.id.prev_fee_title;
      TextView prevFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (prevFeeTitle == null) {
        break missingId;
      }

      id = R.id.prev_fee_view;
      LinearLayout prevFeeView = ViewBindings.findChildViewById(rootView, id);
      if (prevFeeView == null) {
        break missingId;
      }

      // Only reached when all thirteen lookups returned non-null. The root must also be a
      // LinearLayout for this cast.
      return new ActivityDownloadFeeChallanBinding((LinearLayout) rootView, currentYearFee,
          currentYearFeeView, feeLayout, lateFeeAmount, lateFeeChecked, lateFeeLayout, name, payNow,
          payableAmount, payableFeeOverview, preYearFeeView, prevFeeTitle, prevFeeView);
    }
    // Because id was updated before every lookup, this names the first missing view. For example,
    // a tree lacking only payable_amount is reported as com.renrira.ssms:id/payable_amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
