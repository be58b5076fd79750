/*
 * Gives typed access to eleven views of the activity_staff_dashboard layout under a
 * CoordinatorLayout root. These include a MaterialToolbar, a MaterialButton, a SwipeRefreshLayout,
 * nested and horizontal scroll views, and the app's own ExpandableHeightGridView. The inflate
 * overloads inflate the layout and pass its root to bind. bind verifies all eleven ids one by one
 * and throws a NullPointerException naming the first one that is absent. Because construction
 * happens only after every check passes, code holding a binding can use each public field
 * directly, with no null checks.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.renrira.ssms.R;
import com.renrira.ssms.extended.ExpandableHeightGridView;

public final class ActivityStaffDashboardBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView appTitle;

  @NonNull
  public final MaterialButton branchChangeButton;

  /**
   * Typed only as View, so the divider offers no widget-specific methods without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageIcon;

  /**
   * The lookup in bind casts to this app-defined class, so the layout must use exactly this type
   * or a subclass for the id menu_group_view.
   */
  @NonNull
  public final ExpandableHeightGridView menuGroupView;

  @NonNull
  public final LinearLayout quickMenus;

  @NonNull
  public final HorizontalScrollView quickMenusScrollView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final LinearLayout widgetContainer;

  /**
   * The parameter order must match the call in bind. Pairs of the same type, such as quickMenus
   * and widgetContainer (both LinearLayout), would compile if swapped and then point at the wrong
   * views.
   */
  private ActivityStaffDashboardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView appTitle, @NonNull MaterialButton branchChangeButton, @NonNull View divider,
      @NonNull ImageView imageIcon, @NonNull ExpandableHeightGridView menuGroupView,
      @NonNull LinearLayout quickMenus, @NonNull HorizontalScrollView quickMenusScrollView,
      @NonNull NestedScrollView scrollView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull MaterialToolbar toolbar, @NonNull LinearLayout widgetContainer) {
    this.rootView = rootView;
    this.appTitle = appTitle;
    this.branchChangeButton = branchChangeButton;
    this.divider = divider;
    this.imageIcon = imageIcon;
    this.menuGroupView = menuGroupView;
    this.quickMenus = quickMenus;
    this.quickMenusScrollView = quickMenusScrollView;
    this.scrollView = scrollView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.widgetContainer = widgetContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStaffDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStaffDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself. It is added to parent only when attachToParent is
    // true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_staff_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStaffDashboardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The ids mix snake_case, as in app_title, with camelCase, as in branchChangeButton and
    // imageIcon. Each R.id constant must match the layout's id exactly, including case, or the
    // lookup returns null and the error below names it.
    missingId: {
      id = R.id.app_title;
      TextView appTitle = ViewBindings.findChildViewById(rootView, id);
      if (appTitle == null) {
        break missingId;
      }

      // A view with this id that is not a MaterialButton throws ClassCastException here rather
      // than being reported as missing.
      id = R.id.branchChangeButton;
      MaterialButton branchChangeButton = ViewBindings.findChildViewById(rootView, id);
      if (branchChangeButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imageIcon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.menu_group_view;
      ExpandableHeightGridView menuGroupView = ViewBindings.findChildViewById(rootView, id);
      if (menuGroupView == null) {
        break missingId;
      }

      id = R.id.quick_menus;
      LinearLayout quickMenus = ViewBindings.findChildViewById(rootView, id);
      if (quickMenus == null) {
        break missingId;
      }

      id = R.id.quick_menus_scroll_view;
      HorizontalScrollView quickMenusScrollView = ViewBindings.findChildViewById(rootView, id);
      if (quickMenusScrollView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.widget_container;
      LinearLayout widgetContainer = ViewBindings.findChildViewById(rootView, id);
      if (widgetContainer == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout. The eleven views follow the
      // constructor's parameter order.
      return new ActivityStaffDashboardBinding((CoordinatorLayout) rootView, appTitle,
          branchChangeButton, divider, imageIcon, menuGroupView, quickMenus, quickMenusScrollView,
          scrollView, swipeRefreshLayout, toolbar, widgetContainer);
    }
    // Only the first missing id reaches this point. For example, if toolbar and widget_container
    // are both absent, the lookup breaks at toolbar and the message names only toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
