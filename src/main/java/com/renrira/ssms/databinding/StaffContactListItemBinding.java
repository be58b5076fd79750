/*
 * Binds the staff_contact_list_item layout: a LinearLayout root holding a MaterialCheckBox
 * checkStaff, a ShapeableImageView image and TextViews for designation, mobile, staff ID and staff
 * name. inflate creates the row, optionally adds it to a parent, and passes its root to bind. bind
 * resolves six children by ID in a fixed order and stops at the first one missing. It then builds
 * the instance with studentListItemLayout set to the root itself.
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

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.renrira.ssms.R;

public final class StaffContactListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCheckBox checkStaff;

  @NonNull
  public final TextView designationName;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final TextView staffId;

  @NonNull
  public final TextView staffName;

  @NonNull
  public final LinearLayout studentListItemLayout;

  private StaffContactListItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCheckBox checkStaff, @NonNull TextView designationName,
      @NonNull ShapeableImageView image, @NonNull TextView mobile, @NonNull TextView staffId,
      @NonNull TextView staffName, @NonNull LinearLayout studentListItemLayout) {
    this.rootView = rootView;
    this.checkStaff = checkStaff;
    this.designationName = designationName;
    this.image = image;
    this.mobile = mobile;
    this.staffId = staffId;
    this.staffName = staffName;
    this.studentListItemLayout = studentListItemLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StaffContactListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaffContactListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the new row even when parent is given; the
    // parent only shapes the row's layout params until addView is called below.
    View root = inflater.inflate(R.layout.staff_contact_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaffContactListItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so breaking out reports exactly that view;
    // for example, a missing mobile view stops the search before staff_id and staff_name are
    // tried.
    missingId: {
      id = R.id.check_staff;
      MaterialCheckBox checkStaff = ViewBindings.findChildViewById(rootView, id);
      if (checkStaff == null) {
        break missingId;
      }

      id = R.id.designation_name;
      TextView designationName = ViewBindings.findChildViewById(rootView, id);
      if (designationName == null) {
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

      id = R.id.staff_id;
      TextView staffId = ViewBindings.findChildViewById(rootView, id);
      if (staffId == null) {
        break missingId;
      }

      id = R.id.staff_name;
      TextView staffName = ViewBindings.findChildViewById(rootView, id);
      if (staffName == null) {
        break missingId;
      }

      // No lookup is needed for studentListItemLayout because the layout's root is that view, so
      // it and rootView are the same object.
      LinearLayout studentListItemLayout = (LinearLayout) rootView;

      return new StaffContactListItemBinding((LinearLayout) rootView, checkStaff, designationName,
          image, mobile, staffId, staffName, studentListItemLayout);
    }
    // Resources.getResourceName turns the numeric ID into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
