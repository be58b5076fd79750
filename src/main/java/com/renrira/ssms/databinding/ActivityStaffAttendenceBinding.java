/*
 * Gives typed access to eleven views of the activity_staff_attendence layout under a
 * CoordinatorLayout root: nine TextViews, a LinearLayout, a MaterialToolbar and a
 * ShapeableImageView. Instances come only from bind, either directly or through the inflate
 * overloads, which inflate the layout first. bind checks every id in turn and throws a
 * NullPointerException naming the first one it cannot find. The constructor runs only after all
 * eleven lookups have succeeded, so each public field of a returned binding refers to a live view
 * inside getRoot's tree.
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

public final class ActivityStaffAttendenceBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView absentCountText;

  @NonNull
  public final TextView appSubtitle;

  @NonNull
  public final TextView appTitle;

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
   * The constructor is private, so an instance exists only after bind has found every argument.
   * Most parameters share the TextView type, so swapping two of them in the call from bind would
   * still compile and would silently wire the wrong text views.
   */
  private ActivityStaffAttendenceBinding(@NonNull CoordinatorLayout rootView,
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
  public static ActivityStaffAttendenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStaffAttendenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent only when attachToParent is true.
    // Passing true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_staff_attendence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStaffAttendenceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups run in alphabetical order of id name. The order matters only for which id is
    // named when several are missing, because the first null leaves the block with id still set to
    // that view.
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

      // The lookup searches only this rootView, so another layout that uses the same toolbar id
      // does not interfere with it.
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
      // The result type is inferred from the variable. A view with id user_image that is not a
      // ShapeableImageView therefore throws ClassCastException instead of breaking out as missing.
      ShapeableImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout. The argument order here must
      // match the constructor's parameter order one for one.
      return new ActivityStaffAttendenceBinding((CoordinatorLayout) rootView, absentCountText,
          appSubtitle, appTitle, attendanceCalendar, leaveCountText, presentCountText, toolbar,
          totalAbsentCountText, totalLeaveCountText, totalPresentCountText, userImage);
    }
    // Reached only through a break, when id holds the first missing view. For user_image, the
    // message ends with the qualified name id/user_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
