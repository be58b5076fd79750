/*
 * Binds the layout_d_fee_summary card, a grid of label and amount TextViews with three divider
 * layouts and a date, to typed final fields so callers can fill in fee figures without looking up
 * IDs. The inflate overloads build the view tree and pass it to bind. bind casts the root to
 * MaterialCardView and then resolves twenty-two children one by one in the order of their IDs. The
 * first child it cannot find ends the lookups with a NullPointerException naming that ID, so a
 * binding object only ever exists with every field set.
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

import com.google.android.material.card.MaterialCardView;
import com.renrira.ssms.R;

public final class LayoutDFeeSummaryBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The root card itself, cast in bind, so it is the same object as the one getRoot returns.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView concessionAmount;

  @NonNull
  public final TextView concessionLabel;

  @NonNull
  public final TextView currentFeeAmount;

  @NonNull
  public final TextView currentFeeLabel;

  /**
   * The divider fields are typed LinearLayout; if the layout declares one of them as another view
   * type, the assignment of the lookup result in bind fails with ClassCastException rather than
   * the missing-view exception.
   */
  @NonNull
  public final LinearLayout divider1;

  @NonNull
  public final LinearLayout divider2;

  @NonNull
  public final LinearLayout divider3;

  @NonNull
  public final TextView feeDueAmount;

  /**
   * A single TextView set apart from the label and amount pairs; it is looked up like the others
   * and is not checked for content.
   */
  @NonNull
  public final TextView feeOverviewDate;

  @NonNull
  public final TextView feeReceivableAmount;

  @NonNull
  public final TextView feeReceivableLabel;

  @NonNull
  public final TextView feeReceivedAmount;

  @NonNull
  public final TextView feeReceivedLabel;

  /**
   * A LinearLayout child with the fee_summary ID, found under the root card rather than being the
   * root itself.
   */
  @NonNull
  public final LinearLayout feeSummary;

  @NonNull
  public final TextView pendingFeeAmount;

  @NonNull
  public final TextView pendingFeeLabel;

  @NonNull
  public final TextView previousFeeAmount;

  @NonNull
  public final TextView previousFeeLabel;

  @NonNull
  public final TextView totalCollectionAmount;

  @NonNull
  public final TextView totalDiscountAmount;

  @NonNull
  public final TextView totalFeeAmount;

  @NonNull
  public final TextView totalFeeLabel;

  /**
   * Only bind calls this private constructor, and only after all twenty-two lookups succeed, so
   * none of the fields can be null.
   */
  private LayoutDFeeSummaryBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull TextView concessionAmount,
      @NonNull TextView concessionLabel, @NonNull TextView currentFeeAmount,
      @NonNull TextView currentFeeLabel, @NonNull LinearLayout divider1,
      @NonNull LinearLayout divider2, @NonNull LinearLayout divider3,
      @NonNull TextView feeDueAmount, @NonNull TextView feeOverviewDate,
      @NonNull TextView feeReceivableAmount, @NonNull TextView feeReceivableLabel,
      @NonNull TextView feeReceivedAmount, @NonNull TextView feeReceivedLabel,
      @NonNull LinearLayout feeSummary, @NonNull TextView pendingFeeAmount,
      @NonNull TextView pendingFeeLabel, @NonNull TextView previousFeeAmount,
      @NonNull TextView previousFeeLabel, @NonNull TextView totalCollectionAmount,
      @NonNull TextView totalDiscountAmount, @NonNull TextView totalFeeAmount,
      @NonNull TextView totalFeeLabel) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.concessionAmount = concessionAmount;
    this.concessionLabel = concessionLabel;
    this.currentFeeAmount = currentFeeAmount;
    this.currentFeeLabel = currentFeeLabel;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.feeDueAmount = feeDueAmount;
    this.feeOverviewDate = feeOverviewDate;
    this.feeReceivableAmount = feeReceivableAmount;
    this.feeReceivableLabel = feeReceivableLabel;
    this.feeReceivedAmount = feeReceivedAmount;
    this.feeReceivedLabel = feeReceivedLabel;
    this.feeSummary = feeSummary;
    this.pendingFeeAmount = pendingFeeAmount;
    this.pendingFeeLabel = pendingFeeLabel;
    this.previousFeeAmount = previousFeeAmount;
    this.previousFeeLabel = previousFeeLabel;
    this.totalCollectionAmount = totalCollectionAmount;
    this.totalDiscountAmount = totalDiscountAmount;
    this.totalFeeAmount = totalFeeAmount;
    this.totalFeeLabel = totalFeeLabel;
  }

  /**
   * Returns the card that bind received, which cardView also holds.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDFeeSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDFeeSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters; the flag passed to the
    // inflater stays false so that attaching is done by the addView below.
    View root = inflater.inflate(R.layout.layout_d_fee_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDFeeSummaryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      // A root that is not a MaterialCardView fails here with ClassCastException, before any child
      // is looked up.
      MaterialCardView cardView = (MaterialCardView) rootView;

      // The order of the lookups decides which ID is reported when several are missing: with both
      // concession_amount and total_fee_label absent, the break happens at this first check and
      // only concession_amount is named.
      id = R.id.concession_amount;
      TextView concessionAmount = ViewBindings.findChildViewById(rootView, id);
      if (concessionAmount == null) {
        break missingId;
      }

      id = R.id.concession_label;
      TextView concessionLabel = ViewBindings.findChildViewById(rootView, id);
      if (concessionLabel == null) {
        break missingId;
      }

      id = R.id.current_fee_amount;
      TextView currentFeeAmount = ViewBindings.findChildViewById(rootView, id);
      if (currentFeeAmount == null) {
        break missingId;
      }

      id = R.id.current_fee_label;
      TextView currentFeeLabel = ViewBindings.findChildViewById(rootView, id);
      if (currentFeeLabel == null) {
        break missingId;
      }

      id = R.id.divider1;
      LinearLayout divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      LinearLayout divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      LinearLayout divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      // Each step overwrites id before it searches, so at any break id holds the view that was
      // just not found; a missing fee_due_amount leaves id equal to R.id.fee_due_amount.
      id = R.id.fee_due_amount;
      TextView feeDueAmount = ViewBindings.findChildViewById(rootView, id);
      if (feeDueAmount == null) {
        break missingId;
      }

      id = R.id.fee_overview_date;
      TextView feeOverviewDate = ViewBindings.findChildViewById(rootView, id);
      if (feeOverviewDate == null) {
        break missingId;
      }

      id = R.id.fee_receivable_amount;
      TextView feeReceivableAmount = ViewBindings.findChildViewById(rootView, id);
      if (feeReceivableAmount == null) {
        break missingId;
      }

      id = R.id.fee_receivable_label;
      TextView feeReceivableLabel = ViewBindings.findChildViewById(rootView, id);
      if (feeReceivableLabel == null) {
        break missingId;
      }

      id = R.id.fee_received_amount;
      TextView feeReceivedAmount = ViewBindings.findChildViewById(rootView, id);
      if (feeReceivedAmount == null) {
        break missingId;
      }

      id = R.id.fee_received_label;
      TextView feeReceivedLabel = ViewBindings.findChildViewById(rootView, id);
      if (feeReceivedLabel == null) {
        break missingId;
      }

      id = R.id.fee_summary;
      LinearLayout feeSummary = ViewBindings.findChildViewById(rootView, id);
      if (feeSummary == null) {
        break missingId;
      }

      id = R.id.pending_fee_amount;
      TextView pendingFeeAmount = ViewBindings.findChildViewById(rootView, id);
      if (pendingFeeAmount == null) {
        break missingId;
      }

      id = R.id.pending_fee_label;
      TextView pendingFeeLabel = ViewBindings.findChildViewById(rootView, id);
      if (pendingFeeLabel == null) {
        break missingId;
      }

      id = R.id.previous_fee_amount;
      TextView previousFeeAmount = ViewBindings.findChildViewById(rootView, id);
      if (previousFeeAmount == null) {
        break missingId;
      }

      id = R.id.previous_fee_label;
      TextView previousFeeLabel = ViewBindings.findChildViewById(rootView, id);
      if (previousFeeLabel == null) {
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

      id = R.id.total_fee_amount;
      TextView totalFeeAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalFeeAmount == null) {
        break missingId;
      }

      id = R.id.total_fee_label;
      TextView totalFeeLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalFeeLabel == null) {
        break missingId;
      }

      // Most of these arguments share the TextView type, so arguments given in the wrong order
      // would still compile but bind fields to the wrong views; the order must match the
      // constructor's parameter list.
      return new LayoutDFeeSummaryBinding((MaterialCardView) rootView, cardView, concessionAmount,
          concessionLabel, currentFeeAmount, currentFeeLabel, divider1, divider2, divider3,
          feeDueAmount, feeOverviewDate, feeReceivableAmount, feeReceivableLabel, feeReceivedAmount,
          feeReceivedLabel, feeSummary, pendingFeeAmount, pendingFeeLabel, previousFeeAmount,
          previousFeeLabel, totalCollectionAmount, totalDiscountAmount, totalFeeAmount,
          totalFeeLabel);
    }
    // Turns the numeric ID left in id into its full resource name, for example one ending in
    // id/total_fee_label, so the message names the layout child instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
