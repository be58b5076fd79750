/*
 * Binds a FrameLayout root inflated from R.layout.lecture_summary_subject_wise_item and seven
 * children: a subject title, a lecture count, join and miss counts, one LinearProgressIndicator
 * for each of those counts, and an inner LinearLayout. inflate inflates without attaching, adds
 * the root to the parent only on request, and delegates to bind. bind checks every child in a
 * fixed order and builds the binding only when each is present; otherwise it throws a
 * NullPointerException with the resource name of the first absent child.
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

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.renrira.ssms.R;

public final class LectureSummarySubjectWiseItemBinding implements ViewBinding {
  /**
   * The item's FrameLayout root, distinct from topLayout below, which is a child found by id.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView joinCount;

  /**
   * Material linear progress bar paired with the joinCount text; this class only exposes it and
   * sets no value on it.
   */
  @NonNull
  public final LinearProgressIndicator joinProgress;

  @NonNull
  public final TextView missCount;

  @NonNull
  public final LinearProgressIndicator missProgress;

  @NonNull
  public final TextView subjectLectureCount;

  @NonNull
  public final TextView subjectTitle;

  /**
   * An inner LinearLayout looked up by id like any other child, not the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout topLayout;

  private LectureSummarySubjectWiseItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView joinCount, @NonNull LinearProgressIndicator joinProgress,
      @NonNull TextView missCount, @NonNull LinearProgressIndicator missProgress,
      @NonNull TextView subjectLectureCount, @NonNull TextView subjectTitle,
      @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.joinCount = joinCount;
    this.joinProgress = joinProgress;
    this.missCount = missCount;
    this.missProgress = missProgress;
    this.subjectLectureCount = subjectLectureCount;
    this.subjectTitle = subjectTitle;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LectureSummarySubjectWiseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LectureSummarySubjectWiseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; when attachToParent is true the addView below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.lecture_summary_subject_wise_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LectureSummarySubjectWiseItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps past the return to the exception code, so a partially found set of
    // views is never wrapped in a binding.
    missingId: {
      // joinCount and missCount share ids with the summary header layout; findChildViewById
      // searches only under rootView, so each binding resolves its own views.
      id = R.id.joinCount;
      TextView joinCount = ViewBindings.findChildViewById(rootView, id);
      if (joinCount == null) {
        break missingId;
      }

      id = R.id.joinProgress;
      LinearProgressIndicator joinProgress = ViewBindings.findChildViewById(rootView, id);
      if (joinProgress == null) {
        break missingId;
      }

      id = R.id.missCount;
      TextView missCount = ViewBindings.findChildViewById(rootView, id);
      if (missCount == null) {
        break missingId;
      }

      id = R.id.missProgress;
      LinearProgressIndicator missProgress = ViewBindings.findChildViewById(rootView, id);
      if (missProgress == null) {
        break missingId;
      }

      id = R.id.subjectLectureCount;
      TextView subjectLectureCount = ViewBindings.findChildViewById(rootView, id);
      if (subjectLectureCount == null) {
        break missingId;
      }

      id = R.id.subjectTitle;
      TextView subjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (subjectTitle == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Cast to FrameLayout happens last, after all seven lookups; a different root type raises
      // ClassCastException here.
      return new LectureSummarySubjectWiseItemBinding((FrameLayout) rootView, joinCount, joinProgress,
          missCount, missProgress, subjectLectureCount, subjectTitle, topLayout);
    }
    // Converts the numeric id of the first missing child, left in id by the loop of checks, into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
