/*
 * Binds the layout_d_admission_summary card, rooted at a MaterialCardView, to typed fields for a
 * seat and student summary: three text views and one LinearLayout container. bind checks the four
 * child IDs in a fixed order and throws on the first missing one, so a returned instance has every
 * field non-null. inflate only creates the tree and delegates to bind.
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

public final class LayoutDAdmissionSummaryBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView availableSeats;

  /**
   * Same object as the root: bind fills it by casting rootView, so it and getRoot refer to one
   * card.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final LinearLayout schoolFeeOverview;

  @NonNull
  public final TextView studentTotal;

  @NonNull
  public final TextView totalSeats;

  private LayoutDAdmissionSummaryBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView availableSeats, @NonNull MaterialCardView cardView,
      @NonNull LinearLayout schoolFeeOverview, @NonNull TextView studentTotal,
      @NonNull TextView totalSeats) {
    this.rootView = rootView;
    this.availableSeats = availableSeats;
    this.cardView = cardView;
    this.schoolFeeOverview = schoolFeeOverview;
    this.studentTotal = studentTotal;
    this.totalSeats = totalSeats;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDAdmissionSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDAdmissionSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the returned view is the card root that bind casts.
    // parent only supplies layout parameters here, and when attachToParent is true it must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.layout_d_admission_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDAdmissionSummaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.available_seats;
      TextView availableSeats = ViewBindings.findChildViewById(rootView, id);
      if (availableSeats == null) {
        break missingId;
      }

      // The cast happens between lookups; if the root is not a MaterialCardView, this throws a
      // ClassCastException instead of the missing-view error, even though available_seats was
      // already found.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.school_fee_overview;
      LinearLayout schoolFeeOverview = ViewBindings.findChildViewById(rootView, id);
      if (schoolFeeOverview == null) {
        break missingId;
      }

      id = R.id.student_total;
      TextView studentTotal = ViewBindings.findChildViewById(rootView, id);
      if (studentTotal == null) {
        break missingId;
      }

      id = R.id.total_seats;
      TextView totalSeats = ViewBindings.findChildViewById(rootView, id);
      if (totalSeats == null) {
        break missingId;
      }

      return new LayoutDAdmissionSummaryBinding((MaterialCardView) rootView, availableSeats,
          cardView, schoolFeeOverview, studentTotal, totalSeats);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
