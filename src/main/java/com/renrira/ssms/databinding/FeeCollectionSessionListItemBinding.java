/*
 * Holds typed references to the seven TextViews of the fee_collection_session_list_item layout,
 * whose root is a MaterialCardView. Either inflate method builds the view tree and passes it to
 * bind. bind also accepts a view that was inflated elsewhere. bind resolves the children in a
 * fixed order and constructs the object only when every one is found. A missing child ends in a
 * NullPointerException naming its id.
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

public final class FeeCollectionSessionListItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView active;

  @NonNull
  public final TextView bankAmount;

  @NonNull
  public final TextView cashAmount;

  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView onlineAmount;

  @NonNull
  public final TextView receiptAmount;

  @NonNull
  public final TextView session;

  /**
   * Called only from bind, after every child reference has been checked for null.
   */
  private FeeCollectionSessionListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView active, @NonNull TextView bankAmount, @NonNull TextView cashAmount,
      @NonNull TextView discount, @NonNull TextView onlineAmount, @NonNull TextView receiptAmount,
      @NonNull TextView session) {
    this.rootView = rootView;
    this.active = active;
    this.bankAmount = bankAmount;
    this.cashAmount = cashAmount;
    this.discount = discount;
    this.onlineAmount = onlineAmount;
    this.receiptAmount = receiptAmount;
    this.session = session;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeeCollectionSessionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a root with no parent. Layout params declared on the card are not
    // applied, because inflation has no container to build them from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeeCollectionSessionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind always receives the layout's own root rather than the
    // parent. Attaching, when requested, is a separate addView call that needs a non-null parent.
    View root = inflater.inflate(R.layout.fee_collection_session_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeeCollectionSessionListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The order here decides which id the error reports: if both active and session are absent,
      // active is named.
      id = R.id.active;
      TextView active = ViewBindings.findChildViewById(rootView, id);
      if (active == null) {
        break missingId;
      }

      id = R.id.bankAmount;
      TextView bankAmount = ViewBindings.findChildViewById(rootView, id);
      if (bankAmount == null) {
        break missingId;
      }

      id = R.id.cashAmount;
      TextView cashAmount = ViewBindings.findChildViewById(rootView, id);
      if (cashAmount == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.onlineAmount;
      TextView onlineAmount = ViewBindings.findChildViewById(rootView, id);
      if (onlineAmount == null) {
        break missingId;
      }

      id = R.id.receiptAmount;
      TextView receiptAmount = ViewBindings.findChildViewById(rootView, id);
      if (receiptAmount == null) {
        break missingId;
      }

      id = R.id.session;
      TextView session = ViewBindings.findChildViewById(rootView, id);
      if (session == null) {
        break missingId;
      }

      // All seven children were found. The cast throws ClassCastException if the layout's root is
      // not a MaterialCardView.
      return new FeeCollectionSessionListItemBinding((MaterialCardView) rootView, active, bankAmount,
          cashAmount, discount, onlineAmount, receiptAmount, session);
    }
    // getResourceName gives a readable package:type/entry string for the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so callers that catch it specifically will see
    // missing layout views too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
