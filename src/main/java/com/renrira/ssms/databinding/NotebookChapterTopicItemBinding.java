/*
 * Binds the notebook_chapter_topic_item layout: a LinearLayout holding addChapterButton and
 * addTopicButton, a delete ImageButton and two TextInputLayout fields, chapterLayout and
 * topicsLayout. The inflate overloads produce the view tree and delegate to bind. bind finds the
 * five children in alphabetical field order and constructs the binding once all exist. The binding
 * attaches no listeners and reads no text.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.renrira.ssms.R;

public final class NotebookChapterTopicItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton addChapterButton;

  @NonNull
  public final MaterialButton addTopicButton;

  /**
   * The edit field inside this TextInputLayout is not a field of this binding; TextInputLayout
   * exposes it through getEditText.
   */
  @NonNull
  public final TextInputLayout chapterLayout;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final TextInputLayout topicsLayout;

  private NotebookChapterTopicItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton addChapterButton, @NonNull MaterialButton addTopicButton,
      @NonNull TextInputLayout chapterLayout, @NonNull ImageButton deleteButton,
      @NonNull TextInputLayout topicsLayout) {
    this.rootView = rootView;
    this.addChapterButton = addChapterButton;
    this.addTopicButton = addTopicButton;
    this.chapterLayout = chapterLayout;
    this.deleteButton = deleteButton;
    this.topicsLayout = topicsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotebookChapterTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotebookChapterTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only informs layout params here. Adding to it happens in the next step,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.notebook_chapter_topic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotebookChapterTopicItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.addChapterButton;
      MaterialButton addChapterButton = ViewBindings.findChildViewById(rootView, id);
      if (addChapterButton == null) {
        break missingId;
      }

      id = R.id.addTopicButton;
      MaterialButton addTopicButton = ViewBindings.findChildViewById(rootView, id);
      if (addTopicButton == null) {
        break missingId;
      }

      id = R.id.chapterLayout;
      TextInputLayout chapterLayout = ViewBindings.findChildViewById(rootView, id);
      if (chapterLayout == null) {
        break missingId;
      }

      // deleteButton is an ImageButton, not a MaterialButton like the two add buttons, so a layout
      // change that swaps its class breaks the cast in this assignment.
      id = R.id.deleteButton;
      ImageButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.topicsLayout;
      TextInputLayout topicsLayout = ViewBindings.findChildViewById(rootView, id);
      if (topicsLayout == null) {
        break missingId;
      }

      return new NotebookChapterTopicItemBinding((LinearLayout) rootView, addChapterButton,
          addTopicButton, chapterLayout, deleteButton, topicsLayout);
    }
    // The message carries the resolved resource name of the failing id. For example, a missing
    // topicsLayout after four successful lookups yields a name ending in id/topicsLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
