/*
 * Binds a form-style layout rooted at a CoordinatorLayout and exposes thirteen of its views: an
 * app bar and toolbar, four buttons, two chips, two chip groups, a toggle group, a switch and a
 * scroll view. Both inflate overloads inflate the layout and pass the root to bind, and bind can
 * also be called directly on an existing view. bind looks up the thirteen ids in the order the
 * fields are declared and stops at the first absent one. It constructs the binding only when every
 * lookup succeeds, so every public field is non-null once an instance exists.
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
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.renrira.ssms.R;

public final class ActivityFeeCollectionReceiptsFilterBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Some resource ids differ in form from their field names: applyButton is looked up with
   * R.id.apply_button and appBarLayout with R.id.app_bar_layout. Searching the layout for the
   * field name will not find the id it uses.
   */
  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final MaterialButton cash;

  @NonNull
  public final MaterialButton dateRangeButton;

  @NonNull
  public final Chip one;

  @NonNull
  public final MaterialButton online;

  /**
   * paymentMode, cash and online are three separate fields, each resolved independently by bind;
   * nothing in this class ties the buttons to the group.
   */
  @NonNull
  public final MaterialButtonToggleGroup paymentMode;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ChipGroup seriesGroup;

  @NonNull
  public final ChipGroup sessionGroup;

  @NonNull
  public final SwitchMaterial suspenseEntry;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final Chip two;

  /**
   * Receives every view already resolved and non-null. It is private, so bind is the only way to
   * obtain an instance.
   */
  private ActivityFeeCollectionReceiptsFilterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton applyButton,
      @NonNull MaterialButton cash, @NonNull MaterialButton dateRangeButton, @NonNull Chip one,
      @NonNull MaterialButton online, @NonNull MaterialButtonToggleGroup paymentMode,
      @NonNull NestedScrollView scrollView, @NonNull ChipGroup seriesGroup,
      @NonNull ChipGroup sessionGroup, @NonNull SwitchMaterial suspenseEntry,
      @NonNull MaterialToolbar toolbar, @NonNull Chip two) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.applyButton = applyButton;
    this.cash = cash;
    this.dateRangeButton = dateRangeButton;
    this.one = one;
    this.online = online;
    this.paymentMode = paymentMode;
    this.scrollView = scrollView;
    this.seriesGroup = seriesGroup;
    this.sessionGroup = sessionGroup;
    this.suspenseEntry = suspenseEntry;
    this.toolbar = toolbar;
    this.two = two;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeeCollectionReceiptsFilterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached and added with addView only when attachToParent is true, so bind
   * always receives the freshly inflated root. Requesting attachment with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static ActivityFeeCollectionReceiptsFilterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fee_collection_receipts_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches below rootView by id through ViewBindings.findChildViewById. A single
   * missing view, or a root that is not a CoordinatorLayout, makes the whole call throw rather
   * than return a partial binding.
   */
  @NonNull
  public static ActivityFeeCollectionReceiptsFilterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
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

      id = R.id.cash;
      MaterialButton cash = ViewBindings.findChildViewById(rootView, id);
      if (cash == null) {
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

      id = R.id.online;
      MaterialButton online = ViewBindings.findChildViewById(rootView, id);
      if (online == null) {
        break missingId;
      }

      id = R.id.paymentMode;
      MaterialButtonToggleGroup paymentMode = ViewBindings.findChildViewById(rootView, id);
      if (paymentMode == null) {
        break missingId;
      }

      // Like the app bar and apply button, the scroll view is looked up by a snake-case id,
      // scroll_view, while its field is scrollView.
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

      id = R.id.sessionGroup;
      ChipGroup sessionGroup = ViewBindings.findChildViewById(rootView, id);
      if (sessionGroup == null) {
        break missingId;
      }

      id = R.id.suspenseEntry;
      SwitchMaterial suspenseEntry = ViewBindings.findChildViewById(rootView, id);
      if (suspenseEntry == null) {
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

      return new ActivityFeeCollectionReceiptsFilterBinding((CoordinatorLayout) rootView,
          appBarLayout, applyButton, cash, dateRangeButton, one, online, paymentMode, scrollView,
          seriesGroup, sessionGroup, suspenseEntry, toolbar, two);
    }
    // Reached only through a break. For example, if the first twelve views exist but the two chip
    // is absent, id is R.id.two and the exception message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
