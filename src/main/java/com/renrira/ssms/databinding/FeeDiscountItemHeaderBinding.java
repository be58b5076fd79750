/*
 * Holds typed references to the two TextViews of the fee_discount_item_header layout, whose root
 * is a RelativeLayout. Both inflate methods create the view tree and hand it to bind. bind also
 * wraps a view that is already inflated. bind finds class_name and class_wise_discount by id and
 * builds the object only when both are found. Otherwise it throws, naming the missing one.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class FeeDiscountItemHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView className;

  @NonNull
  public final TextView classWiseDiscount;

  /**
   * Only bind calls this, after both children have been checked for null.
   */
  private FeeDiscountItemHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView className, @NonNull TextView classWiseDiscount) {
    this.rootView = rootView;
    this.className = className;
    this.classWiseDiscount = classWiseDiscount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeeDiscountItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeeDiscountItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true the root is added by
    // hand, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.fee_discount_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeeDiscountItemHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // If class_name is missing, the error names it even when class_wise_discount is also
      // missing, because that lookup is never reached.
      id = R.id.class_name;
      TextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.class_wise_discount;
      TextView classWiseDiscount = ViewBindings.findChildViewById(rootView, id);
      if (classWiseDiscount == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; another root type throws ClassCastException.
      return new FeeDiscountItemHeaderBinding((RelativeLayout) rootView, className,
          classWiseDiscount);
    }
    // id holds whichever lookup failed, turned into its resource name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
