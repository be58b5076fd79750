/*
 * Binds the layout_d_absent_report card, whose root is a MaterialCardView, to typed fields for a
 * list container, an image container and three text views. inflate builds the tree and hands the
 * root to bind. bind looks up each child by ID and stops at the first missing one, throwing an
 * error that names it; otherwise it returns an instance with every field set.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renrira.ssms.R;

public final class LayoutDAbsentReportBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout absentList;

  /**
   * Not a separate child: bind sets it by casting the root, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final TextView pendingCount;

  @NonNull
  public final TextView studentCount;

  @NonNull
  public final TextView title;

  private LayoutDAbsentReportBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout absentList, @NonNull MaterialCardView cardView,
      @NonNull FrameLayout imageContainer, @NonNull TextView pendingCount,
      @NonNull TextView studentCount, @NonNull TextView title) {
    this.rootView = rootView;
    this.absentList = absentList;
    this.cardView = cardView;
    this.imageContainer = imageContainer;
    this.pendingCount = pendingCount;
    this.studentCount = studentCount;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDAbsentReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDAbsentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the card itself, which bind casts.
    // Attaching happens below with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_d_absent_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDAbsentReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.absent_list;
      LinearLayout absentList = ViewBindings.findChildViewById(rootView, id);
      if (absentList == null) {
        break missingId;
      }

      // Cast rather than looked up, so no ID is assigned here. A root that is not a
      // MaterialCardView throws ClassCastException at this point, not the missing-view error.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.image_container;
      FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.pending_count;
      TextView pendingCount = ViewBindings.findChildViewById(rootView, id);
      if (pendingCount == null) {
        break missingId;
      }

      id = R.id.student_count;
      TextView studentCount = ViewBindings.findChildViewById(rootView, id);
      if (studentCount == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutDAbsentReportBinding((MaterialCardView) rootView, absentList, cardView,
          imageContainer, pendingCount, studentCount, title);
    }
    // id is the last ID assigned before the break, e.g. R.id.pending_count when image_container
    // was found but pending_count was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
