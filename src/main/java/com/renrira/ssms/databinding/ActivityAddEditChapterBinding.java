/*
 * Typed binding for the activity_add_edit_chapter layout: it exposes its button, chip group and
 * three input layouts as final fields, plus one bindable Chapter in mChapter. The inflate and bind
 * overloads all reach the ViewDataBinding library with this layout id, and the shorter ones supply
 * DataBindingUtil's default component. setChapter is abstract, so a subclass decides how a new
 * Chapter reaches the views, while getChapter only returns mChapter.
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
import com.renrira.ssms.notebook_checking.model.Chapter;

public abstract class ActivityAddEditChapterBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addChapterButton;

  @NonNull
  public final TextInputLayout chapterInputLayout;

  @NonNull
  public final ChipGroup chaptersChipGroup;

  @NonNull
  public final TextInputLayout sectionLayout;

  @NonNull
  public final TextInputLayout subjectLayout;

  /**
   * Null until a subclass's setChapter stores a chapter, so getChapter can return null.
   */
  @Bindable
  protected Chapter mChapter;

  /**
   * The subclass has already found the views and passes them in this parameter order.
   * _localFieldCount is the number of objects it observes.
   */
  protected ActivityAddEditChapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addChapterButton, TextInputLayout chapterInputLayout,
      ChipGroup chaptersChipGroup, TextInputLayout sectionLayout, TextInputLayout subjectLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addChapterButton = addChapterButton;
    this.chapterInputLayout = chapterInputLayout;
    this.chaptersChipGroup = chaptersChipGroup;
    this.sectionLayout = sectionLayout;
    this.subjectLayout = subjectLayout;
  }

  public abstract void setChapter(@Nullable Chapter chapter);

  @Nullable
  public Chapter getChapter() {
    return mChapter;
  }

  @NonNull
  public static ActivityAddEditChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so plain callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddEditChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddEditChapterBinding>inflateInternal(inflater, R.layout.activity_add_edit_chapter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddEditChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddEditChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityAddEditChapterBinding>inflateInternal(inflater, R.layout.activity_add_edit_chapter, null, false, component);
  }

  public static ActivityAddEditChapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddEditChapterBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view from this layout; the cast expects that layout's binding
    // class.
    return (ActivityAddEditChapterBinding)bind(component, view, R.layout.activity_add_edit_chapter);
  }
}
