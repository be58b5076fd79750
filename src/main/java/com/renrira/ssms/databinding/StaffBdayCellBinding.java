/*
 * Binds the staff_bday_cell layout: a LinearLayout root containing the TextViews birthDate, des
 * and name and the ShapeableImageView image. inflate builds the hierarchy against an optional
 * parent and passes the root to bind. bind resolves the four children by ID in a fixed order and
 * builds the instance only if all are found. studentAttendanceLayout is not looked up; it is the
 * root itself.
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

public final class StaffBdayCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView birthDate;

  @NonNull
  public final TextView des;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout studentAttendanceLayout;

  private StaffBdayCellBinding(@NonNull LinearLayout rootView, @NonNull TextView birthDate,
      @NonNull TextView des, @NonNull ShapeableImageView image, @NonNull TextView name,
      @NonNull LinearLayout studentAttendanceLayout) {
    this.rootView = rootView;
    this.birthDate = birthDate;
    this.des = des;
    this.image = image;
    this.name = name;
    this.studentAttendanceLayout = studentAttendanceLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StaffBdayCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaffBdayCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent is used only for layout params, so the inflated cell is
    // returned and attaching, when asked for, is a separate addView.
    View root = inflater.inflate(R.layout.staff_bday_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaffBdayCellBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so when any lookup returns null the break leaves it
    // holding that view's ID for the error below; for example, if image is missing, birthDate and
    // des were found and the message names image.
    missingId: {
      id = R.id.birthDate;
      TextView birthDate = ViewBindings.findChildViewById(rootView, id);
      if (birthDate == null) {
        break missingId;
      }

      id = R.id.des;
      TextView des = ViewBindings.findChildViewById(rootView, id);
      if (des == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Both the rootView field and studentAttendanceLayout refer to this one LinearLayout.
      LinearLayout studentAttendanceLayout = (LinearLayout) rootView;

      return new StaffBdayCellBinding((LinearLayout) rootView, birthDate, des, image, name,
          studentAttendanceLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
