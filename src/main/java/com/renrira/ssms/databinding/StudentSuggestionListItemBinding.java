/*
 * Keeps typed references to the student suggestion list item, a ConstraintLayout root holding a
 * shaped student image and a name text. inflate creates the layout, optionally adds it to a parent
 * and hands it to bind. bind resolves the image first and then the name, so a layout missing both
 * reports only the image id.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.renrira.ssms.R;

public final class StudentSuggestionListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView studentImage;

  @NonNull
  public final TextView studentName;

  private StudentSuggestionListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView studentImage, @NonNull TextView studentName) {
    this.rootView = rootView;
    this.studentImage = studentImage;
    this.studentName = studentName;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static StudentSuggestionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static StudentSuggestionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; with attachToParent true it must be non-null,
    // because the view is added to it just after.
    View root = inflater.inflate(R.layout.student_suggestion_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * When called directly, the view passed must be the root of this layout, since it is cast to
   * ConstraintLayout once both children are found.
   */
  public static StudentSuggestionListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      id = R.id.student_image;
      ShapeableImageView studentImage = ViewBindings.findChildViewById(rootView, id);
      if (studentImage == null) {
        break missingId;
      }

      id = R.id.student_name;
      TextView studentName = ViewBindings.findChildViewById(rootView, id);
      if (studentName == null) {
        break missingId;
      }

      return new StudentSuggestionListItemBinding((ConstraintLayout) rootView, studentImage,
          studentName);
    }
    // id holds the first id that was not found. getResourceName itself throws
    // Resources.NotFoundException if that id is unknown to the view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
