/*
 * Holds typed references to the views of the activity_my_profile layout, so screen code can reach
 * them without findViewById. inflate inflates the layout unattached, adds it to the parent itself
 * when asked, and then calls bind. bind looks up twelve required ids under the root in a fixed
 * order and builds the binding only if every one is found. The first id that is missing is turned
 * into its resource name and thrown as a NullPointerException. The layout must therefore keep all
 * twelve ids and a CoordinatorLayout root.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.renrira.ssms.R;

/**
 * A view binding for the activity_my_profile.xml layout: the staff member's header, tabs and pager.
 */
public final class ActivityMyProfileBinding implements ViewBinding {
  /**
   * This is the same view that bind casts to CoordinatorLayout. It is private and can only be
   * reached through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton addButton;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  @NonNull
  public final MaterialButton editButton;

  @NonNull
  public final LinearLayout editProfileContainer;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TabLayout profileTabs;

  @NonNull
  public final TextView staffCode;

  @NonNull
  public final TextView staffName;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager viewpager;

  private ActivityMyProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton addButton,
      @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapseToolbar,
      @NonNull MaterialButton editButton,
      @NonNull LinearLayout editProfileContainer,
      @NonNull LinearLayout headerLayout,
      @NonNull ImageView imageView,
      @NonNull TabLayout profileTabs,
      @NonNull TextView staffCode,
      @NonNull TextView staffName,
      @NonNull MaterialToolbar toolbar,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.appBarLayout = appBarLayout;
    this.collapseToolbar = collapseToolbar;
    this.editButton = editButton;
    this.editProfileContainer = editProfileContainer;
    this.headerLayout = headerLayout;
    this.imageView = imageView;
    this.profileTabs = profileTabs;
    this.staffCode = staffCode;
    this.staffName = staffName;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent type to build LayoutParams
    // from. They are left unapplied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always runs with attachToRoot false, and the view is added by hand below. With
    // attach true, LayoutInflater returns the parent instead of the layout root, so bind would
    // search the wrong view.
    View root = inflater.inflate(R.layout.activity_my_profile, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the missing view's
    // id. That lets the single error path below serve all twelve lookups. A successful run returns
    // from inside the block and never reaches the error path.
    missingId: {
      id = R.id.add_button;
      // The lookup searches the views under rootView. Lookups run in layout field order, so the
      // error always names the first missing id in that order.
      FloatingActionButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapse_toolbar;
      CollapsingToolbarLayout collapseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapseToolbar == null) {
        break missingId;
      }

      id = R.id.edit_button;
      MaterialButton editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.edit_profile_container;
      LinearLayout editProfileContainer = ViewBindings.findChildViewById(rootView, id);
      if (editProfileContainer == null) {
        break missingId;
      }

      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.profile_tabs;
      TabLayout profileTabs = ViewBindings.findChildViewById(rootView, id);
      if (profileTabs == null) {
        break missingId;
      }

      id = R.id.staff_code;
      TextView staffCode = ViewBindings.findChildViewById(rootView, id);
      if (staffCode == null) {
        break missingId;
      }

      id = R.id.staff_name;
      TextView staffName = ViewBindings.findChildViewById(rootView, id);
      if (staffName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is changed to anything other than a
      // CoordinatorLayout.
      return new ActivityMyProfileBinding((CoordinatorLayout) rootView, addButton, appBarLayout, collapseToolbar, editButton, editProfileContainer, headerLayout, imageView, profileTabs, staffCode, staffName, toolbar, viewpager);
    }
    // getResourceName returns the full package:type/entry form. For example, a missing toolbar
    // gives "com.renrira.ssms:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
