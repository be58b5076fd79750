/*
 * Binds the layout_d_my_attendance card to typed references for its note, expected and actual in
 * and out times, status, a timings layout and a MaterialButton, so callers can show attendance and
 * wire up the button without looking up IDs. The inflate overloads create the view tree and pass
 * it to bind. bind checks the children in ID order, casting the root partway through, and throws a
 * NullPointerException naming the first ID that is missing. A binding is therefore only returned
 * with every field non-null.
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

public final class LayoutDMyAttendanceBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView attendanceNote;

  /**
   * The root card itself, cast in bind, so it is the same object as the one getRoot returns.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView expectedIn;

  @NonNull
  public final TextView expectedOut;

  @NonNull
  public final TextView inTime;

  /**
   * Typed MaterialButton rather than TextView; if the layout declares this ID as a plain button or
   * another view, the assignment in bind fails with ClassCastException and not with the
   * missing-view exception.
   */
  @NonNull
  public final MaterialButton markAttendanceButton;

  @NonNull
  public final TextView outTime;

  @NonNull
  public final TextView status;

  /**
   * A LinearLayout child found under the card with the timings ID.
   */
  @NonNull
  public final LinearLayout timings;

  /**
   * Private, so bind is the only caller and all nine views it receives have already been checked.
   */
  private LayoutDMyAttendanceBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView attendanceNote, @NonNull MaterialCardView cardView,
      @NonNull TextView expectedIn, @NonNull TextView expectedOut, @NonNull TextView inTime,
      @NonNull MaterialButton markAttendanceButton, @NonNull TextView outTime,
      @NonNull TextView status, @NonNull LinearLayout timings) {
    this.rootView = rootView;
    this.attendanceNote = attendanceNote;
    this.cardView = cardView;
    this.expectedIn = expectedIn;
    this.expectedOut = expectedOut;
    this.inTime = inTime;
    this.markAttendanceButton = markAttendanceButton;
    this.outTime = outTime;
    this.status = status;
    this.timings = timings;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDMyAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDMyAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the flag stays false so that attaching is done
    // by the addView below.
    View root = inflater.inflate(R.layout.layout_d_my_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDMyAttendanceBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      // The note is checked before the root is cast, so a layout missing attendance_note reports
      // that ID even if its root is not a card.
      id = R.id.attendance_note;
      TextView attendanceNote = ViewBindings.findChildViewById(rootView, id);
      if (attendanceNote == null) {
        break missingId;
      }

      // A root of another type fails here with ClassCastException, after the note check and before
      // the remaining seven lookups.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.expected_in;
      TextView expectedIn = ViewBindings.findChildViewById(rootView, id);
      if (expectedIn == null) {
        break missingId;
      }

      id = R.id.expected_out;
      TextView expectedOut = ViewBindings.findChildViewById(rootView, id);
      if (expectedOut == null) {
        break missingId;
      }

      id = R.id.in_time;
      TextView inTime = ViewBindings.findChildViewById(rootView, id);
      if (inTime == null) {
        break missingId;
      }

      // This ID is camel-case while the others use underscores; the lookup uses the R.id constant,
      // so the field name and the ID name do not need to match.
      id = R.id.markAttendanceButton;
      MaterialButton markAttendanceButton = ViewBindings.findChildViewById(rootView, id);
      if (markAttendanceButton == null) {
        break missingId;
      }

      id = R.id.out_time;
      TextView outTime = ViewBindings.findChildViewById(rootView, id);
      if (outTime == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.timings;
      LinearLayout timings = ViewBindings.findChildViewById(rootView, id);
      if (timings == null) {
        break missingId;
      }

      // Several arguments are TextViews, so swapping any of them would still compile but bind the
      // wrong view; the order must match the constructor's parameter list.
      return new LayoutDMyAttendanceBinding((MaterialCardView) rootView, attendanceNote, cardView,
          expectedIn, expectedOut, inTime, markAttendanceButton, outTime, status, timings);
    }
    // id keeps the last ID that was searched, so with every view present except timings, the
    // message names a resource ending in id/timings.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
