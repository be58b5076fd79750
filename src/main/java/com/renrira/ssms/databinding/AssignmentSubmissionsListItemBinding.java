/*
 * Binds the views of assignment_submissions_list_item, whose root is a MaterialCardView, to typed
 * final fields. The inflate overloads parse the layout and hand the root to bind. bind looks up
 * one child, takes cardView from the root itself, then looks up eleven more children in a fixed
 * order. It calls the private constructor only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first missing ID. Since cardView is the root, the class exposes
 * that card twice: through getRoot and through the cardView field.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.renrira.ssms.R;

public final class AssignmentSubmissionsListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same reference as cardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout attachmentCountLayout;

  /**
   * Not found by ID. bind casts the root into it, so it is the same object as rootView and can
   * never be missing.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView checkedIcon;

  @NonNull
  public final TextView checkedLabel;

  @NonNull
  public final TextView fatherName;

  /**
   * A ShapeableImageView from the Material library. The layout must declare this class at image,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final ImageView mobile;

  @NonNull
  public final TextView section;

  @NonNull
  public final TextView studentName;

  @NonNull
  public final TextView submittedAt;

  @NonNull
  public final TextView submittedAtLabel;

  @NonNull
  public final TextView submittedAttachmentCount;

  /**
   * Private, so instances exist only after bind has checked all twelve child lookups.
   */
  private AssignmentSubmissionsListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout attachmentCountLayout, @NonNull MaterialCardView cardView,
      @NonNull ImageView checkedIcon, @NonNull TextView checkedLabel, @NonNull TextView fatherName,
      @NonNull ShapeableImageView image, @NonNull LinearLayout layoutContainer,
      @NonNull ImageView mobile, @NonNull TextView section, @NonNull TextView studentName,
      @NonNull TextView submittedAt, @NonNull TextView submittedAtLabel,
      @NonNull TextView submittedAttachmentCount) {
    this.rootView = rootView;
    this.attachmentCountLayout = attachmentCountLayout;
    this.cardView = cardView;
    this.checkedIcon = checkedIcon;
    this.checkedLabel = checkedLabel;
    this.fatherName = fatherName;
    this.image = image;
    this.layoutContainer = layoutContainer;
    this.mobile = mobile;
    this.section = section;
    this.studentName = studentName;
    this.submittedAt = submittedAt;
    this.submittedAtLabel = submittedAtLabel;
    this.submittedAttachmentCount = submittedAttachmentCount;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AssignmentSubmissionsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied as LayoutParams. List
    // items usually need the overload with a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssignmentSubmissionsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build LayoutParams for the root. Attaching is done by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.assignment_submissions_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a failed lookup leaves the root attached to parent.
    return bind(root);
  }

  @NonNull
  public static AssignmentSubmissionsListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup and read after the block, so a break reports exactly the
    // view that was not found.
    missingId: {
      id = R.id.attachment_count_layout;
      // This lookup comes before the root cast. If attachment_count_layout is absent, the break
      // happens first, so a root of the wrong type goes unreported and the missing ID is named
      // instead.
      LinearLayout attachmentCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachmentCountLayout == null) {
        break missingId;
      }

      // From here on, a root that is not a MaterialCardView throws ClassCastException before any
      // later child is checked.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.checked_icon;
      ImageView checkedIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkedIcon == null) {
        break missingId;
      }

      id = R.id.checked_label;
      TextView checkedLabel = ViewBindings.findChildViewById(rootView, id);
      if (checkedLabel == null) {
        break missingId;
      }

      id = R.id.father_name;
      TextView fatherName = ViewBindings.findChildViewById(rootView, id);
      if (fatherName == null) {
        break missingId;
      }

      id = R.id.image;
      // findChildViewById searches the children of rootView and their subtrees, and returns null
      // when none carries the ID.
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout_container;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.mobile;
      ImageView mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.section;
      TextView section = ViewBindings.findChildViewById(rootView, id);
      if (section == null) {
        break missingId;
      }

      id = R.id.student_name;
      TextView studentName = ViewBindings.findChildViewById(rootView, id);
      if (studentName == null) {
        break missingId;
      }

      id = R.id.submitted_at;
      TextView submittedAt = ViewBindings.findChildViewById(rootView, id);
      if (submittedAt == null) {
        break missingId;
      }

      id = R.id.submitted_at_label;
      TextView submittedAtLabel = ViewBindings.findChildViewById(rootView, id);
      if (submittedAtLabel == null) {
        break missingId;
      }

      id = R.id.submitted_attachment_count;
      TextView submittedAttachmentCount = ViewBindings.findChildViewById(rootView, id);
      if (submittedAttachmentCount == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, so the root field and cardView refer to
      // one view.
      return new AssignmentSubmissionsListItemBinding((MaterialCardView) rootView,
          attachmentCountLayout, cardView, checkedIcon, checkedLabel, fatherName, image,
          layoutContainer, mobile, section, studentName, submittedAt, submittedAtLabel,
          submittedAttachmentCount);
    }
    // getResourceName gives the package:type/name form of id. It throws
    // Resources.NotFoundException for an ID these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
