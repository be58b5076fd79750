/*
 * Wraps the lectures card layout: inflate builds the tree from R.layout.layout_d_today_lectures,
 * and bind finds four required children by id before calling the private constructor. The
 * MaterialCardView root is reachable through getRoot and also through the cardView field. If a
 * child is missing, bind throws a NullPointerException carrying the resource name of the first
 * absent id in lookup order.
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

import com.google.android.material.card.MaterialCardView;
import com.renrira.ssms.R;

public final class LayoutDTodayLecturesBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView ongoingLectures;

  @NonNull
  public final LinearLayout studentAttendanceOverview;

  @NonNull
  public final TextView totalLectures;

  @NonNull
  public final TextView upcomingLectures;

  private LayoutDTodayLecturesBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull TextView ongoingLectures,
      @NonNull LinearLayout studentAttendanceOverview, @NonNull TextView totalLectures,
      @NonNull TextView upcomingLectures) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ongoingLectures = ongoingLectures;
    this.studentAttendanceOverview = studentAttendanceOverview;
    this.totalLectures = totalLectures;
    this.upcomingLectures = upcomingLectures;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDTodayLecturesBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the caller receives a detached root to place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDTodayLecturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, once, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_d_today_lectures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDTodayLecturesBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the code after the labelled block can report which
    // view was absent.
    int id;
    missingId: {
      // This cast runs before any lookup, so a non-card root fails with ClassCastException rather
      // than with the missing-view error.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.ongoing_lectures;
      TextView ongoingLectures = ViewBindings.findChildViewById(rootView, id);
      if (ongoingLectures == null) {
        break missingId;
      }

      id = R.id.student_attendance_overview;
      LinearLayout studentAttendanceOverview = ViewBindings.findChildViewById(rootView, id);
      if (studentAttendanceOverview == null) {
        break missingId;
      }

      id = R.id.total_lectures;
      TextView totalLectures = ViewBindings.findChildViewById(rootView, id);
      if (totalLectures == null) {
        break missingId;
      }

      id = R.id.upcoming_lectures;
      TextView upcomingLectures = ViewBindings.findChildViewById(rootView, id);
      if (upcomingLectures == null) {
        break missingId;
      }

      return new LayoutDTodayLecturesBinding((MaterialCardView) rootView, cardView, ongoingLectures,
          studentAttendanceOverview, totalLectures, upcomingLectures);
    }
    // Example: if total_lectures and upcoming_lectures are both absent, the break at
    // total_lectures leaves id there, so only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
