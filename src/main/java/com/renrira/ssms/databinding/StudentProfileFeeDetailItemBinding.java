/*
 * Holds typed references to the views of the student_profile_fee_detail_item layout. That layout
 * is a MaterialCardView card containing six fee amount text views, a chevron image, a button, and
 * header and content layouts. Callers get an instance from inflate, which builds the view tree and
 * passes it to bind, or they call bind directly on a tree they already have. bind resolves every
 * required child by id and either returns a fully populated binding or throws. As a result, every
 * public field is set once and stays non-null for the object's lifetime.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.renrira.ssms.R;

/**
 * The object cannot be changed after creation, because all fields are final and only the private
 * constructor assigns them. bind is the only caller of that constructor.
 */
public final class StudentProfileFeeDetailItemBinding implements ViewBinding {
  /**
   * The layout's root card, which callers reach through getRoot to attach or hand off the whole
   * item.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView balanceFeeAmount;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final TextView currentLateFeeAmount;

  @NonNull
  public final TextView discountFeeAmount;

  @NonNull
  public final TextView dueFeeAmount;

  @NonNull
  public final MaterialButton feeDetailButton;

  @NonNull
  public final LinearLayout feeDetailContent;

  @NonNull
  public final LinearLayout feeDetailHeader;

  @NonNull
  public final TextView paidFeeAmount;

  @NonNull
  public final TextView previousFeeAmount;

  private StudentProfileFeeDetailItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView balanceFeeAmount, @NonNull ImageView chevron,
      @NonNull TextView currentLateFeeAmount, @NonNull TextView discountFeeAmount,
      @NonNull TextView dueFeeAmount, @NonNull MaterialButton feeDetailButton,
      @NonNull LinearLayout feeDetailContent, @NonNull LinearLayout feeDetailHeader,
      @NonNull TextView paidFeeAmount, @NonNull TextView previousFeeAmount) {
    this.rootView = rootView;
    this.balanceFeeAmount = balanceFeeAmount;
    this.chevron = chevron;
    this.currentLateFeeAmount = currentLateFeeAmount;
    this.discountFeeAmount = discountFeeAmount;
    this.dueFeeAmount = dueFeeAmount;
    this.feeDetailButton = feeDetailButton;
    this.feeDetailContent = feeDetailContent;
    this.feeDetailHeader = feeDetailHeader;
    this.paidFeeAmount = paidFeeAmount;
    this.previousFeeAmount = previousFeeAmount;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes are not resolved against any
   * container and the returned tree is left detached.
   */
  @NonNull
  public static StudentProfileFeeDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, so parent only supplies layout parameters. If
   * requested, attaching happens afterwards through addView. parent must be non-null whenever
   * attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static StudentProfileFeeDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.student_profile_fee_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the ten children in a fixed order and stops at the first id that cannot be found.
   * ViewBindings.findChildViewById searches the views below rootView, not rootView itself.
   */
  @NonNull
  public static StudentProfileFeeDetailItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the throw, with id
    // still holding the lookup that failed. For example, if both chevron and paid_fee_amount were
    // absent, the message would name chevron, because chevron is checked first.
    missingId: {
      id = R.id.balance_fee_amount;
      TextView balanceFeeAmount = ViewBindings.findChildViewById(rootView, id);
      if (balanceFeeAmount == null) {
        break missingId;
      }

      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.current_late_fee_amount;
      TextView currentLateFeeAmount = ViewBindings.findChildViewById(rootView, id);
      if (currentLateFeeAmount == null) {
        break missingId;
      }

      id = R.id.discount_fee_amount;
      TextView discountFeeAmount = ViewBindings.findChildViewById(rootView, id);
      if (discountFeeAmount == null) {
        break missingId;
      }

      id = R.id.due_fee_amount;
      TextView dueFeeAmount = ViewBindings.findChildViewById(rootView, id);
      if (dueFeeAmount == null) {
        break missingId;
      }

      id = R.id.feeDetailButton;
      MaterialButton feeDetailButton = ViewBindings.findChildViewById(rootView, id);
      if (feeDetailButton == null) {
        break missingId;
      }

      id = R.id.feeDetailContent;
      LinearLayout feeDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (feeDetailContent == null) {
        break missingId;
      }

      id = R.id.feeDetailHeader;
      LinearLayout feeDetailHeader = ViewBindings.findChildViewById(rootView, id);
      if (feeDetailHeader == null) {
        break missingId;
      }

      id = R.id.paid_fee_amount;
      TextView paidFeeAmount = ViewBindings.findChildViewById(rootView, id);
      if (paidFeeAmount == null) {
        break missingId;
      }

      id = R.id.previous_fee_amount;
      TextView previousFeeAmount = ViewBindings.findChildViewById(rootView, id);
      if (previousFeeAmount == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a MaterialCardView. It runs only after all
      // children were found, so a wrong root type shows up as a ClassCastException rather than a
      // missing-view error.
      return new StudentProfileFeeDetailItemBinding((MaterialCardView) rootView, balanceFeeAmount,
          chevron, currentLateFeeAmount, discountFeeAmount, dueFeeAmount, feeDetailButton,
          feeDetailContent, feeDetailHeader, paidFeeAmount, previousFeeAmount);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view as it appears in resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
