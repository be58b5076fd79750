/*
 * Inflates or wraps the class_fee_summary_list_item layout, a MaterialCardView holding eight
 * TextViews for a class name, a student total and fee and balance figures. bind finds the eight
 * text views by ID in a fixed order, casts the root to MaterialCardView, and passes all nine views
 * to the private constructor. The first missing ID stops it with a NullPointerException that names
 * that ID.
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

public final class ClassFeeSummaryListItemBinding implements ViewBinding {
  /**
   * getRoot returns this with its MaterialCardView type, so callers can use card methods without a
   * cast; no public field aliases the root.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView className;

  @NonNull
  public final TextView currentBalance;

  @NonNull
  public final TextView feeBalance;

  @NonNull
  public final TextView feePaid;

  @NonNull
  public final TextView previousBalance;

  @NonNull
  public final TextView studentTotal;

  @NonNull
  public final TextView totalBalance;

  @NonNull
  public final TextView totalFee;

  private ClassFeeSummaryListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView className, @NonNull TextView currentBalance, @NonNull TextView feeBalance,
      @NonNull TextView feePaid, @NonNull TextView previousBalance, @NonNull TextView studentTotal,
      @NonNull TextView totalBalance, @NonNull TextView totalFee) {
    this.rootView = rootView;
    this.className = className;
    this.currentBalance = currentBalance;
    this.feeBalance = feeBalance;
    this.feePaid = feePaid;
    this.previousBalance = previousBalance;
    this.studentTotal = studentTotal;
    this.totalBalance = totalBalance;
    this.totalFee = totalFee;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassFeeSummaryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassFeeSummaryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false and added to parent only on request, so bind receives the
    // card itself; attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.class_fee_summary_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassFeeSummaryListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the first ID not found; if fee_paid
    // and total_fee are both missing, the check on fee_paid breaks first and the message names
    // fee_paid.
    missingId: {
      id = R.id.class_name;
      TextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      // These IDs mix camelCase (currentBalance, previousBalance, totalBalance) with snake_case;
      // each must match the layout's android:id exactly or the lookup returns null.
      id = R.id.currentBalance;
      TextView currentBalance = ViewBindings.findChildViewById(rootView, id);
      if (currentBalance == null) {
        break missingId;
      }

      id = R.id.fee_balance;
      TextView feeBalance = ViewBindings.findChildViewById(rootView, id);
      if (feeBalance == null) {
        break missingId;
      }

      id = R.id.fee_paid;
      TextView feePaid = ViewBindings.findChildViewById(rootView, id);
      if (feePaid == null) {
        break missingId;
      }

      id = R.id.previousBalance;
      TextView previousBalance = ViewBindings.findChildViewById(rootView, id);
      if (previousBalance == null) {
        break missingId;
      }

      id = R.id.student_total;
      TextView studentTotal = ViewBindings.findChildViewById(rootView, id);
      if (studentTotal == null) {
        break missingId;
      }

      id = R.id.totalBalance;
      TextView totalBalance = ViewBindings.findChildViewById(rootView, id);
      if (totalBalance == null) {
        break missingId;
      }

      id = R.id.total_fee;
      TextView totalFee = ViewBindings.findChildViewById(rootView, id);
      if (totalFee == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a MaterialCardView.
      return new ClassFeeSummaryListItemBinding((MaterialCardView) rootView, className,
          currentBalance, feeBalance, feePaid, previousBalance, studentTotal, totalBalance,
          totalFee);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
