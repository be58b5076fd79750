/*
 * Binds the file chooser card: a MaterialCardView root containing a file options group and three
 * pick rows, for a file, the camera and the gallery. The inflate methods build the tree from its
 * layout resource and hand it to bind. bind looks up the four LinearLayout children in a fixed
 * order and returns an instance only when all are present. Otherwise it throws with the resource
 * name of the first missing id.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renrira.ssms.R;

public final class LayoutFileChooserBinding implements ViewBinding {
  /**
   * The root is a MaterialCardView, so getRoot returns that type and bind casts the given view to
   * it.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Found by the id file_options. Like the other fields, it is a child of the card, not the card
   * itself.
   */
  @NonNull
  public final LinearLayout fileOptions;

  @NonNull
  public final LinearLayout pickFile;

  @NonNull
  public final LinearLayout pickFromCamera;

  @NonNull
  public final LinearLayout pickFromGallery;

  private LayoutFileChooserBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout fileOptions, @NonNull LinearLayout pickFile,
      @NonNull LinearLayout pickFromCamera, @NonNull LinearLayout pickFromGallery) {
    this.rootView = rootView;
    this.fileOptions = fileOptions;
    this.pickFile = pickFile;
    this.pickFromCamera = pickFromCamera;
    this.pickFromGallery = pickFromGallery;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFileChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFileChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the card root rather than the parent. Attaching, when
    // requested, uses addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_file_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFileChooserBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup, so the error after a break names the right view.
    int id;
    missingId: {
      id = R.id.file_options;
      LinearLayout fileOptions = ViewBindings.findChildViewById(rootView, id);
      if (fileOptions == null) {
        break missingId;
      }

      id = R.id.pick_file;
      LinearLayout pickFile = ViewBindings.findChildViewById(rootView, id);
      if (pickFile == null) {
        break missingId;
      }

      id = R.id.pick_from_camera;
      LinearLayout pickFromCamera = ViewBindings.findChildViewById(rootView, id);
      if (pickFromCamera == null) {
        break missingId;
      }

      id = R.id.pick_from_gallery;
      LinearLayout pickFromGallery = ViewBindings.findChildViewById(rootView, id);
      if (pickFromGallery == null) {
        break missingId;
      }

      // The cast happens after all lookups, so a root that is not a MaterialCardView throws
      // ClassCastException only once every child was found.
      return new LayoutFileChooserBinding((MaterialCardView) rootView, fileOptions, pickFile,
          pickFromCamera, pickFromGallery);
    }
    // For example, if pick_from_camera is absent, id holds R.id.pick_from_camera, and its full
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
