/*
 * Gives typed access to the views of the student_list_item layout. inflate builds the layout and
 * passes its root to bind. bind looks up each required view by id and builds the binding. The
 * first view not found is named in a NullPointerException. studentListItemLayout is the root
 * itself rather than a looked-up child, so it always matches getRoot.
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

public final class StudentListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView admissionNo;

  @NonNull
  public final TextView fatherName;

  @NonNull
  public final ShapeableImageView image;

  /**
   * Declared as an ImageView, and bind looks it up with that type; code that sets text on it will
   * not compile.
   */
  @NonNull
  public final ImageView mobile;

  @NonNull
  public final TextView newStudent;

  @NonNull
  public final LinearLayout studentListItemLayout;

  @NonNull
  public final TextView studentName;

  /**
   * Private; only bind calls it, and only after every looked-up view proved non-null.
   */
  private StudentListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView admissionNo,
      @NonNull TextView fatherName, @NonNull ShapeableImageView image, @NonNull ImageView mobile,
      @NonNull TextView newStudent, @NonNull LinearLayout studentListItemLayout,
      @NonNull TextView studentName) {
    this.rootView = rootView;
    this.admissionNo = admissionNo;
    this.fatherName = fatherName;
    this.image = image;
    this.mobile = mobile;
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
  public static StudentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached with the parent used only for layout parameters, then attaches manually when
   * attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static StudentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.student_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up admission_no, father_name, image, mobile, new_student and student_name in that order.
   * Each lookup first sets id, so a null result breaks out with id naming that view; only the
   * first missing one is reported.
   */
  @NonNull
  public static StudentListItemBinding bind(@NonNull View rootView) {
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

      // The root serves as this field without any lookup, and id is left alone, so a later failure
      // on student_name still names student_name.
      LinearLayout studentListItemLayout = (LinearLayout) rootView;

      id = R.id.student_name;
      TextView studentName = ViewBindings.findChildViewById(rootView, id);
      if (studentName == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root is cast to LinearLayout here as well,
      // and a root of another type throws ClassCastException.
      return new StudentListItemBinding((LinearLayout) rootView, admissionNo, fatherName, image,
          mobile, newStudent, studentListItemLayout, studentName);
    }
    // Maps the failing id to its package:type/entry name so the exception message shows which
    // layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
