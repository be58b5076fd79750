/*
 * Binds the content_leave_request_detail layout, a ScrollView root holding twelve TextViews, a
 * MaterialCardView and an ImageView, each kept in a public final field for callers to set. inflate
 * builds the view tree and bind resolves every child id in a fixed order. The private constructor
 * only stores what bind found. Callers use the fields directly and getRoot to place the tree. The
 * binding keeps no other state.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renrira.ssms.R;

public final class ContentLeaveRequestDetailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView leaveDetailClassName;

  @NonNull
  public final TextView leaveDetailFatherName;

  @NonNull
  public final TextView leaveDetailFromDate;

  @NonNull
  public final TextView leaveDetailGender;

  @NonNull
  public final TextView leaveDetailInCharge;

  @NonNull
  public final TextView leaveDetailLeaveDays;

  @NonNull
  public final TextView leaveDetailReason;

  @NonNull
  public final TextView leaveDetailRemarks;

  @NonNull
  public final TextView leaveDetailRequestedDate;

  @NonNull
  public final TextView leaveDetailStatus;

  @NonNull
  public final TextView leaveDetailStudentName;

  @NonNull
  public final TextView leaveDetailToDate;

  /**
   * A separate view from the leaveDetailRemarks TextView, and both are required, so the layout
   * must declare both ids.
   */
  @NonNull
  public final MaterialCardView remarksView;

  @NonNull
  public final ImageView statusIcon;

  /**
   * Takes the views in the order bind passes them and does no checks itself. Several parameters
   * share the TextView type, so swapping two arguments would compile but bind the wrong fields.
   */
  private ContentLeaveRequestDetailBinding(@NonNull ScrollView rootView,
      @NonNull TextView leaveDetailClassName, @NonNull TextView leaveDetailFatherName,
      @NonNull TextView leaveDetailFromDate, @NonNull TextView leaveDetailGender,
      @NonNull TextView leaveDetailInCharge, @NonNull TextView leaveDetailLeaveDays,
      @NonNull TextView leaveDetailReason, @NonNull TextView leaveDetailRemarks,
      @NonNull TextView leaveDetailRequestedDate, @NonNull TextView leaveDetailStatus,
      @NonNull TextView leaveDetailStudentName, @NonNull TextView leaveDetailToDate,
      @NonNull MaterialCardView remarksView, @NonNull ImageView statusIcon) {
    this.rootView = rootView;
    this.leaveDetailClassName = leaveDetailClassName;
    this.leaveDetailFatherName = leaveDetailFatherName;
    this.leaveDetailFromDate = leaveDetailFromDate;
    this.leaveDetailGender = leaveDetailGender;
    this.leaveDetailInCharge = leaveDetailInCharge;
    this.leaveDetailLeaveDays = leaveDetailLeaveDays;
    this.leaveDetailReason = leaveDetailReason;
    this.leaveDetailRemarks = leaveDetailRemarks;
    this.leaveDetailRequestedDate = leaveDetailRequestedDate;
    this.leaveDetailStatus = leaveDetailStatus;
    this.leaveDetailStudentName = leaveDetailStudentName;
    this.leaveDetailToDate = leaveDetailToDate;
    this.remarksView = remarksView;
    this.statusIcon = statusIcon;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentLeaveRequestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with parent null and attachToParent false. The caller must
    // add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentLeaveRequestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root, and attaching
    // happens by hand afterwards. A null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.content_leave_request_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Even a freshly inflated tree goes through bind, so a layout missing any of the fourteen ids
    // fails here and not later when a field is read.
    return bind(root);
  }

  @NonNull
  public static ContentLeaveRequestDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step stores its id before searching, so after a break id names the view that failed.
    // Only the first absent view is reported: if both leave_detail_status and status_icon are
    // missing, the message names leave_detail_status.
    missingId: {
      id = R.id.leave_detail_class_name;
      TextView leaveDetailClassName = ViewBindings.findChildViewById(rootView, id);
      if (leaveDetailClassName == null) {
        break missingId;
      }

      id = R.id.leave_detail_father_name;
      TextView leaveDetailFatherName = ViewBindings.findChildViewById(rootView, id);
      if (leaveDetailFatherName == null) {
        break missingId;
      }

      id = R.id.leave_detail_from_date;
      TextView leaveDetailFromDate = ViewBindings.findChildViewById(rootView, id);
      if (leaveDetailFromDate == null) {
        break missingId;
      }

      id = R.id.leave_detail_gender;
      TextView leaveDetailGender = ViewBindings.findChildViewById(rootView, id);
      if (leaveDetailGender == null) {
        break missingId;
      }

      id = R.id.leave_detail_in_charge;
      TextView leaveDetailInCharge = ViewBindings.findChildViewById(rootView, id);
      if (leaveDetailInCharge == null) {
        break missingId;
      }

      id = R.id.leave_detail_leave_days;
      TextView leaveDetailLeaveDays = ViewBindings.findChildViewById(rootView, id);
      if (leaveDetailLeaveDays == null) {
        break missingId;
      }

      id = R.id.leave_detail_reason;
      TextView leaveDetailReason = ViewBindings.findChildViewById(rootView, id);
      if (leaveDetailReason == null) {
        break missingId;
      }

      id = R.id.leave_detail_remarks;
      TextView leaveDetailRemarks = ViewBindings.findChildViewById(rootView, id);
      if (leaveDetailRemarks == null) {
        break missingId;
      }

      id = R.id.leave_detail_requested_date;
      TextView leaveDetailRequestedDate = ViewBindings.findChildViewById(rootView, id);
      if (leaveDetailRequestedDate == null) {
        break missingId;
      }

      id = R.id.leave_detail_status;
      TextView leaveDetailStatus = ViewBindings.findChildViewById(rootView, id);
      if (leaveDetailStatus == null) {
        break missingId;
      }

      id = R.id.leave_detail_student_name;
      TextView leaveDetailStudentName = ViewBindings.findChildViewById(rootView, id);
      if (leaveDetailStudentName == null) {
        break missingId;
      }

      id = R.id.leave_detail_to_date;
      TextView leaveDetailToDate = ViewBindings.findChildViewById(rootView, id);
      if (leaveDetailToDate == null) {
        break missingId;
      }

      // Unlike the other ids this one is camelCase, so its R constant is remarksView, not
      // remarks_view.
      id = R.id.remarksView;
      MaterialCardView remarksView = ViewBindings.findChildViewById(rootView, id);
      if (remarksView == null) {
        break missingId;
      }

      id = R.id.status_icon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind gets a root that is not a ScrollView, even when
      // all fourteen children were found.
      return new ContentLeaveRequestDetailBinding((ScrollView) rootView, leaveDetailClassName,
          leaveDetailFatherName, leaveDetailFromDate, leaveDetailGender, leaveDetailInCharge,
          leaveDetailLeaveDays, leaveDetailReason, leaveDetailRemarks, leaveDetailRequestedDate,
          leaveDetailStatus, leaveDetailStudentName, leaveDetailToDate, remarksView, statusIcon);
    }
    // getResourceName gives the full package:type/entry name of the failing id and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
