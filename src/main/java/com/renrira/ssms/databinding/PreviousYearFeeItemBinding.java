/*
 * Binds the previous_year_fee_item layout, a LinearLayout row with two text views and two image
 * views. inflate passes the inflated root to bind. bind looks up four children by id and returns
 * the binding, or throws naming the first absent one. previousYearFeeHeader is not looked up; it
 * is the row root itself.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class PreviousYearFeeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final ImageView lateFeeChecked;

  @NonNull
  public final TextView name;

  /**
   * The same view as rootView, assigned from the root in bind, so changes through either reference
   * affect one LinearLayout.
   */
  @NonNull
  public final LinearLayout previousYearFeeHeader;

  @NonNull
  public final ImageView unchecked;

  private PreviousYearFeeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull ImageView lateFeeChecked, @NonNull TextView name,
      @NonNull LinearLayout previousYearFeeHeader, @NonNull ImageView unchecked) {
    this.rootView = rootView;
    this.amount = amount;
    this.lateFeeChecked = lateFeeChecked;
    this.name = name;
    this.previousYearFeeHeader = previousYearFeeHeader;
    this.unchecked = unchecked;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviousYearFeeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviousYearFeeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the row as the returned view; when attachToParent is true, the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.previous_year_fee_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviousYearFeeItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.late_fee_checked;
      ImageView lateFeeChecked = ViewBindings.findChildViewById(rootView, id);
      if (lateFeeChecked == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Taken from the root without a null check; id still holds R.id.name here, but the next step
      // reassigns it before searching for unchecked.
      LinearLayout previousYearFeeHeader = (LinearLayout) rootView;

      id = R.id.unchecked;
      ImageView unchecked = ViewBindings.findChildViewById(rootView, id);
      if (unchecked == null) {
        break missingId;
      }

      // The cast to LinearLayout for rootView matches the earlier one, so both fields hold the
      // same object.
      return new PreviousYearFeeItemBinding((LinearLayout) rootView, amount, lateFeeChecked, name,
          previousYearFeeHeader, unchecked);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
