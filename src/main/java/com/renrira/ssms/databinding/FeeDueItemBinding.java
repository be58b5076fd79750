/*
 * Holds typed references to the four TextViews of the fee_due_item layout, whose root is a
 * MaterialCardView. Both inflate methods build the view tree and pass it to bind. bind can also
 * wrap a view that was inflated elsewhere. bind resolves activeAmount, session, struckOffAmount
 * and totalAmount in that order and constructs the object only if all four exist. A missing view
 * causes a NullPointerException naming its id.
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

public final class FeeDueItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView activeAmount;

  @NonNull
  public final TextView session;

  @NonNull
  public final TextView struckOffAmount;

  @NonNull
  public final TextView totalAmount;

  /**
   * Private, so every instance has passed bind's null checks.
   */
  private FeeDueItemBinding(@NonNull MaterialCardView rootView, @NonNull TextView activeAmount,
      @NonNull TextView session, @NonNull TextView struckOffAmount, @NonNull TextView totalAmount) {
    this.rootView = rootView;
    this.activeAmount = activeAmount;
    this.session = session;
    this.struckOffAmount = struckOffAmount;
    this.totalAmount = totalAmount;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeeDueItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeeDueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation leaves the root detached, so bind always receives the layout's root. The optional
    // attach is a separate addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fee_due_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeeDueItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The first null result breaks out with id still set, so the error names that view and later
      // lookups are skipped.
      id = R.id.activeAmount;
      TextView activeAmount = ViewBindings.findChildViewById(rootView, id);
      if (activeAmount == null) {
        break missingId;
      }

      id = R.id.session;
      TextView session = ViewBindings.findChildViewById(rootView, id);
      if (session == null) {
        break missingId;
      }

      id = R.id.struckOffAmount;
      TextView struckOffAmount = ViewBindings.findChildViewById(rootView, id);
      if (struckOffAmount == null) {
        break missingId;
      }

      id = R.id.totalAmount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      // Every child was found. The cast throws ClassCastException unless the layout root is a
      // MaterialCardView.
      return new FeeDueItemBinding((MaterialCardView) rootView, activeAmount, session,
          struckOffAmount, totalAmount);
    }
    // getResourceName turns the failing id into a readable name, so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
