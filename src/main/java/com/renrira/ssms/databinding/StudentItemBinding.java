/*
 * Gives typed access to a check box, a ShapeableImageView and two text views of the student_item
 * resource, under a LinearLayout root. inflate builds the tree and hands it to bind. bind finds
 * the four children in order, throws a NullPointerException naming the first ID it cannot find,
 * and otherwise builds the binding.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.renrira.ssms.R;

public final class StudentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private StudentItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull ShapeableImageView imageView, @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.imageView = imageView;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root is returned; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.student_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The check box is searched first, so a layout missing both it and the title reports only
      // R.id.checkBox.
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.image_view;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a LinearLayout; any other root throws
      // ClassCastException after all four lookups succeed.
      return new StudentItemBinding((LinearLayout) rootView, checkBox, imageView, subTitle, title);
    }
    // Only a break reaches this line, and id then holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
