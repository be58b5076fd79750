/*
 * Holds typed references to the four views of the notebook test overview screen: a show-all button
 * and three linear layouts under a CoordinatorLayout root. inflate inflates
 * R.layout.activity_notebook_test_overview, adds it to parent when asked, and then calls bind.
 * bind finds each view by id in order and throws, naming the first id it cannot find.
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

public final class ActivityNotebookTestOverviewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton showAllUpcoming;

  @NonNull
  public final LinearLayout subjectItemContainer;

  @NonNull
  public final LinearLayout upcomingTestContainer;

  @NonNull
  public final LinearLayout upcomingTestView;

  /**
   * Private, so only bind creates instances, once all four views exist.
   */
  private ActivityNotebookTestOverviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton showAllUpcoming, @NonNull LinearLayout subjectItemContainer,
      @NonNull LinearLayout upcomingTestContainer, @NonNull LinearLayout upcomingTestView) {
    this.rootView = rootView;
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
  public static ActivityNotebookTestOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotebookTestOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so parent only supplies layout params; adding it to parent is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_notebook_test_overview, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotebookTestOverviewBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being sought, so the error after a break names the missing view.
    int id;
    missingId: {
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

      // Requires the layout root to be a CoordinatorLayout, or the cast throws ClassCastException.
      return new ActivityNotebookTestOverviewBinding((CoordinatorLayout) rootView, showAllUpcoming,
          subjectItemContainer, upcomingTestContainer, upcomingTestView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing id, given as its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
