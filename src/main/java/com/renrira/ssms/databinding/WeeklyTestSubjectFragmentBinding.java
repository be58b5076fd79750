/*
 * Binds the weekly test subject fragment layout, a LinearLayout root holding a FrameLayout and a
 * StickyListHeadersListView, to typed fields. inflate builds the layout and passes its root to
 * bind. bind finds both views by ID, app_form first, and throws naming the first one missing, so a
 * returned binding holds no null view.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public final class WeeklyTestSubjectFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout appForm;

  /**
   * A list view from the stickylistheaders library, whose section headers stay pinned at the top
   * while rows scroll beneath them.
   */
  @NonNull
  public final StickyListHeadersListView weeklyTestList;

  private WeeklyTestSubjectFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout appForm, @NonNull StickyListHeadersListView weeklyTestList) {
    this.rootView = rootView;
    this.appForm = appForm;
    this.weeklyTestList = weeklyTestList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeeklyTestSubjectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeeklyTestSubjectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added by hand, so the returned view is the fragment's
    // root and not the parent.
    View root = inflater.inflate(R.layout.weekly_test_subject_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeeklyTestSubjectFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_form;
      FrameLayout appForm = ViewBindings.findChildViewById(rootView, id);
      if (appForm == null) {
        break missingId;
      }

      id = R.id.weekly_test_list;
      // The result is typed as StickyListHeadersListView, so a different view class under this ID
      // fails with ClassCastException instead of reaching the null check.
      StickyListHeadersListView weeklyTestList = ViewBindings.findChildViewById(rootView, id);
      if (weeklyTestList == null) {
        break missingId;
      }

      return new WeeklyTestSubjectFragmentBinding((LinearLayout) rootView, appForm, weeklyTestList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
