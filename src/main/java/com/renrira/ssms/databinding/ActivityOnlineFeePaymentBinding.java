/*
 * Gives typed access to the activity_online_fee_payment layout: a CoordinatorLayout root plus 32
 * child views, each held in a public final field. The children include text views, buttons, list
 * views, image views, a NestedScrollView and a FlexboxLayout. Callers either use inflate, which
 * builds the view tree and passes its root to bind, or call bind directly on a root that is
 * already inflated. bind looks up every child in a fixed order and builds the binding only when
 * all of them are present. Otherwise it throws on the first absent one, so an existing instance
 * never holds a null field.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.renrira.ssms.R;

/**
 * Holds references only: no method here changes any view, so all text, visibility and listeners
 * come from the code that uses the binding.
 */
public final class ActivityOnlineFeePaymentBinding implements ViewBinding {
  /**
   * Kept private and typed as CoordinatorLayout so that getRoot can return the concrete type
   * instead of a plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Like every public view field below, this is set once by the constructor from a lookup in bind
   * that succeeded, so it is non-null for the life of the binding.
   */
  @NonNull
  public final MaterialButton changeAmount;

  @NonNull
  public final TextView currentYearFee;

  @NonNull
  public final LinearLayout currentYearFeeLayout;

  @NonNull
  public final ListView currentYearFeeView;

  @NonNull
  public final TextView fatherName;

  @NonNull
  public final TextView feeDueAmount;

  @NonNull
  public final MaterialButton feeDueDetailButton;

  @NonNull
  public final LinearLayout feeDueView;

  @NonNull
  public final LinearLayout feeLayout;

  @NonNull
  public final TextView feePaidAmount;

  @NonNull
  public final LinearLayout feePaidView;

  /**
   * Typed as FlexboxLayout from the flexbox library, so the view under flex_box must be that class
   * or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final FlexboxLayout flexBox;

  @NonNull
  public final TextView lateFeeAmount;

  @NonNull
  public final ImageView lateFeeChecked;

  @NonNull
  public final LinearLayout lateFeeLayout;

  @NonNull
  public final ImageView lateFeeUnchecked;

  @NonNull
  public final TextView name;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout noPaymentGateway;

  @NonNull
  public final MaterialButton paidFeeDetailButton;

  @NonNull
  public final MaterialButton payNow;

  @NonNull
  public final TextView payableAmount;

  @NonNull
  public final LinearLayout payableFeeOverview;

  @NonNull
  public final TextView paymentMethods;

  @NonNull
  public final MaterialButton policiesButton;

  @NonNull
  public final ListView preYearFeeView;

  @NonNull
  public final ImageView prevFeeChecked;

  @NonNull
  public final TextView prevFeeTitle;

  @NonNull
  public final ImageView prevFeeUnchecked;

  @NonNull
  public final LinearLayout prevFeeView;

  @NonNull
  public final LinearLayout previousYearFeeHeader;

  @NonNull
  public final TextView studentName;

  /**
   * Private, so bind is the only way to get an instance, and every argument that reaches here has
   * already been checked for null.
   */
  private ActivityOnlineFeePaymentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton changeAmount, @NonNull TextView currentYearFee,
      @NonNull LinearLayout currentYearFeeLayout, @NonNull ListView currentYearFeeView,
      @NonNull TextView fatherName, @NonNull TextView feeDueAmount,
      @NonNull MaterialButton feeDueDetailButton, @NonNull LinearLayout feeDueView,
      @NonNull LinearLayout feeLayout, @NonNull TextView feePaidAmount,
      @NonNull LinearLayout feePaidView, @NonNull FlexboxLayout flexBox,
      @NonNull TextView lateFeeAmount, @NonNull ImageView lateFeeChecked,
      @NonNull LinearLayout lateFeeLayout, @NonNull ImageView lateFeeUnchecked,
      @NonNull TextView name, @NonNull NestedScrollView nestedScrollView,
      @NonNull LinearLayout noPaymentGateway, @NonNull MaterialButton paidFeeDetailButton,
      @NonNull MaterialButton payNow, @NonNull TextView payableAmount,
      @NonNull LinearLayout payableFeeOverview, @NonNull TextView paymentMethods,
      @NonNull MaterialButton policiesButton, @NonNull ListView preYearFeeView,
      @NonNull ImageView prevFeeChecked, @NonNull TextView prevFeeTitle,
      @NonNull ImageView prevFeeUnchecked, @NonNull LinearLayout prevFeeView,
      @NonNull LinearLayout previousYearFeeHeader, @NonNull TextView studentName) {
    // Plain field copies with no checks of their own; the non-null guarantee rests entirely on
    // bind.
    this.rootView = rootView;
    this.changeAmount = changeAmount;
    this.currentYearFee = currentYearFee;
    this.currentYearFeeLayout = currentYearFeeLayout;
    this.currentYearFeeView = currentYearFeeView;
    this.fatherName = fatherName;
    this.feeDueAmount = feeDueAmount;
    this.feeDueDetailButton = feeDueDetailButton;
    this.feeDueView = feeDueView;
    this.feeLayout = feeLayout;
    this.feePaidAmount = feePaidAmount;
    this.feePaidView = feePaidView;
    this.flexBox = flexBox;
    this.lateFeeAmount = lateFeeAmount;
    this.lateFeeChecked = lateFeeChecked;
    this.lateFeeLayout = lateFeeLayout;
    this.lateFeeUnchecked = lateFeeUnchecked;
    this.name = name;
    this.nestedScrollView = nestedScrollView;
    this.noPaymentGateway = noPaymentGateway;
    this.paidFeeDetailButton = paidFeeDetailButton;
    this.payNow = payNow;
    this.payableAmount = payableAmount;
    this.payableFeeOverview = payableFeeOverview;
    this.paymentMethods = paymentMethods;
    this.policiesButton = policiesButton;
    this.preYearFeeView = preYearFeeView;
    this.prevFeeChecked = prevFeeChecked;
    this.prevFeeTitle = prevFeeTitle;
    this.prevFeeUnchecked = prevFeeUnchecked;
    this.prevFeeView = prevFeeView;
    this.previousYearFeeHeader = previousYearFeeHeader;
    this.studentName = studentName;
  }

  /**
   * Returns the same root object that bind received, so its descendants are the views held in the
   * fields.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlineFeePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root's layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlineFeePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout's own root rather than the
    // parent; the parent argument still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_online_fee_payment, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Expects a tree with the shape of activity_online_fee_payment: every id below must be found
   * under rootView, and the root must be a CoordinatorLayout.
   */
  @NonNull
  public static ActivityOnlineFeePaymentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Each null lookup breaks out of this labelled block, jumping past the constructor call to the
    // throw below with id still holding the constant that failed.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first is
      // reported. For example, if both change_amount and student_name are absent, the message
      // names change_amount.
      id = R.id.change_amount;
      // findChildViewById is generic, so the declared variable type sets the cast. A view of
      // another class under this id causes ClassCastException instead of taking the missing-view
      // path.
      MaterialButton changeAmount = ViewBindings.findChildViewById(rootView, id);
      if (changeAmount == null) {
        break missingId;
      }

      id = R.id.current_year_fee;
      TextView currentYearFee = ViewBindings.findChildViewById(rootView, id);
      if (currentYearFee == null) {
        break missingId;
      }

      id = R.id.current_year_fee_layout;
      LinearLayout currentYearFeeLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentYearFeeLayout == null) {
        break missingId;
      }

      id = R.id.current_year_fee_view;
      ListView currentYearFeeView = ViewBindings.findChildViewById(rootView, id);
      if (currentYearFeeView == null) {
        break missingId;
      }

      id = R.id.father_name;
      TextView fatherName = ViewBindings.findChildViewById(rootView, id);
      if (fatherName == null) {
        break missingId;
      }

      id = R.id.fee_due_amount;
      TextView feeDueAmount = ViewBindings.findChildViewById(rootView, id);
      if (feeDueAmount == null) {
        break missingId;
      }

      id = R.id.fee_due_detail_button;
      MaterialButton feeDueDetailButton = ViewBindings.findChildViewById(rootView, id);
      if (feeDueDetailButton == null) {
        break missingId;
      }

      id = R.id.fee_due_view;
      LinearLayout feeDueView = ViewBindings.findChildViewById(rootView, id);
      if (feeDueView == null) {
        break missingId;
      }

      id = R.id.fee_layout;
      LinearLayout feeLayout = ViewBindings.findChildViewById(rootView, id);
      if (feeLayout == null) {
        break missingId;
      }

      id = R.id.fee_paid_amount;
      TextView feePaidAmount = ViewBindings.findChildViewById(rootView, id);
      if (feePaidAmount == null) {
        break missingId;
      }

      id = R.id.fee_paid_view;
      LinearLayout feePaidView = ViewBindings.findChildViewById(rootView, id);
      if (feePaidView == null) {
        break missingId;
      }

      id = R.id.flex_box;
      FlexboxLayout flexBox = ViewBindings.findChildViewById(rootView, id);
      if (flexBox == null) {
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

      id = R.id.late_fee_unchecked;
      ImageView lateFeeUnchecked = ViewBindings.findChildViewById(rootView, id);
      if (lateFeeUnchecked == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // This id and policiesButton are camelCase while the others are snake_case; renaming either
      // in the layout changes the R.id constant this lookup uses.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.no_payment_gateway;
      LinearLayout noPaymentGateway = ViewBindings.findChildViewById(rootView, id);
      if (noPaymentGateway == null) {
        break missingId;
      }

      id = R.id.paid_fee_detail_button;
      MaterialButton paidFeeDetailButton = ViewBindings.findChildViewById(rootView, id);
      if (paidFeeDetailButton == null) {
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

      id = R.id.payment_methods;
      TextView paymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethods == null) {
        break missingId;
      }

      id = R.id.policiesButton;
      MaterialButton policiesButton = ViewBindings.findChildViewById(rootView, id);
      if (policiesButton == null) {
        break missingId;
      }

      id = R.id.pre_year_fee_view;
      ListView preYearFeeView = ViewBindings.findChildViewById(rootView, id);
      if (preYearFeeView == null) {
        break missingId;
      }

      id = R.id.prev_fee_checked;
      ImageView prevFeeChecked = ViewBindings.findChildViewById(rootView, id);
      if (prevFeeChecked == null) {
        break missingId;
      }

      id = R.id.prev_fee_title;
      TextView prevFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (prevFeeTitle == null) {
        break missingId;
      }

      id = R.id.prev_fee_unchecked;
      ImageView prevFeeUnchecked = ViewBindings.findChildViewById(rootView, id);
      if (prevFeeUnchecked == null) {
        break missingId;
      }

      id = R.id.prev_fee_view;
      LinearLayout prevFeeView = ViewBindings.findChildViewById(rootView, id);
      if (prevFeeView == null) {
        break missingId;
      }

      id = R.id.previous_year_fee_header;
      LinearLayout previousYearFeeHeader = ViewBindings.findChildViewById(rootView, id);
      if (previousYearFeeHeader == null) {
        break missingId;
      }

      // This is the last check; getting past it means every lookup succeeded and none of the
      // locals is null.
      id = R.id.student_name;
      TextView studentName = ViewBindings.findChildViewById(rootView, id);
      if (studentName == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout happens only here, after every child lookup, so a root of
      // the wrong type with all children present fails at this point with ClassCastException.
      return new ActivityOnlineFeePaymentBinding((CoordinatorLayout) rootView, changeAmount,
          currentYearFee, currentYearFeeLayout, currentYearFeeView, fatherName, feeDueAmount,
          feeDueDetailButton, feeDueView, feeLayout, feePaidAmount, feePaidView, flexBox,
          lateFeeAmount, lateFeeChecked, lateFeeLayout, lateFeeUnchecked, name, nestedScrollView,
          noPaymentGateway, paidFeeDetailButton, payNow, payableAmount, payableFeeOverview,
          paymentMethods, policiesButton, preYearFeeView, prevFeeChecked, prevFeeTitle,
          prevFeeUnchecked, prevFeeView, previousYearFeeHeader, studentName);
    }
    // Reached only through a break. getResourceName gives the "package:type/entry" form, so a
    // missing pay_now is reported with a name ending in ":id/pay_now".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate need no throws clause, and
    // the failure crashes the caller unless caught.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
