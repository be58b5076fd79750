/*
 * Wraps the fee-collection card layout in typed view fields: inflate builds the tree from
 * R.layout.layout_d_today_fee_collection and passes its root to bind, which looks up each required
 * child by id and hands them all to the private constructor. The root must be a MaterialCardView
 * and is exposed twice, through getRoot and through the cardView field. Bind either finds all nine
 * children or throws a NullPointerException naming the first one missing, so any binding it
 * returns holds only non-null views.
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

public final class LayoutDTodayFeeCollectionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView bankTotal;

  @NonNull
  public final LinearLayout bankView;

  /**
   * Same object as rootView, because bind takes the root itself here instead of searching for a
   * child.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView cashTotal;

  @NonNull
  public final LinearLayout cashView;

  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView otherTotal;

  @NonNull
  public final LinearLayout otherView;

  @NonNull
  public final LinearLayout studentAttendanceOverview;

  /**
   * Private so that instances come only from bind, after each child view has been found.
   */
  private LayoutDTodayFeeCollectionBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView amount, @NonNull TextView bankTotal, @NonNull LinearLayout bankView,
      @NonNull MaterialCardView cardView, @NonNull TextView cashTotal,
      @NonNull LinearLayout cashView, @NonNull TextView discount, @NonNull TextView otherTotal,
      @NonNull LinearLayout otherView, @NonNull LinearLayout studentAttendanceOverview) {
    this.rootView = rootView;
    this.amount = amount;
    this.bankTotal = bankTotal;
    this.bankView = bankView;
    this.cardView = cardView;
    this.cashTotal = cashTotal;
    this.cashView = cashView;
    this.discount = discount;
    this.otherTotal = otherTotal;
    this.otherView = otherView;
    this.studentAttendanceOverview = studentAttendanceOverview;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-based layout params and is left detached.
   */
  @NonNull
  public static LayoutDTodayFeeCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDTodayFeeCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only supplies layout params, and the root is added
    // below so it joins the parent exactly once. Passing attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.layout_d_today_fee_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDTodayFeeCollectionBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that, after a break out of the labelled block, it still
    // holds the id that was not found.
    int id;
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.bank_total;
      TextView bankTotal = ViewBindings.findChildViewById(rootView, id);
      if (bankTotal == null) {
        break missingId;
      }

      id = R.id.bankView;
      LinearLayout bankView = ViewBindings.findChildViewById(rootView, id);
      if (bankView == null) {
        break missingId;
      }

      // A root that is not a MaterialCardView throws ClassCastException here, before the remaining
      // lookups run.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.cash_total;
      TextView cashTotal = ViewBindings.findChildViewById(rootView, id);
      if (cashTotal == null) {
        break missingId;
      }

      id = R.id.cash_view;
      LinearLayout cashView = ViewBindings.findChildViewById(rootView, id);
      if (cashView == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.other_total;
      TextView otherTotal = ViewBindings.findChildViewById(rootView, id);
      if (otherTotal == null) {
        break missingId;
      }

      id = R.id.other_view;
      LinearLayout otherView = ViewBindings.findChildViewById(rootView, id);
      if (otherView == null) {
        break missingId;
      }

      id = R.id.student_attendance_overview;
      LinearLayout studentAttendanceOverview = ViewBindings.findChildViewById(rootView, id);
      if (studentAttendanceOverview == null) {
        break missingId;
      }

      return new LayoutDTodayFeeCollectionBinding((MaterialCardView) rootView, amount, bankTotal,
          bankView, cardView, cashTotal, cashView, discount, otherTotal, otherView,
          studentAttendanceOverview);
    }
    // Example: with bank_total absent, id stays R.id.bank_total, and its name is resolved to
    // package:type/entry form and becomes the exception message; when several views are missing,
    // the earliest in lookup order wins.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
