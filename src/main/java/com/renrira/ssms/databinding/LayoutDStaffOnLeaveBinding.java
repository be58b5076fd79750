/*
 * Holds typed references to the staff on-leave card: an image container, three text labels and a
 * list container for users. Callers either inflate through one of the inflate overloads or pass an
 * existing root to bind, and both routes finish in bind. bind casts the root, looks up each child,
 * and builds the holder only when none is missing. Otherwise it throws a NullPointerException that
 * names the id it could not find.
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

public final class LayoutDStaffOnLeaveBinding implements ViewBinding {
  /**
   * The card root; the same object is also published as cardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final TextView leavesText;

  @NonNull
  public final TextView pendingCount;

  @NonNull
  public final TextView text;

  @NonNull
  public final LinearLayout userList;

  /**
   * Private so that only bind, after its null checks, can create instances.
   */
  private LayoutDStaffOnLeaveBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull FrameLayout imageContainer,
      @NonNull TextView leavesText, @NonNull TextView pendingCount, @NonNull TextView text,
      @NonNull LinearLayout userList) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageContainer = imageContainer;
    this.leavesText = leavesText;
    this.pendingCount = pendingCount;
    this.text = text;
    this.userList = userList;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is left detached and without container layout params.
   */
  @NonNull
  public static LayoutDStaffOnLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent when attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static LayoutDStaffOnLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only lends layout params here.
    View root = inflater.inflate(R.layout.layout_d_staff_on_leave, parent, false);
    // The view is appended to the parent before bind runs, so it stays attached if a lookup later
    // fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a MaterialCardView: the cast is the first step, so any other root type fails
   * with ClassCastException before any lookup.
   */
  @NonNull
  public static LayoutDStaffOnLeaveBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup below leaves this block with id naming the missing view and skips
    // the constructor.
    missingId: {
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.image_container;
      // Searches the root's descendants for the id; a null result triggers the break.
      FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.leaves_text;
      TextView leavesText = ViewBindings.findChildViewById(rootView, id);
      if (leavesText == null) {
        break missingId;
      }

      id = R.id.pending_count;
      TextView pendingCount = ViewBindings.findChildViewById(rootView, id);
      if (pendingCount == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.user_list;
      LinearLayout userList = ViewBindings.findChildViewById(rootView, id);
      if (userList == null) {
        break missingId;
      }

      return new LayoutDStaffOnLeaveBinding((MaterialCardView) rootView, cardView, imageContainer,
          leavesText, pendingCount, text, userList);
    }
    // If pending_count is the first missing child, for example, id is R.id.pending_count and the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
