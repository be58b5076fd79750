/*
 * Binds unpunctual_staff_list_item, a LinearLayout row with a ShapeableImageView, TextViews for
 * name, designation, expected time, actual time and diff, and an ImageButton named mobile. inflate
 * creates the row and optionally attaches it to a parent. bind resolves the seven children by id,
 * throwing on the first absent one, and exposes the root a second time as studentListItemLayout.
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

public final class UnpunctualStaffListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actualTime;

  @NonNull
  public final TextView designation;

  @NonNull
  public final TextView diff;

  @NonNull
  public final TextView expectedTime;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final ImageButton mobile;

  @NonNull
  public final TextView name;

  /**
   * Holds the same object as the root, not a child, so this field and getRoot are interchangeable.
   */
  @NonNull
  public final LinearLayout studentListItemLayout;

  private UnpunctualStaffListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actualTime, @NonNull TextView designation, @NonNull TextView diff,
      @NonNull TextView expectedTime, @NonNull ShapeableImageView image,
      @NonNull ImageButton mobile, @NonNull TextView name,
      @NonNull LinearLayout studentListItemLayout) {
    this.rootView = rootView;
    this.actualTime = actualTime;
    this.designation = designation;
    this.diff = diff;
    this.expectedTime = expectedTime;
    this.image = image;
    this.mobile = mobile;
    this.name = name;
    this.studentListItemLayout = studentListItemLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnpunctualStaffListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnpunctualStaffListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params, and the row joins parent
    // through the addView below when asked.
    View root = inflater.inflate(R.layout.unpunctual_staff_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnpunctualStaffListItemBinding bind(@NonNull View rootView) {
    // id keeps the last id tried so that, after a break from the labeled block, the thrown message
    // names the missing child.
    int id;
    missingId: {
      id = R.id.actual_time;
      TextView actualTime = ViewBindings.findChildViewById(rootView, id);
      if (actualTime == null) {
        break missingId;
      }

      id = R.id.designation;
      TextView designation = ViewBindings.findChildViewById(rootView, id);
      if (designation == null) {
        break missingId;
      }

      id = R.id.diff;
      TextView diff = ViewBindings.findChildViewById(rootView, id);
      if (diff == null) {
        break missingId;
      }

      id = R.id.expected_time;
      TextView expectedTime = ViewBindings.findChildViewById(rootView, id);
      if (expectedTime == null) {
        break missingId;
      }

      // The lookup is generic, so a plain ImageView under this id would throw ClassCastException
      // here rather than the missing-view error.
      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.mobile;
      ImageButton mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // No lookup is made for studentListItemLayout: it is the root cast to LinearLayout, so it
      // cannot be missing and takes no part in the id checks.
      LinearLayout studentListItemLayout = (LinearLayout) rootView;

      // The rootView and studentListItemLayout arguments are the same cast root.
      return new UnpunctualStaffListItemBinding((LinearLayout) rootView, actualTime, designation,
          diff, expectedTime, image, mobile, name, studentListItemLayout);
    }
    // With name absent, for example, the six earlier lookups succeed and the message ends in
    // id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
