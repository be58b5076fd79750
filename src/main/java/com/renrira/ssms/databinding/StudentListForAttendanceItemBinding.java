/*
 * Gives typed access to the views of the student_list_for_attendance_item layout. inflate builds
 * the layout and passes its root to bind. bind finds the required child views by id and builds the
 * binding, throwing a NullPointerException that names the first missing id. The
 * studentListItemLayout field is the root itself, so it needs no lookup and can never be reported
 * missing.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.renrira.ssms.R;

public final class StudentListForAttendanceItemBinding implements ViewBinding {
  /**
   * Root of the layout and the same object stored in studentListItemLayout; bind casts the
   * supplied view to LinearLayout for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView admissionNo;

  @NonNull
  public final TextView fatherName;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView newStudent;

  @NonNull
  public final LinearLayout studentListItemLayout;

  @NonNull
  public final TextView studentName;

  /**
   * Private; only bind calls it, after each looked-up view has been null-checked.
   */
  private StudentListForAttendanceItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView admissionNo, @NonNull TextView fatherName,
      @NonNull ShapeableImageView image, @NonNull TextView newStudent,
      @NonNull LinearLayout studentListItemLayout, @NonNull TextView studentName) {
    this.rootView = rootView;
    this.admissionNo = admissionNo;
    this.fatherName = fatherName;
    this.image = image;
    this.newStudent = newStudent;
    this.studentListItemLayout = studentListItemLayout;
    this.studentName = studentName;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentListForAttendanceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach fixed to false so the parent only contributes layout parameters, then
   * adds the root by hand when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static StudentListForAttendanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.student_list_for_attendance_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up admission_no, father_name, image, new_student and student_name in that order. Before
   * each lookup id is set to the view being sought, so a failed lookup breaks out with id naming
   * that view.
   */
  @NonNull
  public static StudentListForAttendanceItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.admission_no;
      TextView admissionNo = ViewBindings.findChildViewById(rootView, id);
      if (admissionNo == null) {
        break missingId;
      }

      id = R.id.father_name;
      TextView fatherName = ViewBindings.findChildViewById(rootView, id);
      if (fatherName == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.new_student;
      TextView newStudent = ViewBindings.findChildViewById(rootView, id);
      if (newStudent == null) {
        break missingId;
      }

      // The root view is used directly rather than searched for, and id is not changed here. A
      // failure on student_name therefore still reports student_name, not this field.
      LinearLayout studentListItemLayout = (LinearLayout) rootView;

      id = R.id.student_name;
      TextView studentName = ViewBindings.findChildViewById(rootView, id);
      if (studentName == null) {
        break missingId;
      }

      // Runs only after every lookup has returned a view; the LinearLayout cast fails with a
      // ClassCastException if the root is of another type.
      return new StudentListForAttendanceItemBinding((LinearLayout) rootView, admissionNo, fatherName,
          image, newStudent, studentListItemLayout, studentName);
    }
    // Converts the last assigned id into its package:type/entry name for the exception message, so
    // the first missing view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
