/*
 * Binds the bottom_dialog_select_submission_status layout: a CardView root with three required
 * MaterialButtons. Inflating goes through bind, which looks up each button once, in a fixed order.
 * bind throws with the first missing button's resource name, so a successful binding always has
 * all three.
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

public final class BottomDialogSelectSubmissionStatusBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The button fields are final and set only from views that bind found.
   */
  @NonNull
  public final MaterialButton all;

  @NonNull
  public final MaterialButton notSubmitted;

  @NonNull
  public final MaterialButton submitted;

  private BottomDialogSelectSubmissionStatusBinding(@NonNull CardView rootView,
      @NonNull MaterialButton all, @NonNull MaterialButton notSubmitted,
      @NonNull MaterialButton submitted) {
    this.rootView = rootView;
    this.all = all;
    this.notSubmitted = notSubmitted;
    this.submitted = submitted;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogSelectSubmissionStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogSelectSubmissionStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching, so the parent affects only layout params. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.bottom_dialog_select_submission_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogSelectSubmissionStatusBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Order is all, not_submitted, submitted. If all three are missing, only all is reported,
    // because the first break ends the block.
    missingId: {
      id = R.id.all;
      // Because the lookup is generic, a view under this ID of the wrong type fails with
      // ClassCastException instead of a break.
      MaterialButton all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.not_submitted;
      MaterialButton notSubmitted = ViewBindings.findChildViewById(rootView, id);
      if (notSubmitted == null) {
        break missingId;
      }

      id = R.id.submitted;
      MaterialButton submitted = ViewBindings.findChildViewById(rootView, id);
      if (submitted == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws after every lookup has succeeded.
      return new BottomDialogSelectSubmissionStatusBinding((CardView) rootView, all, notSubmitted,
          submitted);
    }
    // id still holds the ID that triggered the break, and it is converted to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
