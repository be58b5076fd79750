/*
 * Binds activity_student_360_view, which holds a scroll view and seven included sections, each
 * exposed through its own generated binding. inflate inflates the layout unattached and calls
 * bind. bind first finds the scroll view, then finds each include's root by its id and immediately
 * binds it with that section's bind. The views inside each section are therefore looked up by that
 * section's code, not here. A missing id at this level throws a NullPointerException naming its
 * resource.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

/**
 * A view binding for the activity_student_360_view.xml layout: one included card per section.
 */
public final class ActivityStudent360ViewBinding implements ViewBinding {
  /**
   * This is the layout root cast in bind, and it is only exposed through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Each section field is a nested binding, not a View. Reach a section's views through the
   * binding's fields and the section's root view through getRoot.
   */
  @NonNull
  public final StudentAttendanceListItemBinding studentAttendanceListItem;

  @NonNull
  public final StudentContactDetailListItemBinding studentContactDetailListItem;

  @NonNull
  public final StudentProfileClassTestItemBinding studentProfileClassTestItem;

  @NonNull
  public final StudentProfileExamResultBinding studentProfileExamResult;

  @NonNull
  public final StudentProfileFeeDetailItemBinding studentProfileFeeDetailItem;

  @NonNull
  public final StudentProfileListItemBinding studentProfileListItem;

  @NonNull
  public final StudentSubjectsListItemBinding studentSubjectsListItem;

  /**
   * Only bind calls this constructor, after all eight lookups have succeeded and every section has
   * been bound.
   */
  private ActivityStudent360ViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NestedScrollView scrollView,
      @NonNull StudentAttendanceListItemBinding studentAttendanceListItem,
      @NonNull StudentContactDetailListItemBinding studentContactDetailListItem,
      @NonNull StudentProfileClassTestItemBinding studentProfileClassTestItem,
      @NonNull StudentProfileExamResultBinding studentProfileExamResult,
      @NonNull StudentProfileFeeDetailItemBinding studentProfileFeeDetailItem,
      @NonNull StudentProfileListItemBinding studentProfileListItem,
      @NonNull StudentSubjectsListItemBinding studentSubjectsListItem) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.studentAttendanceListItem = studentAttendanceListItem;
    this.studentContactDetailListItem = studentContactDetailListItem;
    this.studentProfileClassTestItem = studentProfileClassTestItem;
    this.studentProfileExamResult = studentProfileExamResult;
    this.studentProfileFeeDetailItem = studentProfileFeeDetailItem;
    this.studentProfileListItem = studentProfileListItem;
    this.studentSubjectsListItem = studentSubjectsListItem;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudent360ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudent360ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so bind gets the layout root. The parent is added to
    // separately, and it must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_student_360_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudent360ViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any failed lookup breaks here with id holding the missing id. A failure inside a section's
    // own bind propagates from that call instead.
    missingId: {
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The id set on an include tag becomes the id of the included layout's root, so this finds
      // the section's root view.
      id = R.id.student_attendance_list_item;
      View studentAttendanceListItem = ViewBindings.findChildViewById(rootView, id);
      if (studentAttendanceListItem == null) {
        break missingId;
      }
      // Each section is bound right after it is found. If that bind throws, the remaining sections
      // are never looked up.
      StudentAttendanceListItemBinding binding_studentAttendanceListItem = StudentAttendanceListItemBinding.bind(studentAttendanceListItem);

      id = R.id.student_contact_detail_list_item;
      View studentContactDetailListItem = ViewBindings.findChildViewById(rootView, id);
      if (studentContactDetailListItem == null) {
        break missingId;
      }
      StudentContactDetailListItemBinding binding_studentContactDetailListItem = StudentContactDetailListItemBinding.bind(studentContactDetailListItem);

      id = R.id.student_profile_class_test_item;
      View studentProfileClassTestItem = ViewBindings.findChildViewById(rootView, id);
      if (studentProfileClassTestItem == null) {
        break missingId;
      }
      StudentProfileClassTestItemBinding binding_studentProfileClassTestItem = StudentProfileClassTestItemBinding.bind(studentProfileClassTestItem);

      id = R.id.student_profile_exam_result;
      View studentProfileExamResult = ViewBindings.findChildViewById(rootView, id);
      if (studentProfileExamResult == null) {
        break missingId;
      }
      StudentProfileExamResultBinding binding_studentProfileExamResult = StudentProfileExamResultBinding.bind(studentProfileExamResult);

      id = R.id.student_profile_fee_detail_item;
      View studentProfileFeeDetailItem = ViewBindings.findChildViewById(rootView, id);
      if (studentProfileFeeDetailItem == null) {
        break missingId;
      }
      StudentProfileFeeDetailItemBinding binding_studentProfileFeeDetailItem = StudentProfileFeeDetailItemBinding.bind(studentProfileFeeDetailItem);

      id = R.id.student_profile_list_item;
      View studentProfileListItem = ViewBindings.findChildViewById(rootView, id);
      if (studentProfileListItem == null) {
        break missingId;
      }
      StudentProfileListItemBinding binding_studentProfileListItem = StudentProfileListItemBinding.bind(studentProfileListItem);

      id = R.id.student_subjects_list_item;
      View studentSubjectsListItem = ViewBindings.findChildViewById(rootView, id);
      if (studentSubjectsListItem == null) {
        break missingId;
      }
      StudentSubjectsListItemBinding binding_studentSubjectsListItem = StudentSubjectsListItemBinding.bind(studentSubjectsListItem);

      // The arguments follow the constructor's parameter order, and the root must be a
      // CoordinatorLayout.
      return new ActivityStudent360ViewBinding((CoordinatorLayout) rootView, scrollView, binding_studentAttendanceListItem, binding_studentContactDetailListItem, binding_studentProfileClassTestItem, binding_studentProfileExamResult, binding_studentProfileFeeDetailItem, binding_studentProfileListItem, binding_studentSubjectsListItem);
    }
    // For example, a missing subjects section is reported as
    // "com.renrira.ssms:id/student_subjects_list_item".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
