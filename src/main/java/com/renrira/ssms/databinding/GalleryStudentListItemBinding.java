/*
 * Binds a student row used in a gallery context: a LinearLayout root with admission number, class,
 * father's name, student name and deactivated text views plus a selection checkbox. Both inflate
 * overloads feed bind, which resolves six children by ID in a fixed order and takes the root
 * itself as studentListItemLayout. bind throws a NullPointerException naming the first absent ID.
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

import com.renrira.ssms.R;

public final class GalleryStudentListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView admissionNo;

  @NonNull
  public final CheckBox checkStudent;

  @NonNull
  public final TextView className;

  @NonNull
  public final TextView deactivated;

  @NonNull
  public final TextView fatherName;

  /**
   * The same object as getRoot(); bind fills it by casting the root rather than by a lookup.
   */
  @NonNull
  public final LinearLayout studentListItemLayout;

  @NonNull
  public final TextView studentName;

  private GalleryStudentListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView admissionNo, @NonNull CheckBox checkStudent, @NonNull TextView className,
      @NonNull TextView deactivated, @NonNull TextView fatherName,
      @NonNull LinearLayout studentListItemLayout, @NonNull TextView studentName) {
    this.rootView = rootView;
    this.admissionNo = admissionNo;
    this.checkStudent = checkStudent;
    this.className = className;
    this.deactivated = deactivated;
    this.fatherName = fatherName;
    this.studentListItemLayout = studentListItemLayout;
    this.studentName = studentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryStudentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryStudentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A caller passing attachToParent true must supply a non-null parent, since it is used
    // directly below.
    View root = inflater.inflate(R.layout.gallery_student_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryStudentListItemBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the error path after it can read the ID that failed.
    int id;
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

      id = R.id.class_name;
      TextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.deactivated;
      TextView deactivated = ViewBindings.findChildViewById(rootView, id);
      if (deactivated == null) {
        break missingId;
      }

      id = R.id.father_name;
      TextView fatherName = ViewBindings.findChildViewById(rootView, id);
      if (fatherName == null) {
        break missingId;
      }

      // Taken from the root directly, so this step has no missing-view case of its own; a root
      // that is not a LinearLayout throws ClassCastException here, after the first five lookups
      // have succeeded.
      LinearLayout studentListItemLayout = (LinearLayout) rootView;

      // The last lookup runs after the cast, so a missing student_name is reported only when the
      // root has already cast to LinearLayout.
      id = R.id.student_name;
      TextView studentName = ViewBindings.findChildViewById(rootView, id);
      if (studentName == null) {
        break missingId;
      }

      return new GalleryStudentListItemBinding((LinearLayout) rootView, admissionNo, checkStudent,
          className, deactivated, fatherName, studentListItemLayout, studentName);
    }
    // id holds whichever of the six lookup IDs broke the block; studentListItemLayout never sets
    // it, since it needs no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
