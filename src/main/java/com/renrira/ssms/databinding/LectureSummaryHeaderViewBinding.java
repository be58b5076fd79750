/*
 * Binds a LinearLayout root inflated from R.layout.lecture_summary_header_view and its three count
 * text views. inflate creates the view, optionally adds it to a parent, and hands it to bind. bind
 * finds joinCount, missCount and totalLectureCount in that order and throws a NullPointerException
 * naming the first one that is absent.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class LectureSummaryHeaderViewBinding implements ViewBinding {
  /**
   * The header's LinearLayout root; bind casts the passed view to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView joinCount;

  @NonNull
  public final TextView missCount;

  @NonNull
  public final TextView totalLectureCount;

  private LectureSummaryHeaderViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView joinCount, @NonNull TextView missCount,
      @NonNull TextView totalLectureCount) {
    this.rootView = rootView;
    this.joinCount = joinCount;
    this.missCount = missCount;
    this.totalLectureCount = totalLectureCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LectureSummaryHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LectureSummaryHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent only contributes layout parameters; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.lecture_summary_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LectureSummaryHeaderViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These lookups are scoped to rootView, so the same joinCount and missCount ids can also be
      // used in other layouts without one binding picking up another layout's views.
      id = R.id.joinCount;
      TextView joinCount = ViewBindings.findChildViewById(rootView, id);
      if (joinCount == null) {
        break missingId;
      }

      id = R.id.missCount;
      TextView missCount = ViewBindings.findChildViewById(rootView, id);
      if (missCount == null) {
        break missingId;
      }

      id = R.id.totalLectureCount;
      TextView totalLectureCount = ViewBindings.findChildViewById(rootView, id);
      if (totalLectureCount == null) {
        break missingId;
      }

      // Reached only when all three text views were found; the cast requires the layout root to be
      // a LinearLayout.
      return new LectureSummaryHeaderViewBinding((LinearLayout) rootView, joinCount, missCount,
          totalLectureCount);
    }
    // The id still holds the value that failed, so the message names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
