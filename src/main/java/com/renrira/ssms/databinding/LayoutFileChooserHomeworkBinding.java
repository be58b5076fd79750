/*
 * Binds the homework file chooser card: a MaterialCardView root with four LinearLayout rows, for
 * picking a file, using the camera, using the gallery, and a youtube video option. inflate builds
 * the tree from its layout resource and passes it to bind. bind finds each row by id in order,
 * returns an instance when all four exist, and otherwise throws naming the first id it could not
 * find.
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

public final class LayoutFileChooserHomeworkBinding implements ViewBinding {
  /**
   * A MaterialCardView rather than a LinearLayout, so getRoot and the cast in bind both use that
   * type.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout pickFile;

  @NonNull
  public final LinearLayout pickFromCamera;

  @NonNull
  public final LinearLayout pickFromGallery;

  /**
   * Bound from the id youtube_video; this row stands in the place of the fileOptions group in the
   * plain file chooser binding.
   */
  @NonNull
  public final LinearLayout youtubeVideo;

  private LayoutFileChooserHomeworkBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout pickFile, @NonNull LinearLayout pickFromCamera,
      @NonNull LinearLayout pickFromGallery, @NonNull LinearLayout youtubeVideo) {
    this.rootView = rootView;
    this.pickFile = pickFile;
    this.pickFromCamera = pickFromCamera;
    this.pickFromGallery = pickFromGallery;
    this.youtubeVideo = youtubeVideo;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFileChooserHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFileChooserHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the result is the card itself. The parent only contributes layout
    // params, and attaching needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_file_chooser_homework, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFileChooserHomeworkBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so whichever lookup returns null leaves its id here for the
    // exception.
    int id;
    missingId: {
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

      id = R.id.youtube_video;
      LinearLayout youtubeVideo = ViewBindings.findChildViewById(rootView, id);
      if (youtubeVideo == null) {
        break missingId;
      }

      // Built only after every lookup succeeds. A root that is not a MaterialCardView throws
      // ClassCastException at this cast.
      return new LayoutFileChooserHomeworkBinding((MaterialCardView) rootView, pickFile,
          pickFromCamera, pickFromGallery, youtubeVideo);
    }
    // For example, a missing youtube_video row gives "Missing required view with ID: " followed by
    // the full name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
