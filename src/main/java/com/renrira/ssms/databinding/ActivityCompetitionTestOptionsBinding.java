/*
 * Wraps the competition test options layout, a coordinator root with no bound children. Both
 * inflate overloads end in bind, which rejects a null view and casts the root, so getRoot always
 * returns that coordinator.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.renrira.ssms.R;

public final class ActivityCompetitionTestOptionsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private ActivityCompetitionTestOptionsBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompetitionTestOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompetitionTestOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; if attachToParent is true, the non-null parent receives the root through
    // addView below.
    View root = inflater.inflate(R.layout.activity_competition_test_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompetitionTestOptionsBinding bind(@NonNull View rootView) {
    // Stops a null root from passing the cast, which would accept null, and being returned later
    // by getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException when the root is not a CoordinatorLayout.
    return new ActivityCompetitionTestOptionsBinding((CoordinatorLayout) rootView);
  }
}
