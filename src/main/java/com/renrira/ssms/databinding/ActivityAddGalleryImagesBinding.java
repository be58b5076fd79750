/*
 * Wraps the inflated gallery-images form so callers reach the root and its fourteen named child
 * views through final fields instead of repeated lookups. Both inflate methods inflate the layout
 * and hand the result to bind. bind finds each required view by id and fails fast if any is
 * absent. bind can also be called directly on a view inflated elsewhere, provided its root is a
 * CoordinatorLayout, since bind casts it without checking.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;
import com.renrira.ssms.R;

public final class ActivityAddGalleryImagesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout addImages;

  @NonNull
  public final TextInputLayout albumDescription;

  @NonNull
  public final TextInputLayout albumTitle;

  @NonNull
  public final RadioButton alertNone;

  @NonNull
  public final RadioButton alertNotification;

  @NonNull
  public final RadioGroup alertRadioGroup;

  @NonNull
  public final NestedScrollView appForm;

  @NonNull
  public final ImageView cameraIcon;

  @NonNull
  public final TextInputLayout galleryCategoryInput;

  @NonNull
  public final TextInputLayout galleryDateInput;

  @NonNull
  public final TextView imageCount;

  @NonNull
  public final SwitchMaterial publicCheck;

  @NonNull
  public final TextInputLayout recipientInput;

  @NonNull
  public final TextInputLayout targetUserInput;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found.
   */
  private ActivityAddGalleryImagesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout addImages, @NonNull TextInputLayout albumDescription,
      @NonNull TextInputLayout albumTitle, @NonNull RadioButton alertNone,
      @NonNull RadioButton alertNotification, @NonNull RadioGroup alertRadioGroup,
      @NonNull NestedScrollView appForm, @NonNull ImageView cameraIcon,
      @NonNull TextInputLayout galleryCategoryInput, @NonNull TextInputLayout galleryDateInput,
      @NonNull TextView imageCount, @NonNull SwitchMaterial publicCheck,
      @NonNull TextInputLayout recipientInput, @NonNull TextInputLayout targetUserInput) {
    this.rootView = rootView;
    this.addImages = addImages;
    this.albumDescription = albumDescription;
    this.albumTitle = albumTitle;
    this.alertNone = alertNone;
    this.alertNotification = alertNotification;
    this.alertRadioGroup = alertRadioGroup;
    this.appForm = appForm;
    this.cameraIcon = cameraIcon;
    this.galleryCategoryInput = galleryCategoryInput;
    this.galleryDateInput = galleryDateInput;
    this.imageCount = imageCount;
    this.publicCheck = publicCheck;
    this.recipientInput = recipientInput;
    this.targetUserInput = targetUserInput;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // The same object that was passed to bind, cast to CoordinatorLayout.
    return rootView;
  }

  @NonNull
  public static ActivityAddGalleryImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddGalleryImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the XML's layout params resolve against it, but attaching is left to
    // the next step. When attachToParent is true the parent must be non-null, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_add_gallery_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddGalleryImagesBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first missing view
    // in this order. For example, if album_title is absent the search stops there and the later
    // views are never looked up.
    missingId: {
      id = R.id.add_images;
      RelativeLayout addImages = ViewBindings.findChildViewById(rootView, id);
      if (addImages == null) {
        break missingId;
      }

      id = R.id.album_description;
      TextInputLayout albumDescription = ViewBindings.findChildViewById(rootView, id);
      if (albumDescription == null) {
        break missingId;
      }

      id = R.id.album_title;
      TextInputLayout albumTitle = ViewBindings.findChildViewById(rootView, id);
      if (albumTitle == null) {
        break missingId;
      }

      id = R.id.alert_none;
      RadioButton alertNone = ViewBindings.findChildViewById(rootView, id);
      if (alertNone == null) {
        break missingId;
      }

      id = R.id.alert_notification;
      RadioButton alertNotification = ViewBindings.findChildViewById(rootView, id);
      if (alertNotification == null) {
        break missingId;
      }

      id = R.id.alertRadioGroup;
      RadioGroup alertRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (alertRadioGroup == null) {
        break missingId;
      }

      id = R.id.app_form;
      NestedScrollView appForm = ViewBindings.findChildViewById(rootView, id);
      if (appForm == null) {
        break missingId;
      }

      id = R.id.camera_icon;
      ImageView cameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (cameraIcon == null) {
        break missingId;
      }

      id = R.id.galleryCategoryInput;
      TextInputLayout galleryCategoryInput = ViewBindings.findChildViewById(rootView, id);
      if (galleryCategoryInput == null) {
        break missingId;
      }

      id = R.id.galleryDateInput;
      TextInputLayout galleryDateInput = ViewBindings.findChildViewById(rootView, id);
      if (galleryDateInput == null) {
        break missingId;
      }

      id = R.id.image_count;
      TextView imageCount = ViewBindings.findChildViewById(rootView, id);
      if (imageCount == null) {
        break missingId;
      }

      id = R.id.public_check;
      SwitchMaterial publicCheck = ViewBindings.findChildViewById(rootView, id);
      if (publicCheck == null) {
        break missingId;
      }

      id = R.id.recipientInput;
      TextInputLayout recipientInput = ViewBindings.findChildViewById(rootView, id);
      if (recipientInput == null) {
        break missingId;
      }

      id = R.id.targetUserInput;
      TextInputLayout targetUserInput = ViewBindings.findChildViewById(rootView, id);
      if (targetUserInput == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast throws ClassCastException if
      // the root is some other view type.
      return new ActivityAddGalleryImagesBinding((CoordinatorLayout) rootView, addImages,
          albumDescription, albumTitle, alertNone, alertNotification, alertRadioGroup, appForm,
          cameraIcon, galleryCategoryInput, galleryDateInput, imageCount, publicCheck,
          recipientInput, targetUserInput);
    }
    // Turns the numeric id into its resource name, so the exception message names the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
