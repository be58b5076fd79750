/*
 * Holds typed references to the views of the student_profile_list_item card, whose root is a
 * MaterialCardView. The card holds seven text views (birth date, class, father, mother, name,
 * registration and roll numbers) and a ShapeableImageView for the user image. inflate builds the
 * view tree and passes it to bind, and bind checks that all eight children exist before creating
 * the object. Every public field is therefore non-null and fixed once an instance is returned.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.renrira.ssms.R;

/**
 * The fields are final and assigned only in the private constructor, which bind alone calls.
 */
public final class StudentProfileListItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView birthDate;

  @NonNull
  public final TextView className;

  @NonNull
  public final TextView fatherName;

  @NonNull
  public final TextView motherName;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView regNo;

  @NonNull
  public final TextView rollNo;

  @NonNull
  public final ShapeableImageView userImage;

  private StudentProfileListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView birthDate, @NonNull TextView className, @NonNull TextView fatherName,
      @NonNull TextView motherName, @NonNull TextView name, @NonNull TextView regNo,
      @NonNull TextView rollNo, @NonNull ShapeableImageView userImage) {
    this.rootView = rootView;
    this.birthDate = birthDate;
    this.className = className;
    this.fatherName = fatherName;
    this.motherName = motherName;
    this.name = name;
    this.regNo = regNo;
    this.rollNo = rollNo;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes are not resolved against a container and the
   * card comes back detached.
   */
  @NonNull
  public static StudentProfileListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so that parent only provides layout parameters, then adds the card to
   * parent when asked. parent must not be null if attachToParent is true.
   */
  @NonNull
  public static StudentProfileListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.student_profile_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the views below rootView for the eight ids in turn and stops at the first id that is
   * not found.
   */
  @NonNull
  public static StudentProfileListItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Any break skips the return and reaches the throw, with id holding the lookup that failed. If
    // both reg_no and user_image were missing, the message would name reg_no, since it comes
    // first.
    missingId: {
      id = R.id.birth_date;
      TextView birthDate = ViewBindings.findChildViewById(rootView, id);
      if (birthDate == null) {
        break missingId;
      }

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

      id = R.id.mother_name;
      TextView motherName = ViewBindings.findChildViewById(rootView, id);
      if (motherName == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.reg_no;
      TextView regNo = ViewBindings.findChildViewById(rootView, id);
      if (regNo == null) {
        break missingId;
      }

      id = R.id.roll_no;
      TextView rollNo = ViewBindings.findChildViewById(rootView, id);
      if (rollNo == null) {
        break missingId;
      }

      id = R.id.user_image;
      ShapeableImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      // The root must be a MaterialCardView. This cast runs last, so a wrong root type fails with
      // a ClassCastException rather than the missing-view message.
      return new StudentProfileListItemBinding((MaterialCardView) rootView, birthDate, className,
          fatherName, motherName, name, regNo, rollNo, userImage);
    }
    // Converts the failing id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
