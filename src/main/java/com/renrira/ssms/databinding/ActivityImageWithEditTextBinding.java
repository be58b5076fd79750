/*
 * Gives typed access to the image-with-text layout: a check button, a text input, a file name
 * label, an icon container and two image views under a CoordinatorLayout root. inflate creates the
 * tree from R.layout.activity_image_with_edit_text and defers to bind. bind resolves the six
 * children by id in field order. If any is absent, bind throws a NullPointerException naming the
 * first missing id; otherwise it casts the root and returns a holder whose fields never change.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.renrira.ssms.R;

public final class ActivityImageWithEditTextBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(); no public field refers to the root here.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton checkAction;

  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final LinearLayout iconView;

  /**
   * imageView comes from R.id.image_view and mimeTypeIcon from R.id.mime_type_icon, so the two
   * ImageView fields are distinct views, not two lookups of one view.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView mimeTypeIcon;

  /**
   * Only bind calls this, once all six children have been found, so every argument is non-null.
   */
  private ActivityImageWithEditTextBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton checkAction, @NonNull TextInputEditText editText,
      @NonNull TextView fileName, @NonNull LinearLayout iconView, @NonNull ImageView imageView,
      @NonNull ImageView mimeTypeIcon) {
    this.rootView = rootView;
    this.checkAction = checkAction;
    this.editText = editText;
    this.fileName = fileName;
    this.iconView = iconView;
    this.imageView = imageView;
    this.mimeTypeIcon = mimeTypeIcon;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Single-argument form: with no parent, the root has no container layout params and stays
   * detached.
   */
  @NonNull
  public static ActivityImageWithEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageWithEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create matching layout params; attaching is left
    // to the next step, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_image_with_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageWithEditTextBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource ID.
    int id;
    // Each failed check leaves id at the view it was seeking. For example, a tree missing only
    // file_name reports file_name, since check_action and edit_text were found first.
    missingId: {
      id = R.id.check_action;
      ImageButton checkAction = ViewBindings.findChildViewById(rootView, id);
      if (checkAction == null) {
        break missingId;
      }

      id = R.id.edit_text;
      TextInputEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.file_name;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.icon_view;
      LinearLayout iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.mime_type_icon;
      ImageView mimeTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (mimeTypeIcon == null) {
        break missingId;
      }

      // The root is cast only here, after all six lookups, so a missing child is reported before a
      // wrong root type could raise ClassCastException.
      return new ActivityImageWithEditTextBinding((CoordinatorLayout) rootView, checkAction,
          editText, fileName, iconView, imageView, mimeTypeIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
