/*
 * Wraps the content_competition_test_options layout, exposing the three RelativeLayout children
 * with IDs compare_yourself_view, score_card_view and test_analysis_view under a LinearLayout
 * root. inflate creates the tree and hands the root to bind, which checks each child in that
 * order. It builds an immutable holder only if all three exist, and otherwise throws a
 * NullPointerException naming the first missing ID.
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

import com.renrira.ssms.R;

public final class ContentCompetitionTestOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout compareYourselfView;

  @NonNull
  public final RelativeLayout scoreCardView;

  @NonNull
  public final RelativeLayout testAnalysisView;

  private ContentCompetitionTestOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout compareYourselfView, @NonNull RelativeLayout scoreCardView,
      @NonNull RelativeLayout testAnalysisView) {
    this.rootView = rootView;
    this.compareYourselfView = compareYourselfView;
    this.scoreCardView = scoreCardView;
    this.testAnalysisView = testAnalysisView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCompetitionTestOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCompetitionTestOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the addView call below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.content_competition_test_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCompetitionTestOptionsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.compare_yourself_view;
      RelativeLayout compareYourselfView = ViewBindings.findChildViewById(rootView, id);
      if (compareYourselfView == null) {
        break missingId;
      }

      id = R.id.score_card_view;
      RelativeLayout scoreCardView = ViewBindings.findChildViewById(rootView, id);
      if (scoreCardView == null) {
        break missingId;
      }

      // test_analysis_view is checked last, so its absence is reported only when the other two
      // children are present.
      id = R.id.test_analysis_view;
      RelativeLayout testAnalysisView = ViewBindings.findChildViewById(rootView, id);
      if (testAnalysisView == null) {
        break missingId;
      }

      // The root is cast, not looked up, so the layout's outer element must be a LinearLayout or
      // this line throws ClassCastException.
      return new ContentCompetitionTestOptionsBinding((LinearLayout) rootView, compareYourselfView,
          scoreCardView, testAnalysisView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
