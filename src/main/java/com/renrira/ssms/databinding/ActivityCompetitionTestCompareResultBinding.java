/*
 * Wraps the compare-result layout, whose root is a coordinator layout; it binds no child views, so
 * getRoot is its only accessor. inflate creates the root detached, adds it to the parent on
 * request, and then hands it to bind.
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

public final class ActivityCompetitionTestCompareResultBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private ActivityCompetitionTestCompareResultBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompetitionTestCompareResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompetitionTestCompareResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_competition_test_compare_result, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompetitionTestCompareResultBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check stops a null root from being stored and
    // handed out later by getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a CoordinatorLayout makes this cast throw a ClassCastException.
    return new ActivityCompetitionTestCompareResultBinding((CoordinatorLayout) rootView);
  }
}
