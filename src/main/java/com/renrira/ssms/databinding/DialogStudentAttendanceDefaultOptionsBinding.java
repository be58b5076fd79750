/*
 * Binds the dialog_student_attendance_default_options layout: a MaterialCardView root holding six
 * LinearLayout rows with all_student_* IDs, a title TextView, a title_layout LinearLayout and a
 * cancel_button ImageView. None of the six rows is a button type, and the binding attaches no
 * listeners, so all tap handling is set on these fields by the caller. Both inflate overloads
 * finish in bind. bind resolves all nine children in a fixed order and only then runs the private
 * constructor, so every public field is non-null.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renrira.ssms.R;

public final class DialogStudentAttendanceDefaultOptionsBinding implements ViewBinding {
  /**
   * bind casts the view it is given to MaterialCardView. A layout with a plain CardView or another
   * view on top fails there with ClassCastException.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The six all_student_* fields are LinearLayout containers, and bind checks only that a
   * LinearLayout exists under each ID. Their child views are not bound.
   */
  @NonNull
  public final LinearLayout allStudentAbsent;

  @NonNull
  public final LinearLayout allStudentHoliday;

  @NonNull
  public final LinearLayout allStudentOnLeave;

  @NonNull
  public final LinearLayout allStudentPresent;

  @NonNull
  public final LinearLayout allStudentPresentIfUnmark;

  @NonNull
  public final LinearLayout allStudentUnmarked;

  /**
   * Typed as ImageView, so bind accepts any ImageView under cancel_button. Any other view type
   * fails with ClassCastException.
   */
  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Private and called only from bind, after all nine views have been found.
   */
  private DialogStudentAttendanceDefaultOptionsBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout allStudentAbsent, @NonNull LinearLayout allStudentHoliday,
      @NonNull LinearLayout allStudentOnLeave, @NonNull LinearLayout allStudentPresent,
      @NonNull LinearLayout allStudentPresentIfUnmark, @NonNull LinearLayout allStudentUnmarked,
      @NonNull ImageView cancelButton, @NonNull TextView title,
      @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.allStudentAbsent = allStudentAbsent;
    this.allStudentHoliday = allStudentHoliday;
    this.allStudentOnLeave = allStudentOnLeave;
    this.allStudentPresent = allStudentPresent;
    this.allStudentPresentIfUnmark = allStudentPresentIfUnmark;
    this.allStudentUnmarked = allStudentUnmarked;
    this.cancelButton = cancelButton;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStudentAttendanceDefaultOptionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStudentAttendanceDefaultOptionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the root joins it only through addView below,
    // which throws a NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_student_attendance_default_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStudentAttendanceDefaultOptionsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The six row lookups come first, then cancel_button, title and title_layout. This order
      // decides which ID is reported when several are missing.
      id = R.id.all_student_absent;
      LinearLayout allStudentAbsent = ViewBindings.findChildViewById(rootView, id);
      if (allStudentAbsent == null) {
        break missingId;
      }

      id = R.id.all_student_holiday;
      LinearLayout allStudentHoliday = ViewBindings.findChildViewById(rootView, id);
      if (allStudentHoliday == null) {
        break missingId;
      }

      id = R.id.all_student_on_leave;
      LinearLayout allStudentOnLeave = ViewBindings.findChildViewById(rootView, id);
      if (allStudentOnLeave == null) {
        break missingId;
      }

      id = R.id.all_student_present;
      LinearLayout allStudentPresent = ViewBindings.findChildViewById(rootView, id);
      if (allStudentPresent == null) {
        break missingId;
      }

      id = R.id.all_student_present_if_unmark;
      LinearLayout allStudentPresentIfUnmark = ViewBindings.findChildViewById(rootView, id);
      if (allStudentPresentIfUnmark == null) {
        break missingId;
      }

      id = R.id.all_student_unmarked;
      LinearLayout allStudentUnmarked = ViewBindings.findChildViewById(rootView, id);
      if (allStudentUnmarked == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      ImageView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      return new DialogStudentAttendanceDefaultOptionsBinding((MaterialCardView) rootView,
          allStudentAbsent, allStudentHoliday, allStudentOnLeave, allStudentPresent,
          allStudentPresentIfUnmark, allStudentUnmarked, cancelButton, title, titleLayout);
    }
    // For example, if all_student_on_leave is absent, the text ends in id/all_student_on_leave,
    // and the present, present_if_unmark, unmarked, cancel_button, title and title_layout lookups
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
