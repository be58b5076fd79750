/*
 * Binds a fee structure list item: a relative-layout root with the fee info and amount container,
 * the title, due date and amount texts, a remarks text and its layout, a sidebar and a divider for
 * the total. Nine child ids are looked up in turn, while the feeStructureContainer field takes the
 * root itself. The inflate methods create the root and pass it to bind, which returns a complete
 * binding or throws for the first absent child.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class FeeStructureListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout feeAmountContainer;

  @NonNull
  public final LinearLayout feeInfo;

  @NonNull
  public final TextView feeListItemAmount;

  @NonNull
  public final TextView feeListItemDueDate;

  @NonNull
  public final TextView feeListItemTitle;

  /**
   * Refers to the same view that getRoot returns, not to a separate child.
   */
  @NonNull
  public final RelativeLayout feeStructureContainer;

  /**
   * Found by its own lookup from the root rather than from inside remarksView.
   */
  @NonNull
  public final TextView remarks;

  @NonNull
  public final LinearLayout remarksView;

  @NonNull
  public final View sidebar;

  @NonNull
  public final View totalFeeDivider;

  private FeeStructureListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout feeAmountContainer, @NonNull LinearLayout feeInfo,
      @NonNull TextView feeListItemAmount, @NonNull TextView feeListItemDueDate,
      @NonNull TextView feeListItemTitle, @NonNull RelativeLayout feeStructureContainer,
      @NonNull TextView remarks, @NonNull LinearLayout remarksView, @NonNull View sidebar,
      @NonNull View totalFeeDivider) {
    this.rootView = rootView;
    this.feeAmountContainer = feeAmountContainer;
    this.feeInfo = feeInfo;
    this.feeListItemAmount = feeListItemAmount;
    this.feeListItemDueDate = feeListItemDueDate;
    this.feeListItemTitle = feeListItemTitle;
    this.feeStructureContainer = feeStructureContainer;
    this.remarks = remarks;
    this.remarksView = remarksView;
    this.sidebar = sidebar;
    this.totalFeeDivider = totalFeeDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeeStructureListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeeStructureListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below so the returned root is the layout's own root. The
    // parent only supplies layout params, and a true attachToParent needs it non-null.
    View root = inflater.inflate(R.layout.fee_structure_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeeStructureListItemBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is reported below.
    int id;
    // Lookups follow field order, so with both fee_info and total_fee_divider missing, the
    // exception names fee_info.
    missingId: {
      id = R.id.fee_amount_container;
      LinearLayout feeAmountContainer = ViewBindings.findChildViewById(rootView, id);
      if (feeAmountContainer == null) {
        break missingId;
      }

      id = R.id.fee_info;
      LinearLayout feeInfo = ViewBindings.findChildViewById(rootView, id);
      if (feeInfo == null) {
        break missingId;
      }

      id = R.id.fee_list_item_amount;
      TextView feeListItemAmount = ViewBindings.findChildViewById(rootView, id);
      if (feeListItemAmount == null) {
        break missingId;
      }

      id = R.id.fee_list_item_due_date;
      TextView feeListItemDueDate = ViewBindings.findChildViewById(rootView, id);
      if (feeListItemDueDate == null) {
        break missingId;
      }

      id = R.id.fee_list_item_title;
      TextView feeListItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (feeListItemTitle == null) {
        break missingId;
      }

      // No lookup is made for the container: the root fills that role, so this step cannot raise
      // the missing-id error. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout feeStructureContainer = (RelativeLayout) rootView;

      // remarks and remarksView are looked up separately, each anywhere under the root. A missing
      // remarks is reported before remarksView is even checked.
      id = R.id.remarks;
      TextView remarks = ViewBindings.findChildViewById(rootView, id);
      if (remarks == null) {
        break missingId;
      }

      id = R.id.remarksView;
      LinearLayout remarksView = ViewBindings.findChildViewById(rootView, id);
      if (remarksView == null) {
        break missingId;
      }

      id = R.id.sidebar;
      View sidebar = ViewBindings.findChildViewById(rootView, id);
      if (sidebar == null) {
        break missingId;
      }

      id = R.id.total_fee_divider;
      View totalFeeDivider = ViewBindings.findChildViewById(rootView, id);
      if (totalFeeDivider == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as feeStructureContainer, so both fields hold
      // one view.
      return new FeeStructureListItemBinding((RelativeLayout) rootView, feeAmountContainer, feeInfo,
          feeListItemAmount, feeListItemDueDate, feeListItemTitle, feeStructureContainer, remarks,
          remarksView, sidebar, totalFeeDivider);
    }
    // id holds whichever lookup failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
