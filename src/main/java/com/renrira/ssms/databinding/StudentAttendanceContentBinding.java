/*
 * Binds the student_attendance_content layout, a LinearLayout root containing a CardView, a class
 * detail text, two inner LinearLayouts and a total-students text. inflate creates the tree and
 * hands it to bind. bind requires all five children, checked from card_view to total_students, and
 * builds the binding only when none is missing. Callers then fill the texts through the public
 * fields.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class StudentAttendanceContentBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final CardView cardView;

@NonNull
public final TextView classDetail;

@NonNull
public final LinearLayout description;

@NonNull
public final LinearLayout studentsDetail;

@NonNull
public final TextView totalStudents;

private StudentAttendanceContentBinding(@NonNull LinearLayout rootView,
    @NonNull CardView cardView, @NonNull TextView classDetail, @NonNull LinearLayout description,
    @NonNull LinearLayout studentsDetail, @NonNull TextView totalStudents) {
  this.rootView = rootView;
  this.cardView = cardView;
  this.classDetail = classDetail;
  this.description = description;
  this.studentsDetail = studentsDetail;
  this.totalStudents = totalStudents;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static StudentAttendanceContentBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static StudentAttendanceContentBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // attach stays false so the inflater returns this layout's root rather than the parent, which
  // the LinearLayout cast in bind depends on. A true attachToParent needs a non-null parent.
  View root = inflater.inflate(R.layout.student_attendance_content, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static StudentAttendanceContentBinding bind(@NonNull View rootView) {
  // Breaks out with the id of the first missing view.
  int id;
  // The label marks where every failed lookup jumps, and the id assigned last before the break is
  // the one reported. For example, a missing class_detail when card_view exists gives
  // class_detail's name.
  missingId: {
    id = R.id.card_view;
    CardView cardView = ViewBindings.findChildViewById(rootView, id);
    if (cardView == null) {
      break missingId;
    }

    id = R.id.class_detail;
    TextView classDetail = ViewBindings.findChildViewById(rootView, id);
    if (classDetail == null) {
      break missingId;
    }

    id = R.id.description;
    LinearLayout description = ViewBindings.findChildViewById(rootView, id);
    if (description == null) {
      break missingId;
    }

    id = R.id.students_detail;
    LinearLayout studentsDetail = ViewBindings.findChildViewById(rootView, id);
    if (studentsDetail == null) {
      break missingId;
    }

    id = R.id.total_students;
    TextView totalStudents = ViewBindings.findChildViewById(rootView, id);
    if (totalStudents == null) {
      break missingId;
    }

    // All five lookups have passed at this point, but the root must still be a LinearLayout or the
    // cast throws ClassCastException.
    return new StudentAttendanceContentBinding((LinearLayout) rootView, cardView, classDetail,
        description, studentsDetail, totalStudents);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
