/*
 * Gives typed access to the views of the activity_class_attendance layout, whose top-level view is
 * a LinearLayout. inflate creates the tree, optionally adds it to a parent, and calls bind. bind
 * looks up nineteen child views by ID, one at a time, and passes them with the root to the private
 * constructor. The first ID that finds nothing ends the process with a NullPointerException naming
 * that ID's resource entry, so a binding exists only when all nineteen views are present. Each
 * view is typed by its declared class, and top is a plain View.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renrira.ssms.R;

public final class ActivityClassAttendanceBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot as a LinearLayout rather than a
   * CoordinatorLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five count fields each pair with a matching LinearLayout view field. Examples are
   * absentCount with absentView and totalCount with totalView, all found independently by their
   * own IDs.
   */
  @NonNull
  public final TextView absentCount;

  @NonNull
  public final LinearLayout absentView;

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
  public final LinearLayout leaveView;

  @NonNull
  public final RecyclerView listRv;

  @NonNull
  public final TextView notMarkedCount;

  @NonNull
  public final LinearLayout notMarkedView;

  @NonNull
  public final RelativeLayout overview;

  @NonNull
  public final TextView presentCount;

  @NonNull
  public final LinearLayout presentView;

  @NonNull
  public final TextView second;

  /**
   * Typed only as View, so callers get View methods unless they cast it themselves.
   */
  @NonNull
  public final View top;

  @NonNull
  public final TextView totalCount;

  @NonNull
  public final LinearLayout totalView;

  /**
   * Takes the root plus nineteen views in the same alphabetical order that bind looks them up.
   * Only bind calls it, after every lookup has succeeded.
   */
  private ActivityClassAttendanceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView absentCount, @NonNull LinearLayout absentView, @NonNull TextView date,
      @NonNull MaterialCardView dateCardView, @NonNull ImageView dateIcon,
      @NonNull RelativeLayout dateView, @NonNull LinearLayout first, @NonNull TextView leaveCount,
      @NonNull LinearLayout leaveView, @NonNull RecyclerView listRv,
      @NonNull TextView notMarkedCount, @NonNull LinearLayout notMarkedView,
      @NonNull RelativeLayout overview, @NonNull TextView presentCount,
      @NonNull LinearLayout presentView, @NonNull TextView second, @NonNull View top,
      @NonNull TextView totalCount, @NonNull LinearLayout totalView) {
    this.rootView = rootView;
    this.absentCount = absentCount;
    this.absentView = absentView;
    this.date = date;
    this.dateCardView = dateCardView;
    this.dateIcon = dateIcon;
    this.dateView = dateView;
    this.first = first;
    this.leaveCount = leaveCount;
    this.leaveView = leaveView;
    this.listRv = listRv;
    this.notMarkedCount = notMarkedCount;
    this.notMarkedView = notMarkedView;
    this.overview = overview;
    this.presentCount = presentCount;
    this.presentView = presentView;
    this.second = second;
    this.top = top;
    this.totalCount = totalCount;
    this.totalView = totalView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the new tree stands alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater, which never attaches. The addView
    // call below attaches on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_class_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation always finishes before any lookup, so bind sees the complete tree.
    return bind(root);
  }

  @NonNull
  public static ActivityClassAttendanceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The lookups follow the alphabetical order of ID names. That order decides which ID the
    // exception reports when several views are absent. For instance, with both date and top
    // missing, the break at date fires first and the message names date.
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

      id = R.id.leave_view;
      LinearLayout leaveView = ViewBindings.findChildViewById(rootView, id);
      if (leaveView == null) {
        break missingId;
      }

      id = R.id.list_rv;
      RecyclerView listRv = ViewBindings.findChildViewById(rootView, id);
      if (listRv == null) {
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

      id = R.id.present_view;
      LinearLayout presentView = ViewBindings.findChildViewById(rootView, id);
      if (presentView == null) {
        break missingId;
      }

      id = R.id.second;
      TextView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.top;
      // Looked up as a plain View, so any view class under this ID is accepted without a cast
      // failing.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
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

      // Casting the top-level view to LinearLayout throws ClassCastException if the layout root is
      // any other type.
      return new ActivityClassAttendanceBinding((LinearLayout) rootView, absentCount, absentView,
          date, dateCardView, dateIcon, dateView, first, leaveCount, leaveView, listRv,
          notMarkedCount, notMarkedView, overview, presentCount, presentView, second, top,
          totalCount, totalView);
    }
    // Resolves the failed ID to its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException with the resolved name appended to a
    // fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
