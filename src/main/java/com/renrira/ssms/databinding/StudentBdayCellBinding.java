/*
 * Binds the student_bday_cell layout, a LinearLayout root holding a birth date label, a call
 * ImageButton, a ShapeableImageView and two more text views. The inflate overloads create the view
 * and pass it to bind, which looks up five children by ID. bind also reuses the root itself as the
 * studentAttendanceLayout field, so rootView and that field point to the same object.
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

public final class StudentBdayCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView birthDate;

  @NonNull
  public final ImageButton callButton;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout studentAttendanceLayout;

  /**
   * bind passes the same LinearLayout as both rootView and studentAttendanceLayout, so getRoot()
   * and that field are interchangeable.
   */
  private StudentBdayCellBinding(@NonNull LinearLayout rootView, @NonNull TextView birthDate,
      @NonNull ImageButton callButton, @NonNull ShapeableImageView image, @NonNull TextView info,
      @NonNull TextView name, @NonNull LinearLayout studentAttendanceLayout) {
    this.rootView = rootView;
    this.birthDate = birthDate;
    this.callButton = callButton;
    this.image = image;
    this.info = info;
    this.name = name;
    this.studentAttendanceLayout = studentAttendanceLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentBdayCellBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root's layout_ attributes from XML are dropped until the cell is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentBdayCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by hand so the binding wraps
    // the cell rather than the parent.
    View root = inflater.inflate(R.layout.student_bday_cell, parent, false);
    if (attachToParent) {
      // NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentBdayCellBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // When all five children are present, execution falls through to the cast and the constructor.
    // If image is missing, birthDate and callButton are found, id becomes R.id.image, and the
    // break skips info and name.
    missingId: {
      id = R.id.birthDate;
      TextView birthDate = ViewBindings.findChildViewById(rootView, id);
      if (birthDate == null) {
        break missingId;
      }

      id = R.id.callButton;
      ImageButton callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Not looked up by ID, because findChildViewById searches only descendants and so cannot
      // return the root. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout studentAttendanceLayout = (LinearLayout) rootView;

      return new StudentBdayCellBinding((LinearLayout) rootView, birthDate, callButton, image, info,
          name, studentAttendanceLayout);
    }
    // Reached only after a break. The message carries the full resource name of the first ID that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
