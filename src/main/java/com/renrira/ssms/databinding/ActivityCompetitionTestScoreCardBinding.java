/*
 * Wraps the competition test score card layout, exposing only its coordinator root. inflate builds
 * the root unattached, optionally adds it to the given parent, and passes it to bind for a null
 * check and cast.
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

public final class ActivityCompetitionTestScoreCardBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private ActivityCompetitionTestScoreCardBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompetitionTestScoreCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompetitionTestScoreCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; attachment happens below only on request,
    // and then it requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_competition_test_score_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompetitionTestScoreCardBinding bind(@NonNull View rootView) {
    // Without this check, a null view would pass the cast and be stored as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-CoordinatorLayout root fails this cast with a ClassCastException.
    return new ActivityCompetitionTestScoreCardBinding((CoordinatorLayout) rootView);
  }
}
