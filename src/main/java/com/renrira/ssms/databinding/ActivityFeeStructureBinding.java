/*
 * Maps the activity_fee_structure layout, a LinearLayout root, to a binding holding its
 * ExpandableListView, icon, title, subtitle, total text and an inner LinearLayout. Both inflate
 * overloads inflate the layout and pass its root to bind, which can also wrap a view already
 * inflated. bind resolves all six children before calling the private constructor, so every public
 * field of a returned binding is non-null.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class ActivityFeeStructureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableListView feeStructureList;

  @NonNull
  public final TextView feeTotal;

  @NonNull
  public final ImageView feeTypeIcon;

  @NonNull
  public final TextView feeTypeSubtitle;

  @NonNull
  public final TextView feeTypeTitle;

  /**
   * Typed as LinearLayout like the root, but found by ID beneath the root's children, so it is
   * always a different view from rootView.
   */
  @NonNull
  public final LinearLayout linear1;

  private ActivityFeeStructureBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView feeStructureList, @NonNull TextView feeTotal,
      @NonNull ImageView feeTypeIcon, @NonNull TextView feeTypeSubtitle,
      @NonNull TextView feeTypeTitle, @NonNull LinearLayout linear1) {
    this.rootView = rootView;
    this.feeStructureList = feeStructureList;
    this.feeTotal = feeTotal;
    this.feeTypeIcon = feeTypeIcon;
    this.feeTypeSubtitle = feeTypeSubtitle;
    this.feeTypeTitle = feeTypeTitle;
    this.linear1 = linear1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeeStructureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeeStructureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added explicitly so that bind always gets the layout root;
    // setting attachToParent to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_fee_structure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeeStructureBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Because id is updated before each findChildViewById call, breaking out leaves it on the
    // first view not found: with fee_structure_list and fee_total present but fee_type_icon
    // missing, the message names fee_type_icon and no later lookups run.
    missingId: {
      id = R.id.fee_structure_list;
      ExpandableListView feeStructureList = ViewBindings.findChildViewById(rootView, id);
      if (feeStructureList == null) {
        break missingId;
      }

      id = R.id.fee_total;
      TextView feeTotal = ViewBindings.findChildViewById(rootView, id);
      if (feeTotal == null) {
        break missingId;
      }

      id = R.id.fee_type_icon;
      ImageView feeTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (feeTypeIcon == null) {
        break missingId;
      }

      id = R.id.fee_type_subtitle;
      TextView feeTypeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (feeTypeSubtitle == null) {
        break missingId;
      }

      id = R.id.fee_type_title;
      TextView feeTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (feeTypeTitle == null) {
        break missingId;
      }

      id = R.id.linear1;
      LinearLayout linear1 = ViewBindings.findChildViewById(rootView, id);
      if (linear1 == null) {
        break missingId;
      }

      return new ActivityFeeStructureBinding((LinearLayout) rootView, feeStructureList, feeTotal,
          feeTypeIcon, feeTypeSubtitle, feeTypeTitle, linear1);
    }
    // getResourceName turns the ID into its package:type/name text, which the NullPointerException
    // below carries as its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
