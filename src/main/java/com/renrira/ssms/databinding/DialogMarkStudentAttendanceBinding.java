/*
 * Exposes the student attendance marking dialog, a RelativeLayout with a toggle group, three
 * MaterialButtons (Absent, Present and leave), a close button and a submit button. inflate builds
 * R.layout.dialog_mark_student_attendance, and bind looks each child up by id. The binding is
 * constructed only after all six are found. The buttons and the toggle group are separate fields,
 * and this class neither links them nor sets any checked state, listener or selection rule.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.renrira.ssms.R;

public final class DialogMarkStudentAttendanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton Absent;

  @NonNull
  public final MaterialButton Present;

  /**
   * Held separately from the buttons; bind does not check that those buttons sit inside this
   * group.
   */
  @NonNull
  public final MaterialButtonToggleGroup attendanceGroup;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final MaterialButton leave;

  @NonNull
  public final MaterialButton submitAction;

  private DialogMarkStudentAttendanceBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton Absent, @NonNull MaterialButton Present,
      @NonNull MaterialButtonToggleGroup attendanceGroup, @NonNull ImageButton closeButton,
      @NonNull MaterialButton leave, @NonNull MaterialButton submitAction) {
    this.rootView = rootView;
    this.Absent = Absent;
    this.Present = Present;
    this.attendanceGroup = attendanceGroup;
    this.closeButton = closeButton;
    this.leave = leave;
    this.submitAction = submitAction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMarkStudentAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMarkStudentAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false; a requested attach is done by addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_mark_student_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMarkStudentAttendanceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // If close_button is absent, the three buttons and the group were found first, and id holds
    // R.id.close_button when the block is left.
    missingId: {
      id = R.id.Absent;
      MaterialButton Absent = ViewBindings.findChildViewById(rootView, id);
      if (Absent == null) {
        break missingId;
      }

      id = R.id.Present;
      MaterialButton Present = ViewBindings.findChildViewById(rootView, id);
      if (Present == null) {
        break missingId;
      }

      id = R.id.attendanceGroup;
      MaterialButtonToggleGroup attendanceGroup = ViewBindings.findChildViewById(rootView, id);
      if (attendanceGroup == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.leave;
      MaterialButton leave = ViewBindings.findChildViewById(rootView, id);
      if (leave == null) {
        break missingId;
      }

      id = R.id.submit_action;
      MaterialButton submitAction = ViewBindings.findChildViewById(rootView, id);
      if (submitAction == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, matching the type getRoot returns.
      return new DialogMarkStudentAttendanceBinding((RelativeLayout) rootView, Absent, Present,
          attendanceGroup, closeButton, leave, submitAction);
    }
    // Names the first missing id in lookup order, so a layout lacking both leave and submit_action
    // reports only leave.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
