/*
 * Binds the activity_attendence layout. inflate builds the view tree and hands it to bind, which
 * looks up four required children in order and passes them, with the outer CoordinatorLayout, to
 * the private constructor. A missing child stops the lookup at that id, and bind throws a
 * NullPointerException that names it, so a built instance has no null fields.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class ActivityAttendenceBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView absentCountText;

  /**
   * Typed as LinearLayout. The view with id attendance_calendar must be one, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout attendanceCalendar;

  @NonNull
  public final TextView leaveCountText;

  @NonNull
  public final TextView presentCountText;

  private ActivityAttendenceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView absentCountText, @NonNull LinearLayout attendanceCalendar,
      @NonNull TextView leaveCountText, @NonNull TextView presentCountText) {
    this.rootView = rootView;
    this.absentCountText = absentCountText;
    this.attendanceCalendar = attendanceCalendar;
    this.leaveCountText = leaveCountText;
    this.presentCountText = presentCountText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttendenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttendenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not parent, is returned and passed to
    // bind. parent only supplies layout params, and a true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_attendence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttendenceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup sets id first. For example, with absent_count_text present but
    // attendance_calendar absent, the message names attendance_calendar.
    missingId: {
      id = R.id.absent_count_text;
      TextView absentCountText = ViewBindings.findChildViewById(rootView, id);
      if (absentCountText == null) {
        break missingId;
      }

      id = R.id.attendance_calendar;
      LinearLayout attendanceCalendar = ViewBindings.findChildViewById(rootView, id);
      if (attendanceCalendar == null) {
        break missingId;
      }

      id = R.id.leave_count_text;
      TextView leaveCountText = ViewBindings.findChildViewById(rootView, id);
      if (leaveCountText == null) {
        break missingId;
      }

      id = R.id.present_count_text;
      TextView presentCountText = ViewBindings.findChildViewById(rootView, id);
      if (presentCountText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a CoordinatorLayout.
      return new ActivityAttendenceBinding((CoordinatorLayout) rootView, absentCountText,
          attendanceCalendar, leaveCountText, presentCountText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
