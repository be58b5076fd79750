/*
 * Binds the receipts card, giving typed access to its root MaterialCardView, a LinearLayout named
 * feeSummary and two TextViews. inflate loads R.layout.layout_d_receipts without attaching, adds
 * it to the parent only when attachToParent is true, and calls bind. bind casts the root, then
 * finds fee_summary, receipts and today_receipts in that order. It stops at the first missing one
 * with a NullPointerException carrying that id's name.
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

public final class LayoutDReceiptsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardView;

  /**
   * The view with id fee_summary, typed as LinearLayout. If the layout used another view type for
   * that id, the lookup would fail with a cast error.
   */
  @NonNull
  public final LinearLayout feeSummary;

  @NonNull
  public final TextView receipts;

  @NonNull
  public final TextView todayReceipts;

  private LayoutDReceiptsBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull LinearLayout feeSummary,
      @NonNull TextView receipts, @NonNull TextView todayReceipts) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.feeSummary = feeSummary;
    this.receipts = receipts;
    this.todayReceipts = todayReceipts;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDReceiptsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDReceiptsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The card is inflated detached with the parent's layout params, and added by addView below.
    // That call needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_d_receipts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDReceiptsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as cardView. A root that is not a MaterialCardView throws
      // ClassCastException before any child lookup.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.fee_summary;
      LinearLayout feeSummary = ViewBindings.findChildViewById(rootView, id);
      if (feeSummary == null) {
        // At this break id is R.id.fee_summary. Each later lookup overwrites id first, so the
        // reported name is always the first view that was not found.
        break missingId;
      }

      id = R.id.receipts;
      TextView receipts = ViewBindings.findChildViewById(rootView, id);
      if (receipts == null) {
        break missingId;
      }

      id = R.id.today_receipts;
      TextView todayReceipts = ViewBindings.findChildViewById(rootView, id);
      if (todayReceipts == null) {
        break missingId;
      }

      return new LayoutDReceiptsBinding((MaterialCardView) rootView, cardView, feeSummary, receipts,
          todayReceipts);
    }
    // getResourceName makes the message readable, for example a name ending in id/today_receipts
    // when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
