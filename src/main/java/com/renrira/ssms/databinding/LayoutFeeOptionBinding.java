/*
 * Binds the fee option layout: a RelativeLayout box, an inner LinearLayout container, an icon, and
 * title, subtitle and fee amount texts, all under a LinearLayout root. A caller gets an instance
 * from inflate, which builds the tree from its resource, or from bind on an existing tree. bind
 * requires all six children. It checks them in declaration order and throws a NullPointerException
 * naming the first one that is missing.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class LayoutFeeOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first, by R.id.FeeStructureBox, so the field keeps the same capitalised form as its
   * id.
   */
  @NonNull
  public final RelativeLayout FeeStructureBox;

  /**
   * A child found by R.id.container, separate from the root that getRoot returns.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * Bound from the id fee_amount; the underscore id maps to this camelCase field.
   */
  @NonNull
  public final TextView feeAmount;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private LayoutFeeOptionBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout FeeStructureBox, @NonNull LinearLayout container,
      @NonNull TextView feeAmount, @NonNull ImageView icon, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.FeeStructureBox = FeeStructureBox;
    this.container = container;
    this.feeAmount = feeAmount;
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeeOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeeOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false so it returns the inflated root itself. Attaching, when asked
    // for, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_fee_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeeOptionBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so a break leaves it pointing at the missing view for the
    // message below.
    int id;
    missingId: {
      id = R.id.FeeStructureBox;
      RelativeLayout FeeStructureBox = ViewBindings.findChildViewById(rootView, id);
      if (FeeStructureBox == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.fee_amount;
      TextView feeAmount = ViewBindings.findChildViewById(rootView, id);
      if (feeAmount == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only here, after all six lookups succeed. A root of another type
      // therefore passes every lookup and then fails with ClassCastException.
      return new LayoutFeeOptionBinding((LinearLayout) rootView, FeeStructureBox, container,
          feeAmount, icon, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if the icon is absent, id holds R.id.icon, and the message names that resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
