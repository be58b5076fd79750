/*
 * Binds the pending_fee_item_header layout, a LinearLayout holding two text views and a nested
 * LinearLayout. inflate creates the view tree and hands its root to bind. bind fetches the three
 * children by id and throws a NullPointerException naming the first absent one, so a returned
 * binding never has a null field.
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

public final class PendingFeeItemHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView className;

  @NonNull
  public final TextView classWisePendingTotal;

  /**
   * Looked up by the totalView id, unlike rootView, which is the inflated view itself.
   */
  @NonNull
  public final LinearLayout totalView;

  private PendingFeeItemHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView className, @NonNull TextView classWisePendingTotal,
      @NonNull LinearLayout totalView) {
    this.rootView = rootView;
    this.className = className;
    this.classWisePendingTotal = classWisePendingTotal;
    this.totalView = totalView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PendingFeeItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PendingFeeItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches afterwards only when asked, so bind always
    // receives the header's own root; a true flag needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.pending_fee_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PendingFeeItemHeaderBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // Lookups run in the order class_name, class_wise_pending_total, totalView. If only totalView
    // is missing, id ends as R.id.totalView and the message names it.
    missingId: {
      id = R.id.class_name;
      TextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.class_wise_pending_total;
      TextView classWisePendingTotal = ViewBindings.findChildViewById(rootView, id);
      if (classWisePendingTotal == null) {
        break missingId;
      }

      id = R.id.totalView;
      LinearLayout totalView = ViewBindings.findChildViewById(rootView, id);
      if (totalView == null) {
        break missingId;
      }

      return new PendingFeeItemHeaderBinding((LinearLayout) rootView, className,
          classWisePendingTotal, totalView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
