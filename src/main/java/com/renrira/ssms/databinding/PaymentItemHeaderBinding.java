/*
 * Holds typed references to the three text views of the payment_item_header layout, whose root is
 * a RelativeLayout. Both inflate overloads inflate that layout and hand the result to bind. bind
 * looks up each child by id and builds the binding only if all of them are found. It can also be
 * called directly on a view that was inflated elsewhere.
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

public final class PaymentItemHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView aggregate;

  @NonNull
  public final TextView group;

  @NonNull
  public final TextView groupLabel;

  private PaymentItemHeaderBinding(@NonNull RelativeLayout rootView, @NonNull TextView aggregate,
      @NonNull TextView group, @NonNull TextView groupLabel) {
    this.rootView = rootView;
    this.aggregate = aggregate;
    this.group = group;
    this.groupLabel = groupLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root that bind
    // expects; parent still supplies the layout parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.payment_item_header, parent, false);
    if (attachToParent) {
      // Passing attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentItemHeaderBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // Children are looked up in declaration order, and the first missing one breaks out of the
    // block. For example, if group is absent, id still holds R.id.group and the exception names
    // that resource. The root is cast only after all three are found.
    missingId: {
      id = R.id.aggregate;
      TextView aggregate = ViewBindings.findChildViewById(rootView, id);
      if (aggregate == null) {
        break missingId;
      }

      id = R.id.group;
      TextView group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.group_label;
      TextView groupLabel = ViewBindings.findChildViewById(rootView, id);
      if (groupLabel == null) {
        break missingId;
      }

      return new PaymentItemHeaderBinding((RelativeLayout) rootView, aggregate, group, groupLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
