/*
 * Binds the staff_daily_attendance_item layout, whose root is a MaterialCardView holding a
 * ShapeableImageView, a FloatingActionButton mobile, two nested LinearLayouts and TextViews for in
 * time, out time, designation, name and status. inflate produces the card and forwards its root to
 * bind. bind looks up nine children by ID one after another. All nine must exist, or a
 * NullPointerException names the first absent one. No public field refers to the root card; only
 * getRoot exposes it.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.renrira.ssms.R;

public final class StaffDailyAttendanceItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView inTime;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final FloatingActionButton mobile;

  @NonNull
  public final TextView outTime;

  @NonNull
  public final TextView staffDesignation;

  @NonNull
  public final TextView staffName;

  @NonNull
  public final TextView status;

  @NonNull
  public final LinearLayout timeLayout;

  private StaffDailyAttendanceItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ShapeableImageView image, @NonNull TextView inTime,
      @NonNull LinearLayout layoutContainer, @NonNull FloatingActionButton mobile,
      @NonNull TextView outTime, @NonNull TextView staffDesignation, @NonNull TextView staffName,
      @NonNull TextView status, @NonNull LinearLayout timeLayout) {
    this.rootView = rootView;
    this.image = image;
    this.inTime = inTime;
    this.layoutContainer = layoutContainer;
    this.mobile = mobile;
    this.outTime = outTime;
    this.staffDesignation = staffDesignation;
    this.staffName = staffName;
    this.status = status;
    this.timeLayout = timeLayout;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StaffDailyAttendanceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaffDailyAttendanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the card rather than parent; the parent still
    // supplies layout params, and attaching is left to the addView below.
    View root = inflater.inflate(R.layout.staff_daily_attendance_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaffDailyAttendanceItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup and breaks out on null; for example, if everything but
    // time_layout is present, eight lookups succeed and the error names time_layout.
    missingId: {
      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.in_time;
      TextView inTime = ViewBindings.findChildViewById(rootView, id);
      if (inTime == null) {
        break missingId;
      }

      id = R.id.layout_container;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      // The result is assigned to a FloatingActionButton, so a view of another type under this ID
      // fails with ClassCastException rather than the missing-ID error.
      id = R.id.mobile;
      FloatingActionButton mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.out_time;
      TextView outTime = ViewBindings.findChildViewById(rootView, id);
      if (outTime == null) {
        break missingId;
      }

      id = R.id.staff_designation;
      TextView staffDesignation = ViewBindings.findChildViewById(rootView, id);
      if (staffDesignation == null) {
        break missingId;
      }

      id = R.id.staff_name;
      TextView staffName = ViewBindings.findChildViewById(rootView, id);
      if (staffName == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.time_layout;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      // The card cast happens only after all nine children are found, so a wrong root type
      // surfaces here.
      return new StaffDailyAttendanceItemBinding((MaterialCardView) rootView, image, inTime,
          layoutContainer, mobile, outTime, staffDesignation, staffName, status, timeLayout);
    }
    // The message carries the resource entry name, which makes a layout mismatch traceable without
    // looking up the numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
