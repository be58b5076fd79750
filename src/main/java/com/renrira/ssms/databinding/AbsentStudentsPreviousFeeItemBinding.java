/*
 * Wraps the absent_students_previous_fee_item layout and gives typed access to its amount, father
 * name, image, mobile icon and name views. The inflate overloads inflate the layout and hand its
 * root to bind. bind resolves every child by id in turn and fails fast with a named
 * NullPointerException if one is absent. Callers then read the public fields and use getRoot as
 * the row view.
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

/**
 * A view binding for the absent_students_previous_fee_item.xml layout.
 */
public final class AbsentStudentsPreviousFeeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView fatherName;

  @NonNull
  public final ShapeableImageView image;

  /**
   * A plain ImageView. Unlike image, it is not a ShapeableImageView.
   */
  @NonNull
  public final ImageView mobile;

  @NonNull
  public final TextView name;

  private AbsentStudentsPreviousFeeItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amount, @NonNull TextView fatherName, @NonNull ShapeableImageView image,
      @NonNull ImageView mobile, @NonNull TextView name) {
    this.rootView = rootView;
    this.amount = amount;
    this.fatherName = fatherName;
    this.image = image;
    this.mobile = mobile;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AbsentStudentsPreviousFeeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbsentStudentsPreviousFeeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the layout root. Attaching to parent is a separate
    // step below.
    View root = inflater.inflate(R.layout.absent_students_previous_fee_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbsentStudentsPreviousFeeItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so any break leaves id pointing at the view that
    // could not be found.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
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

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a layout with a different root type fails with a
      // ClassCastException instead of the missing-view exception.
      return new AbsentStudentsPreviousFeeItemBinding((LinearLayout) rootView, amount, fatherName,
          image, mobile, name);
    }
    // Converts the id to its resource name for the message, for example a missing mobile view
    // reports the name of R.id.mobile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
