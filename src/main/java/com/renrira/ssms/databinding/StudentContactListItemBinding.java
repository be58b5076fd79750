/*
 * Binds the student_contact_list_item row, a LinearLayout root containing a CheckBox, a
 * ShapeableImageView, and text views for admission number, father name, mobile and student name.
 * Both inflate overloads route through bind, which finds six children by ID and reuses the root
 * itself as studentListItemLayout. Fields are final and assigned once, so the binding always
 * reflects the view tree it was built from.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.renrira.ssms.R;

public final class StudentContactListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView admissionNo;

  @NonNull
  public final CheckBox checkStudent;

  @NonNull
  public final TextView fatherName;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView mobile;

  /**
   * Refers to the same object as rootView. bind takes it from the root rather than by ID lookup.
   */
  @NonNull
  public final LinearLayout studentListItemLayout;

  @NonNull
  public final TextView studentName;

  private StudentContactListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView admissionNo, @NonNull CheckBox checkStudent, @NonNull TextView fatherName,
      @NonNull ShapeableImageView image, @NonNull TextView mobile,
      @NonNull LinearLayout studentListItemLayout, @NonNull TextView studentName) {
    this.rootView = rootView;
    this.admissionNo = admissionNo;
    this.checkStudent = checkStudent;
    this.fatherName = fatherName;
    this.image = image;
    this.mobile = mobile;
    this.studentListItemLayout = studentListItemLayout;
    this.studentName = studentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentContactListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the row's XML layout_ attributes are ignored at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentContactListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attachment, when requested, is done below so the
    // return value is still this row's binding.
    View root = inflater.inflate(R.layout.student_contact_list_item, parent, false);
    if (attachToParent) {
      // NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentContactListItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // Lookups check admission_no, check_student, father_name, image and mobile, then cast the
    // root, then check student_name. If father_name is missing, two lookups succeed, id becomes
    // R.id.father_name, and the break skips everything after it.
    missingId: {
      id = R.id.admission_no;
      TextView admissionNo = ViewBindings.findChildViewById(rootView, id);
      if (admissionNo == null) {
        break missingId;
      }

      id = R.id.check_student;
      CheckBox checkStudent = ViewBindings.findChildViewById(rootView, id);
      if (checkStudent == null) {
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

      id = R.id.mobile;
      TextView mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      // Taken from the root because findChildViewById never matches the root view. Because this
      // cast runs before the student_name lookup, a root that is not a LinearLayout throws
      // ClassCastException here even when student_name is also missing.
      LinearLayout studentListItemLayout = (LinearLayout) rootView;

      id = R.id.student_name;
      TextView studentName = ViewBindings.findChildViewById(rootView, id);
      if (studentName == null) {
        break missingId;
      }

      return new StudentContactListItemBinding((LinearLayout) rootView, admissionNo, checkStudent,
          fatherName, image, mobile, studentListItemLayout, studentName);
    }
    // Only reached by a break. id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
