/*
 * Holds typed references to the views of the student_attendance_list_item layout. Its root is a
 * MaterialCardView holding two HIChartView charts, two progress bars, three count labels, a
 * chevron, a header, a content area and a calendar button. Both inflate overloads end in bind,
 * which resolves all eleven children by ID before creating the instance. Every field is final and
 * set once in the private constructor, so a holder can keep the instance and read its fields
 * repeatedly without repeating the lookups.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.highsoft.highcharts.core.HIChartView;
import com.renrira.ssms.R;

public final class StudentAttendanceListItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout attendanceCardContent;

  @NonNull
  public final LinearLayout attendanceHeader;

  @NonNull
  public final ProgressBar barChartProgressBar;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final HIChartView hiBarChart;

  @NonNull
  public final HIChartView hiPieChart;

  @NonNull
  public final ProgressBar pieChartProgressBar;

  @NonNull
  public final TextView totalAbsentCount;

  @NonNull
  public final TextView totalLeaveCount;

  @NonNull
  public final TextView totalPresentCount;

  @NonNull
  public final MaterialButton viewInCalendarButton;

  /**
   * Private so that instances come only from bind, which has already checked that no argument is
   * null.
   */
  private StudentAttendanceListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout attendanceCardContent, @NonNull LinearLayout attendanceHeader,
      @NonNull ProgressBar barChartProgressBar, @NonNull ImageView chevron,
      @NonNull HIChartView hiBarChart, @NonNull HIChartView hiPieChart,
      @NonNull ProgressBar pieChartProgressBar, @NonNull TextView totalAbsentCount,
      @NonNull TextView totalLeaveCount, @NonNull TextView totalPresentCount,
      @NonNull MaterialButton viewInCalendarButton) {
    this.rootView = rootView;
    this.attendanceCardContent = attendanceCardContent;
    this.attendanceHeader = attendanceHeader;
    this.barChartProgressBar = barChartProgressBar;
    this.chevron = chevron;
    this.hiBarChart = hiBarChart;
    this.hiPieChart = hiPieChart;
    this.pieChartProgressBar = pieChartProgressBar;
    this.totalAbsentCount = totalAbsentCount;
    this.totalLeaveCount = totalLeaveCount;
    this.totalPresentCount = totalPresentCount;
    this.viewInCalendarButton = viewInCalendarButton;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentAttendanceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the XML root's layout_ attributes are ignored
    // until the card is added to a container that supplies its own layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentAttendanceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can build matching layout params. Attachment
    // is done by hand below because inflating with attach set to true would return the parent
    // instead of the card.
    View root = inflater.inflate(R.layout.student_attendance_list_item, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException, so
      // the flag needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentAttendanceListItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the view that
    // failed. For example, if hi_bar_chart is absent, the first four lookups succeed, id becomes
    // R.id.hi_bar_chart, and the break skips the remaining six. The message then names
    // hi_bar_chart even if later views are missing too.
    missingId: {
      id = R.id.attendanceCardContent;
      // findChildViewById searches only the root's descendants and never matches the root view
      // itself.
      LinearLayout attendanceCardContent = ViewBindings.findChildViewById(rootView, id);
      if (attendanceCardContent == null) {
        break missingId;
      }

      id = R.id.attendanceHeader;
      LinearLayout attendanceHeader = ViewBindings.findChildViewById(rootView, id);
      if (attendanceHeader == null) {
        break missingId;
      }

      id = R.id.bar_chart_progress_bar;
      ProgressBar barChartProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (barChartProgressBar == null) {
        break missingId;
      }

      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.hi_bar_chart;
      HIChartView hiBarChart = ViewBindings.findChildViewById(rootView, id);
      if (hiBarChart == null) {
        break missingId;
      }

      id = R.id.hi_pie_chart;
      HIChartView hiPieChart = ViewBindings.findChildViewById(rootView, id);
      if (hiPieChart == null) {
        break missingId;
      }

      id = R.id.pie_chart_progress_bar;
      ProgressBar pieChartProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pieChartProgressBar == null) {
        break missingId;
      }

      id = R.id.total_absent_count;
      TextView totalAbsentCount = ViewBindings.findChildViewById(rootView, id);
      if (totalAbsentCount == null) {
        break missingId;
      }

      id = R.id.total_leave_count;
      TextView totalLeaveCount = ViewBindings.findChildViewById(rootView, id);
      if (totalLeaveCount == null) {
        break missingId;
      }

      id = R.id.total_present_count;
      TextView totalPresentCount = ViewBindings.findChildViewById(rootView, id);
      if (totalPresentCount == null) {
        break missingId;
      }

      id = R.id.viewInCalendarButton;
      MaterialButton viewInCalendarButton = ViewBindings.findChildViewById(rootView, id);
      if (viewInCalendarButton == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed. A root that is not a MaterialCardView throws
      // ClassCastException here rather than the missing-view message.
      return new StudentAttendanceListItemBinding((MaterialCardView) rootView,
          attendanceCardContent, attendanceHeader, barChartProgressBar, chevron, hiBarChart,
          hiPieChart, pieChartProgressBar, totalAbsentCount, totalLeaveCount, totalPresentCount,
          viewInCalendarButton);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
