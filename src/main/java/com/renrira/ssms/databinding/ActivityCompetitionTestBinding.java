/*
 * Gives typed access to the competition test screen's views: a linear root holding a frame,
 * several percentage, rank and test-count text views, and two recycler views. The inflate
 * overloads create the root without attaching it, add it to the parent when asked, and pass it to
 * bind. bind looks up each child by id and builds the binding only when all nine lookups succeed.
 * Otherwise it throws, naming the first id that was not found.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class ActivityCompetitionTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout appForm;

  @NonNull
  public final TextView averagePercentage;

  @NonNull
  public final TextView highestPercentage;

  @NonNull
  public final TextView highestRank;

  @NonNull
  public final TextView highestRankOutOf;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView testRecyclerView;

  @NonNull
  public final TextView totalTest;

  @NonNull
  public final TextView totalTestOutOf;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView upcomingTestRecyclerView;

  /**
   * Private, so the only way to get an instance is through bind, which passes views that were all
   * found non-null.
   */
  private ActivityCompetitionTestBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout appForm, @NonNull TextView averagePercentage,
      @NonNull TextView highestPercentage, @NonNull TextView highestRank,
      @NonNull TextView highestRankOutOf,
      @NonNull androidx.recyclerview.widget.RecyclerView testRecyclerView,
      @NonNull TextView totalTest, @NonNull TextView totalTestOutOf,
      @NonNull androidx.recyclerview.widget.RecyclerView upcomingTestRecyclerView) {
    this.rootView = rootView;
    this.appForm = appForm;
    this.averagePercentage = averagePercentage;
    this.highestPercentage = highestPercentage;
    this.highestRank = highestRank;
    this.highestRankOutOf = highestRankOutOf;
    this.testRecyclerView = testRecyclerView;
    this.totalTest = totalTest;
    this.totalTestOutOf = totalTestOutOf;
    this.upcomingTestRecyclerView = upcomingTestRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast from the view it was given, so it is never
    // null.
    return rootView;
  }

  @NonNull
  public static ActivityCompetitionTestBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false creates a detached root, and the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompetitionTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, even when attachToParent is true; the root is added
    // to the parent below instead. attachToParent therefore requires a non-null parent, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_competition_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompetitionTestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labeled block with id still holding the id that failed. The
    // return at the end is reached only when every one of the nine views was found.
    missingId: {
      id = R.id.app_form;
      // The search runs within rootView, so the views must be inside the inflated layout.
      FrameLayout appForm = ViewBindings.findChildViewById(rootView, id);
      if (appForm == null) {
        break missingId;
      }

      id = R.id.average_percentage;
      TextView averagePercentage = ViewBindings.findChildViewById(rootView, id);
      if (averagePercentage == null) {
        break missingId;
      }

      id = R.id.highest_percentage;
      TextView highestPercentage = ViewBindings.findChildViewById(rootView, id);
      if (highestPercentage == null) {
        break missingId;
      }

      id = R.id.highest_rank;
      TextView highestRank = ViewBindings.findChildViewById(rootView, id);
      if (highestRank == null) {
        break missingId;
      }

      id = R.id.highest_rank_out_of;
      TextView highestRankOutOf = ViewBindings.findChildViewById(rootView, id);
      if (highestRankOutOf == null) {
        break missingId;
      }

      id = R.id.test_recycler_view;
      androidx.recyclerview.widget.RecyclerView testRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (testRecyclerView == null) {
        break missingId;
      }

      id = R.id.total_test;
      TextView totalTest = ViewBindings.findChildViewById(rootView, id);
      if (totalTest == null) {
        break missingId;
      }

      id = R.id.total_test_out_of;
      TextView totalTestOutOf = ViewBindings.findChildViewById(rootView, id);
      if (totalTestOutOf == null) {
        break missingId;
      }

      // Unlike the other ids, this one is camel-cased, so the layout must declare it with exactly
      // this spelling.
      id = R.id.upcomingTestRecyclerView;
      androidx.recyclerview.widget.RecyclerView upcomingTestRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (upcomingTestRecyclerView == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other root type fails here with
      // a ClassCastException instead of the missing-view error.
      return new ActivityCompetitionTestBinding((LinearLayout) rootView, appForm,
          averagePercentage, highestPercentage, highestRank, highestRankOutOf, testRecyclerView,
          totalTest, totalTestOutOf, upcomingTestRecyclerView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
