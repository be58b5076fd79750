/*
 * Holds typed references to the three TextViews of the fee_concession_list_view layout, whose root
 * is a MaterialCardView. Both inflate methods build the view tree and pass it to bind, which can
 * also take a view inflated elsewhere. bind resolves amount, headName and period in that order and
 * constructs the object only if all three exist. A missing view produces a NullPointerException
 * naming its id.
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

public final class FeeConcessionListViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView headName;

  @NonNull
  public final TextView period;

  /**
   * Only bind calls this, after confirming each child exists.
   */
  private FeeConcessionListViewBinding(@NonNull MaterialCardView rootView, @NonNull TextView amount,
      @NonNull TextView headName, @NonNull TextView period) {
    this.rootView = rootView;
    this.amount = amount;
    this.headName = headName;
    this.period = period;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeeConcessionListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeeConcessionListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, not attachment. If attachToParent is true,
    // addView attaches the root and requires a non-null parent.
    View root = inflater.inflate(R.layout.fee_concession_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeeConcessionListViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The first of the three lookups to return null ends the block. The later ones are then not
      // attempted.
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.headName;
      TextView headName = ViewBindings.findChildViewById(rootView, id);
      if (headName == null) {
        break missingId;
      }

      id = R.id.period;
      TextView period = ViewBindings.findChildViewById(rootView, id);
      if (period == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is anything other than a
      // MaterialCardView.
      return new FeeConcessionListViewBinding((MaterialCardView) rootView, amount, headName,
          period);
    }
    // Reached only by a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
