/*
 * Binds the pending student leaves card, exposing its root MaterialCardView and two TextViews,
 * message and pending. inflate loads R.layout.layout_d_pending_student_leaves detached, attaches
 * it to the parent only if asked, and calls bind. bind casts the root and then looks up message
 * before pending. If either is absent it throws NullPointerException naming the missing id.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renrira.ssms.R;

public final class LayoutDPendingStudentLeavesBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView pending;

  /**
   * The root is passed twice, as rootView and as cardView, so both fields reference the same card.
   */
  private LayoutDPendingStudentLeavesBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull TextView message, @NonNull TextView pending) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.message = message;
    this.pending = pending;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDPendingStudentLeavesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDPendingStudentLeavesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps the parent's layout params while returning the
    // card itself. addView then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_d_pending_student_leaves, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDPendingStudentLeavesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, so a wrong root type fails with ClassCastException even if both
      // children exist.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        // After this break id is R.id.message. If message is found but pending is not, id is
        // R.id.pending instead.
        break missingId;
      }

      id = R.id.pending;
      TextView pending = ViewBindings.findChildViewById(rootView, id);
      if (pending == null) {
        break missingId;
      }

      return new LayoutDPendingStudentLeavesBinding((MaterialCardView) rootView, cardView, message,
          pending);
    }
    // The failing id is turned into its resource name so the message names the view, for example
    // one ending in id/pending.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
