/*
 * Gives typed access to the leave detail screen. It binds fourteen views: a NestedScrollView form,
 * text fields for the staff and leave details, two LinearLayout containers, a status card and a
 * remarks field. inflate builds the tree and bind finds every view in one pass, then passes them
 * all to the private constructor. If any view is missing, no binding is returned. Instead, bind
 * reports the first missing view in alphabetical order of ID names, so callers never see a partly
 * filled binding.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renrira.ssms.R;

public final class ActivityLeavesDetailBinding implements ViewBinding {
  /**
   * Top of the layout and the value getRoot returns. It must be a CoordinatorLayout because of the
   * cast in bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final NestedScrollView appForm;

  @NonNull
  public final TextView leaveDetailClassName;

  @NonNull
  public final TextView leaveDetailFatherName;

  @NonNull
  public final TextView leaveDetailFromDate;

  @NonNull
  public final TextView leaveDetailGender;

  @NonNull
  public final TextView leaveDetailLeaveDays;

  @NonNull
  public final TextView leaveDetailReason;

  @NonNull
  public final TextView leaveDetailRequestedDate;

  @NonNull
  public final TextView leaveDetailStaffName;

  @NonNull
  public final LinearLayout leaveDetailTableLayout;

  @NonNull
  public final TextView leaveDetailToDate;

  @NonNull
  public final LinearLayout leaveStatusTableLayout;

  @NonNull
  public final MaterialCardView leaveStatusView;

  @NonNull
  public final TextView remarks;

  /**
   * Private, so bind is the only caller. bind passes only views it has already checked for null,
   * which backs the NonNull marks on every field.
   */
  private ActivityLeavesDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NestedScrollView appForm, @NonNull TextView leaveDetailClassName,
      @NonNull TextView leaveDetailFatherName, @NonNull TextView leaveDetailFromDate,
      @NonNull TextView leaveDetailGender, @NonNull TextView leaveDetailLeaveDays,
      @NonNull TextView leaveDetailReason, @NonNull TextView leaveDetailRequestedDate,
      @NonNull TextView leaveDetailStaffName, @NonNull LinearLayout leaveDetailTableLayout,
      @NonNull TextView leaveDetailToDate, @NonNull LinearLayout leaveStatusTableLayout,
      @NonNull MaterialCardView leaveStatusView, @NonNull TextView remarks) {
    this.rootView = rootView;
    this.appForm = appForm;
    this.leaveDetailClassName = leaveDetailClassName;
    this.leaveDetailFatherName = leaveDetailFatherName;
    this.leaveDetailFromDate = leaveDetailFromDate;
    this.leaveDetailGender = leaveDetailGender;
    this.leaveDetailLeaveDays = leaveDetailLeaveDays;
    this.leaveDetailReason = leaveDetailReason;
    this.leaveDetailRequestedDate = leaveDetailRequestedDate;
    this.leaveDetailStaffName = leaveDetailStaffName;
    this.leaveDetailTableLayout = leaveDetailTableLayout;
    this.leaveDetailToDate = leaveDetailToDate;
    this.leaveStatusTableLayout = leaveStatusTableLayout;
    this.leaveStatusView = leaveStatusView;
    this.remarks = remarks;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeavesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree. The caller decides later where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeavesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so the root is added only by the addView step that follows,
    // and only when attachToParent is true. That step throws NullPointerException if parent is
    // null.
    View root = inflater.inflate(R.layout.activity_leaves_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeavesDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    // id always holds the ID currently being tried, which the error path after the block relies
    // on. For example, if leave_detail_gender and remarks are both missing, the first four lookups
    // succeed, the break leaves id at R.id.leave_detail_gender, and only that name appears in the
    // message.
    missingId: {
      // The fourteen lookups follow alphabetical order of ID names, and that order decides which
      // missing view gets reported first.
      id = R.id.app_form;
      NestedScrollView appForm = ViewBindings.findChildViewById(rootView, id);
      if (appForm == null) {
        break missingId;
      }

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

      id = R.id.leave_detail_requested_date;
      TextView leaveDetailRequestedDate = ViewBindings.findChildViewById(rootView, id);
      if (leaveDetailRequestedDate == null) {
        break missingId;
      }

      id = R.id.leave_detail_staff_name;
      TextView leaveDetailStaffName = ViewBindings.findChildViewById(rootView, id);
      if (leaveDetailStaffName == null) {
        break missingId;
      }

      id = R.id.leave_detail_table_layout;
      LinearLayout leaveDetailTableLayout = ViewBindings.findChildViewById(rootView, id);
      if (leaveDetailTableLayout == null) {
        break missingId;
      }

      id = R.id.leave_detail_to_date;
      TextView leaveDetailToDate = ViewBindings.findChildViewById(rootView, id);
      if (leaveDetailToDate == null) {
        break missingId;
      }

      id = R.id.leave_status_table_layout;
      LinearLayout leaveStatusTableLayout = ViewBindings.findChildViewById(rootView, id);
      if (leaveStatusTableLayout == null) {
        break missingId;
      }

      id = R.id.leave_status_view;
      MaterialCardView leaveStatusView = ViewBindings.findChildViewById(rootView, id);
      if (leaveStatusView == null) {
        break missingId;
      }

      id = R.id.remarks;
      TextView remarks = ViewBindings.findChildViewById(rootView, id);
      if (remarks == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. Here the root is cast to
      // CoordinatorLayout, and a root of another type throws ClassCastException.
      return new ActivityLeavesDetailBinding((CoordinatorLayout) rootView, appForm,
          leaveDetailClassName, leaveDetailFatherName, leaveDetailFromDate, leaveDetailGender,
          leaveDetailLeaveDays, leaveDetailReason, leaveDetailRequestedDate, leaveDetailStaffName,
          leaveDetailTableLayout, leaveDetailToDate, leaveStatusTableLayout, leaveStatusView,
          remarks);
    }
    // Runs only after a break. getResourceName turns the integer ID into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a null returned, so a layout without a required
    // view fails at bind time, not later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
