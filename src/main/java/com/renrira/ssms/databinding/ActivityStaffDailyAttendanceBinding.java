/*
 * Gives typed access to twelve views of the activity_staff_daily_attendance layout, whose root is
 * a LinearLayout rather than the CoordinatorLayout other screens use. The views include two
 * AppCompatSpinners, a MaterialCardView, a StickyListHeadersListView from the stickylistheaders
 * library, and two views typed only as View. inflate creates the tree and hands it to bind. bind
 * resolves each id in sequence and throws on the first one that is absent, so a binding is
 * returned only when all twelve views exist.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renrira.ssms.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public final class ActivityStaffDailyAttendanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout appForm;

  @NonNull
  public final TextView date;

  @NonNull
  public final MaterialCardView dateCardView;

  @NonNull
  public final ImageView dateIcon;

  @NonNull
  public final RelativeLayout dateView;

  @NonNull
  public final AppCompatSpinner departmentSpinner;

  @NonNull
  public final LinearLayout first;

  @NonNull
  public final LinearLayout overview;

  /**
   * This field is typed as plain View, so a caller needs a cast to use any widget-specific method
   * on it. The same holds for top.
   */
  @NonNull
  public final View second;

  @NonNull
  public final StickyListHeadersListView staffListView;

  @NonNull
  public final AppCompatSpinner statusSpinner;

  @NonNull
  public final View top;

  /**
   * Several parameter types repeat: two RelativeLayouts, two LinearLayouts, two AppCompatSpinners
   * and two Views. A transposed argument in bind would compile and silently swap those fields.
   */
  private ActivityStaffDailyAttendanceBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout appForm, @NonNull TextView date,
      @NonNull MaterialCardView dateCardView, @NonNull ImageView dateIcon,
      @NonNull RelativeLayout dateView, @NonNull AppCompatSpinner departmentSpinner,
      @NonNull LinearLayout first, @NonNull LinearLayout overview, @NonNull View second,
      @NonNull StickyListHeadersListView staffListView, @NonNull AppCompatSpinner statusSpinner,
      @NonNull View top) {
    this.rootView = rootView;
    this.appForm = appForm;
    this.date = date;
    this.dateCardView = dateCardView;
    this.dateIcon = dateIcon;
    this.dateView = dateView;
    this.departmentSpinner = departmentSpinner;
    this.first = first;
    this.overview = overview;
    this.second = second;
    this.staffListView = staffListView;
    this.statusSpinner = statusSpinner;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStaffDailyAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStaffDailyAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters during inflation. Attaching happens
    // separately below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_staff_daily_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStaffDailyAttendanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The ids are checked alphabetically, from app_form to top. If date_icon and status_spinner
    // are both absent, the block exits at date_icon and the message names only that id.
    missingId: {
      id = R.id.app_form;
      RelativeLayout appForm = ViewBindings.findChildViewById(rootView, id);
      if (appForm == null) {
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

      id = R.id.department_spinner;
      AppCompatSpinner departmentSpinner = ViewBindings.findChildViewById(rootView, id);
      if (departmentSpinner == null) {
        break missingId;
      }

      id = R.id.first;
      LinearLayout first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.overview;
      LinearLayout overview = ViewBindings.findChildViewById(rootView, id);
      if (overview == null) {
        break missingId;
      }

      id = R.id.second;
      // Because the variable is declared as View, any widget carrying the id second passes this
      // lookup; only its presence is checked.
      View second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.staff_list_view;
      // A view with this id that is not a StickyListHeadersListView throws ClassCastException on
      // assignment, not the missing-view exception.
      StickyListHeadersListView staffListView = ViewBindings.findChildViewById(rootView, id);
      if (staffListView == null) {
        break missingId;
      }

      id = R.id.status_spinner;
      AppCompatSpinner statusSpinner = ViewBindings.findChildViewById(rootView, id);
      if (statusSpinner == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityStaffDailyAttendanceBinding((LinearLayout) rootView, appForm, date,
          dateCardView, dateIcon, dateView, departmentSpinner, first, overview, second,
          staffListView, statusSpinner, top);
    }
    // getResourceName converts the failing int id into its readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
