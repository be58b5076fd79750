/*
 * Gives callers typed, non-null references to the child views of the staff attendance card: a
 * count label and a container for each attendance category, plus a total. Both inflate overloads
 * inflate the layout and then call bind. bind can also be called directly on a root that was
 * inflated elsewhere. It looks up every required child in a fixed order and builds the holder only
 * once all of them are found. A missing child ends construction with a NullPointerException naming
 * its id, so a returned instance never has an unset field.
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

public final class LayoutDStaffAttendanceBinding implements ViewBinding {
  /**
   * The card at the top of the layout; getRoot returns it, and bind passes this same object as
   * cardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView absentCount;

  @NonNull
  public final LinearLayout absentView;

  /**
   * Holds the same object as rootView, exposed publicly under the card's own name.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView lateComingCount;

  @NonNull
  public final LinearLayout lateComingView;

  @NonNull
  public final TextView leaveCount;

  @NonNull
  public final LinearLayout leaveView;

  @NonNull
  public final TextView leftEarlyCount;

  @NonNull
  public final LinearLayout leftEarlyView;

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
   * Private, so every instance comes from bind, which has already checked each argument for null
   * before calling this.
   */
  private LayoutDStaffAttendanceBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView absentCount, @NonNull LinearLayout absentView,
      @NonNull MaterialCardView cardView, @NonNull TextView lateComingCount,
      @NonNull LinearLayout lateComingView, @NonNull TextView leaveCount,
      @NonNull LinearLayout leaveView, @NonNull TextView leftEarlyCount,
      @NonNull LinearLayout leftEarlyView, @NonNull TextView notMarkedCount,
      @NonNull LinearLayout notMarkedView, @NonNull TextView presentCount,
      @NonNull LinearLayout presentView, @NonNull LinearLayout studentAttendanceOverview,
      @NonNull TextView totalCount, @NonNull LinearLayout totalView) {
    this.rootView = rootView;
    this.absentCount = absentCount;
    this.absentView = absentView;
    this.cardView = cardView;
    this.lateComingCount = lateComingCount;
    this.lateComingView = lateComingView;
    this.leaveCount = leaveCount;
    this.leaveView = leaveView;
    this.leftEarlyCount = leftEarlyCount;
    this.leftEarlyView = leftEarlyView;
    this.notMarkedCount = notMarkedCount;
    this.notMarkedView = notMarkedView;
    this.presentCount = presentCount;
    this.presentView = presentView;
    this.studentAttendanceOverview = studentAttendanceOverview;
    this.totalCount = totalCount;
    this.totalView = totalView;
  }

  /**
   * Returns the root stored at construction; no lookup or cast happens here.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static LayoutDStaffAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static LayoutDStaffAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view; a non-null parent still supplies
    // the layout params for the root.
    View root = inflater.inflate(R.layout.layout_d_staff_attendance, parent, false);
    // Attaching by hand appends the root as the parent's last child, and it does so before bind
    // runs, so a bind failure leaves the view already added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children one at a time and stops at the first one missing. rootView must be a
   * MaterialCardView, otherwise the cast after the absent lookups throws ClassCastException
   * instead of the missing-view message.
   */
  @NonNull
  public static LayoutDStaffAttendanceBinding bind(@NonNull View rootView) {
    // Always holds the id of the most recent lookup, which is what the error path reads after a
    // break.
    int id;
    // A break out of this labeled block skips the constructor and lands on the error lines, so the
    // constructor runs only when every lookup succeeds.
    missingId: {
      id = R.id.absent_count;
      // findChildViewById searches below the root, not the root itself; null means no view with
      // this id exists there.
      TextView absentCount = ViewBindings.findChildViewById(rootView, id);
      if (absentCount == null) {
        break missingId;
      }

      id = R.id.absent_view;
      LinearLayout absentView = ViewBindings.findChildViewById(rootView, id);
      if (absentView == null) {
        break missingId;
      }

      // The card comes from the root itself rather than from a lookup, so id is not updated on
      // this step.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.late_coming_count;
      TextView lateComingCount = ViewBindings.findChildViewById(rootView, id);
      if (lateComingCount == null) {
        break missingId;
      }

      id = R.id.late_coming_view;
      LinearLayout lateComingView = ViewBindings.findChildViewById(rootView, id);
      if (lateComingView == null) {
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

      id = R.id.left_early_count;
      TextView leftEarlyCount = ViewBindings.findChildViewById(rootView, id);
      if (leftEarlyCount == null) {
        break missingId;
      }

      id = R.id.left_early_view;
      LinearLayout leftEarlyView = ViewBindings.findChildViewById(rootView, id);
      if (leftEarlyView == null) {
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

      // The root appears twice in the new instance: as the private root and as the public
      // cardView.
      return new LayoutDStaffAttendanceBinding((MaterialCardView) rootView, absentCount, absentView,
          cardView, lateComingCount, lateComingView, leaveCount, leaveView, leftEarlyCount,
          leftEarlyView, notMarkedCount, notMarkedView, presentCount, presentView,
          studentAttendanceOverview, totalCount, totalView);
    }
    // Reached only through a break, with id still holding the first id that was not found. If
    // late_coming_count is the first missing child, for example, the message ends with the full
    // resource name for R.id.late_coming_count.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing an unchecked exception instead of returning null means callers never receive a
    // partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
