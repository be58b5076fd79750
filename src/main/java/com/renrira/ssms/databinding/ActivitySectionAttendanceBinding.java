/*
 * Binds the section attendance layout. Its LinearLayout root holds a date card with an icon, four
 * count TextViews, a LinearLayout named first, a TextView named second, a GridView and a plain
 * view named top. inflate creates the tree and hands it to bind. bind resolves all thirteen ids in
 * alphabetical order of id name and throws with the name of the first one missing. The object only
 * holds final references; it sets no text and no adapter itself.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renrira.ssms.R;

public final class ActivitySectionAttendanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView absentCount;

  @NonNull
  public final TextView date;

  @NonNull
  public final MaterialCardView dateCardView;

  @NonNull
  public final ImageView dateIcon;

  @NonNull
  public final RelativeLayout dateView;

  @NonNull
  public final LinearLayout first;

  @NonNull
  public final TextView leaveCount;

  @NonNull
  public final RelativeLayout overview;

  @NonNull
  public final TextView presentCount;

  @NonNull
  public final TextView second;

  @NonNull
  public final GridView studentGridView;

  /**
   * Declared as a plain View, so any widget with the top id satisfies it. Every other field needs
   * the found view to match its declared class.
   */
  @NonNull
  public final View top;

  @NonNull
  public final TextView unmarkedCount;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivitySectionAttendanceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView absentCount, @NonNull TextView date,
      @NonNull MaterialCardView dateCardView, @NonNull ImageView dateIcon,
      @NonNull RelativeLayout dateView, @NonNull LinearLayout first, @NonNull TextView leaveCount,
      @NonNull RelativeLayout overview, @NonNull TextView presentCount, @NonNull TextView second,
      @NonNull GridView studentGridView, @NonNull View top, @NonNull TextView unmarkedCount) {
    this.rootView = rootView;
    this.absentCount = absentCount;
    this.date = date;
    this.dateCardView = dateCardView;
    this.dateIcon = dateIcon;
    this.dateView = dateView;
    this.first = first;
    this.leaveCount = leaveCount;
    this.overview = overview;
    this.presentCount = presentCount;
    this.second = second;
    this.studentGridView = studentGridView;
    this.top = top;
    this.unmarkedCount = unmarkedCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySectionAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root is returned detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySectionAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned root the LinearLayout itself. If the flag is set,
    // attachment follows through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_section_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySectionAttendanceBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so when the block breaks, it names the view that was absent.
    int id;
    missingId: {
      id = R.id.absent_count;
      // findChildViewById searches only below rootView. Its result is cast to the declared type at
      // assignment, so a view of another class under this id throws ClassCastException rather than
      // the missing-view error.
      TextView absentCount = ViewBindings.findChildViewById(rootView, id);
      if (absentCount == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_card_view;
      MaterialCardView dateCardView = ViewBindings.findChildViewById(rootView, id);
      if (dateCardView == null) {
        break missingId;
      }

      id = R.id.date_icon;
      ImageView dateIcon = ViewBindings.findChildViewById(rootView, id);
      if (dateIcon == null) {
        break missingId;
      }

      id = R.id.date_view;
      RelativeLayout dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.first;
      LinearLayout first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.leave_count;
      TextView leaveCount = ViewBindings.findChildViewById(rootView, id);
      if (leaveCount == null) {
        break missingId;
      }

      id = R.id.overview;
      RelativeLayout overview = ViewBindings.findChildViewById(rootView, id);
      if (overview == null) {
        break missingId;
      }

      id = R.id.present_count;
      TextView presentCount = ViewBindings.findChildViewById(rootView, id);
      if (presentCount == null) {
        break missingId;
      }

      id = R.id.second;
      TextView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      // With several ids missing, only the earliest in this order is reported. For example, if
      // student_grid_view and top are both absent, the message names student_grid_view.
      id = R.id.student_grid_view;
      GridView studentGridView = ViewBindings.findChildViewById(rootView, id);
      if (studentGridView == null) {
        break missingId;
      }

      id = R.id.top;
      // Because the target type is View, this lookup fails only when the id is absent, never on
      // type.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.unmarked_count;
      TextView unmarkedCount = ViewBindings.findChildViewById(rootView, id);
      if (unmarkedCount == null) {
        break missingId;
      }

      // This is reached only when all thirteen lookups succeed. The root must be a LinearLayout or
      // the cast throws ClassCastException.
      return new ActivitySectionAttendanceBinding((LinearLayout) rootView, absentCount, date,
          dateCardView, dateIcon, dateView, first, leaveCount, overview, presentCount, second,
          studentGridView, top, unmarkedCount);
    }
    // The numeric id becomes its full resource name, and the code throws it as a
    // NullPointerException so callers see which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
