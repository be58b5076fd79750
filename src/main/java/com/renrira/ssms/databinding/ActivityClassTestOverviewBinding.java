/*
 * Gives the class test overview screen typed access to its root and seven child views, found once
 * instead of by repeated lookups. Both inflate methods end in bind, and a caller holding an
 * already inflated root can call bind directly. bind resolves the children by id in a fixed order
 * and throws at the first one it cannot find, so a returned instance has every field set. The root
 * must be a CoordinatorLayout, since bind casts it before building the instance.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.renrira.ssms.R;

public final class ActivityClassTestOverviewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout recentTestContainer;

  @NonNull
  public final LinearLayout recentTestView;

  @NonNull
  public final MaterialButton showAllRecent;

  @NonNull
  public final MaterialButton showAllUpcoming;

  @NonNull
  public final LinearLayout subjectItemContainer;

  @NonNull
  public final LinearLayout upcomingTestContainer;

  @NonNull
  public final LinearLayout upcomingTestView;

  /**
   * Private, so instances come only from bind after all seven lookups have succeeded.
   */
  private ActivityClassTestOverviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout recentTestContainer, @NonNull LinearLayout recentTestView,
      @NonNull MaterialButton showAllRecent, @NonNull MaterialButton showAllUpcoming,
      @NonNull LinearLayout subjectItemContainer, @NonNull LinearLayout upcomingTestContainer,
      @NonNull LinearLayout upcomingTestView) {
    this.rootView = rootView;
    this.recentTestContainer = recentTestContainer;
    this.recentTestView = recentTestView;
    this.showAllRecent = showAllRecent;
    this.showAllUpcoming = showAllUpcoming;
    this.subjectItemContainer = subjectItemContainer;
    this.upcomingTestContainer = upcomingTestContainer;
    this.upcomingTestView = upcomingTestView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassTestOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassTestOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here; attaching is done by hand below,
    // and only when asked.
    View root = inflater.inflate(R.layout.activity_class_test_overview, parent, false);
    // Asking to attach with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassTestOverviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Only the first missing id is reported: if recent_test_view and show_all_upcoming were both
      // absent, id would still hold R.id.recent_test_view when the break fires, and that name ends
      // up in the message.
      id = R.id.recent_test_container;
      LinearLayout recentTestContainer = ViewBindings.findChildViewById(rootView, id);
      if (recentTestContainer == null) {
        break missingId;
      }

      id = R.id.recent_test_view;
      LinearLayout recentTestView = ViewBindings.findChildViewById(rootView, id);
      if (recentTestView == null) {
        break missingId;
      }

      id = R.id.show_all_recent;
      MaterialButton showAllRecent = ViewBindings.findChildViewById(rootView, id);
      if (showAllRecent == null) {
        break missingId;
      }

      id = R.id.show_all_upcoming;
      MaterialButton showAllUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (showAllUpcoming == null) {
        break missingId;
      }

      id = R.id.subject_item_container;
      LinearLayout subjectItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (subjectItemContainer == null) {
        break missingId;
      }

      id = R.id.upcoming_test_container;
      LinearLayout upcomingTestContainer = ViewBindings.findChildViewById(rootView, id);
      if (upcomingTestContainer == null) {
        break missingId;
      }

      id = R.id.upcoming_test_view;
      LinearLayout upcomingTestView = ViewBindings.findChildViewById(rootView, id);
      if (upcomingTestView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is some other type, and it runs
      // only after every child was found.
      return new ActivityClassTestOverviewBinding((CoordinatorLayout) rootView, recentTestContainer,
          recentTestView, showAllRecent, showAllUpcoming, subjectItemContainer,
          upcomingTestContainer, upcomingTestView);
    }
    // Turns the numeric id into its package:type/entry resource name, so the message names the
    // view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
