/*
 * Binds a gate-pass list item: a MaterialCardView root containing two ConstraintLayout containers,
 * text views for the pass ID, reason, student name and timing, and two ShapeableImageViews for the
 * pass image and status icon. Inflation always ends in bind, which resolves the eight children by
 * ID in declaration order and builds the binding only when all of them exist. The first absent
 * child stops the search and is reported by resource name in a NullPointerException.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.renrira.ssms.R;

public final class GatePassListItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Exposed as a container, but the text and image views are looked up against the root, not
   * inside child1 or child2, so their nesting does not change the lookups.
   */
  @NonNull
  public final ConstraintLayout child1;

  @NonNull
  public final ConstraintLayout child2;

  @NonNull
  public final TextView gatePassId;

  @NonNull
  public final ShapeableImageView gatePassImage;

  @NonNull
  public final TextView reason;

  @NonNull
  public final ShapeableImageView statusIcon;

  @NonNull
  public final TextView studentName;

  @NonNull
  public final TextView timing;

  private GatePassListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout child1, @NonNull ConstraintLayout child2,
      @NonNull TextView gatePassId, @NonNull ShapeableImageView gatePassImage,
      @NonNull TextView reason, @NonNull ShapeableImageView statusIcon,
      @NonNull TextView studentName, @NonNull TextView timing) {
    this.rootView = rootView;
    this.child1 = child1;
    this.child2 = child2;
    this.gatePassId = gatePassId;
    this.gatePassImage = gatePassImage;
    this.reason = reason;
    this.statusIcon = statusIcon;
    this.studentName = studentName;
    this.timing = timing;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GatePassListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GatePassListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the item root itself rather than the parent, which
    // is what bind expects.
    View root = inflater.inflate(R.layout.gate_pass_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GatePassListItemBinding bind(@NonNull View rootView) {
    int id;
    // The order of the lookups decides which ID is reported when several are missing: if both
    // reason and timing are absent, the block breaks at reason and timing is never checked.
    missingId: {
      id = R.id.child1;
      ConstraintLayout child1 = ViewBindings.findChildViewById(rootView, id);
      if (child1 == null) {
        break missingId;
      }

      id = R.id.child2;
      ConstraintLayout child2 = ViewBindings.findChildViewById(rootView, id);
      if (child2 == null) {
        break missingId;
      }

      id = R.id.gatePassId;
      TextView gatePassId = ViewBindings.findChildViewById(rootView, id);
      if (gatePassId == null) {
        break missingId;
      }

      // The found view is assigned as a ShapeableImageView; a view of another type under this ID
      // throws ClassCastException instead of the missing-ID error.
      id = R.id.gatePassImage;
      ShapeableImageView gatePassImage = ViewBindings.findChildViewById(rootView, id);
      if (gatePassImage == null) {
        break missingId;
      }

      id = R.id.reason;
      TextView reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      ShapeableImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.studentName;
      TextView studentName = ViewBindings.findChildViewById(rootView, id);
      if (studentName == null) {
        break missingId;
      }

      id = R.id.timing;
      TextView timing = ViewBindings.findChildViewById(rootView, id);
      if (timing == null) {
        break missingId;
      }

      // All eight children are non-null here, so only the cast of the root to MaterialCardView can
      // still fail.
      return new GatePassListItemBinding((MaterialCardView) rootView, child1, child2, gatePassId,
          gatePassImage, reason, statusIcon, studentName, timing);
    }
    // getResourceName converts the failing int ID back to its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
