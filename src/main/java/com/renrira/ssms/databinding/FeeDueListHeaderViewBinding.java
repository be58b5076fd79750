/*
 * Gives typed access to the three total text views in the fee_due_list_header_view layout. Either
 * inflate builds the view tree and passes it to bind, or callers call bind directly on a tree they
 * already have. bind looks up each child by id and throws as soon as one is missing, naming that
 * id. The result holds final references, and getRoot hands back the LinearLayout root for display.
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

public final class FeeDueListHeaderViewBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout only after all three children are found, so a root
   * of another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activeAmountTotal;

  @NonNull
  public final TextView struckOffAmountTotal;

  @NonNull
  public final TextView totalDueFee;

  private FeeDueListHeaderViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activeAmountTotal, @NonNull TextView struckOffAmountTotal,
      @NonNull TextView totalDueFee) {
    this.rootView = rootView;
    this.activeAmountTotal = activeAmountTotal;
    this.struckOffAmountTotal = struckOffAmountTotal;
    this.totalDueFee = totalDueFee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeeDueListHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeeDueListHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here so the inflater uses parent only to build layout params, and attaching
    // is done below by hand. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fee_due_list_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeeDueListHeaderViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.activeAmountTotal;
      TextView activeAmountTotal = ViewBindings.findChildViewById(rootView, id);
      if (activeAmountTotal == null) {
        break missingId;
      }

      id = R.id.struckOffAmountTotal;
      TextView struckOffAmountTotal = ViewBindings.findChildViewById(rootView, id);
      if (struckOffAmountTotal == null) {
        break missingId;
      }

      id = R.id.total_due_fee;
      TextView totalDueFee = ViewBindings.findChildViewById(rootView, id);
      if (totalDueFee == null) {
        break missingId;
      }

      return new FeeDueListHeaderViewBinding((LinearLayout) rootView, activeAmountTotal,
          struckOffAmountTotal, totalDueFee);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
