/*
 * Binds the letter dispatch diary list screen: a RecyclerView for entries, a text view for an
 * empty result and a linear progress indicator, all under a CoordinatorLayout root. The inflate
 * overloads build the layout and pass its root to bind. bind looks up the three views in order and
 * builds the binding only when all are present, otherwise it throws with the first missing id.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.renrira.ssms.R;

public final class ActivityLetterDispatchDiaryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView letterDispatchListRv;

  @NonNull
  public final TextView noResult;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  /**
   * Only bind calls this, after each view has been found.
   */
  private ActivityLetterDispatchDiaryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView letterDispatchListRv, @NonNull TextView noResult,
      @NonNull LinearProgressIndicator progressIndicator) {
    this.rootView = rootView;
    this.letterDispatchListRv = letterDispatchListRv;
    this.noResult = noResult;
    this.progressIndicator = progressIndicator;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLetterDispatchDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since the root is added to it by hand
   * after inflation with attach set to false.
   */
  @NonNull
  public static ActivityLetterDispatchDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_letter_dispatch_diary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLetterDispatchDiaryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // A missing view breaks out to the throw below, and the lookups after it are skipped.
    missingId: {
      id = R.id.letter_dispatch_list_rv;
      RecyclerView letterDispatchListRv = ViewBindings.findChildViewById(rootView, id);
      if (letterDispatchListRv == null) {
        break missingId;
      }

      id = R.id.no_result;
      TextView noResult = ViewBindings.findChildViewById(rootView, id);
      if (noResult == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a CoordinatorLayout.
      return new ActivityLetterDispatchDiaryBinding((CoordinatorLayout) rootView,
          letterDispatchListRv, noResult, progressIndicator);
    }
    // getResourceName turns the int id into a readable name, such as one ending in id/no_result.
    // The message then names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
