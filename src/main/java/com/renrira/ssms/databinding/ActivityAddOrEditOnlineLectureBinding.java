/*
 * Binds the views of the add-or-edit online lecture screen to typed final fields, so callers reach
 * each one without looking it up by id. Callers either get an instance from inflate, which builds
 * the layout and hands the root to bind, or call bind directly on a root that is already inflated.
 * bind looks up every required view in a fixed order and builds the object only when all of them
 * are found. The first missing id ends the search with a NullPointerException that names it. The
 * root must be a CoordinatorLayout, and getRoot returns that same view.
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
 * Instances come from bind alone, through the private constructor, so every public field is
 * non-null once an instance exists.
 */
public final class ActivityAddOrEditOnlineLectureBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout attachmentContainer;

  @NonNull
  public final TextView attachmentTitle;

  @NonNull
  public final TextView chapterTextView;

  @NonNull
  public final LinearLayout chapterView;

  @NonNull
  public final TextView dateTimeTextView;

  @NonNull
  public final LinearLayout dateTimeView;

  @NonNull
  public final TextView dateTimeViewLabel;

  @NonNull
  public final TextView durationTextView;

  @NonNull
  public final LinearLayout durationView;

  @NonNull
  public final MaterialButton extractDetailsButton;

  @NonNull
  public final TextInputLayout lectureDescription;

  @NonNull
  public final TextInputLayout lectureLinkInputLayout;

  @NonNull
  public final TextInputLayout lectureName;

  @NonNull
  public final SwitchMaterial liveLectureSwitch;

  @NonNull
  public final MaterialRadioButton off;

  @NonNull
  public final MaterialRadioButton on;

  @NonNull
  public final TextView platformTextView;

  @NonNull
  public final LinearLayout platformView;

  @NonNull
  public final RadioGroup publishStatusRadio;

  @NonNull
  public final TextView repeatModeTextView;

  @NonNull
  public final LinearLayout repeatModeView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView sectionsTextView;

  @NonNull
  public final LinearLayout sectionsView;

  @NonNull
  public final TextView startTimeTextView;

  @NonNull
  public final LinearLayout startTimeView;

  @NonNull
  public final TextView subjectTextView;

  @NonNull
  public final LinearLayout subjectView;

  @NonNull
  public final TextInputLayout zoomMeetingIdInputLayout;

  /**
   * The field name matches the layout id zoom_passwork_input_layout used in bind, so renaming the
   * field alone would not change which view is looked up.
   */
  @NonNull
  public final TextInputLayout zoomPassworkInputLayout;

  /**
   * Stores each view exactly as bind passes it, and the argument order must match the order of the
   * values bind hands over.
   */
  private ActivityAddOrEditOnlineLectureBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout attachmentContainer, @NonNull TextView attachmentTitle,
      @NonNull TextView chapterTextView, @NonNull LinearLayout chapterView,
      @NonNull TextView dateTimeTextView, @NonNull LinearLayout dateTimeView,
      @NonNull TextView dateTimeViewLabel, @NonNull TextView durationTextView,
      @NonNull LinearLayout durationView, @NonNull MaterialButton extractDetailsButton,
      @NonNull TextInputLayout lectureDescription, @NonNull TextInputLayout lectureLinkInputLayout,
      @NonNull TextInputLayout lectureName, @NonNull SwitchMaterial liveLectureSwitch,
      @NonNull MaterialRadioButton off, @NonNull MaterialRadioButton on,
      @NonNull TextView platformTextView, @NonNull LinearLayout platformView,
      @NonNull RadioGroup publishStatusRadio, @NonNull TextView repeatModeTextView,
      @NonNull LinearLayout repeatModeView, @NonNull NestedScrollView scrollView,
      @NonNull TextView sectionsTextView, @NonNull LinearLayout sectionsView,
      @NonNull TextView startTimeTextView, @NonNull LinearLayout startTimeView,
      @NonNull TextView subjectTextView, @NonNull LinearLayout subjectView,
      @NonNull TextInputLayout zoomMeetingIdInputLayout,
      @NonNull TextInputLayout zoomPassworkInputLayout) {
    this.rootView = rootView;
    this.attachmentContainer = attachmentContainer;
    this.attachmentTitle = attachmentTitle;
    this.chapterTextView = chapterTextView;
    this.chapterView = chapterView;
    this.dateTimeTextView = dateTimeTextView;
    this.dateTimeView = dateTimeView;
    this.dateTimeViewLabel = dateTimeViewLabel;
    this.durationTextView = durationTextView;
    this.durationView = durationView;
    this.extractDetailsButton = extractDetailsButton;
    this.lectureDescription = lectureDescription;
    this.lectureLinkInputLayout = lectureLinkInputLayout;
    this.lectureName = lectureName;
    this.liveLectureSwitch = liveLectureSwitch;
    this.off = off;
    this.on = on;
    this.platformTextView = platformTextView;
    this.platformView = platformView;
    this.publishStatusRadio = publishStatusRadio;
    this.repeatModeTextView = repeatModeTextView;
    this.repeatModeView = repeatModeView;
    this.scrollView = scrollView;
    this.sectionsTextView = sectionsTextView;
    this.sectionsView = sectionsView;
    this.startTimeTextView = startTimeTextView;
    this.startTimeView = startTimeView;
    this.subjectTextView = subjectTextView;
    this.subjectView = subjectView;
    this.zoomMeetingIdInputLayout = zoomMeetingIdInputLayout;
    this.zoomPassworkInputLayout = zoomPassworkInputLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // This is the same view object that was passed to bind, so it is also the view that inflate
    // produced.
    return rootView;
  }

  @NonNull
  public static ActivityAddOrEditOnlineLectureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddOrEditOnlineLectureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the next step, which does it by hand.
    View root = inflater.inflate(R.layout.activity_add_or_edit_online_lecture, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any root that is already inflated. The order of the checks decides which id is
   * reported when several views are missing: if both chapter_view and scroll_view are absent,
   * chapter_view is named because it is checked first.
   */
  @NonNull
  public static ActivityAddOrEditOnlineLectureBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, keeping its id for the error message.
    int id;
    missingId: {
      id = R.id.attachment_container;
      LinearLayout attachmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (attachmentContainer == null) {
        break missingId;
      }

      id = R.id.attachment_title;
      TextView attachmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (attachmentTitle == null) {
        break missingId;
      }

      id = R.id.chapter_text_view;
      TextView chapterTextView = ViewBindings.findChildViewById(rootView, id);
      if (chapterTextView == null) {
        break missingId;
      }

      id = R.id.chapter_view;
      LinearLayout chapterView = ViewBindings.findChildViewById(rootView, id);
      if (chapterView == null) {
        break missingId;
      }

      id = R.id.date_time_text_view;
      TextView dateTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeTextView == null) {
        break missingId;
      }

      id = R.id.date_time_view;
      LinearLayout dateTimeView = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeView == null) {
        break missingId;
      }

      id = R.id.date_time_view_label;
      TextView dateTimeViewLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeViewLabel == null) {
        break missingId;
      }

      id = R.id.duration_text_view;
      TextView durationTextView = ViewBindings.findChildViewById(rootView, id);
      if (durationTextView == null) {
        break missingId;
      }

      id = R.id.duration_view;
      LinearLayout durationView = ViewBindings.findChildViewById(rootView, id);
      if (durationView == null) {
        break missingId;
      }

      id = R.id.extract_details_button;
      MaterialButton extractDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (extractDetailsButton == null) {
        break missingId;
      }

      id = R.id.lecture_description;
      TextInputLayout lectureDescription = ViewBindings.findChildViewById(rootView, id);
      if (lectureDescription == null) {
        break missingId;
      }

      id = R.id.lecture_link_input_layout;
      TextInputLayout lectureLinkInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (lectureLinkInputLayout == null) {
        break missingId;
      }

      id = R.id.lecture_name;
      TextInputLayout lectureName = ViewBindings.findChildViewById(rootView, id);
      if (lectureName == null) {
        break missingId;
      }

      id = R.id.live_lecture_switch;
      SwitchMaterial liveLectureSwitch = ViewBindings.findChildViewById(rootView, id);
      if (liveLectureSwitch == null) {
        break missingId;
      }

      id = R.id.off;
      MaterialRadioButton off = ViewBindings.findChildViewById(rootView, id);
      if (off == null) {
        break missingId;
      }

      id = R.id.on;
      MaterialRadioButton on = ViewBindings.findChildViewById(rootView, id);
      if (on == null) {
        break missingId;
      }

      id = R.id.platform_text_view;
      TextView platformTextView = ViewBindings.findChildViewById(rootView, id);
      if (platformTextView == null) {
        break missingId;
      }

      id = R.id.platform_view;
      LinearLayout platformView = ViewBindings.findChildViewById(rootView, id);
      if (platformView == null) {
        break missingId;
      }

      id = R.id.publish_status_radio;
      RadioGroup publishStatusRadio = ViewBindings.findChildViewById(rootView, id);
      if (publishStatusRadio == null) {
        break missingId;
      }

      id = R.id.repeat_mode_text_view;
      TextView repeatModeTextView = ViewBindings.findChildViewById(rootView, id);
      if (repeatModeTextView == null) {
        break missingId;
      }

      id = R.id.repeat_mode_view;
      LinearLayout repeatModeView = ViewBindings.findChildViewById(rootView, id);
      if (repeatModeView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sections_text_view;
      TextView sectionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (sectionsTextView == null) {
        break missingId;
      }

      id = R.id.sections_view;
      LinearLayout sectionsView = ViewBindings.findChildViewById(rootView, id);
      if (sectionsView == null) {
        break missingId;
      }

      id = R.id.start_time_text_view;
      TextView startTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTextView == null) {
        break missingId;
      }

      id = R.id.start_time_view;
      LinearLayout startTimeView = ViewBindings.findChildViewById(rootView, id);
      if (startTimeView == null) {
        break missingId;
      }

      id = R.id.subject_text_view;
      TextView subjectTextView = ViewBindings.findChildViewById(rootView, id);
      if (subjectTextView == null) {
        break missingId;
      }

      id = R.id.subject_view;
      LinearLayout subjectView = ViewBindings.findChildViewById(rootView, id);
      if (subjectView == null) {
        break missingId;
      }

      id = R.id.zoom_meeting_id_input_layout;
      TextInputLayout zoomMeetingIdInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (zoomMeetingIdInputLayout == null) {
        break missingId;
      }

      id = R.id.zoom_passwork_input_layout;
      TextInputLayout zoomPassworkInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (zoomPassworkInputLayout == null) {
        break missingId;
      }

      // Reached only when all 30 lookups returned a view. The cast throws ClassCastException if
      // the root is not a CoordinatorLayout, so the layout's top-level view has to stay that type.
      return new ActivityAddOrEditOnlineLectureBinding((CoordinatorLayout) rootView,
          attachmentContainer, attachmentTitle, chapterTextView, chapterView, dateTimeTextView,
          dateTimeView, dateTimeViewLabel, durationTextView, durationView, extractDetailsButton,
          lectureDescription, lectureLinkInputLayout, lectureName, liveLectureSwitch, off, on,
          platformTextView, platformView, publishStatusRadio, repeatModeTextView, repeatModeView,
          scrollView, sectionsTextView, sectionsView, startTimeTextView, startTimeView,
          subjectTextView, subjectView, zoomMeetingIdInputLayout, zoomPassworkInputLayout);
    }
    // Reached only through a break, so id holds the lookup that failed; the resource lookup runs
    // on this failure path only.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name in the form package:id/name, for example
    // "com.renrira.ssms:id/on", rather than the integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
