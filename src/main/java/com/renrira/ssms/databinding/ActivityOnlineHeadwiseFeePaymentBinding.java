/*
 * Gives typed, final access to each required view of the activity_online_headwise_fee_payment
 * layout, so callers can avoid repeated id lookups. Both inflate overloads end in bind, and bind
 * also accepts a tree that is already inflated. bind finds each required child by id in a fixed
 * order and stops at the first one it cannot find, throwing a NullPointerException that names that
 * id. Every object it builds therefore holds a non-null reference in each field. The layout's top
 * view must be a CoordinatorLayout, because bind casts the root to that type.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.renrira.ssms.R;

/**
 * Holds one reference per required view. Instances come only from bind, because the constructor is
 * private.
 */
public final class ActivityOnlineHeadwiseFeePaymentBinding implements ViewBinding {
  /**
   * Top of the inflated tree. It is kept private so callers reach it only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout atomView;

  @NonNull
  public final TextView feeDueView;

  @NonNull
  public final LinearLayout feeHeadsLayout;

  @NonNull
  public final LinearLayout feeLayout;

  @NonNull
  public final LinearLayout juspayView;

  @NonNull
  public final TextView lateFeeAmount;

  @NonNull
  public final ImageView lateFeeChecked;

  @NonNull
  public final LinearLayout lateFeeLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout noPaymentGateway;

  @NonNull
  public final MaterialButton payNow;

  @NonNull
  public final EditText payNowAmount;

  @NonNull
  public final LinearLayout payUBizView;

  @NonNull
  public final LinearLayout paymentMethodLayout;

  @NonNull
  public final TextView paymentMethods;

  @NonNull
  public final ListView preYearFeeView;

  @NonNull
  public final TextView prevFeeTitle;

  @NonNull
  public final LinearLayout prevFeeView;

  @NonNull
  public final LinearLayout razorpayView;

  @NonNull
  public final TextView selectedAmount;

  /**
   * Only stores the references and does no checking of its own, because bind has already confirmed
   * that each argument is non-null.
   */
  private ActivityOnlineHeadwiseFeePaymentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout atomView, @NonNull TextView feeDueView,
      @NonNull LinearLayout feeHeadsLayout, @NonNull LinearLayout feeLayout,
      @NonNull LinearLayout juspayView, @NonNull TextView lateFeeAmount,
      @NonNull ImageView lateFeeChecked, @NonNull LinearLayout lateFeeLayout,
      @NonNull TextView name, @NonNull LinearLayout noPaymentGateway,
      @NonNull MaterialButton payNow, @NonNull EditText payNowAmount,
      @NonNull LinearLayout payUBizView, @NonNull LinearLayout paymentMethodLayout,
      @NonNull TextView paymentMethods, @NonNull ListView preYearFeeView,
      @NonNull TextView prevFeeTitle, @NonNull LinearLayout prevFeeView,
      @NonNull LinearLayout razorpayView, @NonNull TextView selectedAmount) {
    this.rootView = rootView;
    this.atomView = atomView;
    this.feeDueView = feeDueView;
    this.feeHeadsLayout = feeHeadsLayout;
    this.feeLayout = feeLayout;
    this.juspayView = juspayView;
    this.lateFeeAmount = lateFeeAmount;
    this.lateFeeChecked = lateFeeChecked;
    this.lateFeeLayout = lateFeeLayout;
    this.name = name;
    this.noPaymentGateway = noPaymentGateway;
    this.payNow = payNow;
    this.payNowAmount = payNowAmount;
    this.payUBizView = payUBizView;
    this.paymentMethodLayout = paymentMethodLayout;
    this.paymentMethods = paymentMethods;
    this.preYearFeeView = preYearFeeView;
    this.prevFeeTitle = prevFeeTitle;
    this.prevFeeView = prevFeeView;
    this.razorpayView = razorpayView;
    this.selectedAmount = selectedAmount;
  }

  /**
   * Returns the same object on every call, which is the view that was passed to bind.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlineHeadwiseFeePaymentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. With a null parent the inflater does not
    // resolve the root tag's layout parameters against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlineHeadwiseFeePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the layout's own root rather than the parent.
    // That lets bind receive the right view, and attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_online_headwise_fee_payment, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlineHeadwiseFeePaymentBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in "id".
    int id;
    // The labeled block sends every failed lookup to one shared error path after it. Reaching the
    // return inside means all twenty views were found.
    missingId: {
      // Each lookup searches the descendants of rootView. The order decides which id is reported
      // when several are absent: if both fee_due_view and name are missing, the message names
      // fee_due_view because it is checked first.
      id = R.id.atom_view;
      LinearLayout atomView = ViewBindings.findChildViewById(rootView, id);
      if (atomView == null) {
        break missingId;
      }

      id = R.id.fee_due_view;
      TextView feeDueView = ViewBindings.findChildViewById(rootView, id);
      if (feeDueView == null) {
        break missingId;
      }

      id = R.id.fee_heads_layout;
      LinearLayout feeHeadsLayout = ViewBindings.findChildViewById(rootView, id);
      if (feeHeadsLayout == null) {
        break missingId;
      }

      id = R.id.fee_layout;
      LinearLayout feeLayout = ViewBindings.findChildViewById(rootView, id);
      if (feeLayout == null) {
        break missingId;
      }

      id = R.id.juspay_view;
      LinearLayout juspayView = ViewBindings.findChildViewById(rootView, id);
      if (juspayView == null) {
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

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.no_payment_gateway;
      LinearLayout noPaymentGateway = ViewBindings.findChildViewById(rootView, id);
      if (noPaymentGateway == null) {
        break missingId;
      }

      id = R.id.pay_now;
      MaterialButton payNow = ViewBindings.findChildViewById(rootView, id);
      if (payNow == null) {
        break missingId;
      }

      id = R.id.pay_now_amount;
      EditText payNowAmount = ViewBindings.findChildViewById(rootView, id);
      if (payNowAmount == null) {
        break missingId;
      }

      id = R.id.pay_u_biz_view;
      LinearLayout payUBizView = ViewBindings.findChildViewById(rootView, id);
      if (payUBizView == null) {
        break missingId;
      }

      id = R.id.payment_method_layout;
      LinearLayout paymentMethodLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodLayout == null) {
        break missingId;
      }

      id = R.id.payment_methods;
      TextView paymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethods == null) {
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

      id = R.id.razorpay_view;
      LinearLayout razorpayView = ViewBindings.findChildViewById(rootView, id);
      if (razorpayView == null) {
        break missingId;
      }

      id = R.id.selected_amount;
      TextView selectedAmount = ViewBindings.findChildViewById(rootView, id);
      if (selectedAmount == null) {
        break missingId;
      }

      // This cast runs only after every lookup succeeds. It throws ClassCastException instead if
      // the layout's top view is not a CoordinatorLayout.
      return new ActivityOnlineHeadwiseFeePaymentBinding((CoordinatorLayout) rootView, atomView,
          feeDueView, feeHeadsLayout, feeLayout, juspayView, lateFeeAmount, lateFeeChecked,
          lateFeeLayout, name, noPaymentGateway, payNow, payNowAmount, payUBizView,
          paymentMethodLayout, paymentMethods, preYearFeeView, prevFeeTitle, prevFeeView,
          razorpayView, selectedAmount);
    }
    // Turns the numeric id into its full resource name in package:type/entry form. For example, a
    // failed pay_now lookup yields a name ending in id/pay_now.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of inflate or bind are not forced to catch it. The
    // message joins the fixed prefix and the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
