/*
 * Binds the content_online_campus_fee layout, a RelativeLayout root holding twenty-eight required
 * children, into public final fields. The children are ten TextViews, fifteen LinearLayouts, a
 * ListView, an EditText and a MaterialButton. inflate creates the tree and passes it to bind,
 * which looks the ids up in alphabetical order of their resource names and stops at the first one
 * missing. Only when all twenty-eight are found does the private constructor store them. The
 * binding sets no text or visibility itself and keeps only these references.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.renrira.ssms.R;

public final class ContentOnlineCampusFeeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView advanceAmount;

  /**
   * The advance, later, paid and total-paid values each have a matching LinearLayout container
   * field. This lets a row and its value be reached separately.
   */
  @NonNull
  public final LinearLayout advanceAmountLayout;

  /**
   * Like every field here, this container must exist in the layout. Removing it from the XML makes
   * bind throw for its id instead of leaving the field null.
   */
  @NonNull
  public final LinearLayout atomView;

  /**
   * A ListView rather than a RecyclerView, so it takes a ListAdapter.
   */
  @NonNull
  public final ListView campusFeeListView;

  @NonNull
  public final TextView changeAmount;

  @NonNull
  public final LinearLayout feeLayout;

  @NonNull
  public final LinearLayout juspayView;

  @NonNull
  public final TextView laterAmount;

  @NonNull
  public final LinearLayout laterAmountLayout;

  @NonNull
  public final TextView message;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final LinearLayout noPaymentGateway;

  @NonNull
  public final TextView paidAmount;

  @NonNull
  public final LinearLayout paidAmountLayout;

  /**
   * The only MaterialButton among the fields.
   */
  @NonNull
  public final MaterialButton payNow;

  @NonNull
  public final LinearLayout payUBizView;

  @NonNull
  public final TextView payableAmount;

  @NonNull
  public final LinearLayout payableFeeOverview;

  @NonNull
  public final TextView paymentMethods;

  @NonNull
  public final LinearLayout prevFeeHeader;

  @NonNull
  public final TextView prevFeeTitle;

  @NonNull
  public final LinearLayout prevFeeView;

  @NonNull
  public final LinearLayout razorpayView;

  @NonNull
  public final TextView studentName;

  @NonNull
  public final TextView totalFeeAmount;

  @NonNull
  public final LinearLayout totalFeeLayout;

  /**
   * The only editable field, an EditText, while the other amount values are plain TextViews.
   */
  @NonNull
  public final EditText totalPaidAmount;

  @NonNull
  public final LinearLayout totalPaidAmountLayout;

  /**
   * Takes the root plus twenty-eight views in bind's lookup order. Many parameters share a type,
   * for example fifteen LinearLayouts, so swapping two arguments compiles but wires fields to the
   * wrong views.
   */
  private ContentOnlineCampusFeeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView advanceAmount, @NonNull LinearLayout advanceAmountLayout,
      @NonNull LinearLayout atomView, @NonNull ListView campusFeeListView,
      @NonNull TextView changeAmount, @NonNull LinearLayout feeLayout,
      @NonNull LinearLayout juspayView, @NonNull TextView laterAmount,
      @NonNull LinearLayout laterAmountLayout, @NonNull TextView message,
      @NonNull LinearLayout messageLayout, @NonNull LinearLayout noPaymentGateway,
      @NonNull TextView paidAmount, @NonNull LinearLayout paidAmountLayout,
      @NonNull MaterialButton payNow, @NonNull LinearLayout payUBizView,
      @NonNull TextView payableAmount, @NonNull LinearLayout payableFeeOverview,
      @NonNull TextView paymentMethods, @NonNull LinearLayout prevFeeHeader,
      @NonNull TextView prevFeeTitle, @NonNull LinearLayout prevFeeView,
      @NonNull LinearLayout razorpayView, @NonNull TextView studentName,
      @NonNull TextView totalFeeAmount, @NonNull LinearLayout totalFeeLayout,
      @NonNull EditText totalPaidAmount, @NonNull LinearLayout totalPaidAmountLayout) {
    this.rootView = rootView;
    this.advanceAmount = advanceAmount;
    this.advanceAmountLayout = advanceAmountLayout;
    this.atomView = atomView;
    this.campusFeeListView = campusFeeListView;
    this.changeAmount = changeAmount;
    this.feeLayout = feeLayout;
    this.juspayView = juspayView;
    this.laterAmount = laterAmount;
    this.laterAmountLayout = laterAmountLayout;
    this.message = message;
    this.messageLayout = messageLayout;
    this.noPaymentGateway = noPaymentGateway;
    this.paidAmount = paidAmount;
    this.paidAmountLayout = paidAmountLayout;
    this.payNow = payNow;
    this.payUBizView = payUBizView;
    this.payableAmount = payableAmount;
    this.payableFeeOverview = payableFeeOverview;
    this.paymentMethods = paymentMethods;
    this.prevFeeHeader = prevFeeHeader;
    this.prevFeeTitle = prevFeeTitle;
    this.prevFeeView = prevFeeView;
    this.razorpayView = razorpayView;
    this.studentName = studentName;
    this.totalFeeAmount = totalFeeAmount;
    this.totalFeeLayout = totalFeeLayout;
    this.totalPaidAmount = totalPaidAmount;
    this.totalPaidAmountLayout = totalPaidAmountLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentOnlineCampusFeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root comes back detached with no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentOnlineCampusFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, and addView does that afterwards. A null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.content_online_campus_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Running bind on the fresh tree makes a layout that lacks any of the twenty-eight ids fail
    // right after inflation.
    return bind(root);
  }

  @NonNull
  public static ContentOnlineCampusFeeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // With twenty-eight sequential lookups, the first absent id decides the message. If
    // advance_amount and pay_now were both missing, only advance_amount would be reported.
    missingId: {
      id = R.id.advance_amount;
      TextView advanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (advanceAmount == null) {
        break missingId;
      }

      id = R.id.advance_amount_layout;
      LinearLayout advanceAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (advanceAmountLayout == null) {
        break missingId;
      }

      id = R.id.atom_view;
      LinearLayout atomView = ViewBindings.findChildViewById(rootView, id);
      if (atomView == null) {
        break missingId;
      }

      id = R.id.campus_fee_list_view;
      ListView campusFeeListView = ViewBindings.findChildViewById(rootView, id);
      if (campusFeeListView == null) {
        break missingId;
      }

      id = R.id.change_amount;
      TextView changeAmount = ViewBindings.findChildViewById(rootView, id);
      if (changeAmount == null) {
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

      id = R.id.later_amount;
      TextView laterAmount = ViewBindings.findChildViewById(rootView, id);
      if (laterAmount == null) {
        break missingId;
      }

      id = R.id.later_amount_layout;
      LinearLayout laterAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (laterAmountLayout == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message_layout;
      LinearLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.no_payment_gateway;
      LinearLayout noPaymentGateway = ViewBindings.findChildViewById(rootView, id);
      if (noPaymentGateway == null) {
        break missingId;
      }

      id = R.id.paid_amount;
      TextView paidAmount = ViewBindings.findChildViewById(rootView, id);
      if (paidAmount == null) {
        break missingId;
      }

      id = R.id.paid_amount_layout;
      LinearLayout paidAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (paidAmountLayout == null) {
        break missingId;
      }

      id = R.id.pay_now;
      MaterialButton payNow = ViewBindings.findChildViewById(rootView, id);
      if (payNow == null) {
        break missingId;
      }

      id = R.id.pay_u_biz_view;
      LinearLayout payUBizView = ViewBindings.findChildViewById(rootView, id);
      if (payUBizView == null) {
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

      id = R.id.prev_fee_header;
      LinearLayout prevFeeHeader = ViewBindings.findChildViewById(rootView, id);
      if (prevFeeHeader == null) {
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

      id = R.id.student_name;
      TextView studentName = ViewBindings.findChildViewById(rootView, id);
      if (studentName == null) {
        break missingId;
      }

      id = R.id.total_fee_amount;
      TextView totalFeeAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalFeeAmount == null) {
        break missingId;
      }

      id = R.id.total_fee_layout;
      LinearLayout totalFeeLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalFeeLayout == null) {
        break missingId;
      }

      id = R.id.total_paid_amount;
      // findChildViewById is generic, so a view of another class under this id throws
      // ClassCastException at this assignment instead of breaking to missingId.
      EditText totalPaidAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalPaidAmount == null) {
        break missingId;
      }

      id = R.id.total_paid_amount_layout;
      LinearLayout totalPaidAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalPaidAmountLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout. The argument order
      // here must stay aligned with the constructor's parameter list.
      return new ContentOnlineCampusFeeBinding((RelativeLayout) rootView, advanceAmount,
          advanceAmountLayout, atomView, campusFeeListView, changeAmount, feeLayout, juspayView,
          laterAmount, laterAmountLayout, message, messageLayout, noPaymentGateway, paidAmount,
          paidAmountLayout, payNow, payUBizView, payableAmount, payableFeeOverview, paymentMethods,
          prevFeeHeader, prevFeeTitle, prevFeeView, razorpayView, studentName, totalFeeAmount,
          totalFeeLayout, totalPaidAmount, totalPaidAmountLayout);
    }
    // id still holds the failing lookup, for example R.id.total_paid_amount_layout if only the
    // last view is absent, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
