/*
 * Binds the student attendance screen: a toolbar, title and subtitle texts, a user image, a
 * LinearLayout for the attendance calendar, and six TextViews for present, absent and leave counts
 * and their totals. inflate builds the tree and passes its root to bind. bind looks up the eleven
 * required children in alphabetical order of field name and returns a holder only when all are
 * present. A missing child ends the search there and throws a NullPointerException carrying that
 * id's resource name.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.renrira.ssms.R;

public final class ActivityStudentAttendenceBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The count fields come in pairs, such as absentCountText and totalAbsentCountText, each bound
   * to its own id. bind requires both views of every pair.
   */
  @NonNull
  public final TextView absentCountText;

  @NonNull
  public final TextView appSubtitle;

  @NonNull
  public final TextView appTitle;

  /**
   * A plain LinearLayout, not a calendar widget, so whatever fills it must add its own child
   * views.
   */
  @NonNull
  public final LinearLayout attendanceCalendar;

  @NonNull
  public final TextView leaveCountText;

  @NonNull
  public final TextView presentCountText;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView totalAbsentCountText;

  @NonNull
  public final TextView totalLeaveCountText;

  @NonNull
  public final TextView totalPresentCountText;

  @NonNull
  public final ShapeableImageView userImage;

  /**
   * Private, so the only way to get an instance is through bind, after every view has been found.
   */
  private ActivityStudentAttendenceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView absentCountText, @NonNull TextView appSubtitle, @NonNull TextView appTitle,
      @NonNull LinearLayout attendanceCalendar, @NonNull TextView leaveCountText,
      @NonNull TextView presentCountText, @NonNull MaterialToolbar toolbar,
      @NonNull TextView totalAbsentCountText, @NonNull TextView totalLeaveCountText,
      @NonNull TextView totalPresentCountText, @NonNull ShapeableImageView userImage) {
    this.rootView = rootView;
    this.absentCountText = absentCountText;
    this.appSubtitle = appSubtitle;
    this.appTitle = appTitle;
    this.attendanceCalendar = attendanceCalendar;
    this.leaveCountText = leaveCountText;
    this.presentCountText = presentCountText;
    this.toolbar = toolbar;
    this.totalAbsentCountText = totalAbsentCountText;
    this.totalLeaveCountText = totalLeaveCountText;
    this.totalPresentCountText = totalPresentCountText;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentAttendenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent LayoutParams until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentAttendenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root for bind, while a non-null
    // parent still sizes it. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_student_attendence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentAttendenceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that failed. For example, a
    // layout lacking user_image passes the first ten lookups, breaks on the eleventh with id equal
    // to R.id.user_image, and that id is the one reported.
    missingId: {
      id = R.id.absent_count_text;
      TextView absentCountText = ViewBindings.findChildViewById(rootView, id);
      if (absentCountText == null) {
        break missingId;
      }

      id = R.id.app_subtitle;
      TextView appSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (appSubtitle == null) {
        break missingId;
      }

      id = R.id.app_title;
      TextView appTitle = ViewBindings.findChildViewById(rootView, id);
      if (appTitle == null) {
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

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.total_absent_count_text;
      TextView totalAbsentCountText = ViewBindings.findChildViewById(rootView, id);
      if (totalAbsentCountText == null) {
        break missingId;
      }

      id = R.id.total_leave_count_text;
      TextView totalLeaveCountText = ViewBindings.findChildViewById(rootView, id);
      if (totalLeaveCountText == null) {
        break missingId;
      }

      id = R.id.total_present_count_text;
      TextView totalPresentCountText = ViewBindings.findChildViewById(rootView, id);
      if (totalPresentCountText == null) {
        break missingId;
      }

      id = R.id.user_image;
      ShapeableImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      // Reached only when all eleven views exist. The cast throws ClassCastException if the layout
      // root is not a CoordinatorLayout.
      return new ActivityStudentAttendenceBinding((CoordinatorLayout) rootView, absentCountText,
          appSubtitle, appTitle, attendanceCalendar, leaveCountText, presentCountText, toolbar,
          totalAbsentCountText, totalLeaveCountText, totalPresentCountText, userImage);
    }
    // Names the missing view, e.g. "com.renrira.ssms:id/toolbar", for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // No holder is returned on failure, so a caller never receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
