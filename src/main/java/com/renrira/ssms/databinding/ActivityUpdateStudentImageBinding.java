/*
 * Gives typed access to the views of the student-image update screen. Both inflate methods build
 * R.layout.activity_update_student_image and pass its root to bind. bind looks up all six required
 * children by id and throws if any is absent. Because the constructor is private and only bind
 * calls it, every instance holds non-null final references fixed at bind time, and getRoot returns
 * the CoordinatorLayout root.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class ActivityUpdateStudentImageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button buttonCameraPick;

  @NonNull
  public final Button buttonCrop;

  @NonNull
  public final Button cancel;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout imageOptions;

  @NonNull
  public final LinearLayout wrapperSettings;

  private ActivityUpdateStudentImageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button buttonCameraPick, @NonNull Button buttonCrop, @NonNull Button cancel,
      @NonNull ImageView image, @NonNull LinearLayout imageOptions,
      @NonNull LinearLayout wrapperSettings) {
    this.rootView = rootView;
    this.buttonCameraPick = buttonCameraPick;
    this.buttonCrop = buttonCrop;
    this.cancel = cancel;
    this.image = image;
    this.imageOptions = imageOptions;
    this.wrapperSettings = wrapperSettings;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateStudentImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateStudentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the layout's own root rather
    // than the parent, which is the view bind needs. A given parent still supplies layout params,
    // and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_update_student_image, parent, false);
    // Passing true with a null parent fails at addView, so callers that attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateStudentImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first failed lookup breaks out to the error path with id still naming that view. Later
    // views are never checked, so only one missing id is reported.
    missingId: {
      id = R.id.button_camera_pick;
      Button buttonCameraPick = ViewBindings.findChildViewById(rootView, id);
      if (buttonCameraPick == null) {
        break missingId;
      }

      id = R.id.button_crop;
      Button buttonCrop = ViewBindings.findChildViewById(rootView, id);
      if (buttonCrop == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_options;
      LinearLayout imageOptions = ViewBindings.findChildViewById(rootView, id);
      if (imageOptions == null) {
        break missingId;
      }

      id = R.id.wrapper_settings;
      LinearLayout wrapperSettings = ViewBindings.findChildViewById(rootView, id);
      if (wrapperSettings == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout; any other root type throws
      // ClassCastException here.
      return new ActivityUpdateStudentImageBinding((CoordinatorLayout) rootView, buttonCameraPick,
          buttonCrop, cancel, image, imageOptions, wrapperSettings);
    }
    // If the second lookup fails, id is R.id.button_crop and getResourceName yields a name like
    // package:id/button_crop for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
