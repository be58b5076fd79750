/*
 * Exposes the views of a classmate list row: TextViews for dob, father name, name and roll number,
 * a ShapeableImageView, a roll-number LinearLayout and the row's own LinearLayout. inflate builds
 * the row and passes it to bind. bind looks up six children by id and takes the seventh field from
 * the root itself. bind can be used alone on a row inflated elsewhere.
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

public final class ClassmatesListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dob;

  @NonNull
  public final TextView fatherName;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView rollNo;

  @NonNull
  public final LinearLayout rollNoLayout;

  @NonNull
  public final LinearLayout studentListItemLayout;

  private ClassmatesListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView dob,
      @NonNull TextView fatherName, @NonNull ShapeableImageView image, @NonNull TextView name,
      @NonNull TextView rollNo, @NonNull LinearLayout rollNoLayout,
      @NonNull LinearLayout studentListItemLayout) {
    this.rootView = rootView;
    this.dob = dob;
    this.fatherName = fatherName;
    this.image = image;
    this.name = name;
    this.rollNo = rollNo;
    this.rollNoLayout = rollNoLayout;
    this.studentListItemLayout = studentListItemLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassmatesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassmatesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated with parent for layout params but left detached. It is added to parent
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.classmates_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassmatesListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Order of checks: dob, father_name, image, name, roll_no, roll_no_layout. If father_name
      // and roll_no are both missing, only father_name is reported.
      id = R.id.dob;
      TextView dob = ViewBindings.findChildViewById(rootView, id);
      if (dob == null) {
        break missingId;
      }

      id = R.id.father_name;
      TextView fatherName = ViewBindings.findChildViewById(rootView, id);
      if (fatherName == null) {
        break missingId;
      }

      id = R.id.image;
      // The generic lookup casts to ShapeableImageView on assignment. A view with this id of
      // another type throws a ClassCastException instead.
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.roll_no;
      TextView rollNo = ViewBindings.findChildViewById(rootView, id);
      if (rollNo == null) {
        break missingId;
      }

      id = R.id.roll_no_layout;
      LinearLayout rollNoLayout = ViewBindings.findChildViewById(rootView, id);
      if (rollNoLayout == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so this field is taken from rootView
      // directly. It is the same object getRoot returns.
      LinearLayout studentListItemLayout = (LinearLayout) rootView;

      // The root must be a LinearLayout for both casts to succeed.
      return new ClassmatesListItemBinding((LinearLayout) rootView, dob, fatherName, image, name,
          rollNo, rollNoLayout, studentListItemLayout);
    }
    // Builds the message from the resource name of the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
