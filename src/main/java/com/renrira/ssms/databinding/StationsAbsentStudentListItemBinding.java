/*
 * Binds the stations_absent_student_list_item layout, exposing a student row's name, father's
 * name, admission number, photo, mobile icon and new-student label. inflate creates the
 * LinearLayout tree and passes it to bind. bind searches for six child views by id, reuses the
 * root as studentListItemLayout, and constructs the binding once every view is found; the first
 * missing view stops it with a NullPointerException naming its resource id.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.renrira.ssms.R;

public final class StationsAbsentStudentListItemBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final TextView admissionNo;

@NonNull
public final TextView fatherName;

@NonNull
public final ShapeableImageView image;

@NonNull
public final ImageView mobile;

@NonNull
public final TextView newStudent;

/**
 * Holds the same LinearLayout as rootView, exposed as a public field alongside getRoot.
 */
@NonNull
public final LinearLayout studentListItemLayout;

@NonNull
public final TextView studentName;

private StationsAbsentStudentListItemBinding(@NonNull LinearLayout rootView,
    @NonNull TextView admissionNo, @NonNull TextView fatherName,
    @NonNull ShapeableImageView image, @NonNull ImageView mobile, @NonNull TextView newStudent,
    @NonNull LinearLayout studentListItemLayout, @NonNull TextView studentName) {
  this.rootView = rootView;
  this.admissionNo = admissionNo;
  this.fatherName = fatherName;
  this.image = image;
  this.mobile = mobile;
  this.newStudent = newStudent;
  this.studentListItemLayout = studentListItemLayout;
  this.studentName = studentName;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static StationsAbsentStudentListItemBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static StationsAbsentStudentListItemBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The parent supplies layout parameters only. Adding to it happens below and needs a non-null
  // parent.
  View root = inflater.inflate(R.layout.stations_absent_student_list_item, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static StationsAbsentStudentListItemBinding bind(@NonNull View rootView) {
  // Breaks out with the id of the first missing view.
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
    // The typed lookup expects a ShapeableImageView. If the view with this id is a different
    // class, the assignment fails with ClassCastException instead of the missing-view message.
    ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
    if (image == null) {
      break missingId;
    }

    id = R.id.mobile;
    ImageView mobile = ViewBindings.findChildViewById(rootView, id);
    if (mobile == null) {
      break missingId;
    }

    id = R.id.new_student;
    TextView newStudent = ViewBindings.findChildViewById(rootView, id);
    if (newStudent == null) {
      break missingId;
    }

    // No lookup is done here because the root itself is this layout, so it cannot be missing and
    // id is left unchanged.
    LinearLayout studentListItemLayout = (LinearLayout) rootView;

    id = R.id.student_name;
    TextView studentName = ViewBindings.findChildViewById(rootView, id);
    if (studentName == null) {
      break missingId;
    }

    return new StationsAbsentStudentListItemBinding((LinearLayout) rootView, admissionNo,
        fatherName, image, mobile, newStudent, studentListItemLayout, studentName);
  }
  // Turns the numeric id into its package:type/entry resource name so the exception says which
  // view the layout lacks.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
