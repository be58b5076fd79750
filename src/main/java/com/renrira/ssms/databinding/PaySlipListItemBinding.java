/*
 * Binds a pay slip list item, a LinearLayout with six required children: date text, a date
 * container, a download ImageButton and three TextViews for total deduction, earning and payable.
 * inflate creates the tree, and bind checks the six ids in the order declared. It returns a
 * binding only when all of them exist and otherwise throws with the first missing id's name.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

/**
 * Holds references only and sets no text; the date and the three total fields are plain TextViews
 * left as inflated.
 */
public final class PaySlipListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout dateView;

  @NonNull
  public final ImageButton download;

  @NonNull
  public final TextView totalDeduction;

  @NonNull
  public final TextView totalEarning;

  @NonNull
  public final TextView totalPayable;

  private PaySlipListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull LinearLayout dateView, @NonNull ImageButton download,
      @NonNull TextView totalDeduction, @NonNull TextView totalEarning,
      @NonNull TextView totalPayable) {
    this.rootView = rootView;
    this.date = date;
    this.dateView = dateView;
    this.download = download;
    this.totalDeduction = totalDeduction;
    this.totalEarning = totalEarning;
    this.totalPayable = totalPayable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaySlipListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaySlipListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; adding is done below, and attachToParent true with a
    // null parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.pay_slip_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaySlipListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is set before its lookup, so a break leaves id naming the failed view; for
      // example, a missing download leaves R.id.download, and total_deduction and the rest are
      // never searched.
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_view;
      LinearLayout dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.download;
      ImageButton download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.total_deduction;
      TextView totalDeduction = ViewBindings.findChildViewById(rootView, id);
      if (totalDeduction == null) {
        break missingId;
      }

      id = R.id.total_earning;
      TextView totalEarning = ViewBindings.findChildViewById(rootView, id);
      if (totalEarning == null) {
        break missingId;
      }

      id = R.id.total_payable;
      TextView totalPayable = ViewBindings.findChildViewById(rootView, id);
      if (totalPayable == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new PaySlipListItemBinding((LinearLayout) rootView, date, dateView, download,
          totalDeduction, totalEarning, totalPayable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
