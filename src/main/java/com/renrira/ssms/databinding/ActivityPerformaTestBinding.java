/*
 * Holds typed references to a test summary layout: a ScrollView, a LinearLayout and nine TextViews
 * named for the class, subject, teacher performance, test date and the student, present, absent,
 * pass and fail totals. Instances come only from bind, which the inflate methods call after
 * inflating the layout, so callers either inflate or supply an existing root and bind it. All
 * eleven child views must be present; the first missing id stops construction with an exception
 * that names it.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class ActivityPerformaTestBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ScrollView appForm;

  @NonNull
  public final TextView classNamePerforma;

  @NonNull
  public final LinearLayout perfomaLinearLayout;

  @NonNull
  public final TextView subjectNamePerforma;

  @NonNull
  public final TextView teacherPerformancePerforma;

  @NonNull
  public final TextView testDatePerforma;

  @NonNull
  public final TextView totalAbsentPerforma;

  @NonNull
  public final TextView totalFailPerforma;

  @NonNull
  public final TextView totalPassPerforma;

  @NonNull
  public final TextView totalPresentPerforma;

  @NonNull
  public final TextView totalStudentsPerforma;

  /**
   * Private, so an instance exists only after bind has found every view; the constructor itself
   * checks nothing and only stores the references.
   */
  private ActivityPerformaTestBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ScrollView appForm, @NonNull TextView classNamePerforma,
      @NonNull LinearLayout perfomaLinearLayout, @NonNull TextView subjectNamePerforma,
      @NonNull TextView teacherPerformancePerforma, @NonNull TextView testDatePerforma,
      @NonNull TextView totalAbsentPerforma, @NonNull TextView totalFailPerforma,
      @NonNull TextView totalPassPerforma, @NonNull TextView totalPresentPerforma,
      @NonNull TextView totalStudentsPerforma) {
    this.rootView = rootView;
    this.appForm = appForm;
    this.classNamePerforma = classNamePerforma;
    this.perfomaLinearLayout = perfomaLinearLayout;
    this.subjectNamePerforma = subjectNamePerforma;
    this.teacherPerformancePerforma = teacherPerformancePerforma;
    this.testDatePerforma = testDatePerforma;
    this.totalAbsentPerforma = totalAbsentPerforma;
    this.totalFailPerforma = totalFailPerforma;
    this.totalPassPerforma = totalPassPerforma;
    this.totalPresentPerforma = totalPresentPerforma;
    this.totalStudentsPerforma = totalStudentsPerforma;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPerformaTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerformaTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching happens afterwards by hand, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_performa_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerformaTestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first failure. If app_form and
    // class_name_performa resolve but perfoma_linear_layout does not, id holds
    // R.id.perfoma_linear_layout at the break and the eight text views after it are never
    // searched.
    missingId: {
      id = R.id.app_form;
      // The found view is assigned straight to the expected widget type, so a view with this id
      // but a different class fails with a ClassCastException rather than being reported as
      // missing.
      ScrollView appForm = ViewBindings.findChildViewById(rootView, id);
      if (appForm == null) {
        break missingId;
      }

      id = R.id.class_name_performa;
      TextView classNamePerforma = ViewBindings.findChildViewById(rootView, id);
      if (classNamePerforma == null) {
        break missingId;
      }

      id = R.id.perfoma_linear_layout;
      LinearLayout perfomaLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (perfomaLinearLayout == null) {
        break missingId;
      }

      id = R.id.subject_name_performa;
      TextView subjectNamePerforma = ViewBindings.findChildViewById(rootView, id);
      if (subjectNamePerforma == null) {
        break missingId;
      }

      id = R.id.teacher_performance_performa;
      TextView teacherPerformancePerforma = ViewBindings.findChildViewById(rootView, id);
      if (teacherPerformancePerforma == null) {
        break missingId;
      }

      id = R.id.test_date_performa;
      TextView testDatePerforma = ViewBindings.findChildViewById(rootView, id);
      if (testDatePerforma == null) {
        break missingId;
      }

      id = R.id.total_absent_performa;
      TextView totalAbsentPerforma = ViewBindings.findChildViewById(rootView, id);
      if (totalAbsentPerforma == null) {
        break missingId;
      }

      id = R.id.total_fail_performa;
      TextView totalFailPerforma = ViewBindings.findChildViewById(rootView, id);
      if (totalFailPerforma == null) {
        break missingId;
      }

      id = R.id.total_pass_performa;
      TextView totalPassPerforma = ViewBindings.findChildViewById(rootView, id);
      if (totalPassPerforma == null) {
        break missingId;
      }

      id = R.id.total_present_performa;
      TextView totalPresentPerforma = ViewBindings.findChildViewById(rootView, id);
      if (totalPresentPerforma == null) {
        break missingId;
      }

      id = R.id.total_students_performa;
      TextView totalStudentsPerforma = ViewBindings.findChildViewById(rootView, id);
      if (totalStudentsPerforma == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; this cast is the only check on the root's type.
      return new ActivityPerformaTestBinding((CoordinatorLayout) rootView, appForm,
          classNamePerforma, perfomaLinearLayout, subjectNamePerforma, teacherPerformancePerforma,
          testDatePerforma, totalAbsentPerforma, totalFailPerforma, totalPassPerforma,
          totalPresentPerforma, totalStudentsPerforma);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name, so a missing
    // fail total produces a message such as Missing required view with ID:
    // com.renrira.ssms:id/total_fail_performa.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
