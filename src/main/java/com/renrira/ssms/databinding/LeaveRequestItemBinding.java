/*
 * Binds the leave_request_item layout, whose root is a MaterialCardView, to eight typed child
 * views: a flexbox, a relative layout, a linear layout, four text views and an image view. Callers
 * inflate through either inflate overload or pass an existing root to bind. In both cases bind
 * performs the lookups, and the constructor only stores what bind found. The fields are public and
 * final, so a binding keeps the same views for its lifetime and holders read them directly without
 * casts.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;
import com.renrira.ssms.R;

public final class LeaveRequestItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final FlexboxLayout flexBox;

  @NonNull
  public final TextView leaveFromToDate;

  @NonNull
  public final ImageView leaveIcon;

  @NonNull
  public final TextView leaveReasonLabel;

  @NonNull
  public final TextView leaveReasonText;

  @NonNull
  public final RelativeLayout leaveRelativeLayout;

  @NonNull
  public final TextView leaveStudentName;

  @NonNull
  public final LinearLayout statusContainer;

  private LeaveRequestItemBinding(@NonNull MaterialCardView rootView,
      @NonNull FlexboxLayout flexBox, @NonNull TextView leaveFromToDate,
      @NonNull ImageView leaveIcon, @NonNull TextView leaveReasonLabel,
      @NonNull TextView leaveReasonText, @NonNull RelativeLayout leaveRelativeLayout,
      @NonNull TextView leaveStudentName, @NonNull LinearLayout statusContainer) {
    this.rootView = rootView;
    this.flexBox = flexBox;
    this.leaveFromToDate = leaveFromToDate;
    this.leaveIcon = leaveIcon;
    this.leaveReasonLabel = leaveReasonLabel;
    this.leaveReasonText = leaveReasonText;
    this.leaveRelativeLayout = leaveRelativeLayout;
    this.leaveStudentName = leaveStudentName;
    this.statusContainer = statusContainer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaveRequestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaveRequestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the card layout params of the parent's kind. Attaching is
    // done separately below, so the flag alone decides it and bind runs on the same root either
    // way.
    View root = inflater.inflate(R.layout.leave_request_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaveRequestItemBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    // Each lookup assigns id before searching, so when a find returns null the break leaves id at
    // the view that was missing. With eight views, a missing status_container is reported only
    // after the other seven were found.
    missingId: {
      id = R.id.flex_box;
      FlexboxLayout flexBox = ViewBindings.findChildViewById(rootView, id);
      if (flexBox == null) {
        break missingId;
      }

      id = R.id.leave_from_to_date;
      TextView leaveFromToDate = ViewBindings.findChildViewById(rootView, id);
      if (leaveFromToDate == null) {
        break missingId;
      }

      id = R.id.leave_icon;
      ImageView leaveIcon = ViewBindings.findChildViewById(rootView, id);
      if (leaveIcon == null) {
        break missingId;
      }

      id = R.id.leave_reason_label;
      TextView leaveReasonLabel = ViewBindings.findChildViewById(rootView, id);
      if (leaveReasonLabel == null) {
        break missingId;
      }

      id = R.id.leave_reason_text;
      TextView leaveReasonText = ViewBindings.findChildViewById(rootView, id);
      if (leaveReasonText == null) {
        break missingId;
      }

      id = R.id.leave_relative_layout;
      // findChildViewById returns the view already typed for this assignment. If the view with
      // this id is not a RelativeLayout, the implicit cast throws ClassCastException instead of
      // reaching the null check.
      RelativeLayout leaveRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (leaveRelativeLayout == null) {
        break missingId;
      }

      id = R.id.leave_student_name;
      TextView leaveStudentName = ViewBindings.findChildViewById(rootView, id);
      if (leaveStudentName == null) {
        break missingId;
      }

      id = R.id.status_container;
      LinearLayout statusContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusContainer == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a MaterialCardView; any other root
      // type fails here, after all children were found.
      return new LeaveRequestItemBinding((MaterialCardView) rootView, flexBox, leaveFromToDate,
          leaveIcon, leaveReasonLabel, leaveReasonText, leaveRelativeLayout, leaveStudentName,
          statusContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
