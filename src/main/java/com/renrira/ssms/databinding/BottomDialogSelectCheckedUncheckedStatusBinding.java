/*
 * Binds the bottom_dialog_select_checked_unchecked_status layout: a CardView root with three
 * required MaterialButtons. The inflate methods and bind follow one path, inflate then bind, and
 * bind fails fast with the name of the first missing button.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.renrira.ssms.R;

public final class BottomDialogSelectCheckedUncheckedStatusBinding implements ViewBinding {
  /**
   * Private root, returned as a CardView by getRoot.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The three button fields are set only by the private constructor, with views that bind has
   * confirmed exist.
   */
  @NonNull
  public final MaterialButton any;

  @NonNull
  public final MaterialButton lateFeeChecked;

  @NonNull
  public final MaterialButton unchecked;

  private BottomDialogSelectCheckedUncheckedStatusBinding(@NonNull CardView rootView,
      @NonNull MaterialButton any, @NonNull MaterialButton lateFeeChecked,
      @NonNull MaterialButton unchecked) {
    this.rootView = rootView;
    this.any = any;
    this.lateFeeChecked = lateFeeChecked;
    this.unchecked = unchecked;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogSelectCheckedUncheckedStatusBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogSelectCheckedUncheckedStatusBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but the view is not attached here. addView below attaches
    // it only on request, and only with a non-null parent.
    View root = inflater.inflate(R.layout.bottom_dialog_select_checked_unchecked_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogSelectCheckedUncheckedStatusBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups run in the order any, late_fee_checked, unchecked. If only unchecked is missing, the
    // first two succeed and the exception names unchecked.
    missingId: {
      id = R.id.any;
      // The local variable's declared type sets the cast. A view under this ID that is not a
      // MaterialButton causes ClassCastException rather than a null break.
      MaterialButton any = ViewBindings.findChildViewById(rootView, id);
      if (any == null) {
        break missingId;
      }

      id = R.id.late_fee_checked;
      MaterialButton lateFeeChecked = ViewBindings.findChildViewById(rootView, id);
      if (lateFeeChecked == null) {
        break missingId;
      }

      id = R.id.unchecked;
      MaterialButton unchecked = ViewBindings.findChildViewById(rootView, id);
      if (unchecked == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws.
      return new BottomDialogSelectCheckedUncheckedStatusBinding((CardView) rootView, any,
          lateFeeChecked, unchecked);
    }
    // Reached only after a break, with id holding the missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
