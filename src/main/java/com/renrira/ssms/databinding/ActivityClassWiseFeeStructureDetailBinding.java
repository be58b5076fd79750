/*
 * Binds the detail view of a class-wise fee structure: a className TextView, two amount TextViews,
 * a FlexboxLayout filters, a ListView headsList and a NestedScrollView held under the name
 * viewPager. bind looks these six children up by id in declaration order and stops at the first
 * gap, reporting its resource name in a NullPointerException. Both inflate methods route through
 * bind, so an inflated layout is never returned without every field non-null.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.renrira.ssms.R;

public final class ActivityClassWiseFeeStructureDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView className;

  @NonNull
  public final FlexboxLayout filters;

  @NonNull
  public final ListView headsList;

  @NonNull
  public final TextView newStudentAmount;

  @NonNull
  public final TextView oldStudentAmount;

  @NonNull
  public final NestedScrollView viewPager;

  /**
   * Private; bind is the only caller, and it passes only views it has already found.
   */
  private ActivityClassWiseFeeStructureDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView className, @NonNull FlexboxLayout filters, @NonNull ListView headsList,
      @NonNull TextView newStudentAmount, @NonNull TextView oldStudentAmount,
      @NonNull NestedScrollView viewPager) {
    this.rootView = rootView;
    this.className = className;
    this.filters = filters;
    this.headsList = headsList;
    this.newStudentAmount = newStudentAmount;
    this.oldStudentAmount = oldStudentAmount;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassWiseFeeStructureDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Short form with no parent and no attachment; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassWiseFeeStructureDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, so the root is attached exactly once, by
    // the addView below.
    View root = inflater.inflate(R.layout.activity_class_wise_fee_structure_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassWiseFeeStructureDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups follow declaration order; with className present but headsList and viewPager
      // missing, the break happens at headsList and only that name is reported.
      id = R.id.className;
      TextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.filters;
      FlexboxLayout filters = ViewBindings.findChildViewById(rootView, id);
      if (filters == null) {
        break missingId;
      }

      id = R.id.headsList;
      ListView headsList = ViewBindings.findChildViewById(rootView, id);
      if (headsList == null) {
        break missingId;
      }

      id = R.id.newStudentAmount;
      TextView newStudentAmount = ViewBindings.findChildViewById(rootView, id);
      if (newStudentAmount == null) {
        break missingId;
      }

      id = R.id.oldStudentAmount;
      TextView oldStudentAmount = ViewBindings.findChildViewById(rootView, id);
      if (oldStudentAmount == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // Each lookup's result is cast to the variable's type on assignment, so a view with this id
      // that is not a NestedScrollView throws ClassCastException rather than breaking out to the
      // missing-view message.
      NestedScrollView viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityClassWiseFeeStructureDetailBinding((CoordinatorLayout) rootView, className,
          filters, headsList, newStudentAmount, oldStudentAmount, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
