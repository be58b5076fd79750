/*
 * Binds the pending fee concession card, keeping typed references to its root MaterialCardView,
 * one LinearLayout and two TextViews. inflate loads R.layout.layout_d_pending_fee_concession
 * detached, adds it to the parent only on request, and passes the root to bind. bind resolves the
 * children by id in the order leave_count, message, pending. The first one that is absent ends
 * binding with a NullPointerException naming it, so an instance is only ever built with all three
 * present.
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

public final class LayoutDPendingFeeConcessionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardView;

  /**
   * This is the view under R.id.leave_count, typed as LinearLayout, so the element with that id in
   * the layout must be a LinearLayout or the lookup fails with a cast error.
   */
  @NonNull
  public final LinearLayout leaveCount;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView pending;

  private LayoutDPendingFeeConcessionBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull LinearLayout leaveCount,
      @NonNull TextView message, @NonNull TextView pending) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.leaveCount = leaveCount;
    this.message = message;
    this.pending = pending;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDPendingFeeConcessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDPendingFeeConcessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params. Attaching is done by addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_d_pending_fee_concession, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDPendingFeeConcessionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The card alias is simply the root cast. A root of another type throws ClassCastException
      // here, before any child id is checked.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.leave_count;
      LinearLayout leaveCount = ViewBindings.findChildViewById(rootView, id);
      // Breaking out leaves id set to the lookup that failed, which the code after the block
      // reports.
      if (leaveCount == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.pending;
      TextView pending = ViewBindings.findChildViewById(rootView, id);
      if (pending == null) {
        break missingId;
      }

      return new LayoutDPendingFeeConcessionBinding((MaterialCardView) rootView, cardView,
          leaveCount, message, pending);
    }
    // The numeric id is converted to its resource name, so the message names the missing view, for
    // example a name ending in id/pending.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
