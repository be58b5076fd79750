/*
 * Wraps the views of the add-video-gallery screen layout in typed, non-null fields so callers
 * reach them without their own id lookups. Callers use one of two paths. The inflate overloads
 * inflate the layout and hand its root to bind, while bind alone serves a root that is already
 * inflated. bind looks up every child id in a fixed order and builds the object only when all
 * twenty are found. Otherwise it throws, naming the first id that was missing. The root itself is
 * held twice: as the value of getRoot and as the coordinatorLayout field.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;
import com.renrira.ssms.R;

/**
 * Instances are immutable; every field is assigned once in the private constructor, which only
 * bind calls.
 */
public final class ActivityAddNewVideoGalleryBinding implements ViewBinding {
  /**
   * The same object as coordinatorLayout: both come from the root view passed to bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton addVideoButton;

  @NonNull
  public final RadioGroup alertRadio;

  @NonNull
  public final LinearLayout categoryLayout;

  @NonNull
  public final LinearLayout classesLayout;

  @NonNull
  public final TextView classesTitle;

  @NonNull
  public final TextView commonOptionValue;

  /**
   * Not found by id: bind casts the root view itself into this field, so getRoot() and
   * coordinatorLayout return the same view.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextInputLayout dateSelection;

  @NonNull
  public final TextInputLayout descriptionLayout;

  @NonNull
  public final TextView galleryFor;

  @NonNull
  public final LinearLayout galleryForLayout;

  @NonNull
  public final MaterialRadioButton none;

  @NonNull
  public final LinearLayout noticeForView;

  @NonNull
  public final MaterialRadioButton notification;

  @NonNull
  public final SwitchMaterial publicSwitch;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputLayout titleInputLayout;

  @NonNull
  public final TextView videoCatSpinner;

  @NonNull
  public final LinearLayout videoCatView;

  @NonNull
  public final LinearLayout videoList;

  private ActivityAddNewVideoGalleryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton addVideoButton, @NonNull RadioGroup alertRadio,
      @NonNull LinearLayout categoryLayout, @NonNull LinearLayout classesLayout,
      @NonNull TextView classesTitle, @NonNull TextView commonOptionValue,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextInputLayout dateSelection,
      @NonNull TextInputLayout descriptionLayout, @NonNull TextView galleryFor,
      @NonNull LinearLayout galleryForLayout, @NonNull MaterialRadioButton none,
      @NonNull LinearLayout noticeForView, @NonNull MaterialRadioButton notification,
      @NonNull SwitchMaterial publicSwitch, @NonNull NestedScrollView scrollView,
      @NonNull TextInputLayout titleInputLayout, @NonNull TextView videoCatSpinner,
      @NonNull LinearLayout videoCatView, @NonNull LinearLayout videoList) {
    this.rootView = rootView;
    this.addVideoButton = addVideoButton;
    this.alertRadio = alertRadio;
    this.categoryLayout = categoryLayout;
    this.classesLayout = classesLayout;
    this.classesTitle = classesTitle;
    this.commonOptionValue = commonOptionValue;
    this.coordinatorLayout = coordinatorLayout;
    this.dateSelection = dateSelection;
    this.descriptionLayout = descriptionLayout;
    this.galleryFor = galleryFor;
    this.galleryForLayout = galleryForLayout;
    this.none = none;
    this.noticeForView = noticeForView;
    this.notification = notification;
    this.publicSwitch = publicSwitch;
    this.scrollView = scrollView;
    this.titleInputLayout = titleInputLayout;
    this.videoCatSpinner = videoCatSpinner;
    this.videoCatView = videoCatView;
    this.videoList = videoList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddNewVideoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no layout params from a
    // parent and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNewVideoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because inflating with true would return the parent
    // instead of the layout's root, and bind would then search the wrong view. The parent still
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_add_new_video_gallery, parent, false);
    // Passing true requires a non-null parent; the root is added only after inflation so the
    // binding wraps the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddNewVideoGalleryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding exactly the view
    // that was not found, and no later ids are checked.
    missingId: {
      id = R.id.add_video_button;
      MaterialButton addVideoButton = ViewBindings.findChildViewById(rootView, id);
      if (addVideoButton == null) {
        break missingId;
      }

      id = R.id.alert_radio;
      RadioGroup alertRadio = ViewBindings.findChildViewById(rootView, id);
      if (alertRadio == null) {
        break missingId;
      }

      id = R.id.category_layout;
      LinearLayout categoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryLayout == null) {
        break missingId;
      }

      id = R.id.classes_layout;
      LinearLayout classesLayout = ViewBindings.findChildViewById(rootView, id);
      if (classesLayout == null) {
        break missingId;
      }

      id = R.id.classes_title;
      TextView classesTitle = ViewBindings.findChildViewById(rootView, id);
      if (classesTitle == null) {
        break missingId;
      }

      id = R.id.common_option_value;
      TextView commonOptionValue = ViewBindings.findChildViewById(rootView, id);
      if (commonOptionValue == null) {
        break missingId;
      }

      // Taken from the root rather than by id, so this step cannot break out of the block; a root
      // that is not a CoordinatorLayout throws ClassCastException here, after the six ids above
      // were found.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.date_selection;
      TextInputLayout dateSelection = ViewBindings.findChildViewById(rootView, id);
      if (dateSelection == null) {
        break missingId;
      }

      id = R.id.descriptionLayout;
      TextInputLayout descriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.gallery_for;
      TextView galleryFor = ViewBindings.findChildViewById(rootView, id);
      if (galleryFor == null) {
        break missingId;
      }

      id = R.id.gallery_for_layout;
      LinearLayout galleryForLayout = ViewBindings.findChildViewById(rootView, id);
      if (galleryForLayout == null) {
        break missingId;
      }

      id = R.id.none;
      MaterialRadioButton none = ViewBindings.findChildViewById(rootView, id);
      if (none == null) {
        break missingId;
      }

      id = R.id.noticeFor_view;
      LinearLayout noticeForView = ViewBindings.findChildViewById(rootView, id);
      if (noticeForView == null) {
        break missingId;
      }

      id = R.id.notification;
      MaterialRadioButton notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.public_switch;
      SwitchMaterial publicSwitch = ViewBindings.findChildViewById(rootView, id);
      if (publicSwitch == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_input_layout;
      TextInputLayout titleInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleInputLayout == null) {
        break missingId;
      }

      id = R.id.video_cat_spinner;
      TextView videoCatSpinner = ViewBindings.findChildViewById(rootView, id);
      if (videoCatSpinner == null) {
        break missingId;
      }

      id = R.id.video_cat_view;
      LinearLayout videoCatView = ViewBindings.findChildViewById(rootView, id);
      if (videoCatView == null) {
        break missingId;
      }

      id = R.id.video_list;
      LinearLayout videoList = ViewBindings.findChildViewById(rootView, id);
      if (videoList == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the root is passed both as rootView and,
      // already cast, as coordinatorLayout.
      return new ActivityAddNewVideoGalleryBinding((CoordinatorLayout) rootView, addVideoButton,
          alertRadio, categoryLayout, classesLayout, classesTitle, commonOptionValue,
          coordinatorLayout, dateSelection, descriptionLayout, galleryFor, galleryForLayout, none,
          noticeForView, notification, publicSwitch, scrollView, titleInputLayout, videoCatSpinner,
          videoCatView, videoList);
    }
    // Turns the numeric id into its full resource name, e.g. a name ending in id/video_list, so
    // the error shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no binding with null fields ever reaches a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
