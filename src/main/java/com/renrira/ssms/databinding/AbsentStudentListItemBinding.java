/*
 * Wraps the absent_student_list_item layout and exposes its admission number, call button, father
 * name, image and student name views as typed fields. The inflate overloads inflate the layout and
 * pass its root to bind. bind looks up each child by id and throws as soon as one is missing, so a
 * constructed instance always holds all five views. The root LinearLayout is also exposed as
 * studentListItemLayout.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.renrira.ssms.R;

/**
 * A view binding for the absent_student_list_item.xml layout.
 */
public final class AbsentStudentListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView admissionNo;

  @NonNull
  public final ImageButton call;

  @NonNull
  public final TextView fatherName;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final LinearLayout studentListItemLayout;

  @NonNull
  public final TextView studentName;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private AbsentStudentListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView admissionNo, @NonNull ImageButton call, @NonNull TextView fatherName,
      @NonNull ShapeableImageView image, @NonNull LinearLayout studentListItemLayout,
      @NonNull TextView studentName) {
    this.rootView = rootView;
    this.admissionNo = admissionNo;
    this.call = call;
    this.fatherName = fatherName;
    this.image = image;
    this.studentListItemLayout = studentListItemLayout;
    this.studentName = studentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AbsentStudentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbsentStudentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root that bind expects.
    // Attaching, if requested, happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.absent_student_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbsentStudentListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first miss. For example, if admission_no is
    // found but call is absent, id is left at R.id.call, and only that view is named even if later
    // ones are missing too.
    missingId: {
      id = R.id.admission_no;
      TextView admissionNo = ViewBindings.findChildViewById(rootView, id);
      if (admissionNo == null) {
        break missingId;
      }

      id = R.id.call;
      ImageButton call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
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

      // The root itself fills this field, so the root must be a LinearLayout or the cast throws a
      // ClassCastException.
      LinearLayout studentListItemLayout = (LinearLayout) rootView;

      id = R.id.student_name;
      TextView studentName = ViewBindings.findChildViewById(rootView, id);
      if (studentName == null) {
        break missingId;
      }

      return new AbsentStudentListItemBinding((LinearLayout) rootView, admissionNo, call,
          fatherName, image, studentListItemLayout, studentName);
    }
    // Reached only through a break, so id is the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
