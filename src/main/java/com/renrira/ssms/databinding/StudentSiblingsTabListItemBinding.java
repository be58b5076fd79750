/*
 * Holds typed references to the views of the student_siblings_tab_list_item layout, whose root is
 * a LinearLayout. The required children are a ShapeableImageView image and two text views, name
 * and sibling_class_name. inflate builds the view tree and passes it to bind, which checks all
 * three children and either returns a binding with every field non-null or throws naming the first
 * one absent.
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

/**
 * The fields are final and are assigned only through the private constructor that bind calls.
 */
public final class StudentSiblingsTabListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView siblingClassName;

  private StudentSiblingsTabListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView image, @NonNull TextView name,
      @NonNull TextView siblingClassName) {
    this.rootView = rootView;
    this.image = image;
    this.name = name;
    this.siblingClassName = siblingClassName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent leaves the root's layout_* attributes unresolved against a container, and
   * the tree comes back detached.
   */
  @NonNull
  public static StudentSiblingsTabListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached with parent used only for layout parameters, then adds the tree to parent
   * if attachToParent is true. That case requires parent to be non-null.
   */
  @NonNull
  public static StudentSiblingsTabListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.student_siblings_tab_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches below rootView for image, then name, then sibling_class_name, and stops at the first
   * one not found.
   */
  @NonNull
  public static StudentSiblingsTabListItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // A break skips the return and reaches the throw, with id still naming the failed lookup. If
    // image and name were both missing, the message would name image.
    missingId: {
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

      id = R.id.sibling_class_name;
      TextView siblingClassName = ViewBindings.findChildViewById(rootView, id);
      if (siblingClassName == null) {
        break missingId;
      }

      // Requires a LinearLayout root. This cast runs only after all three lookups succeeded, so a
      // wrong root type fails with a ClassCastException.
      return new StudentSiblingsTabListItemBinding((LinearLayout) rootView, image, name,
          siblingClassName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
