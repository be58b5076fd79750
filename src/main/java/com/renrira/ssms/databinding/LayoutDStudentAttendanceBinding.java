/*
 * Gives callers typed, non-null references to the student attendance card: count labels with their
 * containers for absent, leave, not-marked, present and total, plus an overview container. The
 * inflate overloads inflate the layout and pass the root to bind; bind can also be called
 * directly. bind checks the children one by one, and only after all of them are found does it call
 * the private constructor. The first missing child ends the process with a NullPointerException
 * naming its id.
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

public final class LayoutDStudentAttendanceBinding implements ViewBinding {
  /**
   * The card root returned by getRoot; bind passes this same object again as cardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView absentCount;

  @NonNull
  public final LinearLayout absentView;

  /**
   * The same object as rootView, under a public name.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView leaveCount;

  @NonNull
  public final LinearLayout leaveView;

  @NonNull
  public final TextView notMarkedCount;

  @NonNull
  public final LinearLayout notMarkedView;

  @NonNull
  public final TextView presentCount;

  @NonNull
  public final LinearLayout presentView;

  @NonNull
  public final LinearLayout studentAttendanceOverview;

  @NonNull
  public final TextView totalCount;

  @NonNull
  public final LinearLayout totalView;

  /**
   * Private, so each instance comes from bind with every reference already checked.
   */
  private LayoutDStudentAttendanceBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView absentCount, @NonNull LinearLayout absentView,
      @NonNull MaterialCardView cardView, @NonNull TextView leaveCount,
      @NonNull LinearLayout leaveView, @NonNull TextView notMarkedCount,
      @NonNull LinearLayout notMarkedView, @NonNull TextView presentCount,
      @NonNull LinearLayout presentView, @NonNull LinearLayout studentAttendanceOverview,
      @NonNull TextView totalCount, @NonNull LinearLayout totalView) {
    this.rootView = rootView;
    this.absentCount = absentCount;
    this.absentView = absentView;
    this.cardView = cardView;
    this.leaveCount = leaveCount;
    this.leaveView = leaveView;
    this.notMarkedCount = notMarkedCount;
    this.notMarkedView = notMarkedView;
    this.presentCount = presentCount;
    this.presentView = presentView;
    this.studentAttendanceOverview = studentAttendanceOverview;
    this.totalCount = totalCount;
    this.totalView = totalView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Leaves the root unattached and without layout params from any container.
   */
  @NonNull
  public static LayoutDStudentAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView throws.
   */
  @NonNull
  public static LayoutDStudentAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attachment under this method's control, while a given parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.layout_d_student_attendance, parent, false);
    // The root is added as the parent's last child before bind runs, so a failing bind leaves it
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up children in a fixed order and stops at the first absent one. The root is cast to
   * MaterialCardView after the absent lookups, so a root of another type throws ClassCastException
   * there.
   */
  @NonNull
  public static LayoutDStudentAttendanceBinding bind(@NonNull View rootView) {
    // Always the id of the last lookup tried, which the error path reads.
    int id;
    // A break here jumps to the error lines and skips the constructor.
    missingId: {
      id = R.id.absent_count;
      TextView absentCount = ViewBindings.findChildViewById(rootView, id);
      if (absentCount == null) {
        break missingId;
      }

      id = R.id.absent_view;
      LinearLayout absentView = ViewBindings.findChildViewById(rootView, id);
      if (absentView == null) {
        break missingId;
      }

      // The root is used directly, so id still holds R.id.absent_view.
      MaterialCardView cardView = (MaterialCardView) rootView;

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

      id = R.id.not_marked_count;
      TextView notMarkedCount = ViewBindings.findChildViewById(rootView, id);
      if (notMarkedCount == null) {
        break missingId;
      }

      id = R.id.not_marked_view;
      LinearLayout notMarkedView = ViewBindings.findChildViewById(rootView, id);
      if (notMarkedView == null) {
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

      id = R.id.student_attendance_overview;
      LinearLayout studentAttendanceOverview = ViewBindings.findChildViewById(rootView, id);
      if (studentAttendanceOverview == null) {
        break missingId;
      }

      id = R.id.total_count;
      TextView totalCount = ViewBindings.findChildViewById(rootView, id);
      if (totalCount == null) {
        break missingId;
      }

      id = R.id.total_view;
      LinearLayout totalView = ViewBindings.findChildViewById(rootView, id);
      if (totalView == null) {
        break missingId;
      }

      // The root goes in twice: as the private root and as cardView.
      return new LayoutDStudentAttendanceBinding((MaterialCardView) rootView, absentCount,
          absentView, cardView, leaveCount, leaveView, notMarkedCount, notMarkedView, presentCount,
          presentView, studentAttendanceOverview, totalCount, totalView);
    }
    // If leave_view is the first missing child, for example, id equals R.id.leave_view and the
    // message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
