/*
 * Holds direct references to the views of the activity_student_profile layout so callers can reach
 * them without repeated lookups. Both inflate overloads build the view tree and hand it to bind.
 * bind finds each required child by id, stops at the first one that is absent and throws a
 * NullPointerException naming that id. When every view is present it wraps them all in one
 * instance whose fields are never reassigned. The layout root must be a CoordinatorLayout, and
 * getRoot returns it.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.renrira.ssms.R;

public final class ActivityStudentProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind fills it by casting the view it was given,
   * so a root of any other type fails with ClassCastException.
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
  public final TextView edit;

  @NonNull
  public final TextView editProfile;

  @NonNull
  public final LinearLayout editProfileContainer;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final TabLayout profileTabs;

  @NonNull
  public final TextView studentClass;

  @NonNull
  public final ShapeableImageView studentImage;

  @NonNull
  public final TextView studentName;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so instances come only from bind, and only after all fourteen views have been found
   * non-null.
   */
  private ActivityStudentProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton addButton, @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapseToolbar, @NonNull TextView edit,
      @NonNull TextView editProfile, @NonNull LinearLayout editProfileContainer,
      @NonNull LinearLayout headerLayout, @NonNull ShapeableImageView imageView,
      @NonNull TabLayout profileTabs, @NonNull TextView studentClass,
      @NonNull ShapeableImageView studentImage, @NonNull TextView studentName,
      @NonNull Toolbar toolbar, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.appBarLayout = appBarLayout;
    this.collapseToolbar = collapseToolbar;
    this.edit = edit;
    this.editProfile = editProfile;
    this.editProfileContainer = editProfileContainer;
    this.headerLayout = headerLayout;
    this.imageView = imageView;
    this.profileTabs = profileTabs;
    this.studentClass = studentClass;
    this.studentImage = studentImage;
    this.studentName = studentName;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the view is built detached, and the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's own root rather than
    // parent; attaching is done by hand below. With attachToParent true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_student_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out past the constructor call, so leaving the block
    // always means a required view is absent and the code after it throws. Lookups run in a fixed
    // order and only the first missing view is reported; for example, if R.id.edit is absent, the
    // first three lookups succeed and the message names edit.
    missingId: {
      id = R.id.addButton;
      // findChildViewById returns null rather than throwing when the id is not found, which is
      // what lets each step test and break.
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

      id = R.id.edit;
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.edit_profile;
      TextView editProfile = ViewBindings.findChildViewById(rootView, id);
      if (editProfile == null) {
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
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.profile_tabs;
      TabLayout profileTabs = ViewBindings.findChildViewById(rootView, id);
      if (profileTabs == null) {
        break missingId;
      }

      id = R.id.student_class;
      TextView studentClass = ViewBindings.findChildViewById(rootView, id);
      if (studentClass == null) {
        break missingId;
      }

      id = R.id.student_image;
      ShapeableImageView studentImage = ViewBindings.findChildViewById(rootView, id);
      if (studentImage == null) {
        break missingId;
      }

      id = R.id.student_name;
      TextView studentName = ViewBindings.findChildViewById(rootView, id);
      if (studentName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast assumes the inflated root itself
      // is a CoordinatorLayout.
      return new ActivityStudentProfileBinding((CoordinatorLayout) rootView, addButton, appBarLayout,
          collapseToolbar, edit, editProfile, editProfileContainer, headerLayout, imageView,
          profileTabs, studentClass, studentImage, studentName, toolbar, viewpager);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
