/*
 * Wraps the legacy dashboard layout, which has a toolbar, tabs, a view pager and the quick-menu
 * grid, in an immutable holder. inflate builds activity_student_dashboard_legacy and hands its
 * root to bind. bind looks up ten required child views by ID and keeps direct references to them,
 * plus the CoordinatorLayout root that getRoot returns. Callers that inflated the layout
 * themselves can call bind directly; both routes share the same lookup and failure rules.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.renrira.ssms.R;
import com.renrira.ssms.extended.ExpandableHeightGridView;

public final class ActivityStudentDashboardLegacyBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView appSubtitle;

  @NonNull
  public final TextView appTitle;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ExpandableHeightGridView quickMenuListRv;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final LinearLayout topMenuSliderLayout;

  @NonNull
  public final ViewPager topMenusViewPager;

  /**
   * Private, so every instance comes from bind, which has already confirmed that each argument was
   * found in the tree.
   */
  private ActivityStudentDashboardLegacyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView appSubtitle, @NonNull TextView appTitle, @NonNull Guideline guideline3,
      @NonNull ImageView imageIcon, @NonNull ExpandableHeightGridView quickMenuListRv,
      @NonNull TabLayout tabLayout, @NonNull MaterialToolbar toolbar,
      @NonNull ConstraintLayout toolbarLayout, @NonNull LinearLayout topMenuSliderLayout,
      @NonNull ViewPager topMenusViewPager) {
    this.rootView = rootView;
    this.appSubtitle = appSubtitle;
    this.appTitle = appTitle;
    this.guideline3 = guideline3;
    this.imageIcon = imageIcon;
    this.quickMenuListRv = quickMenuListRv;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.topMenuSliderLayout = topMenuSliderLayout;
    this.topMenusViewPager = topMenusViewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentDashboardLegacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment. The root then carries no layout parameters from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentDashboardLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; addView below does it. This lets bind always
    // receive the layout root itself. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_student_dashboard_legacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentDashboardLegacyBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups follow the field order, so only the first missing ID is reported. If both tab_layout
    // and toolbar are absent, the message cites tab_layout and the toolbar is never searched.
    missingId: {
      id = R.id.app_subtitle;
      TextView appSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (appSubtitle == null) {
        break missingId;
      }

      id = R.id.app_title;
      TextView appTitle = ViewBindings.findChildViewById(rootView, id);
      if (appTitle == null) {
        break missingId;
      }

      id = R.id.guideline3;
      // The guideline is required like the visible views. Removing it from the layout makes bind
      // throw even though nothing else here touches it.
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.imageIcon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.quick_menu_list_rv;
      ExpandableHeightGridView quickMenuListRv = ViewBindings.findChildViewById(rootView, id);
      if (quickMenuListRv == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // findChildViewById is generic over the target type. A view with this ID that is not a
      // TabLayout causes a ClassCastException at this assignment, not a null result.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      ConstraintLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.top_menu_slider_layout;
      LinearLayout topMenuSliderLayout = ViewBindings.findChildViewById(rootView, id);
      if (topMenuSliderLayout == null) {
        break missingId;
      }

      id = R.id.top_menus_view_pager;
      ViewPager topMenusViewPager = ViewBindings.findChildViewById(rootView, id);
      if (topMenusViewPager == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout for this cast to succeed; a layout with a different
      // root type throws ClassCastException here.
      return new ActivityStudentDashboardLegacyBinding((CoordinatorLayout) rootView, appSubtitle,
          appTitle, guideline3, imageIcon, quickMenuListRv, tabLayout, toolbar, toolbarLayout,
          topMenuSliderLayout, topMenusViewPager);
    }
    // getResourceName returns the full package:type/entry name, so the message carries a form like
    // package:id/toolbar_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
