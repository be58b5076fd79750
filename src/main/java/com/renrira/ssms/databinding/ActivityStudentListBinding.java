/*
 * Wraps the student list layout, a LinearLayout root holding an admission-type chip group with new
 * and old chips, a class-section spinner, a divider and a sticky-header student list, in typed
 * fields. inflate builds the views from the layout resource and passes the root to bind. bind
 * looks up the six IDs in order and either builds the holder or throws naming the first ID it
 * could not find.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.renrira.ssms.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * @noinspection ALL
 */
public final class ActivityStudentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChipGroup admissionTypeGroup;

  @NonNull
  public final Spinner classSection;

  /**
   * Typed as plain View, so any view class under the divider ID passes the lookup without a cast
   * failure.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final Chip newAdmission;

  @NonNull
  public final Chip oldAdmission;

  @NonNull
  public final StickyListHeadersListView studentList;

  private ActivityStudentListBinding(@NonNull LinearLayout rootView,
      @NonNull ChipGroup admissionTypeGroup, @NonNull Spinner classSection, @NonNull View divider,
      @NonNull Chip newAdmission, @NonNull Chip oldAdmission,
      @NonNull StickyListHeadersListView studentList) {
    this.rootView = rootView;
    this.admissionTypeGroup = admissionTypeGroup;
    this.classSection = classSection;
    this.divider = divider;
    this.newAdmission = newAdmission;
    this.oldAdmission = oldAdmission;
    this.studentList = studentList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_student_list, parent, false);
    if (attachToParent) {
      // Attaching happens before bind runs, so with the flag set the returned holder is already
      // inside parent. A null parent with the flag set throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentListBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means a break from this labeled block leaves id on the ID that
    // returned null. Only the first missing ID in this order is reported; for example,
    // admissionTypeGroup is reported ahead of class_section.
    missingId: {
      id = R.id.admissionTypeGroup;
      ChipGroup admissionTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (admissionTypeGroup == null) {
        break missingId;
      }

      id = R.id.class_section;
      Spinner classSection = ViewBindings.findChildViewById(rootView, id);
      if (classSection == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.newAdmission;
      Chip newAdmission = ViewBindings.findChildViewById(rootView, id);
      if (newAdmission == null) {
        break missingId;
      }

      id = R.id.oldAdmission;
      Chip oldAdmission = ViewBindings.findChildViewById(rootView, id);
      if (oldAdmission == null) {
        break missingId;
      }

      id = R.id.student_list;
      StickyListHeadersListView studentList = ViewBindings.findChildViewById(rootView, id);
      if (studentList == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root class throws
      // ClassCastException even when all six IDs were found.
      return new ActivityStudentListBinding((LinearLayout) rootView, admissionTypeGroup,
          classSection, divider, newAdmission, oldAdmission, studentList);
    }
    // For example, a missing spinner produces "Missing required view with ID:
    // com.renrira.ssms:id/class_section".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
