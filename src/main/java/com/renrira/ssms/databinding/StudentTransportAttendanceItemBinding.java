/*
 * Keeps typed references to a transport attendance item: a LinearLayout root with class name,
 * father name and student name texts, a shaped image and an overlay RelativeLayout. Both inflate
 * overloads end in bind. bind resolves the children by id in order and throws on the first one
 * missing, naming it by its resource name.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.renrira.ssms.R;

public final class StudentTransportAttendanceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView className;

  @NonNull
  public final TextView fatherName;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final RelativeLayout overlay;

  /**
   * Refers to the same object as the root, not a separate child. This field and getRoot return one
   * view.
   */
  @NonNull
  public final LinearLayout studentAttendanceLayout;

  @NonNull
  public final TextView studentName;

  private StudentTransportAttendanceItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView className, @NonNull TextView fatherName, @NonNull ShapeableImageView image,
      @NonNull RelativeLayout overlay, @NonNull LinearLayout studentAttendanceLayout,
      @NonNull TextView studentName) {
    this.rootView = rootView;
    this.className = className;
    this.fatherName = fatherName;
    this.image = image;
    this.overlay = overlay;
    this.studentAttendanceLayout = studentAttendanceLayout;
    this.studentName = studentName;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static StudentTransportAttendanceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static StudentTransportAttendanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params at this step. It must be non-null when attachToParent is
    // true, because the view is added to it just after.
    View root = inflater.inflate(R.layout.student_transport_attendance_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StudentTransportAttendanceItemBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      id = R.id.class_name;
      TextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.father_name;
      TextView fatherName = ViewBindings.findChildViewById(rootView, id);
      if (fatherName == null) {
        break missingId;
      }

      // All four lookups before the root cast must succeed. The first null ends the block with id
      // naming that view.
      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.overlay;
      RelativeLayout overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      // the root view itself is the attendance layout
      LinearLayout studentAttendanceLayout = (LinearLayout) rootView;

      // student_name is looked up after the root is taken as the attendance layout, so it is the
      // last id that can be reported missing.
      id = R.id.student_name;
      TextView studentName = ViewBindings.findChildViewById(rootView, id);
      if (studentName == null) {
        break missingId;
      }

      // Throws ClassCastException if the view is not a LinearLayout. The root is passed twice:
      // once as the root and once as the attendance layout.
      return new StudentTransportAttendanceItemBinding((LinearLayout) rootView, className,
          fatherName, image, overlay, studentAttendanceLayout, studentName);
    }
    // getResourceName turns the failed id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
