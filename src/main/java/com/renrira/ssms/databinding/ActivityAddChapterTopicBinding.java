/*
 * Typed binding for the activity_add_chapter_topic layout: it holds the layout's views as final
 * fields and one bindable Topic in mTopic. Every inflate and bind overload ends in the
 * ViewDataBinding library with this layout id. The shorter overloads fill in DataBindingUtil's
 * default component. setTopic is abstract, so a subclass decides how a new Topic is pushed to the
 * views, while getTopic only reads mTopic back.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;
import com.renrira.ssms.R;
import com.renrira.ssms.notebook_checking.model.Topic;

public abstract class ActivityAddChapterTopicBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addChapterTopicButton;

  @NonNull
  public final TextInputLayout chpaterLayout;

  @NonNull
  public final TextInputLayout sectionLayout;

  @NonNull
  public final TextInputLayout subjectLayout;

  @NonNull
  public final TextInputLayout topicInputLayout;

  @NonNull
  public final ChipGroup topicsChipGroup;

  /**
   * Backing field for the topic variable; it stays null until a subclass's setTopic stores one, so
   * getTopic may return null.
   */
  @Bindable
  protected Topic mTopic;

  /**
   * The subclass has already located the views and passes them in this parameter order.
   * _localFieldCount tells the base class how many observed objects the subclass tracks.
   */
  protected ActivityAddChapterTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addChapterTopicButton, TextInputLayout chpaterLayout,
      TextInputLayout sectionLayout, TextInputLayout subjectLayout, TextInputLayout topicInputLayout,
      ChipGroup topicsChipGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addChapterTopicButton = addChapterTopicButton;
    this.chpaterLayout = chpaterLayout;
    this.sectionLayout = sectionLayout;
    this.subjectLayout = subjectLayout;
    this.topicInputLayout = topicInputLayout;
    this.topicsChipGroup = topicsChipGroup;
  }

  public abstract void setTopic(@Nullable Topic topic);

  @Nullable
  public Topic getTopic() {
    return mTopic;
  }

  @NonNull
  public static ActivityAddChapterTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddChapterTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddChapterTopicBinding>inflateInternal(inflater, R.layout.activity_add_chapter_topic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddChapterTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddChapterTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the returned root is not attached and
    // the caller must add it to a parent itself.
    return ViewDataBinding.<ActivityAddChapterTopicBinding>inflateInternal(inflater, R.layout.activity_add_chapter_topic, null, false, component);
  }

  public static ActivityAddChapterTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddChapterTopicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view inflated from this layout; the cast expects the result to be
    // this layout's binding class.
    return (ActivityAddChapterTopicBinding)bind(component, view, R.layout.activity_add_chapter_topic);
  }
}
