/*
 * Binds a CoordinatorLayout-rooted layout of eight views: app bar, toolbar, two buttons, two
 * chips, a chip group and a scroll view. The inflate overloads inflate the layout resource and
 * pass the root to bind. bind resolves the eight ids in field order and constructs the binding
 * only when all are present. Compared with the receipts filter binding, it has no payment-mode
 * toggle group, no cash or online buttons, no session group and no switch.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.renrira.ssms.R;

public final class ActivityFeeCollectionSummaryFilterBinding implements ViewBinding {
  /**
   * Private and returned by getRoot with its concrete CoordinatorLayout type, so callers need no
   * cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final MaterialButton dateRangeButton;

  @NonNull
  public final Chip one;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ChipGroup seriesGroup;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final Chip two;

  /**
   * Private, so bind is the only path that creates an instance, and every argument has already
   * been checked for null.
   */
  private ActivityFeeCollectionSummaryFilterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton applyButton,
      @NonNull MaterialButton dateRangeButton, @NonNull Chip one,
      @NonNull NestedScrollView scrollView, @NonNull ChipGroup seriesGroup,
      @NonNull MaterialToolbar toolbar, @NonNull Chip two) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.applyButton = applyButton;
    this.dateRangeButton = dateRangeButton;
    this.one = one;
    this.scrollView = scrollView;
    this.seriesGroup = seriesGroup;
    this.toolbar = toolbar;
    this.two = two;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeeCollectionSummaryFilterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, then attaches with addView only when attachToParent is true. A null parent
   * together with attachToParent true throws NullPointerException there.
   */
  @NonNull
  public static ActivityFeeCollectionSummaryFilterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fee_collection_summary_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child below rootView. The first missing id ends the lookups and is
   * reported by name, and a root that is not a CoordinatorLayout fails at the cast with
   * ClassCastException.
   */
  @NonNull
  public static ActivityFeeCollectionSummaryFilterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Resource ids mix styles: app_bar_layout, apply_button and scroll_view use underscores,
      // while the other ids match their field names.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.apply_button;
      MaterialButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.dateRangeButton;
      MaterialButton dateRangeButton = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeButton == null) {
        break missingId;
      }

      id = R.id.one;
      Chip one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.seriesGroup;
      ChipGroup seriesGroup = ViewBindings.findChildViewById(rootView, id);
      if (seriesGroup == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.two;
      Chip two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      return new ActivityFeeCollectionSummaryFilterBinding((CoordinatorLayout) rootView, appBarLayout,
          applyButton, dateRangeButton, one, scrollView, seriesGroup, toolbar, two);
    }
    // For example, if the first seven views resolve but the two chip is missing, id holds R.id.two
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
