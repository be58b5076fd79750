/*
 * Binds the student_attendance_item layout, a LinearLayout row for one student with name, father's
 * name, roll number, attendance status and a ShapeableImageView photo. inflate builds the row and
 * passes it to bind. bind finds five children by id, reuses the root as studentAttendanceLayout,
 * and builds the binding once all are present. The first absent child stops binding with a
 * NullPointerException naming its resource id.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.renrira.ssms.R;

public final class StudentAttendanceItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView fatherName;

  public final ShapeableImageView image;

  public final TextView rollNo;

  public final TextView status;

  /**
   * The same LinearLayout as rootView, assigned in bind from the root rather than found as a
   * child.
   */
  public final LinearLayout studentAttendanceLayout;

  public final TextView studentName;

  private StudentAttendanceItemBinding(LinearLayout rootView, TextView fatherName,
      ShapeableImageView image, TextView rollNo, TextView status,
      LinearLayout studentAttendanceLayout, TextView studentName) {
    this.rootView = rootView;
    this.fatherName = fatherName;
    this.image = image;
    this.rollNo = rollNo;
    this.status = status;
    this.studentAttendanceLayout = studentAttendanceLayout;
    this.studentName = studentName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static StudentAttendanceItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static StudentAttendanceItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so the returned view is the row itself. Attaching afterwards
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.student_attendance_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StudentAttendanceItemBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.father_name;
      TextView fatherName = ViewBindings.findChildViewById(rootView, id);
      if (fatherName == null) {
        break missingId;
      }

      id = R.id.image;
      // If the view with this id is not a ShapeableImageView, the assignment throws
      // ClassCastException instead of the missing-view error.
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.roll_no;
      TextView rollNo = ViewBindings.findChildViewById(rootView, id);
      if (rollNo == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it cannot fail, and id keeps status until
      // student_name reassigns it.
      LinearLayout studentAttendanceLayout = (LinearLayout) rootView;

      id = R.id.student_name;
      TextView studentName = ViewBindings.findChildViewById(rootView, id);
      if (studentName == null) {
        break missingId;
      }

      return new StudentAttendanceItemBinding((LinearLayout) rootView, fatherName, image, rollNo,
          status, studentAttendanceLayout, studentName);
    }
    // Converts the failed id to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
