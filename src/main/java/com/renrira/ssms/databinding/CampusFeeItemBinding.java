/*
 * Binds the campus_fee_item layout, a LinearLayout root with two TextViews, to typed final fields.
 * The inflate overloads end in bind. bind looks up the amount and the name views in that order and
 * throws a NullPointerException naming the first id it doesn't find. It casts the root to
 * LinearLayout only after both are found.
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

import com.renrira.ssms.R;

public final class CampusFeeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView name;

  private CampusFeeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.amount = amount;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CampusFeeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampusFeeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.campus_fee_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampusFeeItemBinding bind(@NonNull View rootView) {
    // Records the id being looked up, so that a break leaves the name of the missing view
    // available for the error message.
    int id;
    // A break from this labeled block skips the return and falls through to the exception below.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The LinearLayout cast comes after both lookups, so a wrong root type throws
      // ClassCastException only once the children are confirmed.
      return new CampusFeeItemBinding((LinearLayout) rootView, amount, name);
    }
    // If amount and name were both absent, only the amount id would appear here, because the
    // lookups stop at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
