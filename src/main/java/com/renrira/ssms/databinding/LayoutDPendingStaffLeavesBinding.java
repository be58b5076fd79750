/*
 * Binds the pending staff leaves card: the root MaterialCardView, a LinearLayout and two
 * TextViews. The inflate overloads load R.layout.layout_d_pending_staff_leaves without attaching,
 * optionally add it to the given parent, and delegate to bind. bind casts the root, then finds
 * leave_count, message and pending in that order. A missing child raises NullPointerException
 * naming it instead of returning a partly filled binding.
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

public final class LayoutDPendingStaffLeavesBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardView;

  /**
   * The view with id leave_count, declared as LinearLayout. A different view type under that id
   * makes the lookup in bind fail with a cast error.
   */
  @NonNull
  public final LinearLayout leaveCount;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView pending;

  private LayoutDPendingStaffLeavesBinding(@NonNull MaterialCardView rootView,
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
  public static LayoutDPendingStaffLeavesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDPendingStaffLeavesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the card itself. The optional addView that follows
    // requires parent to be non-null when attachToParent is set.
    View root = inflater.inflate(R.layout.layout_d_pending_staff_leaves, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDPendingStaffLeavesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cardView and rootView end up as the same object. A root that is not a MaterialCardView
      // throws ClassCastException before any id lookup.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.leave_count;
      LinearLayout leaveCount = ViewBindings.findChildViewById(rootView, id);
      if (leaveCount == null) {
        // id still holds R.id.leave_count at this break, so the error below reports that name.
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

      return new LayoutDPendingStaffLeavesBinding((MaterialCardView) rootView, cardView, leaveCount,
          message, pending);
    }
    // The id is mapped to its resource name for the error message, such as a name ending in
    // id/message when message is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
