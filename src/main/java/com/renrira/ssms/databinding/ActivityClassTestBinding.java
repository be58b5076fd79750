/*
 * Binds the views of the activity_class_test layout to typed fields. Its root is a LinearLayout,
 * not a CoordinatorLayout. The bound children are three LinearLayouts and three plain Views with
 * scheduled, published and cancelled names, a RelativeLayout, a floating action button, a
 * TabLayout and a ViewPager. inflate builds the layout and passes the root to bind, which checks
 * the ten children in order and throws on the first one it cannot find. getRoot returns the
 * LinearLayout.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.renrira.ssms.R;

public final class ActivityClassTestBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so binding a tree whose root is another type fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout appForm;

  @NonNull
  public final LinearLayout cancelledClassTest;

  /**
   * Typed as plain View, so only View methods are available on it without a further cast; the same
   * holds for publishedTestSelected and scheduledTestSelected.
   */
  @NonNull
  public final View cancelledTestSelected;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final LinearLayout publishedClassTest;

  @NonNull
  public final View publishedTestSelected;

  @NonNull
  public final LinearLayout scheduledClassTest;

  @NonNull
  public final View scheduledTestSelected;

  @NonNull
  public final TabLayout tabLayoutSubjects;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this, and only after all ten lookups returned non-null views.
   */
  private ActivityClassTestBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout appForm, @NonNull LinearLayout cancelledClassTest,
      @NonNull View cancelledTestSelected, @NonNull FloatingActionButton fab,
      @NonNull LinearLayout publishedClassTest, @NonNull View publishedTestSelected,
      @NonNull LinearLayout scheduledClassTest, @NonNull View scheduledTestSelected,
      @NonNull TabLayout tabLayoutSubjects, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appForm = appForm;
    this.cancelledClassTest = cancelledClassTest;
    this.cancelledTestSelected = cancelledTestSelected;
    this.fab = fab;
    this.publishedClassTest = publishedClassTest;
    this.publishedTestSelected = publishedTestSelected;
    this.scheduledClassTest = scheduledClassTest;
    this.scheduledTestSelected = scheduledTestSelected;
    this.tabLayoutSubjects = tabLayoutSubjects;
    this.viewPager = viewPager;
  }

  /**
   * Returns the LinearLayout root, narrowing the View type declared by ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassTestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are generated for the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; when attachToParent is true the root is added afterwards, which
    // needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_class_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs even when the root is already attached, so a missing view throws after the root
    // has been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityClassTestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      // Setting id before each lookup lets a break leave with the id that failed.
      id = R.id.app_form;
      RelativeLayout appForm = ViewBindings.findChildViewById(rootView, id);
      if (appForm == null) {
        break missingId;
      }

      id = R.id.cancelled_class_test;
      LinearLayout cancelledClassTest = ViewBindings.findChildViewById(rootView, id);
      if (cancelledClassTest == null) {
        break missingId;
      }

      id = R.id.cancelled_test_selected;
      // Declared as View, so any view found under this id passes the cast; the only failure here
      // is a missing id.
      View cancelledTestSelected = ViewBindings.findChildViewById(rootView, id);
      if (cancelledTestSelected == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.published_class_test;
      LinearLayout publishedClassTest = ViewBindings.findChildViewById(rootView, id);
      if (publishedClassTest == null) {
        break missingId;
      }

      id = R.id.published_test_selected;
      View publishedTestSelected = ViewBindings.findChildViewById(rootView, id);
      if (publishedTestSelected == null) {
        break missingId;
      }

      id = R.id.scheduled_class_test;
      LinearLayout scheduledClassTest = ViewBindings.findChildViewById(rootView, id);
      if (scheduledClassTest == null) {
        break missingId;
      }

      id = R.id.scheduled_test_selected;
      View scheduledTestSelected = ViewBindings.findChildViewById(rootView, id);
      if (scheduledTestSelected == null) {
        break missingId;
      }

      id = R.id.tab_layout_subjects;
      TabLayout tabLayoutSubjects = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutSubjects == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All ten children were found; the cast to LinearLayout is the last check before the object
      // is built.
      return new ActivityClassTestBinding((LinearLayout) rootView, appForm, cancelledClassTest,
          cancelledTestSelected, fab, publishedClassTest, publishedTestSelected,
          scheduledClassTest, scheduledTestSelected, tabLayoutSubjects, viewPager);
    }
    // getResourceName gives the package:type/name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as an unchecked NullPointerException, which reaches the caller of inflate or bind
    // unless caught.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
