/*
 * Binds the layout_d_class_fee_summary card to typed fields for its fee figures, a
 * LinearProgressIndicator and several LinearLayout containers, so callers can fill the card
 * without looking views up. The root must be a MaterialCardView: bind casts it first, then
 * resolves sixteen child IDs in order and throws on the first missing one. inflate creates the
 * view tree and passes its root to bind, and getRoot returns that same card.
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
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.renrira.ssms.R;

public final class LayoutDClassFeeSummaryBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView, obtained by a cast in bind rather than an ID lookup.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView currentFee;

  @NonNull
  public final TextView feeBalance;

  @NonNull
  public final TextView feePaid;

  @NonNull
  public final TextView feePaidPercentage;

  @NonNull
  public final LinearLayout l1;

  @NonNull
  public final LinearLayout l2;

  @NonNull
  public final LinearLayout l3;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final TextView prevFee;

  /**
   * The view with ID progressIndicator must be a LinearProgressIndicator or a subclass. Any other
   * type fails with a ClassCastException where bind assigns the result of findChildViewById.
   */
  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final LinearLayout schoolFeeOverview;

  @NonNull
  public final TextView studentTotal;

  @NonNull
  public final TextView totalBal;

  @NonNull
  public final TextView totalFee;

  /**
   * Stores references bind has already checked. The argument order must match the call in bind:
   * eight parameters are TextViews and seven are LinearLayouts, so a swap would still compile but
   * put views in the wrong fields.
   */
  private LayoutDClassFeeSummaryBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull TextView currentFee, @NonNull TextView feeBalance,
      @NonNull TextView feePaid, @NonNull TextView feePaidPercentage, @NonNull LinearLayout l1,
      @NonNull LinearLayout l2, @NonNull LinearLayout l3, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull LinearLayout ll3, @NonNull TextView prevFee,
      @NonNull LinearProgressIndicator progressIndicator, @NonNull LinearLayout schoolFeeOverview,
      @NonNull TextView studentTotal, @NonNull TextView totalBal, @NonNull TextView totalFee) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.currentFee = currentFee;
    this.feeBalance = feeBalance;
    this.feePaid = feePaid;
    this.feePaidPercentage = feePaidPercentage;
    this.l1 = l1;
    this.l2 = l2;
    this.l3 = l3;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.prevFee = prevFee;
    this.progressIndicator = progressIndicator;
    this.schoolFeeOverview = schoolFeeOverview;
    this.studentTotal = studentTotal;
    this.totalBal = totalBal;
    this.totalFee = totalFee;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDClassFeeSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDClassFeeSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the card root, not parent, is returned and can be cast in
    // bind. Attaching is done afterwards with addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_d_class_fee_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDClassFeeSummaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast comes before any id is assigned. If it fails, the exception is a
      // ClassCastException, so the missing-view path that reads id is never reached.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.current_fee;
      TextView currentFee = ViewBindings.findChildViewById(rootView, id);
      if (currentFee == null) {
        break missingId;
      }

      id = R.id.fee_balance;
      TextView feeBalance = ViewBindings.findChildViewById(rootView, id);
      if (feeBalance == null) {
        break missingId;
      }

      id = R.id.fee_paid;
      TextView feePaid = ViewBindings.findChildViewById(rootView, id);
      if (feePaid == null) {
        break missingId;
      }

      // IDs are resolved in this fixed order. If fee_balance and feePaidPercentage are both
      // missing, only fee_balance is reported, because the break skips the rest.
      id = R.id.feePaidPercentage;
      TextView feePaidPercentage = ViewBindings.findChildViewById(rootView, id);
      if (feePaidPercentage == null) {
        break missingId;
      }

      id = R.id.l1;
      LinearLayout l1 = ViewBindings.findChildViewById(rootView, id);
      if (l1 == null) {
        break missingId;
      }

      id = R.id.l2;
      LinearLayout l2 = ViewBindings.findChildViewById(rootView, id);
      if (l2 == null) {
        break missingId;
      }

      id = R.id.l3;
      LinearLayout l3 = ViewBindings.findChildViewById(rootView, id);
      if (l3 == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.prev_fee;
      TextView prevFee = ViewBindings.findChildViewById(rootView, id);
      if (prevFee == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.school_fee_overview;
      LinearLayout schoolFeeOverview = ViewBindings.findChildViewById(rootView, id);
      if (schoolFeeOverview == null) {
        break missingId;
      }

      id = R.id.student_total;
      TextView studentTotal = ViewBindings.findChildViewById(rootView, id);
      if (studentTotal == null) {
        break missingId;
      }

      id = R.id.total_bal;
      TextView totalBal = ViewBindings.findChildViewById(rootView, id);
      if (totalBal == null) {
        break missingId;
      }

      id = R.id.total_fee;
      TextView totalFee = ViewBindings.findChildViewById(rootView, id);
      if (totalFee == null) {
        break missingId;
      }

      return new LayoutDClassFeeSummaryBinding((MaterialCardView) rootView, cardView, currentFee,
          feeBalance, feePaid, feePaidPercentage, l1, l2, l3, ll1, ll2, ll3, prevFee,
          progressIndicator, schoolFeeOverview, studentTotal, totalBal, totalFee);
    }
    // Names the first missing view, e.g. one ending in id/prev_fee when every view before prev_fee
    // was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
