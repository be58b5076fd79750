/*
 * Gives the screen listing class tests by subject typed access to its CoordinatorLayout root and
 * its one StickyListHeadersListView. inflate produces the view tree and hands it to bind, which
 * looks the list up by id and throws, naming that id, if the layout lacks it.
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

import com.renrira.ssms.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public final class ActivityClassTestsBySubjectBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final StickyListHeadersListView weeklyTestList;

  private ActivityClassTestsBySubjectBinding(@NonNull CoordinatorLayout rootView,
      @NonNull StickyListHeadersListView weeklyTestList) {
    this.rootView = rootView;
    this.weeklyTestList = weeklyTestList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassTestsBySubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassTestsBySubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false passed here, the inflated root is attached only by the addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_class_tests_by_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassTestsBySubjectBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.weekly_test_list;
      StickyListHeadersListView weeklyTestList = ViewBindings.findChildViewById(rootView, id);
      if (weeklyTestList == null) {
        break missingId;
      }

      // Reached only when the list was found; the root is cast, so a layout whose root is not a
      // CoordinatorLayout throws ClassCastException here.
      return new ActivityClassTestsBySubjectBinding((CoordinatorLayout) rootView, weeklyTestList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
