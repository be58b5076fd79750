/*
 * Binds the views of the activity_student_fee_due layout to typed final fields, so callers reach
 * them without doing their own lookups. inflate builds the view tree from that layout and passes
 * its root to bind. bind looks up each required child by id in a fixed order, then either builds
 * the holder or throws, naming the first id it could not find. Every field is set once in the
 * private constructor, so an instance can only come from inflate or bind, and each of its fields
 * refers to a view that was found.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.renrira.ssms.R;

public final class ActivityStudentFeeDueBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialCardView activeAmountCardView;

  @NonNull
  public final TextView activeAmountTotal;

  @NonNull
  public final LinearLayout activeStruckOffAmount;

  @NonNull
  public final TextView activeStudentCount;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Same object as rootView, taken by casting the root rather than by a lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final MaterialCardView leftAmountCardView;

  @NonNull
  public final TextView noResult;

  @NonNull
  public final TextView pendingFee;

  @NonNull
  public final RecyclerView pendingFeeList;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final TextView struckOffAmountTotal;

  @NonNull
  public final TextView struckOffStudentCount;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Looked up under the totalDueLayout id and typed as MaterialToolbar, so the view with that id
   * must be of that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialToolbar totalDueLayout;

  private ActivityStudentFeeDueBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialCardView activeAmountCardView, @NonNull TextView activeAmountTotal,
      @NonNull LinearLayout activeStruckOffAmount, @NonNull TextView activeStudentCount,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull MaterialCardView leftAmountCardView,
      @NonNull TextView noResult, @NonNull TextView pendingFee,
      @NonNull RecyclerView pendingFeeList, @NonNull LinearProgressIndicator progressIndicator,
      @NonNull TextView struckOffAmountTotal, @NonNull TextView struckOffStudentCount,
      @NonNull MaterialToolbar toolbar, @NonNull MaterialToolbar totalDueLayout) {
    this.rootView = rootView;
    this.activeAmountCardView = activeAmountCardView;
    this.activeAmountTotal = activeAmountTotal;
    this.activeStruckOffAmount = activeStruckOffAmount;
    this.activeStudentCount = activeStudentCount;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.leftAmountCardView = leftAmountCardView;
    this.noResult = noResult;
    this.pendingFee = pendingFee;
    this.pendingFeeList = pendingFeeList;
    this.progressIndicator = progressIndicator;
    this.struckOffAmountTotal = struckOffAmountTotal;
    this.struckOffStudentCount = struckOffStudentCount;
    this.toolbar = toolbar;
    this.totalDueLayout = totalDueLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the view that bind received; the binding keeps a reference to it but never attaches
    // it to a parent.
    return rootView;
  }

  @NonNull
  public static ActivityStudentFeeDueBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater cannot turn the root's layout attributes into LayoutParams,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentFeeDueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, while a non-null parent still supplies the LayoutParams.
    View root = inflater.inflate(R.layout.activity_student_fee_due, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentFeeDueBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so when a break leaves this block, id still holds
    // the id that failed and the code after the block reports it.
    missingId: {
      id = R.id.activeAmountCardView;
      // findChildViewById searches below the root and returns null when no view matches; a match
      // is cast to the declared type.
      MaterialCardView activeAmountCardView = ViewBindings.findChildViewById(rootView, id);
      if (activeAmountCardView == null) {
        break missingId;
      }

      id = R.id.activeAmountTotal;
      TextView activeAmountTotal = ViewBindings.findChildViewById(rootView, id);
      if (activeAmountTotal == null) {
        break missingId;
      }

      id = R.id.activeStruckOffAmount;
      LinearLayout activeStruckOffAmount = ViewBindings.findChildViewById(rootView, id);
      if (activeStruckOffAmount == null) {
        break missingId;
      }

      id = R.id.activeStudentCount;
      TextView activeStudentCount = ViewBindings.findChildViewById(rootView, id);
      if (activeStudentCount == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // No lookup happens here, so this step can never trigger the missing-id break, but a root of
      // any other class throws ClassCastException.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.leftAmountCardView;
      MaterialCardView leftAmountCardView = ViewBindings.findChildViewById(rootView, id);
      if (leftAmountCardView == null) {
        break missingId;
      }

      id = R.id.no_result;
      TextView noResult = ViewBindings.findChildViewById(rootView, id);
      if (noResult == null) {
        break missingId;
      }

      id = R.id.pending_fee;
      TextView pendingFee = ViewBindings.findChildViewById(rootView, id);
      if (pendingFee == null) {
        break missingId;
      }

      id = R.id.pending_fee_list;
      RecyclerView pendingFeeList = ViewBindings.findChildViewById(rootView, id);
      if (pendingFeeList == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.struckOffAmountTotal;
      TextView struckOffAmountTotal = ViewBindings.findChildViewById(rootView, id);
      if (struckOffAmountTotal == null) {
        break missingId;
      }

      id = R.id.struckOffStudentCount;
      TextView struckOffStudentCount = ViewBindings.findChildViewById(rootView, id);
      if (struckOffStudentCount == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.totalDueLayout;
      MaterialToolbar totalDueLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalDueLayout == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups have returned a view.
      return new ActivityStudentFeeDueBinding((CoordinatorLayout) rootView, activeAmountCardView,
          activeAmountTotal, activeStruckOffAmount, activeStudentCount, appBarLayout,
          collapsingToolbar, coordinatorLayout, leftAmountCardView, noResult, pendingFee,
          pendingFeeList, progressIndicator, struckOffAmountTotal, struckOffStudentCount, toolbar,
          totalDueLayout);
    }
    // Example: if only toolbar were absent, the earlier thirteen lookups succeed, id is
    // R.id.toolbar, the message ends with its full resource name in package:id/toolbar form, and
    // totalDueLayout is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a broken layout surfaces at inflate or bind time rather
    // than later, when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
