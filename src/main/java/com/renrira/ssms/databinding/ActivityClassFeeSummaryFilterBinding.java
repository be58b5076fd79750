/*
 * Binds the views of the activity_class_fee_summary_filter layout, namely an app bar, a toolbar, a
 * scroll view, a chip group and an apply button, to typed fields. inflate builds the layout and
 * hands its root to bind, which looks up the five required children in order and creates the
 * object only if all are present. Otherwise bind throws, naming the first missing view. getRoot
 * returns the CoordinatorLayout root.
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
import com.google.android.material.chip.ChipGroup;
import com.renrira.ssms.R;

public final class ActivityClassFeeSummaryFilterBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final ChipGroup headsGroup;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityClassFeeSummaryFilterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton applyButton,
      @NonNull ChipGroup headsGroup, @NonNull NestedScrollView scrollView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.applyButton = applyButton;
    this.headsGroup = headsGroup;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassFeeSummaryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassFeeSummaryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; addView is done separately and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_class_fee_summary_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassFeeSummaryFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      // Assigned before the lookup so a break carries this id out of the block.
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

      id = R.id.headsGroup;
      ChipGroup headsGroup = ViewBindings.findChildViewById(rootView, id);
      if (headsGroup == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // R.id.toolbar is also bound by the fee summary layout; each bind searches only the children
      // of the root it is given, so the shared id does not clash.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound tree's root is not a CoordinatorLayout, even though
      // every child was found.
      return new ActivityClassFeeSummaryFilterBinding((CoordinatorLayout) rootView, appBarLayout,
          applyButton, headsGroup, scrollView, toolbar);
    }
    // Converts the failing id into its resource name so the exception message says which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
