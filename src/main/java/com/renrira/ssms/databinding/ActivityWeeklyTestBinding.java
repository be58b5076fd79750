/*
 * Binds the weekly test screen: a CoordinatorLayout root holding a ViewPager and the TabLayout
 * that sits with it. The inflate methods build the tree and pass it to bind, which confirms both
 * children exist before wrapping them. The holder's final fields are set once and stay non-null.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.renrira.ssms.R;

public final class ActivityWeeklyTestBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final TabLayout weeklyTestTabs;

  private ActivityWeeklyTestBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewPager viewpager, @NonNull TabLayout weeklyTestTabs) {
    this.rootView = rootView;
    this.viewpager = viewpager;
    this.weeklyTestTabs = weeklyTestTabs;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeeklyTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeeklyTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. If attachToParent is true the view is added
    // next, and a null parent throws NullPointerException.
    View view = inflater.inflate(R.layout.activity_weekly_test, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActivityWeeklyTestBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    // viewpager is checked before weekly_test_tabs, so when both are missing the error names
    // viewpager.
    missingId: {
      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.weekly_test_tabs;
      TabLayout weeklyTestTabs = ViewBindings.findChildViewById(rootView, id);
      if (weeklyTestTabs == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout throws ClassCastException if the root is of another type.
      return new ActivityWeeklyTestBinding((CoordinatorLayout) rootView, viewpager, weeklyTestTabs);
    }
    // id holds whichever lookup failed, and its resource name goes into the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
