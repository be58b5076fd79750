/*
 * Inflates or wraps the class_attendance_item layout and holds one typed reference per named view,
 * so row code can set the count and name texts, the status text, the action button and the date
 * card without repeated lookups. Both inflate overloads build the view tree and pass it to bind.
 * bind finds each required child by ID, reuses the root as studentListItemLayout, and hands
 * everything to the private constructor. If any child is absent, bind throws rather than returning
 * a partly filled object.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.renrira.ssms.R;

public final class ClassAttendanceItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout, which throws
   * ClassCastException if the layout root is another type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView absentCount;

  @NonNull
  public final LinearLayout absentView;

  @NonNull
  public final MaterialButton attendanceAction;

  @NonNull
  public final TextView attendanceStatus;

  @NonNull
  public final TextView availabilityPer;

  @NonNull
  public final LinearLayout availabilityPerLayout;

  @NonNull
  public final TextView className;

  @NonNull
  public final MaterialCardView dateCardView;

  @NonNull
  public final TextView leaveCount;

  @NonNull
  public final LinearLayout leaveView;

  @NonNull
  public final TextView presentCount;

  @NonNull
  public final LinearLayout presentView;

  @NonNull
  public final TextView studentCount;

  @NonNull
  public final LinearLayout studentListItemLayout;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final TextView unmarkedCount;

  @NonNull
  public final LinearLayout unmarkedView;

  private ClassAttendanceItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView absentCount, @NonNull LinearLayout absentView,
      @NonNull MaterialButton attendanceAction, @NonNull TextView attendanceStatus,
      @NonNull TextView availabilityPer, @NonNull LinearLayout availabilityPerLayout,
      @NonNull TextView className, @NonNull MaterialCardView dateCardView,
      @NonNull TextView leaveCount, @NonNull LinearLayout leaveView,
      @NonNull TextView presentCount, @NonNull LinearLayout presentView,
      @NonNull TextView studentCount, @NonNull LinearLayout studentListItemLayout,
      @NonNull TextView teacherName, @NonNull TextView unmarkedCount,
      @NonNull LinearLayout unmarkedView) {
    this.rootView = rootView;
    this.absentCount = absentCount;
    this.absentView = absentView;
    this.attendanceAction = attendanceAction;
    this.attendanceStatus = attendanceStatus;
    this.availabilityPer = availabilityPer;
    this.availabilityPerLayout = availabilityPerLayout;
    this.className = className;
    this.dateCardView = dateCardView;
    this.leaveCount = leaveCount;
    this.leaveView = leaveView;
    this.presentCount = presentCount;
    this.presentView = presentView;
    this.studentCount = studentCount;
    this.studentListItemLayout = studentListItemLayout;
    this.teacherName = teacherName;
    this.unmarkedCount = unmarkedCount;
    this.unmarkedView = unmarkedView;
  }

  /**
   * Same object as studentListItemLayout, since bind passes the root for both.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater does not turn the root element's layout_ attributes into layout
   * params, so a caller that adds this root to a container later must supply them.
   */
  @NonNull
  public static ClassAttendanceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false so the returned view is the row's own root rather than
   * parent, yet parent still shapes its layout params; when attachToParent is true, parent must be
   * non-null or addView throws NullPointerException.
   */
  @NonNull
  public static ClassAttendanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.class_attendance_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassAttendanceItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor and reaching
    // the throw below. Because id is set before each lookup, it names the first absent view: with
    // absent_count and leave_count both missing, id is R.id.absent_count at the break.
    missingId: {
      id = R.id.absent_count;
      // findChildViewById searches the subtrees under rootView, and the order of these sixteen
      // checks decides which missing ID gets reported.
      TextView absentCount = ViewBindings.findChildViewById(rootView, id);
      if (absentCount == null) {
        break missingId;
      }

      id = R.id.absent_view;
      LinearLayout absentView = ViewBindings.findChildViewById(rootView, id);
      if (absentView == null) {
        break missingId;
      }

      id = R.id.attendance_action;
      MaterialButton attendanceAction = ViewBindings.findChildViewById(rootView, id);
      if (attendanceAction == null) {
        break missingId;
      }

      id = R.id.attendance_status;
      TextView attendanceStatus = ViewBindings.findChildViewById(rootView, id);
      if (attendanceStatus == null) {
        break missingId;
      }

      id = R.id.availability_per;
      TextView availabilityPer = ViewBindings.findChildViewById(rootView, id);
      if (availabilityPer == null) {
        break missingId;
      }

      id = R.id.availability_per_layout;
      LinearLayout availabilityPerLayout = ViewBindings.findChildViewById(rootView, id);
      if (availabilityPerLayout == null) {
        break missingId;
      }

      id = R.id.class_name;
      TextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.date_card_view;
      MaterialCardView dateCardView = ViewBindings.findChildViewById(rootView, id);
      if (dateCardView == null) {
        break missingId;
      }

      id = R.id.leave_count;
      TextView leaveCount = ViewBindings.findChildViewById(rootView, id);
      if (leaveCount == null) {
        break missingId;
      }

      id = R.id.leave_view;
      LinearLayout leaveView = ViewBindings.findChildViewById(rootView, id);
      if (leaveView == null) {
        break missingId;
      }

      id = R.id.present_count;
      TextView presentCount = ViewBindings.findChildViewById(rootView, id);
      if (presentCount == null) {
        break missingId;
      }

      id = R.id.present_view;
      LinearLayout presentView = ViewBindings.findChildViewById(rootView, id);
      if (presentView == null) {
        break missingId;
      }

      id = R.id.student_count;
      TextView studentCount = ViewBindings.findChildViewById(rootView, id);
      if (studentCount == null) {
        break missingId;
      }

      // No lookup here: the root itself is used, so no null check is needed; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout studentListItemLayout = (LinearLayout) rootView;

      id = R.id.teacher_name;
      TextView teacherName = ViewBindings.findChildViewById(rootView, id);
      if (teacherName == null) {
        break missingId;
      }

      id = R.id.unmarked_count;
      TextView unmarkedCount = ViewBindings.findChildViewById(rootView, id);
      if (unmarkedCount == null) {
        break missingId;
      }

      id = R.id.unmarked_view;
      LinearLayout unmarkedView = ViewBindings.findChildViewById(rootView, id);
      if (unmarkedView == null) {
        break missingId;
      }

      return new ClassAttendanceItemBinding((LinearLayout) rootView, absentCount, absentView,
          attendanceAction, attendanceStatus, availabilityPer, availabilityPerLayout, className,
          dateCardView, leaveCount, leaveView, presentCount, presentView, studentCount,
          studentListItemLayout, teacherName, unmarkedCount, unmarkedView);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
